/*
 * Click listener holding one activity; each click forwards the listener and the clicked view to
 * NCall under a selector used by no other listener here.
 */
package com.miui.zeus.mimo.sdk.ad.reward;

import android.view.View;

import args.ArgsPacker;

import mimo_1011.NCall;

public class HandGuideClickListener implements View.OnClickListener {
    public final RewardVideoAdActivityNewPE activity;

    public HandGuideClickListener(RewardVideoAdActivityNewPE rewardVideoAdActivityNewPE) {
        this.activity = rewardVideoAdActivityNewPE;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        NCall.IV(ArgsPacker.pack(new Object[]{476, this, view}));
    }
}
