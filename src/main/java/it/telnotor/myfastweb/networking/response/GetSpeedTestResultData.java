/*
 * Holds the "speedTestResults" array; because the class is Serializable, an instance serializes
 * only if its list and elements are serializable too.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.model.SpeedTestResult;

import java.io.Serializable;
import java.util.List;

public class GetSpeedTestResultData implements Serializable {

    @Expose @SerializedName("speedTestResults")
    private List<SpeedTestResult> speedTestResults;

    public List<SpeedTestResult> getSpeedTestResults() {
        return speedTestResults;
    }

    /**
     * Prints the list through its own toString, so each element's toString appears, or null if the
     * key was absent.
     */
    @Override
    public String toString() {
        return "GetSpeedTestResultData{" +
                "speedTestResults=" + speedTestResults +
                '}';
    }
}
