/*
 * Drives a light widget-style screen that shows a line's subscriptions, usage and recharge
 * options. Requests go to WidgetLightUsimDataBL, results return through the
 * WidgetLightUsimDataCallbacks methods, and the presenter pushes them to WidgetLightUsimDataView.
 * Subscriptions are ordered fixed-first, then one is selected from a deep-link number, a selection
 * saved for the same billing account, or the first FISSO entry. Usage callbacks store the dates,
 * last-update values and service types that onDetailBtnClicked later bundles, so details carry
 * data only after a usage result. FWA users skip these requests, and checkDeviceInfo's callbacks
 * record reachability in NexxtReachability.
 */
package it.telnotor.myfastweb.presenter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import kotlin.Pair;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.MainActivity;
import it.telnotor.myfastweb.activities.itf.WidgetLightUsimDataView;
import it.telnotor.myfastweb.bl.MaintenanceManager;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.bl.WidgetLightUsimDataBL;
import it.telnotor.myfastweb.bl.callbacks.WidgetLightUsimDataCallbacks;
import it.telnotor.myfastweb.model.BillingAccount;
import it.telnotor.myfastweb.model.BillingType;
import it.telnotor.myfastweb.model.DistanceClassUsageR3;
import it.telnotor.myfastweb.model.Line;
import it.telnotor.myfastweb.model.PlafondR3;
import it.telnotor.myfastweb.model.ServiceTypeObj;
import it.telnotor.myfastweb.model.SubscriptionR3;
import it.telnotor.myfastweb.model.enums.AuthScope;
import it.telnotor.myfastweb.model.enums.PlafondViewMode;
import it.telnotor.myfastweb.model.enums.ServiceType;
import it.telnotor.myfastweb.model.enums.SubscriptionR3Type;
import it.telnotor.myfastweb.nexxt.bl.NexxtServiceBL;
import it.telnotor.myfastweb.nexxt.bl.SessionManagerFwa;
import it.telnotor.myfastweb.nexxt.bl.callbacks.NexxtServiceCallbacks;
import it.telnotor.myfastweb.nexxt.model.DeviceInfoData;
import it.telnotor.myfastweb.nexxt.model.GetAllProfilesData;
import it.telnotor.myfastweb.nexxt.model.GetProfileData;
import it.telnotor.myfastweb.nexxt.model.NexxtData;
import it.telnotor.myfastweb.nexxt.utils.NexxtReachability;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.widget.utils.WidgetProviderUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the BL listener for both usage data and Nexxt device info, so the BL objects it creates
 * call back into this same instance.
 */
public class WidgetLightUsimDataPresenterImpl extends SessionManagementPresenterImpl implements WidgetLightUsimDataPresenter, WidgetLightUsimDataCallbacks, NexxtServiceCallbacks {

    private static final String TAG = WidgetLightUsimDataPresenterImpl.class.getSimpleName();
    private final WidgetLightUsimDataView mView;
    private final WidgetLightUsimDataBL widgetLightUsimDataBL;
    /**
     * Snapshot taken once in the constructor and used by the request methods;
     * checkPreviouslySelected, chooseActiveLine, checkDeviceInfo and
     * savePreviousSelectedSubscription read the current account from SessionManager again instead.
     */
    private final BillingAccount billingAccount;
    /**
     * These, together with startDate and endDate, are set only by the slot variant of
     * onUsageInfoDataAvailable when all four values arrive, and stay null until then.
     */
    private String mLastUpdateDay;
    private String mLastUpdateTime;
    /**
     * Rebuilt from each non-empty usage result; a null or empty result keeps the previous list.
     */
    private List<ServiceType> listServiceType;
    private String startDate;
    private String endDate;
    /**
     * Set through setDeepLinkNumber; while non-null, onGetSubscriptionDone selects only the
     * subscription whose line number equals it.
     */
    private String phoneNumberDeepLink = null;
    /**
     * JSON of the last FUP plafond list, null until onFupPlafondsListAvailable runs;
     * onBillshockLinkPressed passes it as a string extra.
     */
    private String storedPlafondsForThresholdActivity;

