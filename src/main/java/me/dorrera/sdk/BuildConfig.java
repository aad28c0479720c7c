package me.dorrera.sdk;

/**
 * The SDK's build constants, as its release build generates them.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "me.dorrera.sdk";
    public static final String BUILD_TYPE = "release";
}
