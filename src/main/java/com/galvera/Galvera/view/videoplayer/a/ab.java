/*
 * Shares a plain-text page address, made of the site string, /videos/ and the bar's video id,
 * through a chooser started from the context of bar.c().
 */
package com.galvera.Galvera.view.videoplayer.a;

import android.content.Context;
import android.content.Intent;

import com.galvera.Galvera.R;

/**
 * Shares the address of the bar's video page through a chooser.
 */
final class ab implements Runnable {
    private final v bar;

    ab(v bar) {
        this.bar = bar;
    }

    @Override
    public void run() {
        Context context = bar.c().getContext();
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, context.getString(R.string.galvera_site) + "/videos/" + bar.video.d);
        // For id 42 the text ends in /videos/42; the chooser is given no title.
        context.startActivity(Intent.createChooser(send, null));
    }
}
