/*
 * Empty final class with no members.
 */
package it.telnotor.myfastweb.fragments.base;

public final class BaseFragmentConstants {
}
