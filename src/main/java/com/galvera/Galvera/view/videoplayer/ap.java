package com.galvera.Galvera.view.videoplayer;

/**
 * A plugin that is told the player's video.
 */
public interface ap {
    void a(com.galvera.Galvera.c.w video);
}
