// Stand-in for the ad SDK's template ad implementation: only passed around here.
package com.miui.zeus.mimo.sdk.ad.template;

public class TemplateAdImpl {
}
