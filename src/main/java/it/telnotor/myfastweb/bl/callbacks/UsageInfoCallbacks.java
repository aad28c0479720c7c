/*
 * Receives a line's usage on success or an error text on failure. A success carries the line, its
 * plan code, the services and a threshold given as number, cost text and type.
 */
package it.telnotor.myfastweb.bl.callbacks;

import it.telnotor.myfastweb.model.Line;
import it.telnotor.myfastweb.model.UsageServiceInfoR3;

import java.util.List;

/**
 * Outcome of reading the usage of a line.
 */
public interface UsageInfoCallbacks extends SessionManagementCallbacks {
    void onUsageInfoReceived(Line line, String planCode, List<UsageServiceInfoR3> services, double threshold, String thresholdCost, String thresholdType);
    void onUsageInfoFailed(String error);
}
