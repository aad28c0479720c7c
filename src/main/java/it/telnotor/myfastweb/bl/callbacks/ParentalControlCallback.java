package it.telnotor.myfastweb.bl.callbacks;

import it.telnotor.myfastweb.networking.response.ParentalControlItem;
import java.util.List;

/**
 * Outcome of reading and setting the parental control of the lines.
 */
public interface ParentalControlCallback extends SessionManagementCallbacks {
    void onGetParentalControlSuccess(List<ParentalControlItem> parentalControlItems);
    void onGetParentalControlError(String error);
    void onSetParentalControlSuccess(int status);
    void onSetParentalControlError(String error);
}
