/*
 * Wraps the one UserInfo object found under "userInfo"; the getter returns null when the key is
 * absent.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.model.UserInfo;

public class GetUserInfoData {

    @Expose @SerializedName("userInfo")
    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
