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
        bar.c_3.c = true;
        bar.c_3.b++;
        bar.c_3.a("likes_count", "user_liked");
    }
}
