/*
 * Builds the app's dialogs on an AlertDialog with the cad_dialog style. showDialog shows a dialog
 * that cannot be cancelled, sizes it to 90% of the screen width, and returns a DialogWrapper so
 * callers can chain findView and setClickListen against its views. showTermsAndConditionsDialog
 * shows a full-screen terms page. Its web content view is narrowed by WebViewExtractor and handed
 * to TermsPageLoader, which calls back into loadTermsPage. loadTermsPage picks a bundled asset
 * page from the tag and from either Const.CurCompany or the privacy_policy_link resource. Every
 * dialog is shown before its content view and window size are set.
 */
package com.velmeria.core.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmeria.core.Const;
import com.velmeria.core.R;
import com.velmeria.core.tool.ObjEmptySafety;

/**
 * 提供关于各种弹窗的操作
 */
public class DialogTool {

    /**
     * 返回对象自身, 如果给定的对象是指定的类型, 否则返回{@code null}
     *
     * @param object 待处理的对象
     * @return WebView
     */
    public static WebView toWebView(final Object object) {
        // instanceof is false for null, so a null input also returns null instead of throwing. Any
        // view of another type returns null rather than causing a ClassCastException later.
        return object instanceof WebView ? (WebView) object : null;
    }

    /**
     * 向WebView加载本地的协议页面, 并设置标题
     *
     * @param htmlFileTag 需要显示的页面类型: 2 为用户协议, 其余为隐私政策
     * @param title       协议页的标题控件, 可能为{@code null}
     * @param activity    当前上下文所在的活动
     * @param webView     用于显示页面的WebView
     */
    public static void loadTermsPage(final int htmlFileTag,
                                     final TextView title,
                                     final Activity activity,
                                     final WebView webView
    ) {
        // webView must not be null. Its settings are changed before loadUrl, so they are in place
        // for the page being loaded.
        WebSettings settings = webView.getSettings();
        // Scripts in the bundled HTML pages do not run.
        settings.setJavaScriptEnabled(false);
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Only the value 2 selects the user agreement. Every other tag, including 0 or negative
        // values, goes to the privacy-policy branch.
        if (htmlFileTag == 2) {
            // 用户协议: 根据当前公司选择页面
            String url;
            // The page depends on the process-wide Const.CurCompany value at call time. Three
            // company values have their own asset, and any other value gets the generic agreement
            // page. A null value would throw NullPointerException from the enum switch.
            switch (Const.CurCompany) {
                case FEI_FAN:
                    url = "file:///android_asset/web/" + "ffyhxy.html";
                    break;
                case CHANG_KU:
                    url = "file:///android_asset/web/" + "ckyhxy.html";
                    break;
                case GUANG_YING:
                    url = "file:///android_asset/web/" + "gyyhxy.html";
                    break;
                default:
                    url = "file:///android_asset/web/" + "yhxy.html";
                    break;
            }
            webView.loadUrl(url);
            if (title != null) {
                // The title is set after loadUrl and only when a title view was passed in. The
                // text is written as Unicode escapes.
                title.setText("\u7528\u6237\u534f\u8bae");
            }
        } else {
            // 隐私政策: 根据配置的隐私政策链接选择本地页面
            String privacyLink = activity.getResources().getString(R.string.privacy_policy_link);
            String url;
            switch (privacyLink) {
                case "https://res.host-one.example/privacy/policy-a.html":
                    url = "file:///android_asset/web/" + "tbg.html";
                    break;
                case "https://host-two.example:9921/privacy/policy-b.html":
                    url = "file:///android_asset/web/" + "wy.html";
                    break;
                case "https://www.host-three.example/game-a/private.html":
                    url = "file:///android_asset/web/" + "tl.html";
                    break;
                case "https://host-two.example:9921/privacy/policy-c.html":
                    url = "file:///android_asset/web/" + "ld.html";
                    break;
                case "http://host-two.example:8559/privacy.html":
                    url = "file:///android_asset/web/" + "xn.html";
                    break;
                case "http://host-four.example/PrivacyPolicy.html":
                    url = "file:///android_asset/web/" + "ff.html";
                    break;
                case "http://host-five.example/PrivacyPolicy-a.html":
                    url = "file:///android_asset/web/" + "gy.html";
                    break;
                case "http://host-five.example/PrivacyPolicy-b.html":
                    url = "file:///android_asset/web/" + "ck.html";
                    break;
                case "http://host-five.example/PrivacyPolicy-c.html":
                    url = "file:///android_asset/web/" + "cy.html";
                    break;
                case "https://www.host-three.example/game-b/private.html":
                    url = "file:///android_asset/web/" + "yc.html";
                    break;
                case "https://host-two.example:9921/privacy/policy-d.html":
                    url = "file:///android_asset/web/" + "yw.html";
                    break;
                default:
                    // The fallback shares its asset with one of the matched links above, so an
                    // unknown link still shows a page instead of leaving the WebView blank.
                    url = "file:///android_asset/web/" + "yc.html";
                    break;
            }
            webView.loadUrl(url);
            if (title != null) {
                title.setText("\u9690\u79c1\u653f\u7b56");
            }
        }
    }

