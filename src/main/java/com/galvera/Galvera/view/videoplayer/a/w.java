package com.galvera.Galvera.view.videoplayer.a;

import android.view.View;

/**
 * Click listener that hands one bar action to the bar.
 */
final class w implements View.OnClickListener {
    private final v bar;
    private final ag action;

    w(v bar, ag action) {
        this.bar = bar;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        bar.onAction(action);
    }
}
