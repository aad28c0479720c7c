/*
 * Maps the billing accounts reply by parsing "data" into GetBillingAccountsData. It binds
 * BaseResponse's type parameter, so getData is typed without a raw supertype, and it reports the
 * GET_BILLING_ACCOUNTS type.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.networking.response.base.BaseResponse;

public class GetBillingAccountsResponse extends BaseResponse<GetBillingAccountsData> {

    @Expose
    @SerializedName("data")
    private GetBillingAccountsData billingAccountsData;

    @Override
    public GetBillingAccountsData getData() {
        return billingAccountsData;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.GET_BILLING_ACCOUNTS;
    }
}
