package com.galvera.Galvera.c;

/**
 * A video quality; qualities are compared by identity.
 */
public final class z {
}
