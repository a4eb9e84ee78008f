/*
 * Binds a target ImageView so that an Activity supplied later can be mapped through
 * ImageTool.resolveForActivity; apply casts its input to Activity and returns the helper's result,
 * and andThen or compose chain it with other Functions.
 */
package com.velmeria.core.tool;

import android.app.Activity;
import android.widget.ImageView;

import com.velmeria.core.tool.function.Function;

import combinators.FunctionCombinators;

public final class ImageViewActivityFunction implements Function {
    public final ImageView imageView;

    public ImageViewActivityFunction(ImageView imageView) {
        this.imageView = imageView;
    }

    public Function andThen(Function after) {
        return FunctionCombinators.andThen(this, after);
    }

    public final Object apply(Object activity) {
        return ImageTool.resolveForActivity(this.imageView, (Activity)activity);
    }

    public Function compose(Function before) {
        return FunctionCombinators.compose(this, before);
    }
}
