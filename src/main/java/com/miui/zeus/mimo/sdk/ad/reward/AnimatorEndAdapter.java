/*
 * Extends AnimatorListenerAdapter so only onAnimationEnd is overridden and the other animator
 * callbacks do nothing; it captures the activity, a MotionEvent and a RecyclerView.
 */
package com.miui.zeus.mimo.sdk.ad.reward;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import args.ArgsPacker;

import mimo_1011.NCall;

public class AnimatorEndAdapter extends AnimatorListenerAdapter {
    public final RewardVideoAdActivityNewPE activity;
    public final MotionEvent val$event;
    public final RecyclerView val$recyclerView;

    public AnimatorEndAdapter(RewardVideoAdActivityNewPE rewardVideoAdActivityNewPE, MotionEvent motionEvent, RecyclerView recyclerView) {
        this.activity = rewardVideoAdActivityNewPE;
        this.val$event = motionEvent;
        this.val$recyclerView = recyclerView;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        // The framework calls onAnimationEnd after a normal finish and also after a cancel, so
        // this call runs in both cases.
        NCall.IV(ArgsPacker.pack(new Object[]{380, this, animator}));
    }
}
