/*
 * States a speed-test progress display can be in, including cancel and loading.
 */
package it.telnotor.myfastweb.model.enums;

public enum SpeedTestProgressState {
    SLOW,
    FAST,
    CANCEL,
    LOADING
}
