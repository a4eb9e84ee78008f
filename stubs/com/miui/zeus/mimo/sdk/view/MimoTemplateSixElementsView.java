// Stand-in for the ad SDK's six-elements view: its click listener.
package com.miui.zeus.mimo.sdk.view;

import android.view.View;

public class MimoTemplateSixElementsView {
    public interface OnElementClickListener {
        void onPrivacyClick(View view, String url);

        void onPermissionClick(View view, String url);

        void onIntroductionClick(View view, String url);
    }
}
