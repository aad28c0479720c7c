/*
 * Declares the two results a consumptions request reports: the loaded GetConsConsumptionsData, or
 * an error message.
 */
package it.telnotor.myfastweb.bl.callbacks;

import it.telnotor.myfastweb.networking.response.GetConsConsumptionsData;

public interface ConsConsumptionsCallbacks extends SessionManagementCallbacks {
    void onConsConsumptionsAvailable(GetConsConsumptionsData data);
    void onConsConsumptionsFailed(String error);
}
