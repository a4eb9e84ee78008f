// Stand-in for the ad SDK's video tips view: its click and close listeners.
package com.miui.zeus.mimo.sdk.view;

import android.view.View;

public class MimoTemplateVideoTipsView {
    public interface OnTipsClickListener extends MimoTemplateSixElementsView.OnElementClickListener {
        void onIconClick(View view);

        void onTitleClick(View view);

        void onButtonClick(View view);
    }

    public interface OnCloseListener {
        void onClose();
    }
}
