/*
 * Classifies an item as product only, contest only, both, or a campaign.
 */
package it.telnotor.myfastweb.livefast.model.enums;

public enum ProductType {
	PRODUCT_ONLY,PRODUCT_WITH_CONTEST,CONTEST_ONLY,CAMPAIGN
}
