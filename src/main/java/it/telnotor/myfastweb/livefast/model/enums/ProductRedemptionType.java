/*
 * Distinguishes internal, external and external in-app redemption of a product.
 */
package it.telnotor.myfastweb.livefast.model.enums;

public enum ProductRedemptionType {
	INTERNAL,EXTERNAL,EXTERNAL_IN_APP
}
