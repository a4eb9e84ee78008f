/*
 * Callback for an AdStateMonitor with two outcomes, confirm and cancel; each forwards only this
 * listener to NCall under its own selector, so the activity is read from the public field.
 */
package com.miui.zeus.mimo.sdk.ad.reward;

import com.miui.zeus.mimo.sdk.AdStateMonitor;

import args.ArgsPacker;

import mimo_1011.NCall;

public class AdStateListener implements AdStateMonitor.Callback {
    public final RewardVideoAdActivityNewPE activity;

    public AdStateListener(RewardVideoAdActivityNewPE rewardVideoAdActivityNewPE) {
        this.activity = rewardVideoAdActivityNewPE;
    }

    @Override // com.miui.zeus.mimo.sdk.AdStateMonitor.Callback
    public void onConfirm() {
        NCall.IV(ArgsPacker.pack(new Object[]{585, this}));
    }

    @Override // com.miui.zeus.mimo.sdk.AdStateMonitor.Callback
    public void onCancel() {
        NCall.IV(ArgsPacker.pack(new Object[]{586, this}));
    }
}
