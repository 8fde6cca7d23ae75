package com.galvera.Galvera.view.videoplayer.a;

/**
 * Runs once the video's comment page is open.
 */
final class ad implements Runnable {
    private final v bar;

    ad(v bar) {
        this.bar = bar;
    }

    @Override
    public void run() {
        com.galvera.Galvera.d.e.a("Opened comments of video " + bar.video.d);
    }
}