    /**
     * 通用的生成弹窗的函数, 这里只做弹窗的生成和设置大小等工作, 其余逻辑由外部实现
     *
     * @param activity 显示弹窗的容器所在的活动
     * @param layoutId 弹窗布局文件
     * @return 返回对布局进行包装的一个包装类
     */
    public static DialogWrapper showDialog(@NonNull final Activity activity,
                                           @LayoutRes final int layoutId
    ) {
        // Because it is not cancelable, back presses and outside touches do not close it. The
        // caller must dismiss it from a listener, for example a DialogViewClickListener, which
        // receives the dialog.
        AlertDialog dialog = new AlertDialog.Builder(activity, R.style.cad_dialog)
                .setCancelable(false)
                .create();
        // setContentView comes after show() because AlertDialog installs its own layout when first
        // shown, and that layout would replace one set earlier.
        dialog.show();
        dialog.setContentView(layoutId);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            if (params != null) {
                // The width is 90% of the default display width in pixels. On a 1080 px screen,
                // 1080 * 0.9f = 972.0, which the cast turns into 972. The height wraps the
                // content.
                params.width = (int) (window.getWindowManager().getDefaultDisplay().getWidth() * 0.9f);
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
            }
        }
        // The wrapper holds the already visible dialog, so lookups through it find the layout set
        // above.
        return new DialogWrapper(dialog);
    }

    /**
     * 全屏显示用户协议或隐私政策的页面, 根据当前公司或隐私政策链接加载不同的本地html文件
     *
     * @param activity    显示弹窗的容器所在的活动
     * @param htmlFileTag 需要显示的页面类型: 2 为用户协议, 其余为隐私政策
     */
    public static void showTermsAndConditionsDialog(@NonNull final Activity activity,
                                                    final int htmlFileTag
    ) {
        // No setCancelable call here, so unlike showDialog this dialog keeps the builder default
        // and can be cancelled as well as closed by its button.
        final AlertDialog dialog = new AlertDialog
                .Builder(activity, R.style.cad_dialog)
                .create();
        dialog.show();
        // Inflated with a null parent, so the root's own layout params are ignored. The window
        // size set below decides the page size.
        ViewGroup viewGroup = (ViewGroup) LayoutInflater
                .from(activity)
                .inflate(R.layout.terms_and_conditions_display_page, null);
        dialog.setContentView(viewGroup);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            if (params != null) {
                // Both dimensions match the parent, which gives a full-screen page instead of the
                // 90% width used by showDialog.
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
            }
        }
        // findViewById returns null if the layout has no such id. loadTermsPage checks the title
        // for null before using it.
        TextView title = viewGroup.findViewById(R.id.terms_and_conditions_title);
        // Used without a null check, so the layout must contain this id.
        Button closeButton = viewGroup.findViewById(R.id.terms_and_conditions_back);
        closeButton.setOnClickListener(v -> {
            // The isShowing check keeps a second tap from dismissing a dialog that is already
            // gone.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        // The web content view is wrapped, narrowed to a WebView by WebViewExtractor, and then
        // given to TermsPageLoader.accept. That call forwards the tag, title and activity to
        // loadTermsPage.
        ObjEmptySafety
                .ofNullable(viewGroup.findViewById(R.id.terms_and_conditions_web_content))
                .map(new WebViewExtractor())
                .ifPresent(new TermsPageLoader(htmlFileTag, title, activity));
    }

    /**
     * 这里封装{@code AlertDialog}以提供链式调用, 方便其与布局上控件进行交互
     */
    public static class DialogWrapper {
        /**
         * Fixed at construction. Every lookup and listener registered through this wrapper acts on
         * this dialog.
         */
        @NonNull
        private final AlertDialog mAlertDialog;

        /**
         * 直接传入目标弹窗即可
         *
         * @param dialog 传入的对象必须是存在的
         */
        public DialogWrapper(@NonNull AlertDialog dialog) {
            mAlertDialog = dialog;
        }

        /**
         * 根据id获取到控件来做出一些处理
         *
         * @param id 对已有的某个控件进行处理
         */
        public <T extends View> DialogWrapper findView(@IdRes int id,
                                                       @NonNull DialogViewCallback<T> viewCallback) {
            // AlertDialog.findViewById searches the shown window and returns null for an id that
            // is not in the layout. The callback is still called, with that null. Returning this
            // lets calls chain.
            viewCallback.onCall(mAlertDialog.findViewById(id));
            return this;
        }

        @NonNull
        public AlertDialog getmAlertDialog() {
            return mAlertDialog;
        }

        /**
         * 对布局控件进行某种处理
         *
         * @param id             某个控件的id
         * @param clickListen    点击事件监听器
         */
        public DialogWrapper setClickListen(@IdRes int id,
                                            @NonNull View.OnClickListener clickListen) {
            // The listener is attached only when the view exists. A missing id does not break the
            // chain, and the wrapper is still returned.
            return findView(id, view -> {
                if (view != null) {
                    view.setOnClickListener(clickListen);
                }
            });
        }

        /**
         * 对布局控件进行某种处理
         *
         * @param id             某个控件的id
         * @param clickListen    点击事件监听器
         */
        public DialogWrapper setClickListen(@IdRes int id,
                                            @NonNull DialogViewClickListener clickListen) {
            // Adapts the two-argument listener to a plain OnClickListener. It captures the wrapped
            // dialog so the handler can, for example, dismiss it from a button.
            return setClickListen(id, view -> {
                clickListen.onClick(mAlertDialog, view);
            });
        }

    }

    /**
     * 对原生的{@code View.OnClickListener}的对应扩展
     * 这样在内部即可调用关闭对话框的方法了
     */
    public interface DialogViewClickListener {
        void onClick(@NonNull AlertDialog dialog, @NonNull View view);
    }

    /**
     * 对已显示的当前对话框中的布局中的每一个控件进行的某些操作
     */
    public interface DialogViewCallback<T extends View> {

        /**
         * 传入的控件可能为{@code null}
         */
        void onCall(@Nullable T t);
    }

}
