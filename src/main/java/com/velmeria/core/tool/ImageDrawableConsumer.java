/*
 * Receives a Drawable once one is ready and hands it to ImageTool.onDrawableReady, together with
 * whether the load succeeded, and the options, activity, source and target view captured at
 * construction.
 */
package com.velmeria.core.tool;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.velmeria.core.tool.function.Consumer;

import combinators.ConsumerCombinators;

public final class ImageDrawableConsumer implements Consumer {
    public final boolean loaded;
    public final RequestOptions options;
    public final Activity activity;
    public final Object source;
    public final ImageView imageView;

    public ImageDrawableConsumer(boolean loaded, RequestOptions options, Activity activity, Object source, ImageView imageView) {
        this.loaded = loaded;
        this.options = options;
        this.activity = activity;
        this.source = source;
        this.imageView = imageView;
    }

    /**
     * The cast fails with ClassCastException for any type other than Drawable, while a null
     * argument passes through the cast unchanged to ImageTool.
     */
    public final void accept(Object drawable) {
        ImageTool.onDrawableReady(this.loaded, this.options, this.activity, this.source, this.imageView, (Drawable)drawable);
    }

    public Consumer andThen(Consumer after) {
        return ConsumerCombinators.andThen(this, after);
    }
}
