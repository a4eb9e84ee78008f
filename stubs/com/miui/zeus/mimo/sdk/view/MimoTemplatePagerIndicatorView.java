// Stand-in for the ad SDK's template pager indicator view: only passed around here.
package com.miui.zeus.mimo.sdk.view;

public class MimoTemplatePagerIndicatorView {
}
