/*
 * Abstract hook for attaching a suppressed throwable to another; subclasses decide where it is
 * stored.
 */
package app.compat;

abstract class SuppressionStrategy {
    private static final Throwable[] EMPTY_THROWABLES = new Throwable[0];

    public abstract void addSuppressed(Throwable exception, Throwable cause);
}
