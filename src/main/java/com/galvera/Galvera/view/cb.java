package com.galvera.Galvera.view;

import android.view.View;

/**
 * View ids made at run time.
 */
public final class cb {
    public static int a() {
        return View.generateViewId();
    }
}
