/*
 * Declares the calls the lines and usage widget of the light SIM home makes into its presenter:
 * loading subscriptions and their usage, refreshing, and navigating to details, recharge and
 * spending limits.
 */
package it.telnotor.myfastweb.presenter;

import android.widget.ImageView;

import it.telnotor.myfastweb.model.ServiceTypeObj;
import it.telnotor.myfastweb.model.SubscriptionR3;

import java.util.ArrayList;

/**
 * What the lines and usage widget of the light (SIM) home asks of its presenter.
 */
public interface WidgetLightUsimDataPresenter {
    void getSubscriptions();
    /**
     * Subscriptions are identified by their number as a string, both here and in the usage request
     * below.
     */
    void getSingleSubscription(String subscriptionNumber);
    void getUsageInfoForSubscription(String subscriptionNumber);
    void checkDeviceInfo();
    void doAnimateImageView(int animationType, ImageView btnRefresh);
    ArrayList<ServiceTypeObj> filterPlafonds(ArrayList<ServiceTypeObj> cardVisibilityList);
    void onDetailBtnClicked();
    void onRechargeLinkClicked();
    void onBillshockLinkPressed(int recyclerOrientation, int visualOrganizationType);
    void onRefresh(int refreshType);
    /**
     * A number received through a deep link, kept so that later subscription handling can use it.
     */
    void setDeepLinkNumber(String phoneNumberDeepLink);
    void savePreviousSelectedSubscription(SubscriptionR3 currentNumber);
}
