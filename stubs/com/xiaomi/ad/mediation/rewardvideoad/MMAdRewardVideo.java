/*
 * Stand-in for the Xiaomi mediation ad SDK's reward video loader: a load with a placement id
 * answers an MMRewardVideoAd, an empty one an MMAdError.
 */
package com.xiaomi.ad.mediation.rewardvideoad;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdSdk;

public class MMAdRewardVideo {

    public interface LoadListener {
        void onLoaded(MMRewardVideoAd ad);

        void onLoadFailed(MMAdError error);
    }

    private final Context mContext;

    public MMAdRewardVideo(Context context) {
        mContext = context;
    }

    public void load(MMAdConfig config, LoadListener listener) {
        MMAdSdk.answerLoad(config, () -> listener.onLoaded(new MMRewardVideoAd(mContext, config.placementId)), listener::onLoadFailed);
    }
}
