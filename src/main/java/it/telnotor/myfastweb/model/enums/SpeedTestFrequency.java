/*
 * Schedule frequency for automatic speed tests, as carried in SpeedTestSettings.
 */
package it.telnotor.myfastweb.model.enums;

public enum SpeedTestFrequency
{
    DAY,
    WEEK,
    UNKNOWN
}
