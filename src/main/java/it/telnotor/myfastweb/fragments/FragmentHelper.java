/*
 * Declares a final, empty class that has no members and cannot be subclassed.
 */
package it.telnotor.myfastweb.fragments;

public final class FragmentHelper {
}
