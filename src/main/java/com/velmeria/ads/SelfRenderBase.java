/*
 * The base of a self-render ad on any ad platform: the game hears the ad's video (started,
 * played to its end, failed) through a SelfRenderMediaVideoListener, and destroys the ad when it
 * is done with it.
 */
package com.velmeria.ads;

public abstract class SelfRenderBase {

    protected SelfRenderMediaVideoListener mMediaVideoListener;

    public void setMediaVideoListener(SelfRenderMediaVideoListener listener) {
        mMediaVideoListener = listener;
    }

    public abstract void destroy();

    public interface SelfRenderMediaVideoListener {

        void onVideoStart();

        void onVideoComplete();

        void onVideoError(int code, String message);
    }
}
