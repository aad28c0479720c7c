/*
 * How a plafond is drawn: as text, as a circle, or a green circle.
 */
package it.telnotor.myfastweb.model.enums;

public enum PlafondViewMode {
    STRING,
    CIRCLE,
    GREEN_CIRCLE
}
