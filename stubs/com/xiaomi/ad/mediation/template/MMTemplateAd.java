/*
 * Stand-in for the Xiaomi mediation ad SDK's loaded template ad. showAd puts a placeholder in the
 * given container and reports shown; a tap reports clicked; the close control takes it away and
 * reports dismissed. It shows once: showing it again, or after destroy, reports failed. destroy
 * takes the placeholder away and ends its reports.
 */
package com.xiaomi.ad.mediation.template;

import android.content.Context;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdPlaceholder;

public class MMTemplateAd {

    public interface InteractionListener {
        void onShown();

        void onClicked();

        void onDismissed();

        void onFailed(MMAdError error);
    }

    private final Context mContext;
    private final String mPlacementId;
    private MMAdPlaceholder mPlaceholder;
    private boolean mUsed;

    MMTemplateAd(Context context, String placementId) {
        mContext = context;
        mPlacementId = placementId;
    }

    public void showAd(ViewGroup container, InteractionListener listener) {
        if (mUsed) {
            listener.onFailed(new MMAdError(MMAdError.ERROR_SHOW, "template ad already shown or destroyed"));
            return;
        }
        mUsed = true;
        mPlaceholder = new MMAdPlaceholder(mContext, "Ad " + mPlacementId, new MMAdPlaceholder.Listener() {
            @Override
            public void onClicked() {
                if (mPlaceholder != null) {
                    listener.onClicked();
                }
            }

            @Override
            public void onClosed() {
                if (mPlaceholder != null) {
                    destroy();
                    listener.onDismissed();
                }
            }
        });
        mPlaceholder.showIn(container);
        listener.onShown();
    }

    public void destroy() {
        mUsed = true;
        if (mPlaceholder != null) {
            mPlaceholder.remove();
            mPlaceholder = null;
        }
    }
}
