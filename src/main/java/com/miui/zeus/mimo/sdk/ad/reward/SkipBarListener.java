/*
 * Receives skip, close and mute events from a SkipBarView and forwards each to NCall with its own
 * selector; skip and close carry the clicked view, mute carries a flag.
 */
package com.miui.zeus.mimo.sdk.ad.reward;

import android.view.View;

import com.miui.zeus.mimo.sdk.SkipBarView;

import args.ArgsPacker;

import mimo_1011.NCall;

public class SkipBarListener implements SkipBarView.Listener {
    public final RewardVideoAdActivityNewPE activity;

    public SkipBarListener(RewardVideoAdActivityNewPE rewardVideoAdActivityNewPE) {
        this.activity = rewardVideoAdActivityNewPE;
    }

    @Override // com.miui.zeus.mimo.sdk.SkipBarView.Listener
    public void onSkipClick(View view) {
        NCall.IV(ArgsPacker.pack(new Object[]{451, this, view}));
    }

    @Override // com.miui.zeus.mimo.sdk.SkipBarView.Listener
    public void onCloseClick(View view) {
        NCall.IV(ArgsPacker.pack(new Object[]{453, this, view}));
    }

    @Override // com.miui.zeus.mimo.sdk.SkipBarView.Listener
    public void onMuteChanged(boolean muted) {
        // The mute flag is autoboxed to Boolean in the packed array.
        NCall.IV(ArgsPacker.pack(new Object[]{452, this, muted}));
    }
}
