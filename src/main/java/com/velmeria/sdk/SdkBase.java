/*
 * What every channel SDK shares on the game screen: the splash ad settings, the exit prompt shown
 * on Back, and the floating menu over the game whose entries open the terms pages. init keeps the
 * game activity that the exit prompt belongs to; each channel signs the player in.
 */
package com.velmeria.sdk;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velmeria.core.R;
import com.velmeria.core.dialog.DialogTool;
import com.velmeria.core.tool.AppTool;

public abstract class SdkBase {

    /**
     * Whether the cold-start splash ad is shown once the player is signed in, and after how many
     * milliseconds.
     */
    public boolean isShowStartSplash = true;

    public long showStartSplashAdTime = 2000L;

    /**
     * Set once the player is signed in; from then on a return to the game shows the hot splash ad.
     */
    public boolean isShowHotSplash;

    protected Activity mActivity;

    public void init(Activity activity) {
        mActivity = activity;
    }

    public abstract void login(boolean status, Runnable onLoggedIn);

    public void showExitGame() {
        DialogTool.showDialog(mActivity, R.layout.cad_exit)
                .setClickListen(R.id.btn_continue, (dialog, view) -> dialog.dismiss())
                .setClickListen(R.id.btn_quit, (dialog, view) -> {
                    dialog.dismiss();
                    AppTool.exitGameProcess(mActivity);
                });
    }

    /**
     * Adds the menu to the activity's content once; later calls find it there and do nothing.
     */
    public void showFloatMenu(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null || content.findViewById(R.id.floating_menu_div) != null) {
            return;
        }
        View menu = LayoutInflater.from(activity).inflate(R.layout.floating_menu, content, false);
        menu.findViewById(R.id.privacy_policy).setOnClickListener(v -> DialogTool.showTermsAndConditionsDialog(activity, 1));
        menu.findViewById(R.id.user_agreement).setOnClickListener(v -> DialogTool.showTermsAndConditionsDialog(activity, 2));
        content.addView(menu);
    }
}
