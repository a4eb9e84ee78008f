/*
 * What the game hears from a splash ad: shown and exposed on screen, clicked, closed with its
 * close control, dismissed (gone from the screen, after a click or a close), or failed with the
 * ad platform's error code and message.
 */
package com.velmeria.ads.listen;

public interface SplashAdListener {

    void onAdShow();

    void onAdExpose();

    void onAdClick();

    void onAdClose();

    void onAdDismiss();

    void onAdFailed(int code, String message);
}
