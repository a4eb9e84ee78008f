/*
 * Stand-in for the Xiaomi mediation ad SDK's ad image: where one image of a loaded ad is. The
 * stand-in's images are plain local placeholders, a small solid-colour PNG inside a data URL,
 * so an image loader shows them without any download.
 */
package com.xiaomi.ad.mediation;

public class MMAdImage {

    private static final String PLACEHOLDER_URL = "data:image/png;base64,"
            + "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR42mOwD9yKFTEMLQkAohlRQXOAUokAAAAASUVORK5CYII=";

    private final String mUrl;

    private MMAdImage(String url) {
        mUrl = url;
    }

    public static MMAdImage placeholder() {
        return new MMAdImage(PLACEHOLDER_URL);
    }

    public String getUrl() {
        return mUrl;
    }
}