    public WidgetLightUsimDataPresenterImpl(WidgetLightUsimDataView view) {
        super(view);
        this.mView = view;
        this.billingAccount = SessionManager.getInstance().getCurrentBillingAccount();
        widgetLightUsimDataBL = new WidgetLightUsimDataBL(this);
    }

    /**
     * A saved selection is restored only if it was stored under the current billing account id,
     * compared case-insensitively; otherwise showLine picks the first FISSO subscription. With no
     * billing account nothing is shown.
     */
    private void checkPreviouslySelected(List<SubscriptionR3> subscriptionR3s) {
        BillingAccount billingAccount = SessionManager.getInstance().getCurrentBillingAccount();
        if (billingAccount != null) {
            Pair<String, SubscriptionR3> subscriptionPair = WidgetProviderUtils.checkExistenceOfPreviousSelectedSubscription(MyTelnotor.getGlobalContext());
            SubscriptionR3 currentSelected = null;
            if (subscriptionPair != null && subscriptionPair.getFirst() != null && subscriptionPair.getFirst().equalsIgnoreCase(billingAccount.getId())) {
                currentSelected = subscriptionPair.getSecond();
            }
            if (currentSelected != null) {
                mView.showSubscriptionInfo(currentSelected);
            } else {
                showLine(subscriptionR3s, true);
            }
        }

    }

    /**
     * Shows the first FISSO subscription when hasFixedLine is true, otherwise the first non-FISSO
     * one, and falls back to index 0 when none matches; for example [MOBILE, MOBILE] with
     * hasFixedLine true shows the first MOBILE. The list must be non-empty, which holds for its
     * only caller path through chooseActiveLine's non-empty branch.
     */
    private void showLine(List<SubscriptionR3> subscriptionR3s, boolean hasFixedLine) {
        for (SubscriptionR3 subscriptionR3 : subscriptionR3s) {
            if (hasFixedLine) {
                if (subscriptionR3.getType().equals(SubscriptionR3Type.FISSO)) {
                    mView.showSubscriptionInfo(subscriptionR3);
                    return;
                }
            } else {
                if (!subscriptionR3.getType().equals(SubscriptionR3Type.FISSO)) {
                    mView.showSubscriptionInfo(subscriptionR3);
                    return;
                }
            }
        }
        mView.showSubscriptionInfo(subscriptionR3s.get(0));
    }

    /**
     * Starts the asynchronous subscription request whose result arrives in onGetSubscriptionDone;
     * a null account snapshot is treated as an expired session.
     */
    private void doGetSubscriptionsApplight() {
        if (!SessionManager.getInstance().isFwaUser()) {
            if (billingAccount != null) {
                widgetLightUsimDataBL.doGetSubscriptionApplight(billingAccount);
            } else {
                widgetLightUsimDataBL.handleSessionExpired();
            }
        }
    }

    /**
     * Chooses which line of the account to request usage for; the result comes back through
     * onUsageInfoDataAvailable or onUsageInfoFailed.
     */
    private void doGetPlafondUsageInfo(String subscriptionNumber) {
        if (!SessionManager.getInstance().isFwaUser()) {
            List<Line> allLines = new ArrayList<>();
            if (billingAccount != null) {
                int pos = 0;
                if (subscriptionNumber != null && !subscriptionNumber.equals("")) {
                    // Fixed lines go in before mobile lines, so index positions count fixed lines
                    // first.
                    if (billingAccount.getFixedLines() != null && !billingAccount.getFixedLines().isEmpty()) {
                        allLines.addAll(billingAccount.getFixedLines());
                    }
                    if (billingAccount.getMobileLines() != null && !billingAccount.getMobileLines().isEmpty())
                        allLines.addAll(billingAccount.getMobileLines());
                    // Keeps the last matching index: fixed [A] and mobile [B, C] with number C
                    // give pos 2 and request C; with no match pos stays 0, the first fixed line.
                    for (int i = 0; i < allLines.size(); i++) {
                        if (allLines.get(i).getNumber().equals(subscriptionNumber))
                            pos = i;
                    }
                }
                if (!allLines.isEmpty()) {
                    widgetLightUsimDataBL.getPlafondUsageInfo(billingAccount.getId(), allLines.get(pos), billingAccount.getSegment());
                } else {
                    DLog.wtf(TAG, "no fixed lines, no mobile lines for this account?");
                }
            } else {
                widgetLightUsimDataBL.handleSessionExpired();
            }
        }

    }

