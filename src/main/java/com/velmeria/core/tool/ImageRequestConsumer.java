/*
 * Defers an image load until a RequestOptions value arrives: the activity, image source, target
 * view and base options are captured up front, and accept forwards them all to ImageTool.
 */
package com.velmeria.core.tool;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.velmeria.core.tool.function.Consumer;

import combinators.ConsumerCombinators;

public final class ImageRequestConsumer implements Consumer {
    public final Activity activity;
    public final Object source;
    public final ImageView imageView;
    public final RequestOptions options;

    public ImageRequestConsumer(Activity activity, Object source, ImageView imageView, RequestOptions options) {
        this.activity = activity;
        this.source = source;
        this.imageView = imageView;
        this.options = options;
    }

    /**
     * The accept argument is a second RequestOptions supplied at call time, separate from the
     * captured one; both go to ImageTool.loadWithRequestOptions unmerged.
     */
    public final void accept(Object requestOptions) {
        ImageTool.loadWithRequestOptions(this.activity, this.source, this.imageView, this.options, (RequestOptions)requestOptions);
    }

    public Consumer andThen(Consumer after) {
        return ConsumerCombinators.andThen(this, after);
    }
}
