/*
 * Requests a user image for a billing account, described by segment, gender, size and shape. The
 * constructor passes the user-image service and GetUserImageResponse to the base class and stores
 * the five values that Gson writes into the body. Each reply or failure goes to the Volley
 * listener pair.
 */
package it.telnotor.myfastweb.networking.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.volley.Response;

import it.telnotor.myfastweb.model.enums.Gender;
import it.telnotor.myfastweb.model.enums.Segment;
import it.telnotor.myfastweb.model.enums.Shape;
import it.telnotor.myfastweb.model.enums.Size;
import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.GetUserImageResponse;

public class GetUserImageRequest extends BaseFallbackCacheRequest {

    public GetUserImageRequest(String billingAccountId, Segment segment, Gender gender, Size size, Shape shape,
            Response.Listener listener, Response.ErrorListener errorListener) {
        super(Services.SERVICE_GET_USER_IMAGE, GetUserImageResponse.class, listener, errorListener);

        this.billingAccountId = billingAccountId;
        this.segment = segment;
        this.gender = gender;
        this.size = size;
        this.shape = shape;

    }

    @Expose
    @SerializedName("billingAccountId")
    private String billingAccountId;

    @Expose
    @SerializedName("segment")
    private Segment segment;

    /**
     * gender, size and shape are enums, each written as its constant name unless the constant
     * declares its own SerializedName. A null argument leaves its key out under Gson's default
     * settings.
     */
    @Expose
    @SerializedName("gender")
    private Gender gender;

    @Expose
    @SerializedName("size")
    private Size size;

    @Expose
    @SerializedName("shape")
    private Shape shape;

}
