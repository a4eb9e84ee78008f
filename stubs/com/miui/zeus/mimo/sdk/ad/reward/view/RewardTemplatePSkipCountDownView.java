// Stand-in for the ad SDK's skip count-down view: its listener.
package com.miui.zeus.mimo.sdk.ad.reward.view;

import android.view.View;

public class RewardTemplatePSkipCountDownView {
    public interface Listener {
        void onSkipClick(View view);

        void onCloseClick(View view);
    }
}
