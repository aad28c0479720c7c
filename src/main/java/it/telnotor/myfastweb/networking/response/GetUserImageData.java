/*
 * Holds the image as the single string found under "imageData", returned exactly as received.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetUserImageData {

    @Expose @SerializedName("imageData")
    private String imageData;

    public String getImageData() {
        return imageData;
    }
}
