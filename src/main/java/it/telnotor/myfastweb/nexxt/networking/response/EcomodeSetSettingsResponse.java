/*
 * Response to an eco mode settings update that carries no payload: getData yields null, and
 * getType tags it as ResponseType.SEVEN_ECOMODE_SET_SETTINGS for identification.
 */
package it.telnotor.myfastweb.nexxt.networking.response;

import it.telnotor.myfastweb.networking.response.ResponseType;
import it.telnotor.myfastweb.networking.response.base.BaseResponse;

public final class EcomodeSetSettingsResponse extends BaseResponse<Object> {
    @Override // it.telnotor.myfastweb.networking.response.base.BaseResponse
    public Object getData() {
        return null;
    }

    @Override // it.telnotor.myfastweb.networking.response.base.BaseResponse
    public ResponseType getType() {
        return ResponseType.SEVEN_ECOMODE_SET_SETTINGS;
    }
}
