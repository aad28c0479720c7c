/*
 * WowfiUsageDetailsBL calls the first method with the response data when the result code is 0. It
 * calls the second with the text to show for failures not handled as session or maintenance cases.
 */
package it.telnotor.myfastweb.bl.callbacks;

import it.telnotor.myfastweb.networking.response.WowfiUsageDetailsData;

/**
 * Outcome of reading the WOW-Fi traffic.
 */
public interface WowfiUsageDetailsCallbacks extends SessionManagementCallbacks {
    void onWowfiUsageDetailsReceived(WowfiUsageDetailsData data);
    void onWowfiUsageDetailsFailed(String errorMessage);
}
