/*
 * Gson-built response holding GetSpeedTestSettingsData under the JSON field data; getData returns
 * it with its concrete type and getType tags the response as GET_SPEED_TEST_SETTINGS.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.networking.response.base.BaseResponse;

public class GetSpeedTestSettingsResponse extends BaseResponse
{
    @Expose
    @SerializedName("data")
    private GetSpeedTestSettingsData data;

    @Override
    public GetSpeedTestSettingsData getData()
    {
        return data;
    }

    @Override
    public ResponseType getType()
    {
        return ResponseType.GET_SPEED_TEST_SETTINGS;
    }
}
