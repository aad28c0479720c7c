package it.telnotor.myfastweb.bl.callbacks;

import it.telnotor.myfastweb.model.UsageDetail;

import java.util.List;

/**
 * Outcome of reading the usage detail of a line.
 */
public interface UsageDetailsCallbacks extends SessionManagementCallbacks {
    void onUsageDetailsReceived(List<UsageDetail> details);
    void onUsageDetailsFailed(String errorMessage);
}
