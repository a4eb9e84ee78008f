/*
 * Receives skip and close clicks from a RewardTemplatePSkipCountDownView and forwards each, with
 * the clicked view, to NCall; its selectors differ from SkipBarListener's, so the two views'
 * clicks stay on separate paths.
 */
package com.miui.zeus.mimo.sdk.ad.reward;

import android.view.View;

import com.miui.zeus.mimo.sdk.ad.reward.view.RewardTemplatePSkipCountDownView;

import args.ArgsPacker;

import mimo_1011.NCall;

public class SkipCountDownListener implements RewardTemplatePSkipCountDownView.Listener {
    public final RewardVideoAdActivityNewPE activity;

    public SkipCountDownListener(RewardVideoAdActivityNewPE rewardVideoAdActivityNewPE) {
        this.activity = rewardVideoAdActivityNewPE;
    }

    @Override // com.miui.zeus.mimo.sdk.ad.reward.view.RewardTemplatePSkipCountDownView.Listener
    public void onSkipClick(View view) {
        NCall.IV(ArgsPacker.pack(new Object[]{592, this, view}));
    }

    @Override // com.miui.zeus.mimo.sdk.ad.reward.view.RewardTemplatePSkipCountDownView.Listener
    public void onCloseClick(View view) {
        // Close has its own selector, separate from skip.
        NCall.IV(ArgsPacker.pack(new Object[]{593, this, view}));
    }
}
