package com.vuforia.findfriend;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
