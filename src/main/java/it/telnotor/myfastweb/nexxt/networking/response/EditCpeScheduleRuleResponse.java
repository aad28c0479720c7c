/*
 * Response for editing a schedule rule with no payload: getData yields null, and getType tags it
 * as ResponseType.CPE_EDIT_SCHEDULE_RULE so the base type can identify it.
 */
package it.telnotor.myfastweb.nexxt.networking.response;

import it.telnotor.myfastweb.networking.response.ResponseType;
import it.telnotor.myfastweb.networking.response.base.BaseResponse;

public final class EditCpeScheduleRuleResponse extends BaseResponse<Object> {
    @Override // it.telnotor.myfastweb.networking.response.base.BaseResponse
    public Object getData() {
        return null;
    }

    @Override // it.telnotor.myfastweb.networking.response.base.BaseResponse
    public ResponseType getType() {
        return ResponseType.CPE_EDIT_SCHEDULE_RULE;
    }
}
