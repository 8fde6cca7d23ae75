package com.galvera.Galvera.view.videoplayer;

/**
 * States of a player plugin.
 */
public enum g {
    IDLE
}
