/*
 * Which speed test runs: one against the router (CPE) or Ookla's.
 */
package it.telnotor.myfastweb.model.enums;

public enum SpeedTestType {
    CPE,
    OOKLA
}
