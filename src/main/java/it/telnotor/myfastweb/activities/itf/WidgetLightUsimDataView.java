/*
 * Declares the view contract for a usage widget covering both mobile and fixed lines. It sets
 * recharge button state and shows usage, subscription and plafond lists. It switches between
 * mobile and fixed layouts and offers deep-link navigation. showTimes is overloaded with unrelated
 * argument sets, so callers select behaviour by argument types rather than by name.
 */
package it.telnotor.myfastweb.activities.itf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import it.telnotor.myfastweb.activities.itf.base.BaseView;
import it.telnotor.myfastweb.model.BillingType;
import it.telnotor.myfastweb.model.DistanceClassUsageR3;
import it.telnotor.myfastweb.model.PlafondR3;
import it.telnotor.myfastweb.model.ServiceTypeObj;
import it.telnotor.myfastweb.model.SubscriptionR3;
import it.telnotor.myfastweb.model.enums.LineType;

import java.util.ArrayList;
import java.util.List;

public interface WidgetLightUsimDataView extends BaseView{
    void setRechargeBtnVisible(boolean isLterBilled);

    void setRechargeBtnEnabled(boolean enabled);

    void showItems(ArrayList<ServiceTypeObj> items);

    /**
     * Takes an int named isInCooldown rather than a boolean, so how non-zero values are read is
     * left to the implementation.
     */
    void showTimes(int isInCooldown);

    void showUsimData(BillingType lteBillingType, String number, LineType lineType, String packetsLeft, double threshold);

    void hideMobileLayout();

    void showSubscriptionInfo(SubscriptionR3 subscription);

    void showDistanceClassUsages(List<DistanceClassUsageR3> distanceClassUsageList);

    void showLinearPlafonds(LineType lineType, List<PlafondR3> plafondList);

    void showFixedLayout();

    void onNexxtReachable(boolean reachable);

    void showSubscriptions(List<SubscriptionR3> activeSubscriptionList);

    void onRefreshCompleted();

    void showTimes(String fixedNumber, String fixedSubscriptionName, String alias, String customerId);

    void overridePendingTransition();

    void internalDeepLink(Intent intent);

    @Override
    void launchDeepLink(Uri uri);

    void showFwaInfo();

    /**
     * threshold is a boxed Double here, unlike the primitive double in showUsimData, so it may
     * arrive as null.
     */
    void toggleRechargeBanner(Double threshold);

    void showUsageInfoDetails(Bundle myData);

    void showMobileLayout();

    void hidePlaceHolders();

    void showUsageInfoForeignDetails(Bundle myData);
}
