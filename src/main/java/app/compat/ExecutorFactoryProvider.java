/*
 * Exposes a volatile factory field that starts as a DefaultExecutorFactory; getFactory reads it on
 * each call.
 */
package app.compat;

public final class ExecutorFactoryProvider {
    private static final ExecutorFactory DEFAULT = new DefaultExecutorFactory();
    private static volatile ExecutorFactory factory = DEFAULT;

    public static ExecutorFactory getFactory() {
        return factory;
    }
}
