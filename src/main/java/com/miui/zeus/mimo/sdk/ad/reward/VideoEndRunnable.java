/*
 * A Runnable for one activity; run forwards only itself to NCall, so posting it defers that call
 * to whichever thread runs it.
 */
package com.miui.zeus.mimo.sdk.ad.reward;

import args.ArgsPacker;

import mimo_1011.NCall;

public class VideoEndRunnable implements Runnable {
    public final RewardVideoAdActivityNewPE activity;

    public VideoEndRunnable(RewardVideoAdActivityNewPE rewardVideoAdActivityNewPE) {
        this.activity = rewardVideoAdActivityNewPE;
    }

    @Override // java.lang.Runnable
    public void run() {
        NCall.IV(ArgsPacker.pack(new Object[]{594, this}));
    }
}
