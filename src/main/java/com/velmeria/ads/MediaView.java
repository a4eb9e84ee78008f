/*
 * The view a self-render ad binds its media into: its icon, its images side by side, or its
 * video. The game places it in its ad layout; the ad adapter fills it.
 */
package com.velmeria.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MediaView extends LinearLayout {

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
