/*
 * The two kinds of product voucher: VOUCHER or CODE.
 */
package it.telnotor.myfastweb.livefast.model.enums;

public enum ProductVoucherType {
	VOUCHER,CODE
}
