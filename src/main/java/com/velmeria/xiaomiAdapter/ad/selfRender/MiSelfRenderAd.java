/*
 * A self-render (feed) ad through the Xiaomi ad SDK, drawn by the game in its own views. load
 * asks the SDK's feed loader for an ad for the placement. The first ad answered becomes a
 * MiSelfRenderData, which binds it into the game's views: the icon and the images (through
 * ImageTool) and the video into their MediaViews, the ad mark into the container's corner; it
 * registers the click views and the image view with the SDK, shows the container, and makes the
 * close control close the ad. MiSelfAdListener relays the SDK's reports (loaded, no ad, load
 * error, exposed, clicked; the video's start, end and error) to the game's listeners. destroy
 * releases the SDK's ad.
 */
package com.velmeria.xiaomiAdapter.ad.selfRender;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.request.RequestOptions;
import com.velmeria.ads.MediaView;
import com.velmeria.ads.SelfRenderAdContainer;
import com.velmeria.ads.SelfRenderBase;
import com.velmeria.ads.listen.SelfRenderListener;
import com.velmeria.core.tool.Enhance;
import com.velmeria.core.tool.ImageTool;
import com.velmeria.core.tool.ObjEmptySafety;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdImage;
import com.xiaomi.ad.mediation.feedad.MMAdFeed;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

import java.util.ArrayList;
import java.util.List;

public class MiSelfRenderAd extends SelfRenderBase {

    private final Activity mActivity;
    private final String mPlacementId;
    private final SelfRenderAdContainer mContainer;
    private final MediaView mIconView;
    private final MediaView mImageView;
    private final MediaView mVideoView;
    private final View mCloseView;
    private final List<View> mClickViews;
    private final SelfRenderListener mListener;
    private final MiSelfAdListener mMiSelfAdListener = new MiSelfAdListener(this);
    private MMAdFeed mAdFeed;
    private MiSelfRenderData mRenderData;

    /**
     * The container is required; the icon, image and video views and the close control may be
     * null when the game's layout has no place for them.
     */
    public MiSelfRenderAd(Activity activity, String placementId, SelfRenderAdContainer container,
                          MediaView iconView, MediaView imageView, MediaView videoView, View closeView,
                          List<View> clickViews, SelfRenderListener listener) {
        this.mActivity = activity;
        this.mPlacementId = placementId;
        this.mContainer = container;
        this.mIconView = iconView;
        this.mImageView = imageView;
        this.mVideoView = videoView;
        this.mCloseView = closeView;
        this.mClickViews = clickViews;
        this.mListener = listener;
    }

    public void load() {
        ObjEmptySafety.ofNullable(new MMAdFeed())
                .ifPresent(new MiSelfRenderFeedConsumer(this).andThen(new SelfRenderFeedLoadConsumer(this)));
    }

    @Override
    public void destroy() {
        ObjEmptySafety.ofNullable(mRenderData).ifPresent(MiSelfRenderData::destroy);
        mRenderData = null;
    }

    static void handleAdFeed(MiSelfRenderAd selfRenderAd, MMAdFeed adFeed) {
        selfRenderAd.mAdFeed = adFeed;
    }

    static void loadAdFeed(MiSelfRenderAd selfRenderAd, MMAdFeed adFeed) {
        adFeed.load(new MMAdConfig(selfRenderAd.mPlacementId), selfRenderAd.mMiSelfAdListener);
    }

    /**
     * One loaded ad and the game's views it is bound into.
     */
    public static class MiSelfRenderData {

        private static final int MAX_IMAGES = 3;

        private MMFeedAd mFeedAd;
        private MiSelfAdListener mAdListener;
        private Context mContext;
        private SelfRenderAdContainer mContainer;
        private View mCloseView;
        private final List<View> mViews = new ArrayList<>();

        private MiSelfRenderData(MMFeedAd feedAd) {
            this.mFeedAd = feedAd;
        }

        void destroy() {
            ObjEmptySafety.ofNullable(mFeedAd).ifPresent(new FeedAdDestroyer());
            mFeedAd = null;
        }

