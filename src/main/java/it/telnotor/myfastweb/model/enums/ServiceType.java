package it.telnotor.myfastweb.model.enums;

/**
 * Usage category of a plafond or consumption entry.
 */
public enum ServiceType {
    DATA,
    VOICE_VIDEO,
    SMS_MMS
}
