package it.telnotor.myfastweb.networking.response;

import serialization.RequestField;
import serialization.RequestFieldName;

import it.telnotor.myfastweb.model.UserInfo;

public class GetUserInfoData {

    /**
     * Holds the single UserInfo object found under the key "userInfo".
     */
    @RequestField @RequestFieldName("userInfo")
    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
