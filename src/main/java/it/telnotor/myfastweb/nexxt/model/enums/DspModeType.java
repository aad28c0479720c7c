/*
 * Five mode constants; default_ has a trailing underscore because default is a reserved Java word.
 */
package it.telnotor.myfastweb.nexxt.model.enums;

public enum DspModeType
{
    default_,
    safeHome,
    guest,
    kid,
    other
}
