// Stand-in for the ad SDK's video controller: its player callback.
package com.miui.zeus.mimo.sdk;

public class VideoController {
    public interface Callback {
        void onPrepared();

        void onBufferingStart();

        void onBufferingEnd();

        void onReplay();

        void onRelease();

        void onProgressUpdate(int position, int duration);

        void onError(String message);

        void onVolumeChanged(boolean muted);
    }
}
