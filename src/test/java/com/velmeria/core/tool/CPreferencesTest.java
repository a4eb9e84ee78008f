/*
 * Robolectric tests that values written through CPreferences and SpPreferences can be read back
 * after init runs again on the same Application, and that remove and clear drop them. The getters
 * are also checked to return the caller's default for keys never written.
 */
package com.velmeria.core.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Point;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CPreferencesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Re-runs init before taking the instance, so each use goes through a fresh init over the same
     * app.
     */
    private CPreferences reopen() {
        CPreferences.init(app);
        return CPreferences.getInstance();
    }

    @Test
    public void longSurvivesANewCPreferencesOverTheSameFolder() {
        reopen().putAndCommit("last_request_permission_time", 1234L);
        // The default 0L would show that the value was lost; 1234L means it survived the re-init.
        assertEquals(1234L, reopen().find("last_request_permission_time", 0L));
    }

    @Test
    public void otherKindsSurviveThroughSpPreferencesThenRemoveAndClearDropThem() {
        Point point = new Point();
        SpPreferences.init(app);
        assertTrue(SpPreferences.getBoolean("none", true));
        assertEquals(1.5f, SpPreferences.getFloat("none", 1.5f), 0f);
        // For a missing key the very default object is returned, not a copy.
        assertSame(point, SpPreferences.getParcelable("none", Point.class, point));
        SpPreferences.putString("s", "v");
        SpPreferences.putParcelable("pt", new Point(3, 4));
        SpPreferences.putStringSet("set", Collections.singleton("a"));
        SpPreferences.putBytes("bytes", new byte[] {1});
        // Stores the app's package name under the key "pkg", as the later check shows.
        SpPreferences.putContextString(app, "pkg");
        // Init again before reading, so the reads follow a re-init rather than the same session as
        // the writes.
        SpPreferences.init(app);
        assertEquals("v", SpPreferences.getString("s", null));
        assertEquals(new Point(3, 4), SpPreferences.getParcelable("pt", Point.class, null));
        assertEquals(app.getPackageName(), SpPreferences.getString("pkg", null));
        SpPreferences.remove("s");
        assertNull(SpPreferences.getString("s", null));
        SpPreferences.clear();
        // Re-init after clear to check that the clear reached storage, not just the current
        // session.
        SpPreferences.init(app);
        assertNull(SpPreferences.getString("pkg", null));
        assertNull(SpPreferences.getParcelable("pt", Point.class, null));
    }
}
