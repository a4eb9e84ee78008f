/*
 * Stands in for Glide's R class, which an Android build generates from the Glide AAR's resources
 * (its classes.jar leaves it out). Glide's ViewTarget reads the one id below as the key under
 * which it keeps its request on an ImageView; View.setTag takes any key of the app's package.
 */
package com.bumptech.glide;

public final class R {

    public static final class id {
        public static final int glide_custom_view_target_tag = 0x7f08ffff;
    }
}
