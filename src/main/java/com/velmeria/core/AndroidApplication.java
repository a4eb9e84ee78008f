/*
 * Holds process-wide settings read from manifest meta-data and wires up shared services through
 * the startup hooks of AgreementAuthApplication. safetyAttachBaseContext stores the application,
 * reads the debug, ad-platform and log-debug flags, and registers the shared lifecycle callbacks.
 * safetyOnCreate then initialises CPreferences, sets a WebView data-directory suffix for secondary
 * processes and initialises event reporting. The static getters return null, false or NOTHING
 * until the hook runs.
 */
package com.velmeria.core;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.velmeria.ad.AdPlatformType;
import com.velmeria.core.statistics.ReportEventFactory;
import com.velmeria.core.tool.ActivityLifecycleTask;
import com.velmeria.core.tool.AndroidTool;
import com.velmeria.core.tool.AppTool;
import com.velmeria.core.tool.CPreferences;

public class AndroidApplication extends AgreementAuthApplication {

  /**
   * Stays null in the agreement process, where the hook that sets it never runs.
   */
  private static Application sApplication;

  private static boolean isDebug;

  private static AdPlatformType sAdPlatformType = AdPlatformType.NOTHING;

  public static Application getApplication() {
    return sApplication;
  }

  public static boolean isDebug() {
    return isDebug;
  }

  private static boolean isLogDebug;
  public static boolean isLogDebug() { return isLogDebug; }

  public static synchronized AdPlatformType queryAdPlatform() {
    return sAdPlatformType;
  }

  @Override
  protected void safetyAttachBaseContext(Context base) {
    super.safetyAttachBaseContext(base);
    AndroidApplication.sApplication = this;
    // A failure on any read skips the reads after it, so those flags keep their defaults.
    try {
      AndroidApplication.isDebug = (Boolean) AndroidTool.readMetaDataValue(this, "game_debug_flag_name");
      AndroidApplication.sAdPlatformType = AdPlatformType.positionByFlag((String) AndroidTool.readMetaDataValue(this, "ad_platform_name"));
      AndroidApplication.isLogDebug = (Boolean) AndroidTool.readMetaDataValue(this, "game_log_debug_flag_name");
    } catch (Throwable ignored) { }
    this.registerActivityLifecycleCallbacks(ActivityLifecycleTask.getInstance());
  }

  @Override
  protected void safetyOnCreate() {
    super.safetyOnCreate();
    CPreferences.init(this);
    // 修复Android P扫包闪退（Android P不允许多个进程使用同一个webView的dataDirectory，需要设置一个dataDirectory的后缀）
    fixAndroidPWebView();
    ReportEventFactory.make().init();
  }

  private void fixAndroidPWebView() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      String processName = AppTool.getCurrentProcessName(this);
      // The main process, whose name equals the package name, keeps the default directory; every
      // other process uses its own name as the suffix.
      if (!TextUtils.isEmpty(processName) && !processName.equals(getPackageName())) {
        try {
          WebView.setDataDirectorySuffix(processName);
        } catch (Throwable ignored) { }
      }
    }
  }

}
