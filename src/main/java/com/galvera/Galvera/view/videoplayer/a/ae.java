package com.galvera.Galvera.view.videoplayer.a;

/**
 * Runs once the video's page on the site is open.
 */
final class ae implements Runnable {
    private final v bar;

    ae(v bar) {
        this.bar = bar;
    }

    @Override
    public void run() {
        com.galvera.Galvera.d.e.a("Opened site page of video " + bar.video.d);
    }
}
