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

    public interface LoadListener {
        void onLoaded(List<MMFeedAd> ads);

        void onLoadFailed(MMAdError error);
    }

    public void load(MMAdConfig config, LoadListener listener) {
        MMAdSdk.answerLoad(config, () -> listener.onLoaded(Collections.singletonList(new MMFeedAd(config.placementId))),
                listener::onLoadFailed);
    }
}
