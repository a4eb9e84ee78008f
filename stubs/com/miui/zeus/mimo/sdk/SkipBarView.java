// Stand-in for the ad SDK's skip bar view: its listener.
package com.miui.zeus.mimo.sdk;

import android.view.View;

public class SkipBarView {
    public interface Listener {
        void onSkipClick(View view);

        void onCloseClick(View view);

        void onMuteChanged(boolean muted);
    }
}
