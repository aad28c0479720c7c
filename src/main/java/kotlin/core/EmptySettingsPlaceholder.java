/*
 * Singleton with a private constructor; toString returns a fixed name instead of the default
 * object description.
 */
package kotlin.core;

public final class EmptySettingsPlaceholder {

    public static final EmptySettingsPlaceholder INSTANCE = new EmptySettingsPlaceholder();

    private EmptySettingsPlaceholder() {
    }

    public String toString() {
        return "kotlin.Unit";
    }
}
