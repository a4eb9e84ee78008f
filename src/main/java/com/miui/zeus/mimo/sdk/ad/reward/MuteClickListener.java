/*
 * Click listener for one activity; onClick forwards the listener and clicked view to NCall,
 * separate from the mute flag path in SkipBarListener.
 */
package com.miui.zeus.mimo.sdk.ad.reward;

import android.view.View;

import args.ArgsPacker;

import mimo_1011.NCall;

public class MuteClickListener implements View.OnClickListener {
    public final RewardVideoAdActivityNewPE activity;

    public MuteClickListener(RewardVideoAdActivityNewPE rewardVideoAdActivityNewPE) {
        this.activity = rewardVideoAdActivityNewPE;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        NCall.IV(ArgsPacker.pack(new Object[]{502, this, view}));
    }
}
