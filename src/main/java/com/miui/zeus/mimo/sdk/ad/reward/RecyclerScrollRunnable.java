/*
 * A Runnable bound to one activity and one RecyclerView, like RecyclerLayoutRunnable but with its
 * own selector; run passes only itself, so the recycler view is read from the captured field.
 */
package com.miui.zeus.mimo.sdk.ad.reward;

import androidx.recyclerview.widget.RecyclerView;

import args.ArgsPacker;

import mimo_1011.NCall;

public class RecyclerScrollRunnable implements Runnable {
    public final RewardVideoAdActivityNewPE activity;
    public final RecyclerView val$recyclerView;

    public RecyclerScrollRunnable(RewardVideoAdActivityNewPE rewardVideoAdActivityNewPE, RecyclerView recyclerView) {
        this.activity = rewardVideoAdActivityNewPE;
        this.val$recyclerView = recyclerView;
    }

    @Override // java.lang.Runnable
    public void run() {
        NCall.IV(ArgsPacker.pack(new Object[]{584, this}));
    }
}
