/*
 * Same shape as CloseClickListener but with its own selector, so clicks routed through it are
 * handled apart from close or ad-area clicks; the activity travels in the public field.
 */
package com.miui.zeus.mimo.sdk.ad.reward;

import android.view.View;

import args.ArgsPacker;

import mimo_1011.NCall;

public class SkipClickListener implements View.OnClickListener {
    public final RewardVideoAdActivityNewPE activity;

    public SkipClickListener(RewardVideoAdActivityNewPE rewardVideoAdActivityNewPE) {
        this.activity = rewardVideoAdActivityNewPE;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        NCall.IV(ArgsPacker.pack(new Object[]{383, this, view}));
    }
}
