/*
 * Adapts DialogTool.toWebView to Function: a WebView stays itself, and any other object becomes
 * null.
 */
package com.velmeria.core.dialog;

import com.velmeria.core.tool.function.Function;

/**
 * 将对象转换为WebView, 类型不符时返回{@code null}
 */
public final class WebViewExtractor implements Function {
    @Override
    public final Object apply(final Object object) {
        return DialogTool.toWebView(object);
    }
}
