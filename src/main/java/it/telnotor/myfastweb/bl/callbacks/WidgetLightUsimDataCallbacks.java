/*
 * Receives the light home data: the subscriptions, and per line the credit, period dates, last
 * update day and time, and service types. It also receives the FUP allowances list. Each of the
 * two failure callbacks carries a silent flag next to its message.
 */
package it.telnotor.myfastweb.bl.callbacks;

import it.telnotor.myfastweb.model.Line;
import it.telnotor.myfastweb.model.PlafondR3;
import it.telnotor.myfastweb.model.ServiceTypeObj;
import it.telnotor.myfastweb.model.SubscriptionR3;
import java.util.ArrayList;
import java.util.List;

/**
 * Outcome of reading the lines and usage of the light (SIM) home.
 */
public interface WidgetLightUsimDataCallbacks extends SessionManagementCallbacks {
    void onGetSubscriptionDone(List<SubscriptionR3> subscriptions);
    void onSubscriptionFailed(String errorMessage, boolean silent);
    /**
     * The failure names the line it belongs to, so other lines' data can stay on screen.
     */
    void onUsageInfoFailed(Line line, String errorMessage, boolean silent);
    void onUsageInfoDataAvailable(double credit, Line line, String startDate, String endDate, String lastUpdateDay, String lastUpdateTime, ArrayList<ServiceTypeObj> serviceTypeObjArrayList, boolean doNotShowRefresh);
    /**
     * Identical to the overload above except for the extra int slot argument.
     */
    void onUsageInfoDataAvailable(double credit, Line line, String startDate, String endDate, String lastUpdateDay, String lastUpdateTime, ArrayList<ServiceTypeObj> serviceTypeObjArrayList, boolean doNotShowRefresh, int slot);
    void onFupPlafondsListAvailable(List<PlafondR3> plafondList);
}
