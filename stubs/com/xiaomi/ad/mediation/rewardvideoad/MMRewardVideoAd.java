/*
 * Stand-in for the Xiaomi mediation ad SDK's loaded reward video. showAd puts a placeholder over
 * the activity's content and reports shown; the video then plays for VIDEO_MILLIS. A tap reports
 * clicked. The close control takes it away: after the video has played it reports video complete
 * and rewarded, before that video skipped; then closed. It shows once: showing it again, after
 * destroy, or on a closing activity reports failed. destroy takes the placeholder away and ends
 * its reports.
 */
package com.xiaomi.ad.mediation.rewardvideoad;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdPlaceholder;

public class MMRewardVideoAd {

    public static final long VIDEO_MILLIS = 15_000;

    public interface InteractionListener {
        void onShown();

        void onClicked();

        void onVideoComplete();

        void onRewarded();

        void onVideoSkipped();

        void onClosed();

        void onFailed(MMAdError error);
    }

    private final Context mContext;
    private final String mPlacementId;
    private InteractionListener mListener;
    private MMAdPlaceholder mPlaceholder;
    private boolean mUsed;

    MMRewardVideoAd(Context context, String placementId) {
        mContext = context;
        mPlacementId = placementId;
    }

    public void setInteractionListener(InteractionListener listener) {
        mListener = listener;
    }

    public void showAd(Activity activity) {
        if (mUsed || activity.isFinishing() || activity.isDestroyed()) {
            mListener.onFailed(new MMAdError(MMAdError.ERROR_SHOW, "reward video cannot be shown"));
            return;
        }
        mUsed = true;
        long shownAt = SystemClock.uptimeMillis();
        mPlaceholder = new MMAdPlaceholder(mContext, "Reward video " + mPlacementId, new MMAdPlaceholder.Listener() {
            @Override
            public void onClicked() {
                if (mPlaceholder != null) {
                    mListener.onClicked();
                }
            }

            @Override
            public void onClosed() {
                if (mPlaceholder == null) {
                    return;
                }
                destroy();
                if (SystemClock.uptimeMillis() - shownAt >= VIDEO_MILLIS) {
                    mListener.onVideoComplete();
                    mListener.onRewarded();
                } else {
                    mListener.onVideoSkipped();
                }
                mListener.onClosed();
            }
        });
        mPlaceholder.showIn((ViewGroup) activity.findViewById(android.R.id.content));
        mListener.onShown();
    }

    public void destroy() {
        mUsed = true;
        if (mPlaceholder != null) {
            mPlaceholder.remove();
            mPlaceholder = null;
        }
    }
}
