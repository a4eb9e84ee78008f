/*
 * Stand-in for the Xiaomi mediation ad SDK's loaded self-render (feed) ad, which the app draws in
 * its own views. It gives an icon and an image (local placeholders), the ad mark (a small solid
 * bitmap) and a video view: a plain placeholder with the ad's title that reports started once it
 * is on screen and completed VIDEO_MILLIS later, or an error if it leaves the screen before that.
 * bindViews registers the app's views: a tap on a click view reports clicked, and the expose
 * view reports exposed once, when it is first on screen. destroy releases the ad: its click views
 * report nothing more, its video view is taken away, and it makes no further reports.
 */
package com.xiaomi.ad.mediation.feedad;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdImage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MMFeedAd {

    public static final long VIDEO_MILLIS = 15_000;
    private static final long EXPOSE_CHECK_MILLIS = 200;

    public interface InteractionListener {
        void onExposed();

        void onClicked();
    }

    public interface VideoListener {
        void onVideoStarted();

        void onVideoFinished();

        void onVideoFailed(MMAdError error);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final String mPlacementId;
    private final List<View> mClickViews = new ArrayList<>();
    private TextView mVideoView;
    private boolean mPlaying;
    private boolean mDestroyed;

    MMFeedAd(String placementId) {
        mPlacementId = placementId;
    }

    public MMAdImage getIcon() {
        return MMAdImage.placeholder();
    }

    public List<MMAdImage> getImages() {
        return Collections.singletonList(MMAdImage.placeholder());
    }

    public Bitmap getAdMark() {
        Bitmap logo = Bitmap.createBitmap(24, 12, Bitmap.Config.ARGB_8888);
        logo.eraseColor(Color.GRAY);
        return logo;
    }

    public View createVideoView(Context context, VideoListener listener) {
        if (mVideoView != null || mDestroyed) {
            return mVideoView;
        }
        mVideoView = new TextView(context);
        mVideoView.setText("Video ad " + mPlacementId);
        mVideoView.setTextColor(Color.WHITE);
        mVideoView.setGravity(Gravity.CENTER);
        mVideoView.setBackgroundColor(Color.rgb(0x3F, 0x51, 0xB5));
        Runnable complete = () -> {
            mPlaying = false;
            listener.onVideoFinished();
        };
        mVideoView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                if (!mDestroyed && !mPlaying) {
                    mPlaying = true;
                    listener.onVideoStarted();
                    mHandler.postDelayed(complete, VIDEO_MILLIS);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                if (!mDestroyed && mPlaying) {
                    mPlaying = false;
                    mHandler.removeCallbacks(complete);
                    listener.onVideoFailed(new MMAdError(MMAdError.ERROR_SHOW, "video left the screen before its end"));
                }
            }
        });
        return mVideoView;
    }

    public void bindViews(View exposeView, List<View> clickViews, InteractionListener listener) {
        for (View view : clickViews) {
            mClickViews.add(view);
            view.setOnClickListener(v -> listener.onClicked());
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (exposeView.isShown()) {
                    listener.onExposed();
                } else {
                    mHandler.postDelayed(this, EXPOSE_CHECK_MILLIS);
                }
            }
        });
    }

    public void destroy() {
        mDestroyed = true;
        mHandler.removeCallbacksAndMessages(null);
        for (View view : mClickViews) {
            view.setOnClickListener(null);
        }
        mClickViews.clear();
        if (mVideoView != null && mVideoView.getParent() != null) {
            ((ViewGroup) mVideoView.getParent()).removeView(mVideoView);
        }
    }
}
