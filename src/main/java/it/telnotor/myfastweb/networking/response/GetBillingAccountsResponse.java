package it.telnotor.myfastweb.networking.response;

import annotations.RequestField;
import annotations.RequestFieldName;

import it.telnotor.myfastweb.networking.response.base.BaseResponse;

public class GetBillingAccountsResponse extends BaseResponse<GetBillingAccountsData> {

    @RequestField
    @RequestFieldName("data")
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
