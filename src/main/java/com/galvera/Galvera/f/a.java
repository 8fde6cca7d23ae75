package com.galvera.Galvera.f;

import android.content.res.Resources;

/**
 * Sizes of the player's parts, in pixels, by key (4003: the video bar, 48dp).
 */
public final class a {
    public static int b(int key) {
        int dp = key == 4003 ? 48 : 0;
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
