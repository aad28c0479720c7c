/*
 * Final class that adds nothing to LazyKtBase; all its behaviour comes from that superclass.
 */
package kotlin.core;

public final class LazyKt extends LazyKtBase {

}
