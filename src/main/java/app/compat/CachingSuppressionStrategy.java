/*
 * Records suppressed throwables in a SuppressedCache, keyed by the identity of the outer
 * throwable, instead of calling the platform method.
 */
package app.compat;

final class CachingSuppressionStrategy extends SuppressionStrategy {
    private final SuppressedCache suppressedCache;

    CachingSuppressionStrategy() {
        super();
        this.suppressedCache = new SuppressedCache();
    }

    @Override
    public final void addSuppressed(Throwable exception, Throwable cause) {
        // The identity check runs before the null check, so passing null for both arguments raises
        // IllegalArgumentException, not NullPointerException.
        if (cause == exception) {
            throw new IllegalArgumentException("Self suppression is not allowed.", cause);
        }
        if (cause == null) {
            throw new NullPointerException("The suppressed exception cannot be null.");
        }
        this.suppressedCache.getOrCreateSuppressedList(exception, true).add(cause);
    }
}
