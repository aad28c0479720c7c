package it.telnotor.myfastweb.bl.callbacks;

import it.telnotor.myfastweb.model.PhoneCall;

import java.util.List;

/**
 * Outcome of reading the router's call log and of deleting a call from it.
 */
public interface FastgatePhoneCallbacks extends SessionManagementCallbacks {
    void onPhoneCallsReceived(List<PhoneCall> phoneCalls);
    void onPhoneCallDeleted(PhoneCall phoneCall);
    void onPhoneCallsFailed(String errorMessage);
}
