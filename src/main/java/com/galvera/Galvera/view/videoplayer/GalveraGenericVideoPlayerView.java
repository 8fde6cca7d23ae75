package com.galvera.Galvera.view.videoplayer;

import android.content.Context;
import android.widget.RelativeLayout;

import com.galvera.Galvera.c.w;
import com.galvera.Galvera.view.n;

import java.util.ArrayList;
import java.util.List;

/**
 * The video player's view: holds the plugins and the video they show.
 */
public class GalveraGenericVideoPlayerView extends RelativeLayout {
    protected final List<aj> plugins = new ArrayList<>();
    public w video;

    public GalveraGenericVideoPlayerView(Context context) {
        super(context);
        n.context = context;
    }

    /** Adds the plugin's view at the bottom and attaches the plugin. */
    public final void a(aj plugin) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(plugin.c().getLayoutParams());
        params.addRule(ALIGN_PARENT_BOTTOM);
        addView(plugin.c(), params);
        plugins.add(plugin);
        plugin.b(this);
    }

    public final void a(w video) {
        this.video = video;
        for (aj plugin : plugins) {
            if (plugin instanceof ap) {
                ((ap) plugin).a(video);
            }
        }
    }

    /** Returns every plugin to IDLE. */
    public final void b() {
        for (aj plugin : plugins) {
            plugin.b(g.IDLE);
        }
    }
}
