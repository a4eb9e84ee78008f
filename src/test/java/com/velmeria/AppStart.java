package com.velmeria;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.velmeria.ads.CAds;
import com.velmeria.core.AgreementAuthApplication;
import com.velmeria.core.AndroidApplication;
import com.velmeria.core.R;
import com.velmeria.core.component.AgreementAuthActivity;
import com.velmeria.sdk.BaseActivity;
import com.xiaomi.ad.mediation.MMAdPlaceholder;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.manifest.AndroidManifest;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

/**
 * Runs the app under Robolectric from its manifest, as a user starts it: the consent screen in
 * its own process (agreed), then the main application, the launcher and the game screen, printing
 * what each screen shows. Robolectric's own application is a bare one that stands for the device;
 * each process of the app gets the manifest's application, as the system would give it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppStart {

    /** Starts the manifest's application in the process named package + suffix. */
    public static Application startProcess(String suffix) throws Exception {
        Context base = RuntimeEnvironment.getApplication().getBaseContext();
        ActivityManager am = (ActivityManager) base.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setProcesses(Collections.singletonList(new ActivityManager.RunningAppProcessInfo(
                base.getPackageName() + suffix, Process.myPid(), null)));
        ShadowProcess.clearKilledProcesses();
        Properties config = new Properties();
        config.load(AppStart.class.getResourceAsStream("/com/android/tools/test_config.properties"));
        String name = new AndroidManifest(Paths.get(config.getProperty("android_merged_manifest")), null, null)
                .getApplicationName();
        Application app = (Application) Class.forName(name).getDeclaredConstructor().newInstance();
        shadowOf(app).callAttach(base);
        if (!ShadowProcess.wasKilled(Process.myPid())) {
            RuntimeEnvironment.application = app;
            app.onCreate();
        }
        return app;
    }

    /** The consent screen, up in its own process. */
    public static ActivityController<AgreementAuthActivity> consentScreen() throws Exception {
        startProcess(AgreementAuthApplication.PROCESS_NAME_SPACE);
        AgreementAuthActivity.AGREE_PRIVACY_POLICY_AND_USER_AGREEMENT = false; // as a new process has it
        return Robolectric.buildActivity(AgreementAuthActivity.class).setup();
    }

    /** Gives consent on the consent screen, then starts the main application. */
    public static Application mainApp() throws Exception {
        consentScreen();
        click(R.id.permission_btn_agree_check);
        click(R.id.agree);
        return startProcess("");
    }

    /** The game screen, signed in, after consent and the main application's start. */
    public static ActivityController<BaseActivity> gameScreen() throws Exception {
        mainApp();
        return Robolectric.buildActivity(BaseActivity.class).setup();
    }

    /**
     * Stops the idle timer of a game screen that a test leaves in front, as leaving the screen
     * would, so that its touch receiver goes with the test's application.
     */
    public static void leaveGame() {
        CAds.Companion.getS_INSTANCE().stopNoOperatorTimer();
    }

    /** The ad placeholder shown on the activity for a placement id, or null. */
    public static MMAdPlaceholder ad(Activity activity, String placementId) {
        ArrayList<View> titles = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(titles, placementId, View.FIND_VIEWS_WITH_TEXT);
        return titles.isEmpty() ? null : (MMAdPlaceholder) titles.get(0).getParent();
    }

    /** A listener of the given type that records each call, with its arguments, in events. */
    public static <T> T recorder(Class<T> type, List<String> events) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            events.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
            return null;
        }));
    }

    /** Waits for an image load (Glide decodes off the main thread) to put a drawable on the view. */
    public static void awaitDrawable(ImageView view) throws InterruptedException {
        for (int i = 0; i < 200 && view.getDrawable() == null; i++) {
            Thread.sleep(50);
            idle(0);
        }
        org.junit.Assert.assertNotNull(view.getDrawable());
    }

    public static void click(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        idle(0);
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** What the app logged under a tag, in order. */
    public static List<String> logs(String tag) {
        List<String> msgs = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            msgs.add(item.msg);
        }
        return msgs;
    }

    static void print(String title, View view) {
        System.out.println("== " + title);
        print(view, "  ");
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE || view.getAlpha() == 0f) {
            return;
        }
        String line = view.getClass().getSimpleName();
        if (view instanceof TextView) {
            line += " \"" + ((TextView) view).getText() + "\"";
        }
        if (view instanceof CompoundButton) {
            line += ((CompoundButton) view).isChecked() ? " [x]" : " [ ]";
        }
        if (view instanceof TextView || !(view instanceof ViewGroup)) {
            System.out.println(indent + line);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }

    @Test
    public void start() throws Exception {
        consentScreen();
        print("Consent screen (process " + AgreementAuthApplication.PROCESS_NAME_SPACE + ")",
                ShadowDialog.getLatestDialog().getWindow().getDecorView());
        click(R.id.permission_btn_agree_check);
        click(R.id.agree);
        File cert = new File(RuntimeEnvironment.getApplication().getFilesDir(), AgreementAuthApplication.CERT_FILE_NAME);
        System.out.println("Agreed: certificate written = " + cert.exists());

        Application app = startProcess("");
        System.out.println("== Main application " + app.getClass().getName() + " up: ad platform "
                + AndroidApplication.queryAdPlatform() + ", debug " + AndroidApplication.isDebug());

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<? extends Activity> splash = controller(launch);
        print("Splash screen " + launch.getComponent().getClassName(), splash.get().findViewById(android.R.id.content));
        ShadowActivity.PermissionsRequest request = shadowOf(splash.get()).getLastRequestedPermission();
        if (request != null) {
            System.out.println("Permission prompt: " + String.join(", ", request.requestedPermissions) + " -> granted");
            shadowOf(app).grantPermissions(request.requestedPermissions);
            int[] granted = new int[request.requestedPermissions.length];
            splash.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
            idle(0);
        }

        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        ActivityController<? extends Activity> game = controller(next);
        splash.pause().stop().destroy();
        print("Game screen " + next.getComponent().getClassName() + " (signed in)", game.get().findViewById(android.R.id.content));
        idle(4000);
        game.windowFocusChanged(true);
        print("Game screen after 4 s, with focus", game.get().findViewById(android.R.id.content));
        game.pause().stop();
        idle(1000);
        game.start().resume();
        System.out.println("Game screen back in front after a second in the background");
        idle(CAds.NO_OPERATOR_TIME);
        System.out.println("One idle minute later");
        System.out.println("== Ad requests and SDK log");
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.matches("CAds|CadSdk|TrackingIO|UserCenter")) {
                System.out.println("  " + item.tag + ": " + item.msg);
            }
        }
        leaveGame();
    }

    /** The activity that an intent names, set up as the system starts it. */
    public static ActivityController<? extends Activity> controller(Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup();
    }
}
