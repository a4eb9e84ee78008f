/*
 * A Runnable for one activity; run passes only the runnable itself, so the activity is found
 * through its public final field.
 */
package com.miui.zeus.mimo.sdk.ad.reward;

import args.ArgsPacker;

import mimo_1011.NCall;

public class ReleaseRunnable implements Runnable {
    public final RewardVideoAdActivityNewPE activity;

    public ReleaseRunnable(RewardVideoAdActivityNewPE rewardVideoAdActivityNewPE) {
        this.activity = rewardVideoAdActivityNewPE;
    }

    @Override // java.lang.Runnable
    public void run() {
        NCall.IV(ArgsPacker.pack(new Object[]{460, this}));
    }
}
