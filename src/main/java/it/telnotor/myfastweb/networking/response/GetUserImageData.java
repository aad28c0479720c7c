package it.telnotor.myfastweb.networking.response;

import serialization.RequestField;
import serialization.RequestFieldName;

public class GetUserImageData {

    /**
     * The image content arrives as a String under "imageData"; nothing here decodes it.
     */
    @RequestField @RequestFieldName("imageData")
    private String imageData;

    public String getImageData() {
        return imageData;
    }
}
