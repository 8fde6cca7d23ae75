package com.galvera.Galvera.c;

/**
 * Listener of a model: told which keys changed.
 */
public interface aa {
    void a(g changed, String[] keys);
}
