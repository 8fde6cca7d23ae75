package com.galvera.Galvera.view.videoplayer;

import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;

/**
 * A plugin of the video player: a view with a name and a state, attached to one player.
 */
public abstract class aj {
    private final Context context;
    g state;
    protected GalveraGenericVideoPlayerView player;

    public aj(Context context) {
        this.context = context;
    }

    public final void b(g state) {
        this.state = state;
    }

    protected final View a(int layout) {
        return LayoutInflater.from(context).inflate(layout, null);
    }

    public abstract View c();

    public abstract String d();

    public abstract void a(GalveraGenericVideoPlayerView view, Configuration newConfig);

    public void b(GalveraGenericVideoPlayerView player) {
        this.player = player;
    }
}
