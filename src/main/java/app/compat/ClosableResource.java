/*
 * Marker interface that adds no methods to Closeable, so implementers only provide close.
 */
package app.compat;

import java.io.Closeable;

public interface ClosableResource extends Closeable {
}
