package it.telnotor.myfastweb.networking.response;

import serialization.RequestField;
import serialization.RequestFieldName;

import it.telnotor.myfastweb.model.SpeedTestResult;

import java.io.Serializable;
import java.util.List;

/**
 * Because this class is Serializable, each SpeedTestResult in the list must be serializable too,
 * or writing this object fails.
 */
public class GetSpeedTestResultData implements Serializable {

    @RequestField @RequestFieldName("speedTestResults")
    private List<SpeedTestResult> speedTestResults;

    public List<SpeedTestResult> getSpeedTestResults() {
        return speedTestResults;
    }

    @Override
    public String toString() {
        return "GetSpeedTestResultData{" +
                "speedTestResults=" + speedTestResults +
                '}';
    }
}
