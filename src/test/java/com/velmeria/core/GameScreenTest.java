/*
 * Exercises the game screens: GameCoreActivity's logo and held-work host, and BaseActivity, which
 * the AppStart helpers open after sign-in. The tests cover the logo timing, the cold-start splash
 * ad after its delay, the hot splash on return to the front, the back-key exit dialog, the
 * floating privacy menu, and touch broadcasts with the idle interstitial timer. Ads are found by
 * their platform ad id through AppStart.ad, and time moves only through idle, so each expected
 * delay is a sum of idle calls. tearDown runs AppStart.leaveGame after every test.
 */
package com.velmeria.core;

import static com.velmeria.AppStart.ad;
import static com.velmeria.AppStart.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Process;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.unity3d.player.UnityPlayer;
import com.velmeria.AppStart;
import com.velmeria.core.component.GameCoreActivity;
import com.velmeria.core.tool.ActivityLifecycleTask;
import com.velmeria.sdk.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GameScreenTest {

    /**
     * startGame sets this controller, and some tests replace it to drive lifecycle steps directly.
     */
    private ActivityController<BaseActivity> game;

    @After
    public void tearDown() {
        AppStart.leaveGame();
    }

    private BaseActivity startGame() throws Exception {
        game = AppStart.gameScreen();
        return game.get();
    }

    private static View logo(GameCoreActivity activity) {
        // The logo is the second child of the game content's parent, so index 1 depends on that
        // layout order.
        return ((ViewGroup) activity.findViewById(R.id.game_content).getParent()).getChildAt(1);
    }

    @Test
    public void logoStaysFourSecondsThenFadesAndReleasesHeldWorkOnce() {
        GameCoreActivity activity = Robolectric.buildActivity(GameCoreActivity.class).setup().get();
        List<String> runs = new ArrayList<>();
        // Work passed to waitRun is held until the logo's four seconds have passed.
        activity.mWaitRunHost.waitRun(() -> runs.add("run"));
        // At 3999 ms the logo is still up and nothing has run; one more millisecond, 4000 ms in
        // all, releases the held work.
        idle(3999);
        assertEquals(View.VISIBLE, logo(activity).getVisibility());
        assertTrue(runs.isEmpty());
        idle(1);
        assertEquals(1, runs.size());
        // A later notifyRun does not run the work again, so the count stays at one.
        activity.mWaitRunHost.notifyRun();
        assertEquals(1, runs.size());
        // The fade finishes within another second, so after 5000 ms in all the logo is gone.
        idle(1000);
        assertEquals(View.GONE, logo(activity).getVisibility());

        // A screen that goes away before its four seconds are up releases nothing.
        ActivityController<GameCoreActivity> closed = Robolectric.buildActivity(GameCoreActivity.class).setup();
        closed.get().mWaitRunHost.waitRun(() -> runs.add("closed"));
        // Destroying the screen before 4000 ms means its held work never runs, even 5000 ms later.
        closed.pause().stop().destroy();
        idle(5000);
        assertEquals(1, runs.size());
    }

    @Test
    public void loginHidesLogoThenColdStartSplashAfterItsDelay() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "oaid", "device-oaid");
        BaseActivity activity = startGame();
        // After sign-in, the game content holds the player view first, the hot splash flag is set
        // and the logo is hidden.
        assertTrue(((ViewGroup) activity.findViewById(R.id.game_content)).getChildAt(0) instanceof UnityPlayer);
        assertTrue(activity.getSdk().isShowHotSplash);
        assertEquals(View.GONE, logo(activity).getVisibility());
        ViewGroup content = activity.findViewById(android.R.id.content);
        int views = content.getChildCount();
        // There is no splash ad before its delay. Idling showStartSplashAdTime brings it in, and
        // clicking it closes it, so the content view count returns to its earlier value.
        assertNull(ad(activity, "velmeria-xiaomi-splash"));
        idle(activity.getSdk().showStartSplashAdTime);
        ad(activity, "velmeria-xiaomi-splash").performClick();
        assertEquals(views, content.getChildCount());
        // The game reports the oaid that was seeded in settings.
        assertEquals("device-oaid", GameCoreActivity.Companion.getOaid());
    }

    @Test
    public void comingBackToTheGameShowsTheHotSplash() throws Exception {
        // Activities of earlier tests in this sandbox were never stopped: start the count afresh.
        java.lang.reflect.Field started = ActivityLifecycleTask.class.getDeclaredField("mStartedCount");
        // The private started-activity counter is reset by reflection so that this test's stop and
        // start look like leaving and returning to the app.
        started.setAccessible(true);
        started.setInt(ActivityLifecycleTask.getInstance(), 0);
        BaseActivity activity = startGame();
        idle(activity.getSdk().showStartSplashAdTime);
        ad(activity, "velmeria-xiaomi-splash").performClick();
        // Stopping and then starting the same game counts as coming back to the front, which shows
        // the hot splash again.
        game.pause().stop();
        game.start().resume();
        idle(0);
        assertNotNull(ad(activity, "velmeria-xiaomi-splash"));
    }

    @Test
    public void backAsksToLeaveThenContinuesOrQuits() throws Exception {
        BaseActivity activity = startGame();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // onKeyDown consumes back and shows the exit dialog instead of leaving.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        Dialog exit = ShadowDialog.getLatestDialog();
        // Continue dismisses the dialog and keeps the game running; quit then finishes the
        // activity and kills the process.
        AppStart.click(R.id.btn_continue);
        assertFalse(exit.isShowing() || activity.isFinishing() || ShadowProcess.wasKilled(Process.myPid()));
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        AppStart.click(R.id.btn_quit);
        assertTrue(activity.isFinishing() && ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void floatMenuIsAddedOnceAndOpensThePrivacyPolicy() throws Exception {
        BaseActivity activity = startGame();
        // Focus gained, lost and gained again must still add only one menu.
        game.windowFocusChanged(true);
        game.windowFocusChanged(false);
        game.windowFocusChanged(true);
        ArrayList<View> menus = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(menus, "Privacy policy", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, menus.size());
        menus.get(0).performClick();
        idle(0);
        // The menu click opens the privacy page, which TermsPagesTest.shownPage also checks
        // against the shipped assets.
        assertEquals("file:///android_asset/web/tbg.html", TermsPagesTest.shownPage());
    }

    @Test
    public void touchesAreBroadcastAndKeepTheIdleInterstitialAwayWhileTheGameIsInFront() throws Exception {
        BaseActivity activity = startGame();
        // The game idles 30 s first, then a touch restarts the idle interstitial timer.
        idle(30000);
        long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        List<String> actions = new ArrayList<>();
        for (Intent intent : shadowOf(activity.getApplication()).getBroadcastIntents()) {
            // Only actions starting with "touch" are kept; each is marked +data when it carries
            // touchEventData and is tagged with its target package.
            if (intent.getAction().startsWith("touch")) actions.add(intent.getAction() + (intent.hasExtra("touchEventData") ? "+data" : "") + " to " + intent.getPackage());
        }
        // One down event yields two broadcasts to the app package: touchEventDown without data and
        // touchEvent with it.
        assertEquals(List.of("touchEventDown to com.velmeria.core", "touchEvent+data to com.velmeria.core"), actions);
        // There is no interstitial 59 s after the touch but there is one at 61 s, so the idle
        // timer fires between those times after the last touch.
        idle(59000);
        assertNull(ad(activity, "velmeria-xiaomi-interstitial"));
        idle(2000);
        assertNotNull(ad(activity, "velmeria-xiaomi-interstitial"));

        // Paused before the sign-in releases the game: no timer until the screen is in front again.
        game = Robolectric.buildActivity(BaseActivity.class).create().start().resume().pause();
        BaseActivity paused = game.get();
        // Without sign-in the hot splash flag stays off.
        assertFalse(paused.getSdk().isShowHotSplash);
        // While paused, 61 s pass with no interstitial; after resume another 61 s brings it, so
        // the timer runs only while the screen is in front.
        idle(61000);
        assertNull(ad(paused, "velmeria-xiaomi-interstitial"));
        game.resume();
        idle(61000);
        assertNotNull(ad(paused, "velmeria-xiaomi-interstitial"));
    }
}
