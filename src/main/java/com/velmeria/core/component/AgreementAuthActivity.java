/*
 * Runs a consent step for the privacy policy and user agreement before the app continues. Each
 * step posts a code to one Handler, and handleMessage routes it: dialog buttons never act
 * directly. Agreeing with the box ticked creates a marker file in the files directory and deletes
 * a lock file in the cache directory. Refusing twice, or the Home key reaching the receiver, only
 * deletes the lock file. Either decision finishes the activity and kills the whole process.
 */
package com.velmeria.core.component;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.velmeria.core.AgreementAuthApplication;
import com.velmeria.core.R;
import com.velmeria.core.dialog.DialogTool;
import com.velmeria.core.notchlib.NotchScreenManager;
import com.velmeria.core.tool.ObjEmptySafety;

import java.io.File;
import java.io.IOException;

public class AgreementAuthActivity extends Activity {

  /**
   * 请求显示用户隐私协议和用户使用协议授权页
   */
  public static final int REQUEST_SHOW_AGREEMENT_AUTH_PAGE = 1000;
  /**
   * 请求显示隐私政策网页展示页
   */
  public static final int REQUEST_SHOW_PRIVACY_POLICY_WEB_CONTENT_PAGE = 1001;
  /**
   * 请求显示用户使用条约网页展示页
   */
  public static final int REQUEST_SHOW_USER_AGREEMENT_WEB_CONTENT_PAGE = 1002;
  /**
   * 请求显示二次授权页，提示用户拒绝后果
   */
  public static final int REQUEST_SHOW_STAY_AGAIN_DIALOG = 1003;
  /**
   * 二次拒绝授权结果
   */
  public static final int FAILED_AGREEMENT_AUTH = 1004;
  /**
   * 用户授权结果
   */
  public static final int SUCCESS_AGREEMENT_AUTH = 1005;
  /**
   * 协议选择状态变更
   */
  public static final int REQUEST_CLICK_CHECK_BOX = 1006;

  /**
   * Static, so a recreated activity in the same process reads the last checkbox state; killing the
   * process on exit resets it to false.
   */
  public static boolean AGREE_PRIVACY_POLICY_AND_USER_AGREEMENT;


