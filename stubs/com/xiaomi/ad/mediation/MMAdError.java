/*
 * Stand-in for the Xiaomi mediation ad SDK's error: what a failed load or show answers, with a
 * code and a message.
 */
package com.xiaomi.ad.mediation;

public class MMAdError {

    /** A load was asked with an empty placement id. */
    public static final int ERROR_NO_PLACEMENT_ID = 1001;
    /** An ad was shown after it had been shown, closed or destroyed, or on a closing screen. */
    public static final int ERROR_SHOW = 2001;

    public final int code;
    public final String message;

    public MMAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "MMAdError{" + code + ", " + message + "}";
    }
}
