/*
 * Stand-in for the ad views the Xiaomi mediation ad SDK renders: a plain solid shape with the
 * ad's title where the ad goes. A tap on it reports clicked; its close control reports closed.
 */
package com.xiaomi.ad.mediation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MMAdPlaceholder extends FrameLayout {

    public interface Listener {
        void onClicked();

        void onClosed();
    }

    public MMAdPlaceholder(Context context, String title, Listener listener) {
        super(context);
        int dp = (int) context.getResources().getDisplayMetrics().density;
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.rgb(0x3F, 0x51, 0xB5));
        shape.setCornerRadius(8 * dp);
        setBackground(shape);
        setMinimumHeight(60 * dp);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(Color.WHITE);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView closeControl = new TextView(context);
        closeControl.setText("\u2715");
        closeControl.setTextColor(Color.WHITE);
        closeControl.setContentDescription("close");
        closeControl.setPadding(12 * dp, 8 * dp, 12 * dp, 8 * dp);
        addView(closeControl, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setOnClickListener(v -> listener.onClicked());
        closeControl.setOnClickListener(v -> listener.onClosed());
    }

    /** Puts the placeholder where the ad goes, filling that place. */
    public void showIn(ViewGroup container) {
        container.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Takes the placeholder away from where it was shown. */
    public void remove() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }
}
