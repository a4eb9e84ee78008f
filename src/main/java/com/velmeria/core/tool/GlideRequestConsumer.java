/*
 * Captures an activity, image source, target view and base Glide RequestOptions, then on accept
 * hands them, together with the RequestOptions received at that moment, to
 * ImageTool.loadWithGlideOptions.
 */
package com.velmeria.core.tool;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.velmeria.core.tool.function.Consumer;

import combinators.ConsumerCombinators;

public final class GlideRequestConsumer implements Consumer {
    public final Activity activity;
    public final Object source;
    public final ImageView imageView;
    public final RequestOptions options;

    public GlideRequestConsumer(Activity activity, Object source, ImageView imageView, RequestOptions options) {
        this.activity = activity;
        this.source = source;
        this.imageView = imageView;
        this.options = options;
    }

    /**
     * Differs from ImageRequestConsumer only in the ImageTool method it calls; the two options
     * objects are passed separately and are not merged here.
     */
    public final void accept(Object requestOptions) {
        ImageTool.loadWithGlideOptions(this.activity, this.source, this.imageView, this.options, (RequestOptions)requestOptions);
    }

    public Consumer andThen(Consumer after) {
        return ConsumerCombinators.andThen(this, after);
    }
}
