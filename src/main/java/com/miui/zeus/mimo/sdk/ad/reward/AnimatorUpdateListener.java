/*
 * ValueAnimator calls onAnimationUpdate once per frame, and each call forwards this listener and
 * the animator to NCall; the captured MotionEvent, distance and RecyclerView stay the same for
 * every frame.
 */
package com.miui.zeus.mimo.sdk.ad.reward;

import android.animation.ValueAnimator;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import args.ArgsPacker;

import mimo_1011.NCall;

public class AnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final RewardVideoAdActivityNewPE activity;
    public final MotionEvent val$event;
    /**
     * val$i holds the distance argument given to the constructor.
     */
    public final int val$i;
    public final RecyclerView val$recyclerView;

    public AnimatorUpdateListener(RewardVideoAdActivityNewPE rewardVideoAdActivityNewPE, MotionEvent motionEvent, int distance, RecyclerView recyclerView) {
        this.activity = rewardVideoAdActivityNewPE;
        this.val$event = motionEvent;
        this.val$i = distance;
        this.val$recyclerView = recyclerView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        NCall.IV(ArgsPacker.pack(new Object[]{595, this, valueAnimator}));
    }
}
