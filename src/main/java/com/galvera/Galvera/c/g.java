/*
 * Holds listeners in the order added and tells each which keys changed, passing the model itself.
 */
package com.galvera.Galvera.c;

import java.util.ArrayList;
import java.util.List;

/**
 * Observable model: listeners are told which keys changed.
 */
public class g {
    private final List<aa> listeners = new ArrayList<>();

    public final void a(aa listener) {
        listeners.add(listener);
    }

    public final void b(aa listener) {
        listeners.remove(listener);
    }

    public final void notifyChanged(String... keys) {
        // Loops over a copy, so a listener can add or remove listeners mid-call without a
        // ConcurrentModificationException.
        for (aa listener : new ArrayList<>(listeners)) {
            listener.a(this, keys);
        }
    }
}
