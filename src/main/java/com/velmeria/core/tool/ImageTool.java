/*
 * Loads images into ImageViews through Glide. A load starts only while the activity can still
 * take it (AndroidTool.mapActivity) and the view is there; the request is sized to the view, or
 * to the screen while the view has no size yet. loadImage hands the request to Glide's own view
 * target; loadDrawable takes the drawable in a target of its own and sets it on the view, the
 * drawable of a failed load (the options' error image) included.
 */
package com.velmeria.core.tool;

import android.app.Activity;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ImageTool {

    private ImageTool() {
    }

    public static void loadImage(Activity activity, Object source, ImageView imageView, RequestOptions options) {
        ObjEmptySafety.ofNullable(activity)
                .map(new ActivityToolFunction())
                .map(new ImageViewActivityFunction(imageView))
                .ifPresent(new ImageRequestConsumer(activity, source, imageView, options));
    }

    public static void loadDrawable(Activity activity, Object source, ImageView imageView, RequestOptions options) {
        ObjEmptySafety.ofNullable(activity)
                .map(new ActivityToolFunction())
                .map(new ImageViewActivityFunction(imageView))
                .ifPresent(new GlideRequestConsumer(activity, source, imageView, options));
    }

    /**
     * An empty string names no image and ends the chain; any other source goes to Glide as is.
     */
    static Object mapSource(Object source) {
        if (source instanceof CharSequence && TextUtils.isEmpty((CharSequence) source)) {
            return null;
        }
        return source;
    }

    /**
     * The size options for the view: its own size once laid out, else the activity's screen.
     */
    static Object resolveForActivity(ImageView imageView, Activity activity) {
        if (imageView == null) {
            return null;
        }
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int width = imageView.getWidth() > 0 ? imageView.getWidth() : metrics.widthPixels;
        int height = imageView.getHeight() > 0 ? imageView.getHeight() : metrics.heightPixels;
        return new RequestOptions().override(width, height);
    }

    static void loadWithRequestOptions(Activity activity, Object source, ImageView imageView,
                                       RequestOptions options, RequestOptions sizeOptions) {
        ObjEmptySafety.ofNullable(source).map(new ImageToolFunction()).ifPresent(model ->
                Glide.with(activity).load(model).apply(sizeOptions).apply(options).into(imageView));
    }

    static void loadWithGlideOptions(Activity activity, Object source, ImageView imageView,
                                     RequestOptions options, RequestOptions sizeOptions) {
        ObjEmptySafety.ofNullable(source).map(new ImageToolFunction()).ifPresent(model ->
                Glide.with(activity).load(model).apply(sizeOptions).apply(options).into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        new ImageDrawableConsumer(true, options, activity, source, imageView).accept(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        new ImageDrawableConsumer(false, options, activity, source, imageView).accept(errorDrawable);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                }));
    }

    /**
     * The drawable goes on the view only while the activity is still there to show it.
     */
    static void onDrawableReady(boolean loaded, RequestOptions options, Activity activity, Object source,
                                ImageView imageView, Drawable drawable) {
        ObjEmptySafety.ofNullable(activity)
                .map(new ActivityToolFunction())
                .ifPresent(alive -> ObjEmptySafety.ofNullable(drawable).ifPresent(new ImageDrawableSetter(imageView)));
    }

    /**
     * A target of one's own does not start an animated drawable (a GIF) as Glide's view target
     * does, so it is started here.
     */
    static void setDrawableOn(ImageView imageView, Drawable drawable) {
        imageView.setImageDrawable(drawable);
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }
}
