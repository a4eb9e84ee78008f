package com.velmeria.xiaomiAdapter;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import com.velmeria.ads.listen.BannerAdListener;
import com.velmeria.ads.listen.InterstitialAdListener;
import com.velmeria.ads.listen.NativeAdListener;
import com.velmeria.ads.listen.RewardVideoAdListener;
import com.velmeria.ads.listen.SplashAdListener;
import com.velmeria.core.tool.MapWrapper;
import com.xiaomi.ad.mediation.MMAdPlaceholder;
import com.xiaomi.ad.mediation.MMAdSdk;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XiaomiAdLoaderTest {

    private final XiaomiAdLoader loader = new XiaomiAdLoader();
    private final List<String> events = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** A listener of the given kind that records each call, with its arguments. */
    private <T> T listener(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            events.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
            return null;
        }));
    }

    /** Lets the SDK answer, then takes the calls recorded so far. */
    private List<String> events() {
        shadowOf(getMainLooper()).idle();
        List<String> taken = new ArrayList<>(events);
        events.clear();
        return taken;
    }

    private ViewGroup content() {
        return activity.findViewById(android.R.id.content);
    }

    private MMAdPlaceholder placeholder() {
        shadowOf(getMainLooper()).idle();
        return find(content());
    }

    private static MMAdPlaceholder find(View view) {
        if (view instanceof MMAdPlaceholder) {
            return (MMAdPlaceholder) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            MMAdPlaceholder found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the shown ad, then closes it with its close control. */
    private void clickAndClose(List<String> shown, List<String> closed) {
        MMAdPlaceholder ad = placeholder();
        assertEquals(shown, events());
        ad.performClick();
        assertEquals(asList("onAdClick"), events());
        ad.getCloseControl().performClick();
        assertEquals(closed, events());
        assertNull(placeholder());
    }

    @Test
    public void initSetsUpTheSdkWithAppAdIdAndDebugFlag() {
        loader.init(activity, MapWrapper.create().put("appAdId", "app-7").put("ad_placement_debug_flag", true));
        assertEquals("app-7", MMAdSdk.getAppId());
        assertTrue(MMAdSdk.isDebug());
    }

    @Test
    public void splashIsShownOverTheActivityAndGoesWhenTappedOrClosed() {
        loader.showSplashAd(activity, "splash", false, listener(SplashAdListener.class));
        assertEquals(asList("onAdShow", "onAdExpose"), events());
        placeholder().performClick();
        assertEquals(asList("onAdClick", "onAdDismiss"), events());
        assertEquals(0, content().getChildCount());

        loader.showSplashAd(activity, "splash", true, listener(SplashAdListener.class));
        placeholder().getCloseControl().performClick();
        assertEquals(asList("onAdShow", "onAdExpose", "onAdClose", "onAdDismiss"), events());
        assertEquals(0, content().getChildCount());
    }

    @Test
    public void rewardVideoRewardsOnlyWhenClosedAfterPlaying() {
        loader.showRewardVideoAd(activity, "reward", listener(RewardVideoAdListener.class));
        MMAdPlaceholder ad = placeholder();
        assertEquals(asList("onAdLoaded", "onAdShow"), events());
        ad.performClick();
        assertEquals(asList("onAdClick"), events());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(MMRewardVideoAd.VIDEO_MILLIS));
        ad.getCloseControl().performClick();
        assertEquals(asList("onVideoComplete", "onReward", "onAdClose"), events());

        loader.showRewardVideoAd(activity, "reward", listener(RewardVideoAdListener.class));
        placeholder().getCloseControl().performClick();
        assertEquals(asList("onAdLoaded", "onAdShow", "onVideoSkip", "onAdClose"), events());
        assertNull(placeholder());
    }

    @Test
    public void rewardVideoLoadedForAClosingActivityReportsAVideoError() {
        loader.showRewardVideoAd(activity, "reward", listener(RewardVideoAdListener.class));
        activity.finish();
        assertEquals(asList("onAdLoaded", "onVideoError[2001, reward video cannot be shown]"), events());
    }

    @Test
    public void bannerIsShownAlongTheBottomAndGoesWhenClosed() {
        loader.showBannerAd(activity, "banner", listener(BannerAdListener.class));
        clickAndClose(asList("onAdShow"), asList("onAdClose"));
        assertEquals(0, content().getChildCount());
    }

    @Test
    public void interstitialIsShownOverTheActivityAndGoesWhenClosed() {
        loader.showInterstitialAd(activity, "inters", listener(InterstitialAdListener.class));
        clickAndClose(asList("onAdShow"), asList("onAdClose"));
        assertEquals(0, content().getChildCount());
    }

    @Test
    public void nativeExpressAdsOfBothFormsRelayLoadShowClickAndClose() {
        loader.showNativeExpressAd(activity, "express", listener(NativeAdListener.class));
        clickAndClose(asList("onAdLoaded", "onAdShow"), asList("onAdClose"));
        loader.showNativeExpressAdV25(activity, "express-v25", listener(NativeAdListener.class));
        clickAndClose(asList("onAdLoaded", "onAdShow"), asList("onAdClose"));
    }

    @Test
    public void emptyPlacementIdFailsEveryKindWithTheSdkError() {
        loader.showSplashAd(activity, "", false, listener(SplashAdListener.class));
        loader.showInterstitialAd(activity, "", listener(InterstitialAdListener.class));
        loader.showRewardVideoAd(activity, "", listener(RewardVideoAdListener.class));
        loader.showBannerAd(activity, "", listener(BannerAdListener.class));
        loader.showNativeExpressAd(activity, "", listener(NativeAdListener.class));
        loader.showNativeExpressAdV25(activity, "", listener(NativeAdListener.class));
        assertEquals(Collections.nCopies(6, "onAdFailed[1001, placement id is empty]"), events());
        assertEquals(0, content().getChildCount());
    }

    @Test
    public void destroyedAdsReleaseTheSdkAd() {
        List<Supplier<Runnable>> shows = asList(
                () -> loader.showSplashAd(activity, "p", false, null)::destroy,
                () -> loader.showInterstitialAd(activity, "p", null)::destroy,
                () -> loader.showRewardVideoAd(activity, "p", null)::destroy,
                () -> loader.showBannerAd(activity, "p", null)::destroy,
                () -> loader.showNativeExpressAd(activity, "p", null)::destroy,
                () -> loader.showNativeExpressAdV25(activity, "p", null)::destroy);
        for (Supplier<Runnable> show : shows) {
            Runnable destroy = show.get();
            MMAdPlaceholder ad = placeholder();
            destroy.run();
            assertNull(ad.getParent());
            assertEquals(0, content().getChildCount());
        }
    }
}