    /**
     * Starts the subscription request and then, without waiting for it, picks the layout from the
     * account snapshot: no mobile lines gives the fixed layout, otherwise the mobile one. FWA
     * users only get showFwaInfo.
     */
    @Override
    public void getSubscriptions() {
        if (!SessionManager.getInstance().isFwaUser()) {
            doGetSubscriptionsApplight();
            if (billingAccount != null) {
                if (billingAccount.getMobileLines() == null || billingAccount.getMobileLines().isEmpty()) {
                    mView.showFixedLayout();
                    // The mobile-lines test repeats what the outer branch already guarantees, so
                    // beyond isFwaOnBf this hides the mobile layout only when the account has no
                    // fixed lines either.
                    if (SessionManager.getInstance().isFwaOnBf() && ((billingAccount.getMobileLines() == null || billingAccount.getMobileLines().isEmpty()) && (billingAccount.getFixedLines() == null || billingAccount.getFixedLines().isEmpty())))
                        mView.hideMobileLayout();
                } else
                    mView.showMobileLayout();
            } else {
                widgetLightUsimDataBL.handleSessionExpired();
            }
        } else
            mView.showFwaInfo();
    }

    /**
     * Both public entry points end in doGetPlafondUsageInfo with the same number.
     */
    @Override
    public void getSingleSubscription(String subscriptionNumber) {
        this.getUsageInfoForSubscription(subscriptionNumber);
    }

    @Override
    public void getUsageInfoForSubscription(String subscriptionNumber) {
        doGetPlafondUsageInfo(subscriptionNumber);
    }

    /**
     * FWA users are identified by the SessionManagerFwa billing account id plus IMSI with no CPE
     * IP, others by the current account's id and CPE IP with an empty IMSI. Results arrive through
     * the onDeviceInfo callbacks; an FWA user without a billing account id gets no request and no
     * callback.
     */
    @Override
    public void checkDeviceInfo() {
        if (SessionManager.getInstance().isFwaUser()) {
            String billingAccountId = SessionManagerFwa.INSTANCE.getBillingAccountId();
            if (billingAccountId != null) {
                String imsiFwa = SessionManagerFwa.INSTANCE.getImsi();
                new NexxtServiceBL(this).doNexxtDeviceInfo(billingAccountId, null, imsiFwa);
            }
        } else {
            BillingAccount billingAccount = SessionManager.getInstance().getCurrentBillingAccount();
            String billingAccountId = billingAccount.getId();
            String cpeIp = billingAccount.getCpeIp();
            new NexxtServiceBL(this).doNexxtDeviceInfo(billingAccountId, cpeIp, "");
        }
    }

    /**
     * Only type 0 does anything: the button spins 360 degrees about its centre every 1000 ms,
     * repeating without end, and the linear interpolator keeps the speed even across each loop.
     * Nothing here stops the animation.
     */
    @Override
    public void doAnimateImageView(int animationType, ImageView btnRefresh) {
        if (animationType == 0) {
            Animation ra = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            ra.setDuration(1000);
            ra.setInterpolator(new LinearInterpolator());
            ra.setRepeatCount(Animation.INFINITE);
            ra.setFillAfter(false);
            btnRefresh.startAnimation(ra);
        }
    }

