package it.telnotor.myfastweb.nexxt.bl.callbacks;

import it.telnotor.myfastweb.bl.callbacks.SessionManagementCallbacks;
import it.telnotor.myfastweb.nexxt.model.DeviceInfoData;
import it.telnotor.myfastweb.nexxt.model.GetAllProfilesData;
import it.telnotor.myfastweb.nexxt.model.GetProfileData;
import it.telnotor.myfastweb.nexxt.model.NexxtData;

/**
 * Results of the router calls shared by several screens: device info, profiles and the generic
 * ones.
 */
public interface NexxtServiceCallbacks extends SessionManagementCallbacks {
    void onDeviceInfoSuccess(DeviceInfoData data);

    /**
     * isRetry is true when the router is not reachable yet (code 194).
     */
    void onDeviceInfoFailed(boolean isRetry, String errorMessage);

    void onDeviceInfoFailedErrorResponse(String errorMessage);

    void onGetAllProfilesSuccess(GetAllProfilesData data);

    void onGetProfileSuccess(GetProfileData data);

    void onGenericSuccess(NexxtData data);

    void onGenericError(String errorMessage);
}
