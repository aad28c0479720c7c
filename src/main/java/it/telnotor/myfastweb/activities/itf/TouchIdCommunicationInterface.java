package it.telnotor.myfastweb.activities.itf;

/**
 * Answers of the biometric activation popups to the screen that showed them.
 */
public interface TouchIdCommunicationInterface {
    void continueLogin();

    void doActivateTouchId();

    void doNotActivateTouchId();
}
