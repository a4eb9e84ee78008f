/*
 * Robolectric tests of the self-render ad, where the game supplies its own container, media views,
 * close view and click views, and the adapter binds an SDK ad into them. layOut builds these views
 * over an activity's content with the container hidden. load builds the ad directly on a new
 * activity, while the first test goes through CAds on AppStart's game screen. Both listeners
 * record into one events list, so video and ad callbacks show up interleaved in the order they
 * fired.
 */
package com.velmeria.xiaomiAdapter.ad.selfRender;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velmeria.AppStart;
import com.velmeria.ads.CAds;
import com.velmeria.ads.MediaView;
import com.velmeria.ads.SelfRenderAdContainer;
import com.velmeria.ads.SelfRenderBase;
import com.velmeria.ads.listen.SelfRenderListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MiSelfRenderAdTest {

    /**
     * Shared by the ad listener and the video listener.
     */
    private final List<String> events = new ArrayList<>();
    private SelfRenderAdContainer container;
    private MediaView icon;
    private MediaView image;
    private MediaView video;
    private View close;
    private View button;

    private <T> T recorder(Class<T> type) {
        return AppStart.recorder(type, events);
    }

    /** The game's ad views over the activity's content, the container hidden until an ad is bound. */
    private void layOut(Activity activity) {
        container = new SelfRenderAdContainer(activity);
        icon = new MediaView(activity);
        image = new MediaView(activity);
        video = new MediaView(activity);
        close = new View(activity);
        button = new View(activity);
        // Every view sits inside the container, so hiding the container hides all of them.
        for (View view : new View[]{icon, image, video, close, button}) {
            container.addView(view);
        }
        // Starts GONE; the tests read its visibility to tell whether an ad is bound.
        container.setVisibility(View.GONE);
        activity.addContentView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private MiSelfRenderAd load(String placementId) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        layOut(activity);
        MiSelfRenderAd ad = new MiSelfRenderAd(activity, placementId, container, icon, image, video, close,
                Arrays.asList(button), recorder(SelfRenderListener.class));
        // Set before load, so a video start that happens while loading is still recorded.
        ad.setMediaVideoListener(recorder(SelfRenderBase.SelfRenderMediaVideoListener.class));
        ad.load();
        // Runs the SDK callbacks posted during load.
        shadowOf(Looper.getMainLooper()).idle();
        return ad;
    }

    private static ImageView awaitImage(MediaView view) throws InterruptedException {
        // Expects the ImageView that the media view's first child holds; any other child makes the
        // cast throw.
        ImageView imageView = (ImageView) view.getChildAt(0);
        AppStart.awaitDrawable(imageView);
        return imageView;
    }

    @After
    public void tearDown() {
        AppStart.leaveGame();
    }

    @Test
    public void adFromCAdsIsBoundInTheGameViewsShownClickedAndClosed() throws Exception {
        Activity game = AppStart.gameScreen().get();
        layOut(game);
        CAds.Companion.getS_INSTANCE().showSelfRenderAd(game, container, icon, image, video, close,
                Arrays.asList(button), recorder(SelfRenderListener.class))
                .setMediaVideoListener(recorder(SelfRenderBase.SelfRenderMediaVideoListener.class));
        shadowOf(Looper.getMainLooper()).idle();
        awaitImage(icon);
        ImageView imageView = awaitImage(image);
        assertEquals(View.VISIBLE, container.getVisibility());
        // Moves the clock 15 seconds so the video finishes, putting onVideoComplete ahead of the
        // click events.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(15_000));
        imageView.performClick();
        // Both the image and the registered button report onAdClick; close then reports onAdClose
        // and hides the container.
        button.performClick();
        close.performClick();
        assertEquals(Arrays.asList("onVideoStart", "onAdLoaded", "onAdShow", "onVideoComplete", "onAdClick",
                "onAdClick", "onAdClose"), events);
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void emptyPlacementIdReportsTheSdkError() {
        load("");
        assertEquals(Arrays.asList("onAdFailed[1001, placement id is empty]"), events);
        // A failed load never makes the container visible.
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void destroyedAdReleasesTheSdkAd() {
        load("feed-1").destroy();
        // After destroy, a click and 15 seconds of clock time must add no events and must leave
        // the video view empty.
        button.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(15_000));
        assertEquals(0, video.getChildCount());
        assertEquals(Arrays.asList("onVideoStart", "onAdLoaded", "onAdShow"), events);
    }
}
