/*
 * Close listener for a video tips view; onClose carries no arguments, so NCall receives only this
 * listener, with the activity reached through the public final field.
 */
package com.miui.zeus.mimo.sdk.ad.reward;

import com.miui.zeus.mimo.sdk.view.MimoTemplateVideoTipsView;

import args.ArgsPacker;

import mimo_1011.NCall;

public class VideoTipsListener implements MimoTemplateVideoTipsView.OnCloseListener {
    public final RewardVideoAdActivityNewPE activity;

    public VideoTipsListener(RewardVideoAdActivityNewPE rewardVideoAdActivityNewPE) {
        this.activity = rewardVideoAdActivityNewPE;
    }

    @Override // com.miui.zeus.mimo.sdk.view.MimoTemplateVideoTipsView.OnCloseListener
    public void onClose() {
        NCall.IV(ArgsPacker.pack(new Object[]{388, this}));
    }
}
