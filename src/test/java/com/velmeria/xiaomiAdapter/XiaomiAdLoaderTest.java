/*
 * Robolectric tests of the ad adapter. Ads are requested either through the CAds singleton on
 * AppStart's game screen, or by building the adapter's ad classes directly on a plain activity.
 * Every listener is an AppStart recorder that adds each call, with arguments in brackets, to the
 * shared events list. events() runs the looper's queued work, then returns and clears that list,
 * so each assertion sees only the calls made since the previous one. shown() returns the SDK's
 * placeholder for a placement id, or null once it is gone. Clicks and close() drive that
 * placeholder as a user would.
 */
package com.velmeria.xiaomiAdapter;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import com.velmeria.AppStart;
import com.velmeria.ads.CAds;
import com.velmeria.ads.listen.BannerAdListener;
import com.velmeria.ads.listen.InterstitialAdListener;
import com.velmeria.ads.listen.NativeAdListener;
import com.velmeria.ads.listen.RewardVideoAdListener;
import com.velmeria.ads.listen.SplashAdListener;
import com.velmeria.core.tool.MapWrapper;
import com.velmeria.xiaomiAdapter.ad.nativeTemplate.MiNativeTemplateBannerAd;
import com.velmeria.xiaomiAdapter.ad.nativeTemplate.MiNativeTemplateBase;
import com.velmeria.xiaomiAdapter.ad.nativeTemplate.MiNativeTemplateExpressAd;
import com.velmeria.xiaomiAdapter.ad.nativeTemplate.MiNativeTemplateExpressAdV25;
import com.velmeria.xiaomiAdapter.ad.nativeTemplate.MiNativeTemplateIntersAd;
import com.velmeria.xiaomiAdapter.ad.reward.MiRewardAdImpl;
import com.velmeria.xiaomiAdapter.ad.splash.MiSplashAdImpl;
import com.xiaomi.ad.mediation.MMAdPlaceholder;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