    /**
     * Splits the cards three ways: PlafondR3 in STRING mode go to showLinearPlafonds,
     * DistanceClassUsageR3 go to showDistanceClassUsages, and PlafondR3 in any other mode are
     * returned for the caller to display; items of other types are dropped. For example [STRING
     * plafond, other plafond, DCU] shows one linear plafond and one DCU and returns [other
     * plafond]. A null input returns an empty list and shows nothing.
     */
    @Override
    public ArrayList<ServiceTypeObj> filterPlafonds(ArrayList<ServiceTypeObj> cardVisibilityList) {

        ArrayList<ServiceTypeObj> formalizedCardVisibilityList = new ArrayList<>();
        ArrayList<PlafondR3> cardPlafondList = new ArrayList<>();
        ArrayList<DistanceClassUsageR3> cardDcuList = new ArrayList<>();

        if (cardVisibilityList != null) {
            for (ServiceTypeObj serviceTypeFromFw : cardVisibilityList) {

                if (serviceTypeFromFw instanceof PlafondR3) {

                    if (((PlafondR3) serviceTypeFromFw).getPlafondViewMode() == PlafondViewMode.STRING) { //linear plafond
                        cardPlafondList.add((PlafondR3) serviceTypeFromFw);
                    } else {
                        formalizedCardVisibilityList.add(serviceTypeFromFw);
                    }

                } else if (serviceTypeFromFw instanceof DistanceClassUsageR3) { //dcu
                    cardDcuList.add((DistanceClassUsageR3) serviceTypeFromFw);
                }

            }
        }

        if (!cardPlafondList.isEmpty()) {
            // The line type comes from the line held by widgetLightUsimDataBL, the same line
            // onDetailBtnClicked sends.
            mView.showLinearPlafonds(widgetLightUsimDataBL.getLine().getType(), cardPlafondList);
        }

        if (!cardDcuList.isEmpty()) {
            mView.showDistanceClassUsages(cardDcuList);
        }

        return formalizedCardVisibilityList;
    }

    /**
     * Bundles the state left by the latest usage result; before one arrives the dates, update
     * values and service-type list are null. The service type is fixed to VOICE_VIDEO.
     */
    @Override
    public void onDetailBtnClicked() {

        Bundle extras = new Bundle();

        extras.putSerializable("extra_line", widgetLightUsimDataBL.getLine());
        extras.putSerializable("extra_service_type", ServiceType.VOICE_VIDEO);
        // The cast holds because listServiceType is only ever assigned a new ArrayList.
        extras.putSerializable("extra_list_service_type", (Serializable) listServiceType);
        extras.putSerializable("extra_start_date", startDate);
        extras.putSerializable("extra_end_date", endDate);
        extras.putSerializable("extra_last_update_today", mLastUpdateDay);
        extras.putSerializable("extra_last_update_time", mLastUpdateTime);

        mView.showUsageInfoDetails(extras);
    }

    /**
     * A silent failure shows nothing and leaves the current selection unchanged.
     */
    @Override
    public void onSubscriptionFailed(String errorMessage, boolean silent) {
        if (!silent)
            mView.showMessage(MyTelnotor.getGlobalContext().getString(R.string.error), errorMessage, MyTelnotor.getGlobalContext().getString(R.string.ok), null, null, null);
    }

    /**
     * Placeholders and the refresh indicator are cleared before the error dialog, so the screen
     * stops loading even when the failure is silent.
     */
    @Override
    public void onUsageInfoFailed(Line line, String errorMessage, boolean silent) {
        mView.hidePlaceHolders();
        mView.onRefreshCompleted();
        if (!silent)
            mView.showMessage(MyTelnotor.getGlobalContext().getString(R.string.error), errorMessage, MyTelnotor.getGlobalContext().getString(R.string.ok), null, null, null);
        onUsageInfoDataAvailable(-1, line, null, null, null, null, null, false);
    }

