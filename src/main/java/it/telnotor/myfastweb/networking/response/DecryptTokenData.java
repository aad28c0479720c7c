package it.telnotor.myfastweb.networking.response;

import annotations.RequestField;
import annotations.RequestFieldName;

public class DecryptTokenData {

    @RequestField
    @RequestFieldName("decryptedToken")
    private String decryptedToken;

    public String getDecryptedToken(){
        return decryptedToken;
    }

}
