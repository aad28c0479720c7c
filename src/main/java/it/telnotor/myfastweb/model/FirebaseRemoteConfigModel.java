package it.telnotor.myfastweb.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The banner configuration held in Firebase Remote Config as JSON ("bannerConfigDev" /
 * "bannerConfigProd").
 */
public class FirebaseRemoteConfigModel {
    @Expose
    @SerializedName("banners")
    private List<RemoteConfigBanner> banners;

    public List<RemoteConfigBanner> getBanners() {
        return banners;
    }
}
