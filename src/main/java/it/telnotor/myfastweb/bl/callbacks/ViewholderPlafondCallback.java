package it.telnotor.myfastweb.bl.callbacks;

import android.text.SpannableString;
import java.util.List;

/**
 * The texts worked out for one allowance row.
 */
public interface ViewholderPlafondCallback {
    /**
     * @param percentage the residual share, -1 for an unlimited allowance
     */
    void onProcessedPlafond(String value, String totalValue, String label, int percentage, List<String> includedPlafonds);
    void onProcessedExtra(String distanceClass, SpannableString usage);
}
