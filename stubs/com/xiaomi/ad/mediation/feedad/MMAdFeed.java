/*
 * Stand-in for the Xiaomi mediation ad SDK's self-render (feed) ad loader: a load with a
 * placement id answers a list holding one MMFeedAd, an empty one an MMAdError.
 */
package com.xiaomi.ad.mediation.feedad;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdSdk;

import java.util.Collections;
import java.util.List;

public class MMAdFeed {

    public interface FeedAdListener {
        void onFeedAdLoaded(List<MMFeedAd> ads);

        void onFeedAdLoadError(MMAdError error);
    }

    public void load(MMAdConfig config, FeedAdListener listener) {
        MMAdSdk.answerLoad(config, () -> listener.onFeedAdLoaded(Collections.singletonList(new MMFeedAd(config.placementId))),
                listener::onFeedAdLoadError);
    }
}
