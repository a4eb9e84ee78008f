/*
 * Holds one activity and forwards each click, with the listener and clicked view, to NCall under a
 * selector of its own, separate from the skip and ad-area listeners.
 */
package com.miui.zeus.mimo.sdk.ad.reward;

import android.view.View;

import args.ArgsPacker;

import mimo_1011.NCall;

public class CloseClickListener implements View.OnClickListener {
    public final RewardVideoAdActivityNewPE activity;

    public CloseClickListener(RewardVideoAdActivityNewPE rewardVideoAdActivityNewPE) {
        this.activity = rewardVideoAdActivityNewPE;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        NCall.IV(ArgsPacker.pack(new Object[]{454, this, view}));
    }
}
