/*
 * Receives swipe events for one RecyclerView and its pager indicator, both fixed at construction
 * alongside the activity, and forwards each event to NCall with a selector per callback.
 */
package com.miui.zeus.mimo.sdk.ad.reward;

import androidx.recyclerview.widget.RecyclerView;

import com.miui.zeus.mimo.sdk.view.MimoTemplatePagerIndicatorView;
import com.miui.zeus.mimo.sdk.view.card.OnSwipeListener;

import args.ArgsPacker;

import mimo_1011.NCall;

public class PageSwipeListener implements OnSwipeListener {
    public final RewardVideoAdActivityNewPE activity;
    /**
     * The indicator and recycler view are captured once, so a listener serves one pair; pairing
     * with another RecyclerView needs a new instance.
     */
    public final MimoTemplatePagerIndicatorView val$pagerIndicator;
    public final RecyclerView val$recyclerView;

    public PageSwipeListener(RewardVideoAdActivityNewPE rewardVideoAdActivityNewPE, RecyclerView recyclerView, MimoTemplatePagerIndicatorView mimoTemplatePagerIndicatorView) {
        this.activity = rewardVideoAdActivityNewPE;
        this.val$recyclerView = recyclerView;
        this.val$pagerIndicator = mimoTemplatePagerIndicatorView;
    }

    @Override // com.miui.zeus.mimo.sdk.view.card.OnSwipeListener
    public void onPageChanged(int position) {
        // The only callback with data: the page position is autoboxed to Integer and packed after
        // this.
        NCall.IV(ArgsPacker.pack(new Object[]{597, this, position}));
    }

    @Override // com.miui.zeus.mimo.sdk.view.card.OnSwipeListener
    public void onPageSwipeOver() {
        // The remaining swipe callbacks pass only this, so any state they use comes from the
        // captured fields.
        NCall.IV(ArgsPacker.pack(new Object[]{598, this}));
    }

    @Override // com.miui.zeus.mimo.sdk.view.card.OnSwipeListener
    public void onPageSwipeStart() {
        NCall.IV(ArgsPacker.pack(new Object[]{599, this}));
    }

    @Override // com.miui.zeus.mimo.sdk.view.card.OnSwipeListener
    public void onPageSwiped() {
        NCall.IV(ArgsPacker.pack(new Object[]{600, this}));
    }

    @Override // com.miui.zeus.mimo.sdk.view.card.OnSwipeListener
    public void onPageSwiping() {
        NCall.IV(ArgsPacker.pack(new Object[]{601, this}));
    }
}
