/*
 * Carries the activity, a view and a click area type captured at construction; onActionResult
 * forwards the callback with its boolean result, boxed, to NCall.
 */
package com.miui.zeus.mimo.sdk.ad.reward;

import android.view.View;

import com.miui.zeus.mimo.sdk.action.CommonActionHandler;
import com.miui.zeus.mimo.sdk.click.ClickAreaType;

import args.ArgsPacker;

import mimo_1011.NCall;

public class ActionHandlerCallback implements CommonActionHandler.ActionCallback {
    /**
     * The val$ fields are fixed at construction, so one instance stands for a single view and
     * click type.
     */
    public final ClickAreaType val$clickType;
    public final RewardVideoAdActivityNewPE val$this$0;
    public final View val$view;

    public ActionHandlerCallback(RewardVideoAdActivityNewPE rewardVideoAdActivityNewPE, View view, ClickAreaType clickAreaType) {
        this.val$this$0 = rewardVideoAdActivityNewPE;
        this.val$view = view;
        this.val$clickType = clickAreaType;
    }

    @Override // com.miui.zeus.mimo.sdk.action.CommonActionHandler.ActionCallback
    public void onActionResult(boolean success) {
        NCall.IV(ArgsPacker.pack(new Object[]{469, this, success}));
    }
}
