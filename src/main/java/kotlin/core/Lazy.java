/*
 * Interface that exposes a value through getValue and a boolean state through isInitialized.
 */
package kotlin.core;

public interface Lazy<T> {

    T getValue();

    boolean isInitialized();
}
