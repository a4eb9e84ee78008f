/*
 * The view a self-render ad is drawn in: the game lays out the ad's views (its media views, close
 * control and buttons) inside it. The ad adapter shows it once the ad is bound, puts the ad mark
 * in its corner, and hides it when the ad is closed.
 */
package com.velmeria.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SelfRenderAdContainer extends FrameLayout {

    public SelfRenderAdContainer(Context context) {
        super(context);
    }

    public SelfRenderAdContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
