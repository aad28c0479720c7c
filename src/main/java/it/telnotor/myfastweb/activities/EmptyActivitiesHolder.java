/*
 * Declares an empty final class with no fields or methods.
 */
package it.telnotor.myfastweb.activities;

@SuppressWarnings("unused")
public final class EmptyActivitiesHolder {

}
