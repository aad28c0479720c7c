package it.telnotor.myfastweb.model.enums;

/**
 * Customer segment of a billing account: residential or small business.
 */
public enum Segment {
    RESIDENTIAL,
    SHP
}
