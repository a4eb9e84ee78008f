/*
 * Receives six kinds of clicks from a video tips view: icon, title and button clicks carry only
 * the view, while privacy, permission and introduction clicks also carry a string. Each callback
 * forwards to NCall under its own selector with the listener first, so the activity is reached
 * through the public field.
 */
package com.miui.zeus.mimo.sdk.ad.reward;

import android.view.View;

import com.miui.zeus.mimo.sdk.view.MimoTemplateVideoTipsView;

import args.ArgsPacker;

import mimo_1011.NCall;

public class VideoTipsClickListener implements MimoTemplateVideoTipsView.OnTipsClickListener {
    public final RewardVideoAdActivityNewPE activity;

    public VideoTipsClickListener(RewardVideoAdActivityNewPE rewardVideoAdActivityNewPE) {
        this.activity = rewardVideoAdActivityNewPE;
    }

    @Override // com.miui.zeus.mimo.sdk.view.MimoTemplateVideoTipsView.OnTipsClickListener
    public void onIconClick(View view) {
        // View-only callbacks: the array holds the selector, this and the clicked view.
        NCall.IV(ArgsPacker.pack(new Object[]{470, this, view}));
    }

    @Override // com.miui.zeus.mimo.sdk.view.MimoTemplateVideoTipsView.OnTipsClickListener
    public void onTitleClick(View view) {
        NCall.IV(ArgsPacker.pack(new Object[]{472, this, view}));
    }

    @Override // com.miui.zeus.mimo.sdk.view.MimoTemplateVideoTipsView.OnTipsClickListener
    public void onButtonClick(View view) {
        NCall.IV(ArgsPacker.pack(new Object[]{474, this, view}));
    }

    @Override // com.miui.zeus.mimo.sdk.view.MimoTemplateVideoTipsView.OnTipsClickListener
    public void onPrivacyClick(View view, String str) {
        // String callbacks append the string after the view, passed exactly as given.
        NCall.IV(ArgsPacker.pack(new Object[]{471, this, view, str}));
    }

    @Override // com.miui.zeus.mimo.sdk.view.MimoTemplateVideoTipsView.OnTipsClickListener
    public void onPermissionClick(View view, String str) {
        NCall.IV(ArgsPacker.pack(new Object[]{473, this, view, str}));
    }

    @Override // com.miui.zeus.mimo.sdk.view.MimoTemplateVideoTipsView.OnTipsClickListener
    public void onIntroductionClick(View view, String str) {
        NCall.IV(ArgsPacker.pack(new Object[]{475, this, view, str}));
    }
}
