/*
 * Holds the terms tag, title view and activity. On accept, it loads the matching terms page into
 * the given WebView through DialogTool.loadTermsPage.
 */
package com.velmeria.core.dialog;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import com.velmeria.core.tool.function.Consumer;

/**
 * 向WebView加载协议页面
 */
public final class TermsPageLoader implements Consumer {

    /**
     * Passed on as htmlFileTag: 2 selects the user agreement, and any other value the privacy
     * policy.
     */
    public final int termsType;
    /**
     * 当前显示的标题控件, 充当协议页的标题栏
     */
    public final TextView titleView;
    /**
     * 当前上下文所在的活动
     */
    public final Activity activity;

    public TermsPageLoader(final int termsType, final TextView titleView, final Activity activity) {
        this.termsType = termsType;
        this.titleView = titleView;
        this.activity = activity;
    }

    @Override
    public final void accept(final Object object) {
        // The cast assumes a WebView arrives here. Any other type throws ClassCastException.
        DialogTool.loadTermsPage(termsType, titleView, activity, (WebView) object);
    }
}
