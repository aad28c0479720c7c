/*
 * Singleton holder whose getVersion returns a new Version, built from three fixed numbers, on
 * every call.
 */
package kotlin.core;

final class KotlinVersionCurrent {

    public static final KotlinVersionCurrent INSTANCE = new KotlinVersionCurrent();

    private KotlinVersionCurrent() {
    }

    public static final Version getVersion() {
        return new Version(2, 1, 20);
    }
}
