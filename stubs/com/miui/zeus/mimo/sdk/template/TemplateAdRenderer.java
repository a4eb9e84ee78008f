// Stand-in for the ad SDK's template ad renderer: its suspending showWhenReady, compiled form, shows nothing.
package com.miui.zeus.mimo.sdk.template;

import kotlin.coroutines.Continuation;

public class TemplateAdRenderer {
    public static Object showWhenReady(TemplateAdRenderer renderer, Object session, Object extra, Continuation<?> continuation) {
        return null;
    }
}
