/*
 * Writes a message to the Android debug log under the tag Galvera.
 */
package com.galvera.Galvera.d;

import android.util.Log;

/**
 * Debug log.
 */
public final class e {
    public static void a(String message) {
        Log.d("Galvera", message);
    }
}
