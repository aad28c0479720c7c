/*
 * Holds only CIRCLE, so any switch over it has one case.
 */
package it.telnotor.myfastweb.model.enums;

public enum Shape {
    CIRCLE
}
