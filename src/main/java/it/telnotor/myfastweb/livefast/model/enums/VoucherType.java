/*
 * Voucher kinds VOUCHER and CODE, as a type separate from ProductVoucherType.
 */
package it.telnotor.myfastweb.livefast.model.enums;

public enum VoucherType {
	VOUCHER,CODE
}
