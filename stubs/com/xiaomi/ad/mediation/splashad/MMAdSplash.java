/*
 * Stand-in for the Xiaomi mediation ad SDK's splash ad, loaded and shown in one go: a load with a
 * placement id puts a placeholder in the configured splash container and reports shown and
 * exposed; a tap reports clicked, the close control skipped, and either way the splash leaves
 * and reports dismissed. An empty placement id reports failed.
 */
package com.xiaomi.ad.mediation.splashad;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdPlaceholder;
import com.xiaomi.ad.mediation.MMAdSdk;

public class MMAdSplash {

    public interface Listener {
        void onShown();

        void onExposed();

        void onClicked();

        void onSkipped();

        void onDismissed();

        void onFailed(MMAdError error);
    }

    private final Context mContext;
    private MMAdPlaceholder mPlaceholder;
    private boolean mDestroyed;

    public MMAdSplash(Context context) {
        mContext = context;
    }

    public void load(MMAdConfig config, Listener listener) {
        MMAdSdk.answerLoad(config, () -> {
            if (mDestroyed) {
                return;
            }
            mPlaceholder = new MMAdPlaceholder(mContext, "Splash ad " + config.placementId, new MMAdPlaceholder.Listener() {
                @Override
                public void onClicked() {
                    listener.onClicked();
                    leave(listener);
                }

                @Override
                public void onClosed() {
                    listener.onSkipped();
                    leave(listener);
                }
            });
            mPlaceholder.showIn(config.getSplashContainer());
            listener.onShown();
            listener.onExposed();
        }, error -> {
            if (!mDestroyed) {
                listener.onFailed(error);
            }
        });
    }

    private void leave(Listener listener) {
        mPlaceholder.remove();
        listener.onDismissed();
    }

    public void destroy() {
        mDestroyed = true;
        if (mPlaceholder != null) {
            mPlaceholder.remove();
        }
    }
}
