package com.galvera.Galvera.view;

import android.content.Intent;

/**
 * How a page is opened: the intent flag it adds.
 */
public enum r {
    OLD_OR_NEW_ACTIVITY(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

    final int flag;

    r(int flag) {
        this.flag = flag;
    }
}