    /**
     * Empty body; only the overload with a slot argument updates the view.
     */
    @Override
    public void onUsageInfoDataAvailable(double credit, Line line, String startDate, String endDate, String lastUpdateDay, String lastUpdateTime, ArrayList<ServiceTypeObj> serviceTypeObjArrayList, boolean doNotShowRefresh) {

    }

    /**
     * Dates are stored and showTimes runs only when all four time values are present;
     * doNotShowRefresh replaces the day with the "today" label. line and its billing type must be
     * non-null because both are dereferenced.
     */
    @Override
    public void onUsageInfoDataAvailable(double credit, Line line, String startDate, String endDate, String lastUpdateDay, String lastUpdateTime, ArrayList<ServiceTypeObj> serviceTypeObjArrayList, boolean doNotShowRefresh, int slot) {

        if (startDate != null && endDate != null && lastUpdateDay != null && lastUpdateTime != null) {
            if (doNotShowRefresh)
                lastUpdateDay = MyTelnotor.getGlobalContext().getString(R.string.label_lastupdate_today);

            this.startDate = startDate;
            this.endDate = endDate;
            this.mLastUpdateDay = lastUpdateDay;
            this.mLastUpdateTime = lastUpdateTime;

            mView.showTimes(slot);
        }

        BillingType billingType = line.getBillingType();
        // Prepaid lines show the recharge button, enabled only while maintenance is off; any other
        // billing type hides it.
        if (billingType.equals(BillingType.PRE)) {
            mView.setRechargeBtnVisible(true);
            mView.setRechargeBtnEnabled(!MaintenanceManager.getInstance().isMaintenanceOn());
        } else
            mView.setRechargeBtnVisible(false);

        // A line missing its number or type gets a generic error dialog instead of showUsimData,
        // while the rest of the screen still updates.
        if (line.getNumber() != null && line.getType() != null)
            mView.showUsimData(billingType, line.getNumber(), line.getType(), line.getStatus(), credit);
        else
            mView.showMessage(MyTelnotor.getGlobalContext().getString(R.string.error), MyTelnotor.getGlobalContext().getResources().getString(R.string.error_something_went_wrong), MyTelnotor.getGlobalContext().getString(R.string.ok), null, null, null);

        if (serviceTypeObjArrayList != null && !serviceTypeObjArrayList.isEmpty()) {
            listServiceType = new ArrayList<>();
            for (ServiceTypeObj serviceTypeObj : serviceTypeObjArrayList) {
                // valueOf needs the exact enum constant name and throws IllegalArgumentException
                // for any other string.
                ServiceType serviceType = ServiceType.valueOf(serviceTypeObj.getServiceType());
                listServiceType.add(serviceType);
            }
        }
        // Runs even when the list is null or empty, so the view receives that value as is.
        mView.showItems(serviceTypeObjArrayList);
        mView.hidePlaceHolders();
        mView.toggleRechargeBanner(credit);
    }

    /**
     * In light scope the deep link is sent as an explicit MainActivity intent, and only once a
     * configuration is loaded; otherwise nothing happens. FLAG_ACTIVITY_NEW_TASK lets the intent
     * start from the application context. Other scopes hand the bare URI to launchDeepLink.
     */
    @Override
    public void onRechargeLinkClicked() {
        if (AuthScope.light.equals(SessionManager.getInstance().getScope())) {
            if (SessionManager.getInstance().getConfiguration() != null) {
                Intent intentRicarica = new Intent(MyTelnotor.getGlobalContext(), MainActivity.class);
                Uri deepLinkUri = Uri.parse("mfapp://ricarica");
                intentRicarica.setData(deepLinkUri);
                intentRicarica.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mView.internalDeepLink(intentRicarica);
            }
        } else {
            Uri openURL = Uri.parse("mfapp://ricarica");
            mView.launchDeepLink(openURL);
        }
    }

