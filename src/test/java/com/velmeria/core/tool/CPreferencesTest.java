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

    private CPreferences reopen() {
        CPreferences.init(app);
        return CPreferences.getInstance();
    }

    @Test
    public void longSurvivesANewCPreferencesOverTheSameFolder() {
        reopen().putAndCommit("last_request_permission_time", 1234L);
        assertEquals(1234L, reopen().find("last_request_permission_time", 0L));
    }

    @Test
    public void missingKeysGiveTheDefaults() {
        CPreferences p = reopen();
        Point point = new Point();
        assertEquals(0L, p.find("none", 0L));
        assertTrue(p.find("none", true));
        assertEquals(1.5f, p.find("none", 1.5f), 0f);
        assertEquals("d", p.find("none", "d"));
        assertSame(point, p.find("none", Point.class, point));
    }

    @Test
    public void otherKindsSurviveThenRemoveAndClearDropThem() {
        CPreferences p = reopen();
        p.putAndCommit("s", "v");
        p.putAndCommit("pt", new Point(3, 4));
        p.putAndCommit("set", Collections.singleton("a"));
        p.putAndCommit("bytes", new byte[] {1});
        p.putContextString(app, "pkg");
        p = reopen();
        assertEquals("v", p.find("s", null));
        assertEquals(new Point(3, 4), p.find("pt", Point.class, null));
        assertEquals(app.getPackageName(), p.find("pkg", null));
        p.remove("s");
        assertNull(p.find("s", null));
        p.clear();
        assertNull(reopen().find("pkg", null));
        assertNull(p.find("pt", Point.class, null));
    }
}
