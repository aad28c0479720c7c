/*
 * Callback contract for CPE schedule-rule and eco-settings operations: loading, adding, editing
 * and deleting a rule, and reading or setting eco settings. Each operation has one success
 * callback and two failure callbacks, ...Failed and ...FailedErrorResponse. Only the add and edit
 * failures carry an int code with the message. Only the two reads deliver data on success. Session
 * callbacks come from SessionManagementCallbacks.
 */
package it.telnotor.myfastweb.nexxt.bl.callbacks;

import it.telnotor.myfastweb.bl.callbacks.SessionManagementCallbacks;
import it.telnotor.myfastweb.nexxt.model.CpeScheduleRuleData;
import it.telnotor.myfastweb.nexxt.model.EcoSettingsData;

public interface SevenServiceCallbacks extends SessionManagementCallbacks {
    void onCpeAddScheduleRuleDataSuccess();

    void onCpeAddScheduleRuleFailed(int code, String message);

    void onCpeAddScheduleRuleFailedErrorResponse(int code, String message);

    void onCpeDeleteScheduleRuleDataSuccess();

    void onCpeDeleteScheduleRuleFailed(String message);

    void onCpeDeleteScheduleRuleFailedErrorResponse(String message);

    void onCpeEditScheduleRuleDataSuccess();

    void onCpeEditScheduleRuleFailed(int code, String message);

    void onCpeEditScheduleRuleFailedErrorResponse(int code, String message);

    void onCpeScheduleRuleDataSuccess(CpeScheduleRuleData cpeScheduleRuleData);

    void onCpeScheduleRuleFailed(String message);

    void onCpeScheduleRuleFailedErrorResponse(String message);

    void onEcoSetSettingsFailed(String message);

    void onEcoSetSettingsFailedErrorResponse(String message);

    void onEcoSetSettingsSuccess();

    void onEcoSettingsFailed(String message);

    void onEcoSettingsFailedErrorResponse(String message);

    void onEcoSettingsSuccess(EcoSettingsData ecoSettingsData);
}
