package it.telnotor.myfastweb.activities.view;

import android.app.PendingIntent;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * A home-screen widget fed by its presenter: the usage data, or a failure message.
 */
public interface WidgetView {
    void showWidgetData(String phoneNumber, String planName, String startDate, String endDate, String lastUpdate, String credit, ArrayList<Bundle> keys);

    void showFailureLayout(String koMessage, boolean showButton, String koButtonText, int koButtonAction, PendingIntent clickPendingIntent);

    void setPlafondClickIntents(int index, PendingIntent clickPendingIntent);

    PendingIntent createRefreshIntent();
}
