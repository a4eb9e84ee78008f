/*
 * Sets up ad loading and the user center when the application starts, but only in the main
 * process, so any secondary process skips both steps.
 */
package com.velmeria.sdk;

import android.content.Context;

import com.velmeria.ads.core.AdLoaderFactory;
import com.velmeria.ads.manager.CAdConfSyncManager;
import com.velmeria.core.AndroidApplication;
import com.velmeria.core.tool.AppTool;
import com.velmeria.core.tool.MapWrapper;
import com.velmeria.user.UserCenterManager;

public class BaseApp extends AndroidApplication {

    public BaseApp() {
    }

    public void safetyAttachBaseContext(Context base) {
        super.safetyAttachBaseContext(base);
    }

    public void safetyOnCreate() {
        super.safetyOnCreate();
        if (AppTool.isMainProcess(this)) {
            // The ad id is read from synced platform config with an empty-string fallback and
            // sent, along with the debug flag, to the ad loader before the user center is
            // initialised.
            MapWrapper data = MapWrapper.create()
                    .put("appAdId", CAdConfSyncManager.Companion.getS_INSTANCE().readPlatformConfWithKey("appAdId", ""))
                    .put("ad_placement_debug_flag", AndroidApplication.isDebug());
            AdLoaderFactory.makeLoader(this).init(this, data);
            UserCenterManager.init(this);
        }

    }
}
