/*
 * onDismiss runs however the dialog goes away, whether by dismiss, cancel or back key, and
 * forwards the listener and DialogInterface to NCall; the activity is kept in the public final
 * field.
 */
package com.miui.zeus.mimo.sdk.ad.reward;

import android.content.DialogInterface;

import args.ArgsPacker;

import mimo_1011.NCall;

public class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final RewardVideoAdActivityNewPE activity;

    public DialogDismissListener(RewardVideoAdActivityNewPE rewardVideoAdActivityNewPE) {
        this.activity = rewardVideoAdActivityNewPE;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public void onDismiss(DialogInterface dialogInterface) {
        NCall.IV(ArgsPacker.pack(new Object[]{551, this, dialogInterface}));
    }
}
