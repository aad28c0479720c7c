/*
 * Declares an empty final class that cannot be subclassed and has no declared members.
 */
package it.telnotor.myfastweb.adapters;

public final class ReservedAdapterFlag {
}
