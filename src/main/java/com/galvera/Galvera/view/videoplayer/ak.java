/*
 * Adds a current quality to the player, starting at p, and pushes each change to every plugin that
 * implements aq.
 */
package com.galvera.Galvera.view.videoplayer;

import android.content.Context;

import com.galvera.Galvera.c.z;

/**
 * The video player with a quality, HD or SD.
 */
public class ak extends GalveraGenericVideoPlayerView {
    /**
     * Two distinct instances; since z declares no equals, qualities are told apart with ==.
     */
    public static final z o = new z();
    public static final z p = new z();
    private z quality = p;

    public ak(Context context) {
        super(context);
    }

    public z getQuality() {
        return quality;
    }

    public final void a(z quality) {
        this.quality = quality;
        for (aj plugin : plugins) {
            if (plugin instanceof aq) {
                ((aq) plugin).a(quality);
            }
        }
    }
}
