/*
 * Consumer that puts a Drawable onto one captured ImageView through ImageTool.setDrawableOn, so it
 * can serve as the last step of a chain that produces that Drawable.
 */
package com.velmeria.core.tool;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.velmeria.core.tool.function.Consumer;

import combinators.ConsumerCombinators;

public final class ImageDrawableSetter implements Consumer {
    public final ImageView imageView;

    public ImageDrawableSetter(ImageView imageView) {
        this.imageView = imageView;
    }

    public final void accept(Object drawable) {
        ImageTool.setDrawableOn(this.imageView, (Drawable)drawable);
    }

    public Consumer andThen(Consumer after) {
        return ConsumerCombinators.andThen(this, after);
    }
}
