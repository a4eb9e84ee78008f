/*
 * Holds work for the game screen until the game is released: waitRun keeps a task until
 * notifyRun, and runs it at once afterwards. notifyRun releases only once; later calls do nothing.
 * Both are called on the main thread.
 */
package com.velmeria.core.tool;

import java.util.ArrayList;
import java.util.List;

public final class OtherOperationHost {

    private final List<Runnable> mWaiting = new ArrayList<>();

    private boolean mReleased;

    public void waitRun(Runnable task) {
        if (mReleased) {
            task.run();
        } else {
            mWaiting.add(task);
        }
    }

    public void notifyRun() {
        if (mReleased) {
            return;
        }
        mReleased = true;
        for (Runnable task : mWaiting) {
            task.run();
        }
        mWaiting.clear();
    }
}
