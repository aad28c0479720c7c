/*
 * Fetches a billing account's subscriptions and one line's usage counters for a light widget, and
 * hands the results to a callbacks object. Each public entry point builds a request whose listener
 * holds this object only weakly. When the request says to use the fallback cache, no network call
 * is made: cached data is used if it parses, otherwise the error path runs. Listeners sort results
 * by code: 4 expires the session, 54 and 55 mean maintenance, any other non-zero code goes to an
 * error handler that tries the fallback cache before reporting failure. The request fields and the
 * line field are set by the entry points and read later by the handlers, so an entry point must
 * run before its handlers.
 */
package it.telnotor.myfastweb.bl;

import android.text.format.DateUtils;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.bl.callbacks.WidgetLightUsimDataCallbacks;
import it.telnotor.myfastweb.model.BillingAccount;
import it.telnotor.myfastweb.model.BillingType;
import it.telnotor.myfastweb.model.DistanceClassUsageR3;
import it.telnotor.myfastweb.model.Line;
import it.telnotor.myfastweb.model.Maintenance;
import it.telnotor.myfastweb.model.PlafondR3;
import it.telnotor.myfastweb.model.ServiceTypeObj;
import it.telnotor.myfastweb.model.SubscriptionR3;
import it.telnotor.myfastweb.model.UsageServiceInfoR3;
import it.telnotor.myfastweb.model.enums.Segment;
import it.telnotor.myfastweb.networking.BaseListener;
import it.telnotor.myfastweb.networking.request.GetSubscriptionsRequest;
import it.telnotor.myfastweb.networking.request.GetUsageInfoRequest;
import it.telnotor.myfastweb.networking.request.GetWowfiStatusRequest;
import it.telnotor.myfastweb.networking.response.GetSubscriptionsR3Data;
import it.telnotor.myfastweb.networking.response.GetSubscriptionsR3Response;
import it.telnotor.myfastweb.networking.response.GetUsageInfoData;
import it.telnotor.myfastweb.networking.response.GetUsageInfoResponse;
import it.telnotor.myfastweb.networking.response.ResponseType;
import it.telnotor.myfastweb.networking.response.base.BaseResponse;
import it.telnotor.myfastweb.utils.Constants;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.DynatraceUtils;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WidgetLightUsimDataBL extends SessionManagementBL {

    private static final String TAG = WidgetLightUsimDataBL.class.getSimpleName();
    /**
     * The same object is also given to the base class, which uses it for session-expiry and
     * maintenance handling; here it receives every success and failure result.
     */
    private final WidgetLightUsimDataCallbacks callback;

    /**
     * Holds the most recent usage request; handleUsageInfoError reads its cache key and URL, so a
     * second call replaces the request that a pending error would consult.
     */
    private GetUsageInfoRequest getUsageInfoRequest;
    /**
     * Set by getPlafondUsageInfo and passed back in onUsageInfoFailed, so failures name the line
     * that was asked for even when a parse fails.
     */
    private Line line;
    /**
     * Holds the most recent subscriptions request; handleSubscriptionError reads its cache key and
     * URL, so it must be assigned before any listener can answer.
     */
    private GetSubscriptionsRequest getSubscriptionsRequest;

    public WidgetLightUsimDataBL(final WidgetLightUsimDataCallbacks callback){
        super(callback);
        this.callback = callback;
    }

    /**
     * The account must be non-null, since its id and its fixed and mobile lines go into the
     * request.
     */
    public void doGetSubscriptionApplight(final BillingAccount ba) {
        final SubscriptionListener subscriptionListener = new SubscriptionListener(this);
        getSubscriptionsRequest = new GetSubscriptionsRequest(ba.getId(), "-", ba.getFixedLines(), ba.getMobileLines(), subscriptionListener, subscriptionListener);
        // In fallback mode the maintenance status from MaintenanceManager supplies the code and
        // message that are reported, instead of a server answer.
        if (getSubscriptionsRequest.shouldCallFromFallbackCache()) {
            Maintenance maintenance = MaintenanceManager.getInstance().getCheckMaintenanceStatus();
            final Cache.Entry fallbackResponse = MyTelnotor.getNetworkManger().getFallbackResponse(getSubscriptionsRequest.getCacheKey());

            if (fallbackResponse != null && fallbackResponse.data != null) {
                GetSubscriptionsR3Data getSubscriptionsData = getSubscriptionsRequest.getCachedData(fallbackResponse.data);

                if (getSubscriptionsData!=null){
                    // A cache hit in fallback mode is always reported with the maintenance flag
                    // set to true.
                    DynatraceUtils.reportErrorCacheHit("Login FastCloud", true, maintenance.getMessage(), maintenance.getCode(), getSubscriptionsRequest.getUrl());
                    handleSubscriptionApplightDone(getSubscriptionsData.getSubscriptions());
                    return;
                }
            }
            // With no usable cached data, the error handler repeats the same fallback lookup and
            // then reports the failure.
            handleSubscriptionError(maintenance.getCode(),maintenance.getMessage(),maintenance.getMessage());
        } else {
            MyTelnotor.getNetworkManger().addToRequestQueue(getSubscriptionsRequest, GetWowfiStatusRequest.class.getName(), true);
        }
    }

    private void handleSubscriptionApplightDone(final List<SubscriptionR3> subs) {
        callback.onGetSubscriptionDone(subs);
    }

    /**
     * The reason goes both to the failure callback and to the report; defaultMessage goes only to
     * the report. The cache-hit flag is true only for codes 54 and 55, e.g. code 500 from HTTP
     * gives false.
     */
    private void handleSubscriptionError(final int errorCode, final String reason, final String defaultMessage) {
        final Cache.Entry fallbackResponse = MyTelnotor.getNetworkManger().getFallbackResponse(getSubscriptionsRequest.getCacheKey());

        if (fallbackResponse != null && fallbackResponse.data != null) {
            final GetSubscriptionsR3Data getSubsData = getSubscriptionsRequest.getCachedData(fallbackResponse.data);

            if (getSubsData != null) {
                DynatraceUtils.reportErrorCacheHit("Login FastCloud", errorCode == 54 || errorCode == 55, reason, errorCode, getSubscriptionsRequest.getUrl());
                handleSubscriptionApplightDone(getSubsData.getSubscriptions());
                return;
            }
        }


        DynatraceUtils.reportError("Login FastCloud", defaultMessage, reason, errorCode);
        // The callback also learns whether maintenance is currently on, so it can tell a
        // maintenance outage from an ordinary error.
        callback.onSubscriptionFailed(reason, MaintenanceManager.getInstance().isMaintenanceOn());

    }
    /**
     * One instance serves as both the success and the error listener of a subscriptions request.
     */
    private static class SubscriptionListener extends BaseListener implements Response.Listener<BaseResponse<GetSubscriptionsR3Data>>, Response.ErrorListener {
        // Weak reference so the listener does not keep the BL alive
        private final WeakReference<WidgetLightUsimDataBL> mRef;

        private SubscriptionListener(WidgetLightUsimDataBL bl) {
            mRef = new WeakReference<>(bl);
        }

        @Override
        public void onResponse(final BaseResponse<GetSubscriptionsR3Data> response) {
            final WidgetLightUsimDataBL bl = mRef.get();
            if (bl != null) {
                // Code 0 means success; any other code returns before the data is read.
                int code = response.getResult().getCode();
                if (code != 0) {
                    // Code 4 is handed to the base class's session-expiry handling and no failure
                    // callback is made here.
                    if (code == 4) {
                        bl.handleSessionExpired("Login FastCloud", response.getResult().getCode(), response.getResult().getMessage(), null);
                        return;
                    }
                    // Unlike the usage listener, this path does not store the maintenance in
                    // MaintenanceManager before calling handleFirstMaintenance. When that call
                    // returns true nothing more happens here; otherwise the cache-then-fail error
                    // path runs.
                    if (code == 54 || code == 55) {
                        Maintenance maintenance = new Maintenance(response.getResult().getCode(), response.getResult().getMessage());
                        maintenance.setInitTime(System.currentTimeMillis());
                        if (!bl.handleFirstMaintenance(maintenance)) {
                            bl.handleSubscriptionError(maintenance.getCode(),maintenance.getMessage(),maintenance.getMessage());
                        }
                        return;
                    }
                    bl.handleSubscriptionError(response.getResult().getCode(), response.getResult().getMessage(), response.getResult().getMessage());
                    return;
                }

                // Only a GET_SUBSCRIPTIONS response is delivered; a successful response of any
                // other type produces no callback.
                if (response.getType() == ResponseType.GET_SUBSCRIPTIONS) {
                    DLog.d(TAG, "GetSubscriptionsR3Response " + response.toString());
                    GetSubscriptionsR3Data data = ((GetSubscriptionsR3Response) response).getData();
                    bl.handleSubscriptionApplightDone(data.getSubscriptions());
                }
            }
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            final WidgetLightUsimDataBL bl = mRef.get();
            if (bl != null) {
                NetworkResponse nr = error.networkResponse;
                // Errors without an HTTP response get -99 as their code instead of an HTTP status.
                int ec = nr != null ? nr.statusCode : -99;
                final String errorMessage = error.getMessage();
                // A missing connection shows the toast_error text; every other failure shows the
                // generic service error.
                final String message = (error instanceof NoConnectionError) ? MyTelnotor.getGlobalContext().getString(R.string.toast_error) : MyTelnotor.getGlobalContext().getString(R.string.service_generic_error);
                checkError(error,bl,false);
                // Here the localized text is the reason given to onSubscriptionFailed, and the
                // Volley message goes only to the report.
                bl.handleSubscriptionError(ec,message,errorMessage);
            }
        }
    }

    public void getPlafondUsageInfo(final String accountId, final Line line, final Segment segment) {
        // Stored before the request is built so that every later failure path, including the
        // fallback branch just below, can report this line.
        this.line = line;
        UsageInfoListener usageInfoListener = new UsageInfoListener(this);
        getUsageInfoRequest = new GetUsageInfoRequest(accountId, line, segment, usageInfoListener, usageInfoListener);
        if (getUsageInfoRequest.shouldCallFromFallbackCache()) {
            Maintenance maintenance = MaintenanceManager.getInstance().getCheckMaintenanceStatus();
            final Cache.Entry fallbackResponse = MyTelnotor.getNetworkManger().getFallbackResponse(getUsageInfoRequest.getCacheKey());

            if (fallbackResponse != null && fallbackResponse.data != null) {
                GetUsageInfoData getUsageInfoData = getUsageInfoRequest.getCachedData(fallbackResponse.data);

                if (getUsageInfoData!=null){
                    DynatraceUtils.reportErrorCacheHit("Usage info loading", true, maintenance.getMessage(), maintenance.getCode(), getUsageInfoRequest.getUrl());
                    handleGetUsageInfoData(getUsageInfoData);
                    return;
                }
            }
            handleUsageInfoError(maintenance.getCode(),maintenance.getMessage(),maintenance.getMessage());
        } else {
            MyTelnotor.getNetworkManger().addToRequestQueue(getUsageInfoRequest, GetUsageInfoRequest.class.getName(), true);
        }
    }

    /**
     * One instance serves as both the success and the error listener of a usage request, and
     * mirrors the subscriptions listener.
     */
    private static class UsageInfoListener extends BaseListener implements Response.Listener<BaseResponse<GetUsageInfoData>>, Response.ErrorListener {
        // Weak reference so the listener does not keep the BL alive
        private final WeakReference<WidgetLightUsimDataBL> mRef;

        private UsageInfoListener(WidgetLightUsimDataBL bl) {
            mRef = new WeakReference<>(bl);
        }

        @Override
        public void onResponse(final BaseResponse<GetUsageInfoData> response) {
            final WidgetLightUsimDataBL bl = mRef.get();
            if (bl != null) {
                int code = response.getResult().getCode();
                if (code != 0) {
                    if (code == 4) {
                        bl.handleSessionExpired("Usage info loading", response.getResult().getCode(), response.getResult().getMessage(), null);
                        return;
                    }
                    if (code == 54 || code == 55) {
                        Maintenance maintenance = new Maintenance(response.getResult().getCode(), response.getResult().getMessage());
                        maintenance.setInitTime(System.currentTimeMillis());
                        // The maintenance is recorded globally before handleFirstMaintenance
                        // decides whether the error path still runs.
                        MaintenanceManager.getInstance().setCheckMaintenanceStatus(maintenance);
                        if (!bl.handleFirstMaintenance(maintenance)) {
                            bl.handleUsageInfoError(maintenance.getCode(),maintenance.getMessage(),maintenance.getMessage());
                        }
                        return;
                    }
                    bl.handleUsageInfoError(response.getResult().getCode(), response.getResult().getMessage(), response.getResult().getMessage());
                    return;
                }

                if (response.getType() == ResponseType.GET_USAGE_INFO) {
                    DLog.d(TAG, "GetUsageInfoResponse " + response.toString());
                    GetUsageInfoData data = ((GetUsageInfoResponse) response).getData();
                    bl.handleGetUsageInfoData(data);
                }
            }
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            final WidgetLightUsimDataBL bl = mRef.get();
            if (bl != null) {
                NetworkResponse nr = error.networkResponse;
                int ec = nr != null ? nr.statusCode : -99;
                final String errorMessage = error.getMessage();
                final String message = (error instanceof NoConnectionError) ? MyTelnotor.getGlobalContext().getString(R.string.toast_error) : MyTelnotor.getGlobalContext().getString(R.string.service_generic_error);
                checkError(error,bl,false);
                // The arguments are in the opposite order from the subscriptions listener: the
                // Volley message becomes the reason passed to onUsageInfoFailed, and the localized
                // text goes only to the report.
                bl.handleUsageInfoError(ec,errorMessage,message);
            }
        }
    }

    /**
     * Sorts the services, splits each service's plafonds into FUP-like and bundle lists, builds
     * the usage list and then formats the dates for the callback.
     */
    private void handleGetUsageInfoData(final GetUsageInfoData data) {
        List<PlafondR3> callBundlePlafonds = new ArrayList<PlafondR3>();
        List<PlafondR3> fupPlafonds = new ArrayList<>();
        List<DistanceClassUsageR3> distanceClassUsages = new ArrayList<>();
        ArrayList<ServiceTypeObj> usages = new ArrayList<>();

        // Starts empty. Each service is inserted after those with a lower or equal position, and
        // orderedPositions holds the position of each entry.
        ArrayList<UsageServiceInfoR3> orderedUsageServiceInfoList = new ArrayList<>();
        ArrayList<Integer> orderedPositions = new ArrayList<>();

        // Reorder services: data first, then voice/video, then SMS/MMS
        for (int i = 0; i < data.getUsageServiceInfoList().size(); ++i) {
            final UsageServiceInfoR3 usageServiceInfo = data.getUsageServiceInfoList().get(i);
            // Any service type other than the three below keeps position 0 and sorts with DATA.
            int position = 0;
            switch (usageServiceInfo.getServiceType()) {
                case VOICE_VIDEO:
                    position = 1;
                    break;
                case DATA:
                    position = 0;
                    break;
                case SMS_MMS:
                    position = 2;
                    break;
            }
            int index = 0;
            // Stepping past equal positions keeps services of the same kind in input order.
            // Example: SMS, DATA, VOICE, DATA gives positions [2], [0,2], [0,1,2], [0,0,1,2], so
            // the order becomes DATA, DATA, VOICE, SMS with the two DATA entries in their original
            // order.
            while (index < orderedPositions.size() && orderedPositions.get(index) <= position) {
                index++;
            }
            orderedPositions.add(index, position);
            orderedUsageServiceInfoList.add(index, usageServiceInfo);
        }

        for (UsageServiceInfoR3 usageServiceInfo : orderedUsageServiceInfoList) {
            // Check plafond
            for (PlafondR3 currentPlafond : usageServiceInfo.getListOfPlafond()) {
                // Each plafond is tagged with its service's type name, since the lists built below
                // mix services.
                currentPlafond.setServiceType(usageServiceInfo.getServiceType().name());
                // FUP, INTNL and INTL_XUE plafonds are gathered across all services into a
                // separate list; one with a null type counts as a bundle plafond.
                if (currentPlafond.getPlafondType() != null &&
                        (currentPlafond.getPlafondType().equals(PlafondR3.PlafondTypes.FUP.toString()) ||
                        currentPlafond.getPlafondType().equals(PlafondR3.PlafondTypes.INTNL.toString()) ||
                        currentPlafond.getPlafondType().equals(PlafondR3.PlafondTypes.INTL_XUE.toString()))) {
                    fupPlafonds.add(currentPlafond);
                } else {
                    callBundlePlafonds.add(currentPlafond);
                }
            }

            // Distance-class usages are tagged in the same way, but they reach the usage list only
            // for postpaid lines.
            for (DistanceClassUsageR3 currentDistanceClass : usageServiceInfo.getListOfDistanceClassUsage()) {
                currentDistanceClass.setServiceType(usageServiceInfo.getServiceType().name());
                distanceClassUsages.add(currentDistanceClass);
            }

            // Entries are added service by service, so usages keeps the sorted order: each
            // service's bundle plafonds, then its distance classes when the line is POST.
            usages.addAll(callBundlePlafonds);
            if (data.getLine().getBillingType().equals(BillingType.POST)){
                usages.addAll(distanceClassUsages);
            }

            // Fresh lists for each service; without them a service's entries would be added again
            // after every later service.
            callBundlePlafonds = new ArrayList<PlafondR3>();
            distanceClassUsages = new ArrayList<>();
        }



        // The FUP list is sent before any date parsing, so it arrives even when parsing later
        // fails.
        callback.onFupPlafondsListAvailable(fupPlafonds);

        try {
            // The last-modified time uses the backend format, while start and end dates use
            // formatDateTrace; all three are shown in the app's date format.
            Date formattedDate = Constants.formatDateBE.parse(data.getLastModTime());

            if (formattedDate != null) {
                // Checked against the device's current day, so the same data may show as today or
                // not depending on when it is displayed.
                boolean isToday = DateUtils.isToday(formattedDate.getTime());
                String date = Constants.formatDateAPP.format(formattedDate);
                String hour = Constants.formatHours.format(formattedDate);

                Date startDate = Constants.formatDateTrace.parse(data.getStartDate());
                Date endDate = Constants.formatDateTrace.parse(data.getEndDate());

                // When either period date is null, neither onUsageInfoDataAvailable nor
                // onUsageInfoFailed is called.
                if (startDate != null && endDate != null) {
                    callback.onUsageInfoDataAvailable(
                            data.getBalance(),
                            data.getLine(),
                            Constants.formatDateAPP.format(startDate),
                            Constants.formatDateAPP.format(endDate),
                            date,
                            hour,
                            usages,
                            isToday,
                            data.getDaysToRenewal());

                    return;
                }
            }
        } catch (ParseException pe) {
            DLog.e(TAG, pe.getMessage());
            // A parse failure reports the generic error for the stored line, not for the line in
            // the data.
            callback.onUsageInfoFailed(line, MyTelnotor.getGlobalContext().getString(R.string.service_generic_error), MaintenanceManager.getInstance().isMaintenanceOn());
        }

    }

    /**
     * Cached data that parses goes through handleGetUsageInfoData, so a fallback result is sorted
     * and split exactly like a live one.
     */
    private void handleUsageInfoError(final int errorCode, final String reason, final String defaultMessage) {
        final Cache.Entry fallbackResponse = MyTelnotor.getNetworkManger().getFallbackResponse(getUsageInfoRequest.getCacheKey());

        if (fallbackResponse != null && fallbackResponse.data != null) {
            final GetUsageInfoData getUsageData = getUsageInfoRequest.getCachedData(fallbackResponse.data);

            if (getUsageData != null) {
                DynatraceUtils.reportErrorCacheHit("Usage info loading", errorCode == 54 || errorCode == 55, reason, errorCode, getUsageInfoRequest.getUrl());
                handleGetUsageInfoData(getUsageData);
                return;
            }
        }

        DynatraceUtils.reportError("Usage info loading", defaultMessage, reason, errorCode);
        // The line passed back is the one stored by getPlafondUsageInfo, and is null if that
        // method never ran.
        callback.onUsageInfoFailed(line, reason, MaintenanceManager.getInstance().isMaintenanceOn());
    }

    /**
     * Returns the line from the most recent getPlafondUsageInfo call, or null before the first
     * call.
     */
    public Line getLine() {
        return line;
    }

    public void handleSessionExpired() {
        // Uses code 4 and the localized session error, under the same report tag as the
        // subscriptions flow.
        handleSessionExpired("Login FastCloud", 4, MyTelnotor.getGlobalContext().getString(R.string.session_error), null);
    }
}
