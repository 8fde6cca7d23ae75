package com.galvera.Galvera.view.videoplayer;

/**
 * A plugin that is told the player's quality.
 */
public interface aq {
    void a(com.galvera.Galvera.c.z quality);
}
