package com.mivefen.chasecaveman;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
