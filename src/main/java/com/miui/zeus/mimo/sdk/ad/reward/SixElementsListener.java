/*
 * Receives privacy, permission and introduction clicks from a six-elements view and forwards each,
 * with the clicked view and its string, to NCall under its own selector; it implements the same
 * interface as SixElementsClickListener but with different selectors, so the two are not
 * interchangeable.
 */
package com.miui.zeus.mimo.sdk.ad.reward;

import android.view.View;

import com.miui.zeus.mimo.sdk.view.MimoTemplateSixElementsView;

import args.ArgsPacker;

import mimo_1011.NCall;

public class SixElementsListener implements MimoTemplateSixElementsView.OnElementClickListener {
    public final RewardVideoAdActivityNewPE activity;

    public SixElementsListener(RewardVideoAdActivityNewPE rewardVideoAdActivityNewPE) {
        this.activity = rewardVideoAdActivityNewPE;
    }

    @Override // com.miui.zeus.mimo.sdk.view.MimoTemplateSixElementsView.OnElementClickListener
    public void onPrivacyClick(View view, String str) {
        // The string argument is passed through exactly as given, null included, right after the
        // view.
        NCall.IV(ArgsPacker.pack(new Object[]{395, this, view, str}));
    }

    @Override // com.miui.zeus.mimo.sdk.view.MimoTemplateSixElementsView.OnElementClickListener
    public void onPermissionClick(View view, String str) {
        NCall.IV(ArgsPacker.pack(new Object[]{396, this, view, str}));
    }

    @Override // com.miui.zeus.mimo.sdk.view.MimoTemplateSixElementsView.OnElementClickListener
    public void onIntroductionClick(View view, String str) {
        NCall.IV(ArgsPacker.pack(new Object[]{397, this, view, str}));
    }
}