    /**
     * Reorders subscriptions so FISSO entries come first, each group keeping its order: [M1, F1,
     * M2, F2] becomes [F1, F2, M1, M2]. A null or empty result falls through to chooseActiveLine,
     * which rebuilds subscriptions from the billing account.
     */
    @Override
    public void onGetSubscriptionDone(List<SubscriptionR3> subscriptionR3s) {
        if (subscriptionR3s != null && !subscriptionR3s.isEmpty()) {
            List<SubscriptionR3> sortedSubscriptionList = new ArrayList<>();
            List<SubscriptionR3> otherType = new ArrayList<>();

            for (int i = 0; i < subscriptionR3s.size(); i++) {
                SubscriptionR3 currentSub = subscriptionR3s.get(i);

                if (currentSub.getType() == SubscriptionR3Type.FISSO)
                    sortedSubscriptionList.add(currentSub);
                else
                    otherType.add(currentSub);
            }

            sortedSubscriptionList.addAll(otherType);

            // With a deep-link number only the first subscription whose line number matches is
            // selected, and only then is the list shown.
            if (phoneNumberDeepLink != null) {
                for (int i = 0; i < sortedSubscriptionList.size(); i++) {
                    if (sortedSubscriptionList.get(i).getLine().getNumber().equals(phoneNumberDeepLink)) {
                        chooseActiveLine(null, sortedSubscriptionList.get(i));
                        mView.showSubscriptions(sortedSubscriptionList);
                        break;
                    }
                }
            } else {
                // Without a deep link the list is shown first and the selection then comes from a
                // saved choice or the first fixed line.
                mView.showSubscriptions(sortedSubscriptionList);
                chooseActiveLine(sortedSubscriptionList, null);
            }
        } else
            chooseActiveLine(subscriptionR3s, null);
    }

    @Override
    public void onFupPlafondsListAvailable(List<PlafondR3> plafondList) {
        // Serialized to a JSON string so it can travel as a Bundle string extra.
        storedPlafondsForThresholdActivity = new Gson().toJson(plafondList);
    }

    @Override
    public void onBillshockLinkPressed(int recyclerOrientation, int visualOrganizationType) {
        Bundle extras = new Bundle();
        extras.putString("extra_threshold_plafondstring", storedPlafondsForThresholdActivity);
        extras.putInt("extra_recyclerview_orientation", recyclerOrientation);
        extras.putInt("extra_viewholder_visual_organization", visualOrganizationType);
        extras.putBoolean("extra_toolbar_visible", true);
        extras.putBoolean("extra_toolbar_normal_icon", true);
        extras.putBoolean("extra_transparent_background", false);

        mView.showUsageInfoForeignDetails(extras);
    }

    /**
     * refreshType is not read; both the subscription and usage requests are re-issued, the usage
     * one with an empty number.
     */
    @Override
    public void onRefresh(int refreshType) {
        doGetSubscriptionsApplight();
        doGetPlafondUsageInfo("");
    }