        static Object toRenderData(MMFeedAd feedAd) {
            return new MiSelfRenderData(feedAd);
        }

        static void bindFeedAd(MiSelfRenderData data, List clickViews, SelfRenderAdContainer container, Context context,
                               MediaView iconView, MediaView imageView, MediaView videoView, View closeView, MMFeedAd feedAd) {
            data.mContext = context;
            data.mContainer = container;
            data.mCloseView = closeView;
            ObjEmptySafety.ofNullable(clickViews).map(new AdViewListMapper()).ifPresent(views -> data.mViews.addAll((List<View>) views));
            // The icon, else the first image.
            ObjEmptySafety<MMAdImage> icon = ObjEmptySafety.createEmpty();
            ObjEmptySafety.ofNullable(feedAd.getImages()).map(new AdListConverter()).ifPresent(new ImageHolderSetter(icon));
            ObjEmptySafety.ofNullable(feedAd.getIcon()).ifPresent(new ImageSafetyConsumer(icon));
            ObjEmptySafety.ofNullable(iconView).ifPresent(view -> icon.ifPresent(new MediaImageLoader(data, view)));
            ObjEmptySafety.ofNullable(imageView).ifPresent(new FeedAdMediaBinder(data, context, feedAd));
            ObjEmptySafety.ofNullable(videoView).ifPresent(new FeedAdVideoBinder(data, context, feedAd));
            ImageView adMark = new ImageView(context);
            container.addView(adMark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
            ObjEmptySafety.ofNullable(feedAd.getAdMark()).ifPresent(new BitmapBindConsumer(data, adMark));
            ObjEmptySafety.ofNullable(imageView).ifPresent(new SelfRenderFeedBindConsumer(data, feedAd, data.mViews));
            ObjEmptySafety.ofNullable(container).ifPresent(new ViewShowConsumer());
        }

        static void bindFeedAdMedia(MiSelfRenderData data, Context context, MMFeedAd feedAd, MediaView mediaView) {
            ObjEmptySafety.ofNullable(feedAd.getImages())
                    .map(new RenderSourceListMapper())
                    .map(new ImageListLimitFunction())
                    .ifPresent(new MediaListBinder(data, mediaView, data.mViews));
        }

        /**
         * The images side by side in the media view, which joins the views the SDK takes clicks on.
         */
        static void bindMediaList(MiSelfRenderData data, MediaView mediaView, List views, List images) {
            mediaView.removeAllViews();
            Enhance.forEach(images, new MediaImageBinder(data, mediaView));
            views.add(mediaView);
        }

        static void bindMediaImage(MiSelfRenderData data, MediaView mediaView, MMAdImage image) {
            ImageView imageView = new ImageView(data.mContext);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mediaView.addView(imageView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            ObjEmptySafety.ofNullable(mediaView).ifPresent(new ViewClickBindConsumer(data, imageView));
            ObjEmptySafety.ofNullable(image).ifPresent(new ImageViewBindConsumer(data, imageView));
        }

        /**
         * The media view shows this one image alone.
         */
        static void loadMediaImage(MiSelfRenderData data, MediaView mediaView, MMAdImage image) {
            ImageView imageView = new ImageView(data.mContext);
            ObjEmptySafety.ofNullable(imageView).ifPresent(new MediaViewBinder(mediaView));
            ObjEmptySafety.ofNullable(image).ifPresent(new ImageViewLoader(data, imageView));
        }

        static void attachFeedMedia(MiSelfRenderData data, Context context, MMFeedAd feedAd, MediaView mediaView) {
            ObjEmptySafety.ofNullable(feedAd.createVideoView(context, data.mAdListener)).ifPresent(new MediaViewBinder(mediaView));
        }

        static void bindMediaView(MediaView mediaView, View view) {
            mediaView.removeAllViews();
            mediaView.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        /**
         * A tap on the view is a tap on the click view.
         */
        static void bindClickView(MiSelfRenderData data, View view, View clickView) {
            view.setOnClickListener(v -> ObjEmptySafety.ofNullable(clickView).ifPresent(new ViewClickPerformer()));
        }

        /**
         * The SDK takes clicks on the views and reports the ad exposed once the media view is on
         * screen.
         */
        static void attachFeedViews(MiSelfRenderData data, MMFeedAd feedAd, List views, MediaView mediaView) {
            feedAd.bindViews(mediaView, views, data.mAdListener);
        }

        static void showView(View view) {
            view.setVisibility(View.VISIBLE);
        }

        static void setBitmap(MiSelfRenderData data, ImageView imageView, Bitmap bitmap) {
            imageView.setImageBitmap(bitmap);
        }

        /**
         * The close control releases the ad, hides its container and tells the game.
         */
        static void bindRenderListener(MiSelfRenderData data, SelfRenderListener listener) {
            ObjEmptySafety.ofNullable(data.mCloseView).ifPresent(view -> view.setOnClickListener(v -> {
                v.setOnClickListener(null);
                data.destroy();
                data.mContainer.setVisibility(View.GONE);
                listener.onAdClose();
            }));
        }

        static void notifyRenderListener(MiSelfRenderData data, SelfRenderListener listener) {
            listener.onAdLoaded();
        }

        /**
         * An icon goes through Glide's own view target.
         */
        static void loadImageView(MiSelfRenderData data, ImageView imageView, MMAdImage image) {
            ObjEmptySafety.ofNullable(image).map(new ImageUrlFunction()).map(new ImageSourceFunction())
                    .ifPresent(source -> ImageTool.loadImage((Activity) data.mContext, source, imageView, new RequestOptions()));
        }

        /**
         * An ad image is taken as a drawable, so an animated one plays.
         */
        static void loadImageInto(MiSelfRenderData data, ImageView imageView, MMAdImage image) {
            ObjEmptySafety.ofNullable(image).map(new ImageUrlFunction()).map(new ImageSourceFunction())
                    .ifPresent(source -> ImageTool.loadDrawable((Activity) data.mContext, source, imageView, new RequestOptions()));
        }

        /**
         * An image's url.
         */
        static Object toImageUrl(Object image) {
            return ((MMAdImage) image).getUrl();
        }

        /**
         * A url as an image source; an empty one is none.
         */
        static Object toImageSource(String url) {
            return TextUtils.isEmpty(url) ? null : url;
        }

        /**
         * The image goes into the holder only when it has a url.
         */
        static void fillImageSafety(ObjEmptySafety safety, MMAdImage image) {
            if (!TextUtils.isEmpty(image.getUrl())) {
                safety.set(image);
            }
        }

        /**
         * The first of the list, or null.
         */
        static Object convertAdList(List list) {
            return list.isEmpty() ? null : list.get(0);
        }

        /**
         * The game's click views, without the nulls.
         */
        static Object mapAdViewList(List views) {
            List<Object> result = new ArrayList<>();
            for (Object view : views) {
                if (view != null) {
                    result.add(view);
                }
            }
            return result;
        }

        /**
         * The images that have a url, or null when none has.
         */
        static Object mapRenderSourceList(List images) {
            List<MMAdImage> result = new ArrayList<>();
            for (Object image : images) {
                if (image != null && !TextUtils.isEmpty(((MMAdImage) image).getUrl())) {
                    result.add((MMAdImage) image);
                }
            }
            return result.isEmpty() ? null : result;
        }

        /**
         * At most the three images a feed layout shows.
         */
        static Object limitImageList(List images) {
            return images.size() > MAX_IMAGES ? images.subList(0, MAX_IMAGES) : images;
        }

        /**
         * The ads answered beyond the first, which are not shown; null when there are none.
         */
        static Object mapUnshownFeedAds(List ads) {
            return ads.size() > 1 ? ads.subList(1, ads.size()) : null;
        }
    }

    /**
     * The SDK's listener for the load, the ad's exposure and clicks, and its video.
     */
    public static class MiSelfAdListener implements MMAdFeed.LoadListener, MMFeedAd.InteractionListener,
            MMFeedAd.VideoListener {

        private final MiSelfRenderAd mAd;

        MiSelfAdListener(MiSelfRenderAd ad) {
            this.mAd = ad;
        }

        @Override
        public void onLoaded(List<MMFeedAd> ads) {
            if (ads == null || ads.isEmpty()) {
                ObjEmptySafety.ofNullable(mAd.mListener).ifPresent(new SelfAdNoAdNotifier(this));
                return;
            }
            ObjEmptySafety.ofNullable(ads).map(new UnshownFeedAdsMapper())
                    .ifPresent(unshown -> Enhance.forEach((List<MMFeedAd>) unshown, new FeedAdDestroyer()));
            ObjEmptySafety.ofNullable(ads).map(new FirstFeedAdFunction()).ifPresent(new SelfAdFeedConsumer(this));
        }

        @Override
        public void onLoadFailed(MMAdError error) {
            ObjEmptySafety.ofNullable(mAd.mListener).ifPresent(new SelfAdFailedNotifier(this, error));
        }

        @Override
        public void onExposed() {
            ObjEmptySafety.ofNullable(mAd.mListener).ifPresent(new SelfAdShowNotifier(this));
        }

        @Override
        public void onClicked() {
            ObjEmptySafety.ofNullable(mAd.mListener).ifPresent(new SelfAdClickNotifier(this));
        }

        @Override
        public void onVideoStarted() {
            ObjEmptySafety.ofNullable(mAd.mMediaVideoListener).ifPresent(new SelfAdVideoStartNotifier(this));
        }

        @Override
        public void onVideoFinished() {
            ObjEmptySafety.ofNullable(mAd.mMediaVideoListener).ifPresent(new SelfAdVideoCompleteNotifier(this));
        }

        @Override
        public void onVideoFailed(MMAdError error) {
            ObjEmptySafety.ofNullable(mAd.mMediaVideoListener).ifPresent(new SelfAdVideoErrorConsumer(error));
        }

        /**
         * The first ad answered, which is the one shown.
         */
        static Object convertAdList(List ads) {
            return ads.isEmpty() ? null : ads.get(0);
        }

        /**
         * The ad becomes render data bound into the game's views; then the game hears it loaded.
         */
        static void handleFeedAd(MiSelfAdListener adListener, MMFeedAd feedAd) {
            MiSelfRenderAd ad = adListener.mAd;
            ObjEmptySafety.ofNullable(feedAd).map(new FeedAdToRenderData()).ifPresent(data -> ad.mRenderData = (MiSelfRenderData) data);
            ad.mRenderData.mAdListener = adListener;
            ObjEmptySafety.ofNullable(feedAd).ifPresent(new MediaViewBindAllConsumer(ad.mRenderData, ad.mClickViews,
                    ad.mContainer, ad.mActivity, ad.mIconView, ad.mImageView, ad.mVideoView, ad.mCloseView));
            ObjEmptySafety.ofNullable(ad.mListener).ifPresent(new RenderDataListenerBinder(ad.mRenderData)
                    .andThen(new SelfAdLoadedNotifier(ad.mRenderData)));
        }

        static void notifySelfAdError(MiSelfAdListener adListener, SelfRenderListener listener) {
            listener.onNoAd();
        }

        static void dispatchError(MiSelfAdListener adListener, MMAdError error, SelfRenderListener listener) {
            listener.onAdFailed(error.code, error.message);
        }

        static void dispatchSelfRenderListener(MiSelfAdListener adListener, SelfRenderListener listener) {
            listener.onAdShow();
        }

        static void notifySelfRenderListener(MiSelfAdListener adListener, SelfRenderListener listener) {
            listener.onAdClick();
        }

        static void notifyVideoListener(MiSelfAdListener adListener, SelfRenderBase.SelfRenderMediaVideoListener listener) {
            listener.onVideoStart();
        }

        static void callVideoListener(MiSelfAdListener adListener, SelfRenderBase.SelfRenderMediaVideoListener listener) {
            listener.onVideoComplete();
        }

        static void notifyVideoError(MMAdError error, SelfRenderBase.SelfRenderMediaVideoListener listener) {
            listener.onVideoError(error.code, error.message);
        }
    }
}
