package com.galvera.Galvera.a;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks on the main thread.
 */
public final class c {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Queues the task on the main thread. */
    public static void c(Runnable task) {
        MAIN.post(task);
    }
}
