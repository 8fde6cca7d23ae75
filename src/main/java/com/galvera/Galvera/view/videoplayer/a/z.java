package com.galvera.Galvera.view.videoplayer.a;

/**
 * Unlikes the bar's video: not liked, one like less, listeners told.
 */
final class z implements Runnable {
    private final v bar;

    z(v bar) {
        this.bar = bar;
    }

    @Override
    public void run() {
        bar.video.c = false;
        bar.video.b--;
        bar.video.notifyChanged("likes_count", "user_liked");
    }
}
