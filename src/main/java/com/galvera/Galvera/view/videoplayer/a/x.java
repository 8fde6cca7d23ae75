package com.galvera.Galvera.view.videoplayer.a;

/**
 * Likes the bar's video: liked, one more like, listeners told.
 */
final class x implements Runnable {
    private final v bar;

    x(v bar) {
        this.bar = bar;
    }

    @Override
    public void run() {
        bar.video.c = true;
        bar.video.b++;
        bar.video.notifyChanged("likes_count", "user_liked");
    }
}
