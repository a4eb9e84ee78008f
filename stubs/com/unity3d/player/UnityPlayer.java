/* Stand-in for the Unity engine's player view (com.unity3d.player.UnityPlayer) that runs the game. */
package com.unity3d.player;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * A plain view where the game would render: it shows its state and takes the input and the
 * lifecycle calls the game activity passes on.
 */
public class UnityPlayer extends TextView {

    private boolean paused = true;

    public UnityPlayer(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(0x20, 0x50, 0x30));
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        show();
    }

    private void show() {
        setText(paused ? "Unity player (paused)" : "Unity player (running)");
    }

    public boolean injectEvent(KeyEvent event) {
        return true;
    }

    public boolean injectEvent(MotionEvent event) {
        return true;
    }

    public void configurationChanged(Configuration configuration) {
    }

    public void lowMemory() {
    }

    public void pause() {
        paused = true;
        show();
    }

    public void resume() {
        paused = false;
        show();
    }

    public void windowFocusChanged(boolean hasFocus) {
    }
}
