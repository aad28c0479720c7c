/*
 * Contract the home screen uses to drive its presenter: it hands over its arguments and lifecycle
 * events, asks for widgets and notifications, and forwards user actions, permission outcomes and
 * results of screens it started.
 */
package it.telnotor.myfastweb.presenter;

import android.content.Intent;
import android.os.Bundle;

import it.telnotor.myfastweb.model.BillingType;
import it.telnotor.myfastweb.model.enums.LineType;

/**
 * What the home screen asks of its presenter.
 */
public interface HomePresenter {
    void init(Bundle arguments);
    void loadHomeWidgets(Bundle args);
    void onDataForLastInvoiceReady(BillingType type, String status, LineType lineType);
    void doRefreshNotifications();
    void getNotifications();
    void checkRatingDialog();
    void goToProfile();
    void onLineChanged();
    void setLocationPermissionGranted(boolean granted);
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
