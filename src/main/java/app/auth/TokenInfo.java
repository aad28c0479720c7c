package app.auth;

import com.google.gson.annotations.SerializedName;

public class TokenInfo {

    @SerializedName("expireTime")
    private long expireTime;

    @SerializedName("token")
    private String token;

    // Gets the token string
    public String getToken() {
        return token;
    }

    // Gets the token expiry timestamp
    public long getExpireTime() {
        return expireTime;
    }

    // Sets the token expiry timestamp
    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    // Sets the token string
    public void setToken(String token) {
        this.token = token;
    }
}
