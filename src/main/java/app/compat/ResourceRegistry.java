/*
 * Holds a volatile current registry that starts as the class's built-in instance, plus a shared
 * provider that never finds anything.
 */
package app.compat;

public final class ResourceRegistry {
    public static final ResourceProvider NULL_PROVIDER = new NullResourceProvider();
    private static final ResourceRegistry INSTANCE = new ResourceRegistry();
    private static volatile ResourceRegistry current = INSTANCE;

    protected ResourceRegistry() {
    }

    public static ResourceRegistry getCurrent() {
        return current;
    }
}