    /**
     * When the server returns no subscriptions, they are synthesized from the account's lines,
     * mobile first and then fixed, and the recursive call, whose list is non-empty, goes straight
     * to startChecking. The synthesized list is shown even if it is empty; FWA users get nothing.
     */
    private void chooseActiveLine(List<SubscriptionR3> subscriptionR3s, SubscriptionR3 currentChecked) {
        if (!SessionManager.getInstance().isFwaUser()) {
            if (subscriptionR3s == null || subscriptionR3s.isEmpty()) {
                BillingAccount billingAccount = SessionManager.getInstance().getCurrentBillingAccount();
                if (billingAccount != null) {
                    List<SubscriptionR3> subscriptionr3List = new ArrayList<>();
                    if (billingAccount.getMobileLines() != null && !billingAccount.getMobileLines().isEmpty()) {
                        for (Line line : billingAccount.getMobileLines()) {
                            SubscriptionR3 subscriptionR3 = new SubscriptionR3();
                            // A new Line carrying only number, type, billing type and status, so
                            // the account's own Line objects are not attached to the synthesized
                            // subscriptions.
                            Line l = new Line(line.getNumber(), line.getType(), line.getBillingType(), line.getStatus());
                            subscriptionR3.setLine(l);
                            subscriptionR3.setType(SubscriptionR3Type.MOBILE);
                            subscriptionr3List.add(subscriptionR3);
                        }
                    }
                    if (billingAccount.getFixedLines() != null && !billingAccount.getFixedLines().isEmpty()) {
                        for (Line line : billingAccount.getFixedLines()) {
                            SubscriptionR3 subscriptionR3 = new SubscriptionR3();
                            Line l = new Line(line.getNumber(), line.getType(), line.getBillingType(), line.getStatus());
                            subscriptionR3.setLine(l);
                            subscriptionR3.setType(SubscriptionR3Type.FISSO);
                            subscriptionr3List.add(subscriptionR3);
                        }
                    }
                    if (!subscriptionr3List.isEmpty()) {
                        // Recursion is one level deep because the list passed here is non-empty.
                        chooseActiveLine(subscriptionr3List, currentChecked);
                    }

                    mView.showSubscriptions(subscriptionr3List);
                }
            } else {
                startChecking(subscriptionR3s, currentChecked);
            }
        }
    }

    /**
     * An explicit choice, such as the deep-link match, wins; otherwise the saved or fixed-first
     * fallback applies.
     */
    private void startChecking(List<SubscriptionR3> subscriptionR3s, SubscriptionR3 currentChecked) {
        if (currentChecked != null) {
            mView.showSubscriptionInfo(currentChecked);
        } else {
            checkPreviouslySelected(subscriptionR3s);
        }
    }

    @Override
    public void setDeepLinkNumber(String mPhoneNumberDeepLink) {
        this.phoneNumberDeepLink = mPhoneNumberDeepLink;
    }

    /**
     * Stored under the current billing account id, which is what checkPreviouslySelected compares
     * against; nothing is saved without an account.
     */
    @Override
    public void savePreviousSelectedSubscription(SubscriptionR3 currentNumber) {
        BillingAccount billingAccount = SessionManager.getInstance().getCurrentBillingAccount();
        if (billingAccount != null)
            WidgetProviderUtils.savePreviousSelectedSubscription(MyTelnotor.getGlobalContext(), billingAccount.getId(), currentNumber);
    }

    /**
     * Success marks the reachability request as completed and the device reachable; the two
     * failure callbacks only set reachability to false and leave the request status unchanged.
     */
    @Override
    public void onDeviceInfoSuccess(DeviceInfoData deviceInfoData) {
        NexxtReachability nexxtReachability = NexxtReachability.INSTANCE;
        nexxtReachability.setReachabilityRequestStatus(true);
        nexxtReachability.setNexxtReachability(true);
        mView.onNexxtReachable(true);
    }

    @Override
    public void onDeviceInfoFailed(boolean reachabilityRequestStatus, String errorMessage) {
        NexxtReachability nexxtReachability = NexxtReachability.INSTANCE;
        nexxtReachability.setNexxtReachability(false);
        mView.onNexxtReachable(false);
    }

    @Override
    public void onDeviceInfoFailedErrorResponse(String errorResponse) {
        NexxtReachability nexxtReachability = NexxtReachability.INSTANCE;
        nexxtReachability.setNexxtReachability(false);
        mView.onNexxtReachable(false);
    }

    /**
     * The remaining NexxtServiceCallbacks have empty bodies; this presenter only issues
     * device-info requests.
     */
    @Override
    public void onGenericSuccess(NexxtData nexxtData) {

    }

    @Override
    public void onGetAllProfilesSuccess(GetAllProfilesData getAllProfilesData) {

    }

    @Override
    public void onGetProfileSuccess(@NonNull GetProfileData getProfileData) {

    }

    @Override
    public void onGenericError(String errorMessage) {

    }
}