/**
 * Each ad kind as the game asks for it through CAds on the game screen of the real app (the
 * placement ids come from its platform settings); the adapter's ad classes for the listener of
 * the splash, the error paths and destroy.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XiaomiAdLoaderTest {

    private final XiaomiAdLoader loader = new XiaomiAdLoader();
    /**
     * Process-wide singleton shared by every test; the game screen is left after each test.
     */
    private final CAds ads = CAds.Companion.getS_INSTANCE();
    private final List<String> events = new ArrayList<>();
    /**
     * The tests that go through CAds replace this plain activity with the game screen.
     */
    private Activity activity;

    @After
    public void tearDown() {
        AppStart.leaveGame();
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private void gameScreen() throws Exception {
        activity = AppStart.gameScreen().get();
    }

    /** A listener of the given kind that records each call, with its arguments. */
    private <T> T listener(Class<T> type) {
        return AppStart.recorder(type, events);
    }

    /** Lets the SDK answer, then takes the calls recorded so far. */
    private List<String> events() {
        // idle runs only work already due; the reward test uses idleFor to move the clock past
        // delayed work.
        shadowOf(getMainLooper()).idle();
        // Copied before clearing, since clearing the field would also empty a returned reference
        // to it.
        List<String> taken = new ArrayList<>(events);
        events.clear();
        return taken;
    }

    private ViewGroup content() {
        return activity.findViewById(android.R.id.content);
    }

    private MMAdPlaceholder shown(String placementId) {
        // Idle first, so a placeholder the SDK attaches in a posted task is in place before the
        // lookup.
        shadowOf(getMainLooper()).idle();
        return AppStart.ad(activity, placementId);
    }

    /** Taps the ad's close control, found as a user's tools find it, by its description. */
    private static void close(MMAdPlaceholder ad) {
        ArrayList<View> found = new ArrayList<>();
        // Matches "close" inside content descriptions; if no view matches, get(0) throws and the
        // test fails.
        ad.findViewsWithText(found, "close", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
    }

    /** Taps the shown ad, then closes it with its close control. */
    private void clickAndClose(String placementId, List<String> shown, List<String> closed) {
        MMAdPlaceholder ad = shown(placementId);
        assertEquals(shown, events());
        ad.performClick();
        // For these kinds, a tap reports only onAdClick and leaves the ad up for close to remove.
        assertEquals(asList("onAdClick"), events());
        close(ad);
        assertEquals(closed, events());
        // Once closed, no placeholder remains for the placement id.
        assertNull(shown(placementId));
    }

    /** Loads a template ad and gives its destroy. */
    private static Runnable load(MiNativeTemplateBase ad) {
        ad.load();
        // The destroy is bound to this ad instance and is run later by the caller.
        return ad::destroy;
    }

    @Test
    public void initSetsUpTheSdkWithAppAdIdAndDebugFlag() {
        loader.init(activity, MapWrapper.create().put("appAdId", "app-7").put("ad_placement_debug_flag", true));
        // One init line logged under the MMAdSdk tag, carrying the app ad id from the config map.
        assertEquals(asList("init, app ad id app-7"), AppStart.logs("MMAdSdk"));
    }

    @Test
    public void splashRelaysToItsListenerAndGoesWhenTappedOrClosed() {
        // With the flag false, a tap both clicks and dismisses the splash.
        new MiSplashAdImpl(activity, "splash", false).show(listener(SplashAdListener.class));
        assertEquals(asList("onAdShow", "onAdExpose"), events());
        shown("splash").performClick();
        assertEquals(asList("onAdClick", "onAdDismiss"), events());
        // Zero children means the splash view was taken off the activity's content.
        assertEquals(0, content().getChildCount());

        // With the flag true, the splash is closed with its close control, which reports onAdClose
        // before onAdDismiss.
        new MiSplashAdImpl(activity, "splash", true).show(listener(SplashAdListener.class));
        close(shown("splash"));
        assertEquals(asList("onAdShow", "onAdExpose", "onAdClose", "onAdDismiss"), events());
        assertEquals(0, content().getChildCount());
    }

    @Test
    public void rewardVideoFromCAdsRewardsOnlyWhenClosedAfterPlaying() throws Exception {
        gameScreen();
        ads.showRewardVideoAd(activity, listener(RewardVideoAdListener.class));
        MMAdPlaceholder ad = shown("velmeria-xiaomi-reward-video");
        assertEquals(asList("onAdLoaded", "onAdShow"), events());
        ad.performClick();
        assertEquals(asList("onAdClick"), events());
        // Advances the looper clock by the SDK's VIDEO_MILLIS so the video has played in full;
        // closing then reports onVideoComplete and onReward before onAdClose.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(MMRewardVideoAd.VIDEO_MILLIS));
        close(ad);
        assertEquals(asList("onVideoComplete", "onReward", "onAdClose"), events());

        ads.showRewardVideoAd(activity, listener(RewardVideoAdListener.class));
        // Closed without letting time pass, so the SDK reports onVideoSkip and no onReward.
        close(shown("velmeria-xiaomi-reward-video"));
        assertEquals(asList("onAdLoaded", "onAdShow", "onVideoSkip", "onAdClose"), events());
        assertNull(shown("velmeria-xiaomi-reward-video"));
    }

    @Test
    public void rewardVideoLoadedForAClosingActivityReportsAVideoError() {
        new MiRewardAdImpl(activity, "reward", listener(RewardVideoAdListener.class)).load();
        // The activity finishes before events() lets the load callback run, so the loaded ad
        // cannot be shown and error 2001 follows onAdLoaded.
        activity.finish();
        assertEquals(asList("onAdLoaded", "onVideoError[2001, reward video cannot be shown]"), events());
    }

    @Test
    public void bannerFromCAdsIsShownOnTheGameAndGoesWhenClosed() throws Exception {
        gameScreen();
        // The child count is taken first because the game screen has its own views; the banner
        // must leave exactly those behind.
        int views = content().getChildCount();
        ads.showBannerAd(activity, listener(BannerAdListener.class));
        clickAndClose("velmeria-xiaomi-banner", asList("onAdShow"), asList("onAdClose"));
        assertEquals(views, content().getChildCount());
    }

    @Test
    public void interstitialFromCAdsIsShownOverTheGameAndGoesWhenClosed() throws Exception {
        gameScreen();
        int views = content().getChildCount();
        ads.showInterstitialAd(activity, listener(InterstitialAdListener.class));
        clickAndClose("velmeria-xiaomi-interstitial", asList("onAdShow"), asList("onAdClose"));
        assertEquals(views, content().getChildCount());
    }

    @Test
    public void nativeExpressAdsOfBothFormsFromCAdsRelayLoadShowClickAndClose() throws Exception {
        gameScreen();
        ads.showNativeExpressAd(activity, listener(NativeAdListener.class));
        clickAndClose("velmeria-xiaomi-native-express", asList("onAdLoaded", "onAdShow"), asList("onAdClose"));
        ads.showNativeExpressAdV25(activity, listener(NativeAdListener.class));
        clickAndClose("velmeria-xiaomi-v25-native-express", asList("onAdLoaded", "onAdShow"), asList("onAdClose"));
    }

    @Test
    public void emptyPlacementIdFailsEveryKindWithTheSdkError() {
        new MiSplashAdImpl(activity, "", false).show(listener(SplashAdListener.class));
        new MiNativeTemplateIntersAd(activity, "", listener(InterstitialAdListener.class)).load();
        new MiRewardAdImpl(activity, "", listener(RewardVideoAdListener.class)).load();
        new MiNativeTemplateBannerAd(activity, "", listener(BannerAdListener.class)).load();
        new MiNativeTemplateExpressAd(activity, "", listener(NativeAdListener.class)).load();
        new MiNativeTemplateExpressAdV25(activity, "", listener(NativeAdListener.class)).load();
        // Six identical failures, one for each kind, and no view was added for any of them.
        assertEquals(Collections.nCopies(6, "onAdFailed[1001, placement id is empty]"), events());
        assertEquals(0, content().getChildCount());
    }

    @Test
    public void destroyedAdsReleaseTheSdkAd() {
        // Each supplier shows or loads one kind under placement "ad-p" with a null listener and
        // returns its destroy.
        List<Supplier<Runnable>> shows = asList(
                () -> {
                    MiSplashAdImpl ad = new MiSplashAdImpl(activity, "ad-p", false);
                    ad.show(null);
                    return ad::destroy;
                },
                () -> load(new MiNativeTemplateIntersAd(activity, "ad-p", null)),
                () -> {
                    MiRewardAdImpl ad = new MiRewardAdImpl(activity, "ad-p", null);
                    ad.load();
                    return ad::destroy;
                },
                () -> load(new MiNativeTemplateBannerAd(activity, "ad-p", null)),
                () -> load(new MiNativeTemplateExpressAd(activity, "ad-p", null)),
                () -> load(new MiNativeTemplateExpressAdV25(activity, "ad-p", null)));
        for (Supplier<Runnable> show : shows) {
            Runnable destroy = show.get();
            MMAdPlaceholder ad = shown("ad-p");
            destroy.run();
            assertNull(ad.getParent());
            // Each destroy must leave the content empty, so the next kind starts from a clean
            // screen.
            assertEquals(0, content().getChildCount());
        }
    }
}