  protected final Handler mGameHandler = new Handler(Looper.myLooper()) {
    @Override
    public void handleMessage(@NonNull Message msg) {
      super.handleMessage(msg);
      switch (msg.what) {
        case REQUEST_SHOW_AGREEMENT_AUTH_PAGE:
          // Listeners only post codes back to this Handler; the checkbox is fetched from the shown
          // dialog so its initial state can be taken from the static flag.
          final CheckBox agreementCheckBox = DialogTool.showDialog(AgreementAuthActivity.this, R.layout.dialog_request_agreement_auth)
              .setClickListen(R.id.tv_go_privacy_policy_page, (view) -> mGameHandler.sendEmptyMessage(REQUEST_SHOW_PRIVACY_POLICY_WEB_CONTENT_PAGE))
              .setClickListen(R.id.tv_go_user_agreement_page, (view) -> mGameHandler.sendEmptyMessage(REQUEST_SHOW_USER_AGREEMENT_WEB_CONTENT_PAGE))
              .setClickListen(R.id.refuse, (view) -> mGameHandler.sendEmptyMessage(REQUEST_SHOW_STAY_AGAIN_DIALOG))
              .setClickListen(R.id.agree, (view) -> mGameHandler.sendEmptyMessage(SUCCESS_AGREEMENT_AUTH))
              .setClickListen(R.id.permission_btn_agree_check, (view) -> mGameHandler.sendEmptyMessage(REQUEST_CLICK_CHECK_BOX))
              .getmAlertDialog().findViewById(R.id.permission_btn_agree_check);
          agreementCheckBox.setChecked(AGREE_PRIVACY_POLICY_AND_USER_AGREEMENT);
          break;

        case REQUEST_SHOW_PRIVACY_POLICY_WEB_CONTENT_PAGE:
          // The second argument picks the terms page: 1 is passed for the privacy policy, 2 for
          // the user agreement.
          DialogTool.showTermsAndConditionsDialog(AgreementAuthActivity.this, 1);
          break;

        case REQUEST_SHOW_USER_AGREEMENT_WEB_CONTENT_PAGE:
          DialogTool.showTermsAndConditionsDialog(AgreementAuthActivity.this, 2);
          break;

        case REQUEST_CLICK_CHECK_BOX:
          // The flag is toggled blindly, so it matches the checkbox only while every click goes
          // through this message.
          AGREE_PRIVACY_POLICY_AND_USER_AGREEMENT = !AGREE_PRIVACY_POLICY_AND_USER_AGREEMENT;
          break;

        case REQUEST_SHOW_STAY_AGAIN_DIALOG:
          // btn1 closes the warning and leaves the consent dialog in place; tv3 closes it and
          // posts the final refusal.
          DialogTool.showDialog(AgreementAuthActivity.this, R.layout.dialog_recall_user_agreement)
              .setClickListen(R.id.btn1, (dialog, view) -> dialog.dismiss())
              .setClickListen(R.id.tv3, (dialog, view) -> {
                dialog.dismiss();
                mGameHandler.sendEmptyMessage(FAILED_AGREEMENT_AUTH);
              });
          break;

        case FAILED_AGREEMENT_AUTH: {
          // 拒绝协议

          if (removeLockFile()) {
            exitAgreementAuthActivity();
          } else {
            Toast.makeText(AgreementAuthActivity.this, "Please try again later !!", Toast.LENGTH_SHORT).show();
          }
        }
        break;

        case SUCCESS_AGREEMENT_AUTH: {
          // 同意协议
          if (!AGREE_PRIVACY_POLICY_AND_USER_AGREEMENT) {
            Toast.makeText(AgreementAuthActivity.this, "Please accept the agreements first !!", Toast.LENGTH_SHORT).show();
          } else if (generateAgreementAuthCert()
              && removeLockFile()
          ) {
            exitAgreementAuthActivity();

          } else {
            Toast.makeText(AgreementAuthActivity.this, "Please try again later !!", Toast.LENGTH_SHORT).show();
          }
        }
        break;
      }
    }
  };

  /**
   * killProcess ends every component of the app, not just this activity, and drops static state.
   */
  private void exitAgreementAuthActivity() {
    finish();
    Process.killProcess(Process.myPid());
  }

  private boolean generateAgreementAuthCert() {
    File authCertFile = new File(getFilesDir(), AgreementAuthApplication.CERT_FILE_NAME);
    try {
      return authCertFile.createNewFile() || authCertFile.exists();

    } catch (IOException e) {
      e.printStackTrace();
      return false;
    }
  }

  /**
   * A missing lock counts as success, so exit only stalls when an existing lock cannot be deleted.
   */
  private boolean removeLockFile() {
    File lockFile = new File(getCacheDir(), AgreementAuthApplication.LOCK_FILE_NAME);
    if (lockFile.exists()) {
      return lockFile.delete();
    }
    return true;
  }

  /**
   * Each map step returns null to stop the chain, so only CLOSE_SYSTEM_DIALOGS with reason
   * "homekey" triggers the exit.
   */
  BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      ObjEmptySafety.ofNullable(intent)
          .map(t -> Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(t.getAction()) ? t : null)
          .map(t -> t.getStringExtra("reason"))
          .ifPresent(reason -> {
            if ("homekey".equals(reason)) {
              // 处理用户点击Home键退出时的操作
              if (removeLockFile()) {
                exitAgreementAuthActivity();
              } else {
                Toast.makeText(AgreementAuthActivity.this, "Please try again later !!", Toast.LENGTH_SHORT).show();
              }
            }
          });
    }
  };


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    NotchScreenManager.getInstance().setDisplayInNotch(this);
    setContentView(R.layout.activity_agreement_auth);
    registerReceiver(broadcastReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));

    mGameHandler.sendEmptyMessage(REQUEST_SHOW_AGREEMENT_AUTH_PAGE);
  }

  @Override
  protected void onDestroy() {
    unregisterReceiver(broadcastReceiver);
    super.onDestroy();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back is consumed so the screen can only be left through a decision.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }
}
