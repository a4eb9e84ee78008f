/*
 * Click listener for one activity that forwards the listener and clicked view to NCall under a
 * selector of its own, with the activity kept in a public final field.
 */
package com.miui.zeus.mimo.sdk.ad.reward;

import android.view.View;

import args.ArgsPacker;

import mimo_1011.NCall;

public class EndPageClickListener implements View.OnClickListener {
    public final RewardVideoAdActivityNewPE activity;

    public EndPageClickListener(RewardVideoAdActivityNewPE rewardVideoAdActivityNewPE) {
        this.activity = rewardVideoAdActivityNewPE;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        NCall.IV(ArgsPacker.pack(new Object[]{499, this, view}));
    }
}
