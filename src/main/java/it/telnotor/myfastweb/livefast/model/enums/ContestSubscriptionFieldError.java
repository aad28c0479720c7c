/*
 * Names the empty or not-valid states of the email and number fields.
 */
package it.telnotor.myfastweb.livefast.model.enums;

public enum ContestSubscriptionFieldError {
	EMAIL_EMPTY,EMAIL_NOT_VALID,NUMBER_EMPTY,NUMBER_NOT_VALID
}
