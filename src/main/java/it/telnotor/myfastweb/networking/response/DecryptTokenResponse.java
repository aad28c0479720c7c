package it.telnotor.myfastweb.networking.response;

import annotations.RequestField;
import annotations.RequestFieldName;

import it.reply.livereplylib.networking.response.base.GenericResponse;

public class DecryptTokenResponse extends GenericResponse {

    @RequestField
    @RequestFieldName("data")
    private DecryptTokenData decryptTokenData;

    public DecryptTokenData getData() {
        return decryptTokenData;
    }

    @Override
    public Object getType() {
        return ResponseType.DECRYPT_TOKEN;
    }
}
