package it.telnotor.myfastweb.model.enums;

/**
 * Kind of a customer line as the server names it: fixed, mobile, or a Joy line.
 */
public enum LineType {
    Fisso,
    Mobile,
    Joy
}
