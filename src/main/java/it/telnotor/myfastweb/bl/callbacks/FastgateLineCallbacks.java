/*
 * Declares the listener that hears how speed-test work on the line ended: settings loaded or not,
 * results or an error, a failed run, and settings saved or not. Each failure arrives as a message
 * string.
 */
package it.telnotor.myfastweb.bl.callbacks;

import it.telnotor.myfastweb.model.SpeedTestSettings;
import it.telnotor.myfastweb.model.SpeedTestValue;

import java.util.List;

public interface FastgateLineCallbacks extends SessionManagementCallbacks {
  void onSpeedTestSettingsAvailable(SpeedTestSettings speedTestSettings);
  void onSpeedTestSettingsUnavailable(String message);

  /**
   * Download and upload arrive as separate series, each given as a list of values plus its average
   * and maximum.
   */
  void onSpeedTestResultsAvailable(List<SpeedTestValue> speedTestDownloadValues, double speedTestDownloadAverage, double speedTestDownloadMaximum,
                                   List<SpeedTestValue> speedTestUploadValues, double speedTestUploadAverage, double speedTestUploadMaximum);
  void onSpeedTestResultsError(String message);

  void onPerformSpeedTestFailed(String message);

  void onSpeedTestSettingsSaved();
  void onSpeedTestSaveFailed(String message);
}
