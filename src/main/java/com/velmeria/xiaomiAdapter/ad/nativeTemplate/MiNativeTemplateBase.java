/*
 * What the template ads through the Xiaomi ad SDK share (banner, interstitial, native express and
 * its V25 form): the activity and placement id, the SDK's loaded ad, the container the ad is
 * shown in over the activity's content, the last error, and destroy, which releases the SDK's ad
 * and takes the container away. Each kind hears the SDK's load and interaction reports itself.
 */
package com.velmeria.xiaomiAdapter.ad.nativeTemplate;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.velmeria.core.tool.ObjEmptySafety;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

public abstract class MiNativeTemplateBase implements MMAdTemplate.LoadListener, MMTemplateAd.InteractionListener {

    protected final Activity mActivity;
    protected final String mPlacementId;
    protected MMTemplateAd mTemplateAd;
    protected FrameLayout mContainer;
    protected MMAdError mAdError;

    protected MiNativeTemplateBase(Activity activity, String placementId) {
        this.mActivity = activity;
        this.mPlacementId = placementId;
    }

    /** Loads through a new SDK template loader; a kind may load its own way. */
    public void load() {
        loadTemplate(new MMAdTemplate(mActivity));
    }

    /** A failed load is reported as a failure; a kind may report it its own way. */
    @Override
    public void onLoadFailed(MMAdError error) {
        onFailed(error);
    }

    /** Loads through the given SDK template loader, reporting back to this ad. */
    protected void loadTemplate(MMAdTemplate adTemplate) {
        adTemplate.load(new MMAdConfig(mPlacementId), this);
    }

    /** The activity's content frame, which the ad's container goes over. */
    protected FrameLayout contentFrame() {
        return mActivity.findViewById(android.R.id.content);
    }

    public void destroy() {
        ObjEmptySafety.ofNullable(mTemplateAd).ifPresent(new TemplateAdDestroyer());
        mTemplateAd = null;
        releaseContainer();
    }

    protected void releaseContainer() {
        removeFromParent(mContainer);
    }

    static void removeFromParent(View view) {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    static void useTemplateAd(MMTemplateAd templateAd) {
        templateAd.destroy();
    }
}
