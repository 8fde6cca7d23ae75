package com.galvera.Galvera.c;

/**
 * A video: comment count, like count, liked by the user, and id.
 */
public class w extends g {
    public int a;
    public int b;
    public boolean c;
    public String d;
}
