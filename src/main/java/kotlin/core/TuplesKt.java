/*
 * Helper whose to method wraps two values in a new Pair on each call.
 */
package kotlin.core;

public final class TuplesKt {

    public static final <A, B> Pair<A, B> to(A first, B second) {
        return new Pair<>(first, second);
    }
}
