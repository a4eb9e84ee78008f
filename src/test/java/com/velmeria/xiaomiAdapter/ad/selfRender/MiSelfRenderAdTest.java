package com.velmeria.xiaomiAdapter.ad.selfRender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.velmeria.ads.MediaView;
import com.velmeria.ads.SelfRenderAdContainer;
import com.velmeria.ads.SelfRenderBase;
import com.velmeria.ads.listen.SelfRenderListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MiSelfRenderAdTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> events = new ArrayList<>();
    private final SelfRenderAdContainer container = new SelfRenderAdContainer(activity);
    private final MediaView icon = new MediaView(activity);
    private final MediaView image = new MediaView(activity);
    private final MediaView video = new MediaView(activity);
    private final View close = new View(activity);
    private final View button = new View(activity);

    private <T> T recorder(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            events.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
            return null;
        }));
    }

    private MiSelfRenderAd load(String placementId) {
        for (View view : new View[]{icon, image, video, close, button}) {
            container.addView(view);
        }
        container.setVisibility(View.GONE);
        activity.setContentView(container);
        MiSelfRenderAd ad = new MiSelfRenderAd(activity, placementId, container, icon, image, video, close,
                Arrays.asList(button), recorder(SelfRenderListener.class));
        ad.setMediaVideoListener(recorder(SelfRenderBase.SelfRenderMediaVideoListener.class));
        ad.load();
        shadowOf(Looper.getMainLooper()).idle();
        return ad;
    }

    private static ImageView awaitImage(MediaView view) throws InterruptedException {
        ImageView imageView = (ImageView) view.getChildAt(0);
        for (int i = 0; i < 200 && imageView.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(imageView.getDrawable());
        return imageView;
    }

    @Test
    public void loadedAdIsBoundShownClickedAndClosed() throws Exception {
        load("feed-1");
        awaitImage(icon);
        ImageView imageView = awaitImage(image);
        assertEquals(View.VISIBLE, container.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(15_000));
        imageView.performClick();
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
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void destroyedAdReleasesTheSdkAd() {
        load("feed-1").destroy();
        button.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(15_000));
        assertEquals(0, video.getChildCount());
        assertEquals(Arrays.asList("onVideoStart", "onAdLoaded", "onAdShow"), events);
    }
}
