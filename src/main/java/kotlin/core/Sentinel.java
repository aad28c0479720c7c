/*
 * Stateless singleton: the private constructor leaves INSTANCE as its only instance.
 */
package kotlin.core;

public final class Sentinel {

    public static final Sentinel INSTANCE = new Sentinel();

    private Sentinel() {
    }
}
