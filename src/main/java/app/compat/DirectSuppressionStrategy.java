/*
 * Passes each suppressed throwable straight to Throwable.addSuppressed, which applies the
 * platform's own self and null checks.
 */
package app.compat;

final class DirectSuppressionStrategy extends SuppressionStrategy {
    DirectSuppressionStrategy() {
        super();
    }

    @Override
    public final void addSuppressed(Throwable exception, Throwable cause) {
        exception.addSuppressed(cause);
    }
}
