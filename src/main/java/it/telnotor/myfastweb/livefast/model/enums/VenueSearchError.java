/*
 * Names the empty or not-valid states of the city and address search fields.
 */
package it.telnotor.myfastweb.livefast.model.enums;

public enum VenueSearchError {
	CITY_EMPTY,CITY_NOT_VALID,ADDRESS_EMPTY,ADDRESS_NOT_VALID
}
