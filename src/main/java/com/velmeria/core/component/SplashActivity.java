/*
 * Shows the logo page, asks for missing runtime permissions at most once per 48 hours, then opens
 * the game activity named in this activity's manifest meta-data. Every outcome of
 * requestNeedPermission, immediate or from the result broadcast, goes through
 * requestNeedPermissionResult to hideSoftNumberPage, which launches that activity and finishes
 * this one. The last prompt time is kept in CPreferences so the throttle survives restarts.
 */
package com.velmeria.core.component;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.velmeria.ad.AdPlatformType;
import com.velmeria.core.AndroidApplication;
import com.velmeria.core.R;
import com.velmeria.core.forward.ActivityApiCallForward;
import com.velmeria.core.notchlib.NotchScreenManager;
import com.velmeria.core.tool.AppTool;
import com.velmeria.core.tool.CPreferences;
import com.velmeria.core.tool.Enhance;
import com.velmeria.core.tool.ObjEmptySafety;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends BaseActivity {

  public static final int REQUEST_SHOW_SOFT_NUMBER_PAGE = 1000;
  public static final int SUCCESS_REQUEST_PERMISSION = 1003;
  public static final int FAILED_REQUEST_PERMISSION = 1004;
  /**
   * Preference key for the time in milliseconds of the last prompt; 0 means never prompted.
   */
  public static final String LAST_REQUEST_PERMISSION_TIME = "last_request_permission_time";
  public static final int REQUEST_HIDE_SOFT_NUMBER_PAGE = 1006;


  @NonNull
  private final ObjEmptySafety<View> mSoftNumberPageView = ObjEmptySafety.createEmpty();

  private void requestNeedPermission() {
    // When queryAdPlatform reports AdPlatformType.VIVO, no prompt is shown and the flow goes
    // straight on.
    if (AndroidApplication.queryAdPlatform() == AdPlatformType.VIVO) {
      requestNeedPermissionResult(FAILED_REQUEST_PERMISSION);
      return;
    }

    List<String> permissionArr = new ArrayList<>();
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
      permissionArr.add(Manifest.permission.READ_PHONE_STATE);
    }
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
      permissionArr.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
      permissionArr.add(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    long lastRequestPermissionTime = CPreferences.getInstance().find(LAST_REQUEST_PERMISSION_TIME, 0L);
    // After an earlier prompt, permissions for which the system reports no rationale are dropped,
    // so the dialog is not requested for them again; below API 23 nothing is dropped.
    if (lastRequestPermissionTime != 0L) {
      List<String> list = new ArrayList<>();
      Enhance.forEach(permissionArr, s -> {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            !SplashActivity.this.shouldShowRequestPermissionRationale(s)
        ) {
          list.add(s);
        }
      });
      permissionArr.removeAll(list);
    }

    // 授权
    if (permissionArr.size() == 0 || Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
      requestNeedPermissionResult(SUCCESS_REQUEST_PERMISSION);

    } else {
      // 172800000 ms is 48 hours: a prompt last shown 50 hours ago is repeated, one from 10 hours
      // ago takes the failure path without a dialog.
      if (lastRequestPermissionTime == 0L ||
          (System.currentTimeMillis() - lastRequestPermissionTime) > 172800000L) {
        // Saved before the dialog appears, so even a dismissed prompt starts the 48-hour wait.
        CPreferences.getInstance().putAndCommit(LAST_REQUEST_PERMISSION_TIME, System.currentTimeMillis());
        // Registered before requestPermissions with the same request code 3000101 so the result
        // reaches it. Below Android 10 only a READ_PHONE_STATE denial yields failure; other
        // denials still count as success.
        ActivityApiCallForward.receiveOnRequestPermissionsResultBroadcast(SplashActivity.this, 3000101, message -> {
          if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(SplashActivity.this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
              requestNeedPermissionResult(FAILED_REQUEST_PERMISSION);
              return;
            }
          }

          requestNeedPermissionResult(SUCCESS_REQUEST_PERMISSION);
        });

        ActivityCompat.requestPermissions(this, permissionArr.toArray(new String[0]), 3000101);

      } else {
        requestNeedPermissionResult(FAILED_REQUEST_PERMISSION);
      }
    }
  }

  private void requestNeedPermissionResult(int code) {
    AppTool.hideVirtualButton(this);
    hideSoftNumberPage();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.cad_logo_page);

    NotchScreenManager.getInstance().setDisplayInNotch(this);

    requestNeedPermission();
  }

  /**
   * 隐藏软文号界面并进入游戏界面
   */
  protected void hideSoftNumberPage() {
    // The fade is started but not awaited; the next activity launches at once.
    mSoftNumberPageView.ifPresent(view -> fadeOutSoftNumberPage(view));

    try {
      // Prevents launching the game twice when this runs after the activity began finishing.
      if (!isFinishing() && !isDestroyed()) {

        // A missing game_content value, a class that cannot be loaded, or any other throwable
        // becomes the RuntimeException below.
        String gameActivityName = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA)
            .metaData
            .getString("game_content", null);

        startActivity(new Intent(SplashActivity.this, Class.forName(gameActivityName)));
        finish();
        // Zero animations make the switch to the game screen instant.
        overridePendingTransition(0, 0);
      }
    } catch (Throwable throwable) {
      throw new RuntimeException("Unable to find game carrier");
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  private void fadeOutSoftNumberPage(View view) {
    // Fades to transparent over 1000 ms, then GONE removes the view from layout and touch
    // handling.
    view.animate()
        .alpha(0.f)
        .setInterpolator(new AccelerateInterpolator()).setDuration(1000L)
        .setListener(new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            view.setVisibility(View.GONE);
          }
        });
  }
}
