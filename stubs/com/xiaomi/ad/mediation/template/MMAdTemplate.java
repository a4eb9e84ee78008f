/*
 * Stand-in for the Xiaomi mediation ad SDK's template ad loader (banner, interstitial and native
 * express ads): a load with a placement id answers an MMTemplateAd, an empty one an MMAdError.
 */
package com.xiaomi.ad.mediation.template;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdSdk;

public class MMAdTemplate {

    public interface LoadListener {
        void onLoaded(MMTemplateAd ad);

        void onLoadFailed(MMAdError error);
    }

    private final Context mContext;

    public MMAdTemplate(Context context) {
        mContext = context;
    }

    public void load(MMAdConfig config, LoadListener listener) {
        MMAdSdk.answerLoad(config, () -> listener.onLoaded(new MMTemplateAd(mContext, config.placementId)), listener::onLoadFailed);
    }
}
