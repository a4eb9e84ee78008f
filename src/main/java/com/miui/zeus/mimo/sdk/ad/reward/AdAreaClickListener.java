/*
 * Click listener tied to one activity at construction; onClick passes the listener itself and the
 * clicked view to NCall, so the activity reaches the call only through this listener's public
 * final field.
 */
package com.miui.zeus.mimo.sdk.ad.reward;

import android.view.View;

import args.ArgsPacker;

import mimo_1011.NCall;

public class AdAreaClickListener implements View.OnClickListener {
    public final RewardVideoAdActivityNewPE activity;

    public AdAreaClickListener(RewardVideoAdActivityNewPE rewardVideoAdActivityNewPE) {
        this.activity = rewardVideoAdActivityNewPE;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        NCall.IV(ArgsPacker.pack(new Object[]{399, this, view}));
    }
}
