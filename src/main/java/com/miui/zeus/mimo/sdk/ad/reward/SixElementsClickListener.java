/*
 * Forwards privacy, permission and introduction clicks from a six-elements view, each with the
 * view and its string, to NCall; it mirrors SixElementsListener with separate selectors, so which
 * class is registered decides where the clicks go.
 */
package com.miui.zeus.mimo.sdk.ad.reward;

import android.view.View;

import com.miui.zeus.mimo.sdk.view.MimoTemplateSixElementsView;

import args.ArgsPacker;

import mimo_1011.NCall;

public class SixElementsClickListener implements MimoTemplateSixElementsView.OnElementClickListener {
    public final RewardVideoAdActivityNewPE activity;

    public SixElementsClickListener(RewardVideoAdActivityNewPE rewardVideoAdActivityNewPE) {
        this.activity = rewardVideoAdActivityNewPE;
    }

    @Override // com.miui.zeus.mimo.sdk.view.MimoTemplateSixElementsView.OnElementClickListener
    public void onPrivacyClick(View view, String str) {
        // The clicked view and string are packed in parameter order after this.
        NCall.IV(ArgsPacker.pack(new Object[]{496, this, view, str}));
    }

    @Override // com.miui.zeus.mimo.sdk.view.MimoTemplateSixElementsView.OnElementClickListener
    public void onPermissionClick(View view, String str) {
        NCall.IV(ArgsPacker.pack(new Object[]{497, this, view, str}));
    }

    @Override // com.miui.zeus.mimo.sdk.view.MimoTemplateSixElementsView.OnElementClickListener
    public void onIntroductionClick(View view, String str) {
        NCall.IV(ArgsPacker.pack(new Object[]{498, this, view, str}));
    }
}
