/*
 * A Runnable bound to one activity and one RecyclerView; run passes only itself to NCall, so both
 * are reached through its final fields and stay referenced as long as the runnable is.
 */
package com.miui.zeus.mimo.sdk.ad.reward;

import androidx.recyclerview.widget.RecyclerView;

import args.ArgsPacker;

import mimo_1011.NCall;

public class RecyclerLayoutRunnable implements Runnable {
    public final RewardVideoAdActivityNewPE activity;
    public final RecyclerView val$recyclerView;

    public RecyclerLayoutRunnable(RewardVideoAdActivityNewPE rewardVideoAdActivityNewPE, RecyclerView recyclerView) {
        this.activity = rewardVideoAdActivityNewPE;
        this.val$recyclerView = recyclerView;
    }

    @Override // java.lang.Runnable
    public void run() {
        NCall.IV(ArgsPacker.pack(new Object[]{381, this}));
    }
}
