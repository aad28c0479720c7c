/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package it.telnotor.myfastweb.fragments;

public final class EmptyPlaceholder {
}
