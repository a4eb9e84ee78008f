/*
 * The platform calls onShow once the dialog is on screen; the listener forwards itself and the
 * DialogInterface to NCall, keeping the activity reachable through its public final field.
 */
package com.miui.zeus.mimo.sdk.ad.reward;

import android.content.DialogInterface;

import args.ArgsPacker;

import mimo_1011.NCall;

public class DialogShowListener implements DialogInterface.OnShowListener {
    public final RewardVideoAdActivityNewPE activity;

    public DialogShowListener(RewardVideoAdActivityNewPE rewardVideoAdActivityNewPE) {
        this.activity = rewardVideoAdActivityNewPE;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public void onShow(DialogInterface dialogInterface) {
        NCall.IV(ArgsPacker.pack(new Object[]{590, this, dialogInterface}));
    }
}
