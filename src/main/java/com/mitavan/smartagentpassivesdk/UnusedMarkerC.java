/*
 * Declares an empty final class with no fields or methods.
 */
package com.mitavan.smartagentpassivesdk;

public final class UnusedMarkerC {}
