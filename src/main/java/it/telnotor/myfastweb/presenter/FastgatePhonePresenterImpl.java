/*
 * Fetches the router's call log for the current billing account, keeps the whole log in memory and
 * shows each tab a filtered copy of it. A fetch or a delete goes through the business class and
 * comes back through the callbacks. Each successful answer updates the cached log and then
 * re-filters it for the tab the view reports as current, so the shown rows are always rebuilt from
 * the cache. A missing billing account at either request is handled as an expired session, and no
 * request starts.
 */
package it.telnotor.myfastweb.presenter;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.FastgatePhoneView;
import it.telnotor.myfastweb.bl.FastgatePhoneBL;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.bl.callbacks.FastgatePhoneCallbacks;
import it.telnotor.myfastweb.model.BillingAccount;
import it.telnotor.myfastweb.model.PhoneCall;
import it.telnotor.myfastweb.model.enums.PhoneCallType;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of the router's call log: tabs for the received, dialed and missed calls and one with
 * all of them (only that one shows each call's kind); a call can be deleted from the log.
 */
public class FastgatePhonePresenterImpl extends SessionManagementPresenterImpl implements FastgatePhonePresenter, FastgatePhoneCallbacks {

    /**
     * Indexed by tab position in the same order init adds the titles. The null at index 3 means no
     * filter, so that tab keeps every call.
     */
    private static final PhoneCallType[] TAB_TYPES = {PhoneCallType.RECEIVED, PhoneCallType.DIALED, PhoneCallType.MISSED, null};

    private final FastgatePhoneView mView;
    private final FastgatePhoneBL mBL;
    /**
     * The unfiltered log; onTabSelected only reads it and builds a new list for each redraw.
     */
    private final List<PhoneCall> mPhoneCalls = new ArrayList<>();

    public FastgatePhonePresenterImpl(FastgatePhoneView view) {
        super(view);
        mView = view;
        mBL = new FastgatePhoneBL(this);
    }

    @Override
    public void init() {
        List<String> titles = new ArrayList<>();
        titles.add(MyTelnotor.getGlobalContext().getString(R.string.phone_calls_tab_received));
        titles.add(MyTelnotor.getGlobalContext().getString(R.string.phone_calls_tab_dialed));
        titles.add(MyTelnotor.getGlobalContext().getString(R.string.phone_calls_tab_missed));
        titles.add(MyTelnotor.getGlobalContext().getString(R.string.phone_calls_tab_all));
        mView.loadTabTitles(titles);
        loadPhoneCalls();
    }

    private void loadPhoneCalls() {
        BillingAccount billingAccount = SessionManager.getInstance().getCurrentBillingAccount();
        if (billingAccount == null) {
            // Without an account there is no id or router address to send, so the expired session
            // flow runs instead and no progress is shown.
            onSessionExpired(MyTelnotor.getGlobalContext().getString(R.string.error_session_expired), null);
            return;
        }
        mView.showProgress(null);
        mBL.doGetPhoneCalls(billingAccount.getId(), billingAccount.getCpeIp());
    }

    @Override
    public void onTabSelected(int position) {
        // A position outside 0..3 also gives null and so shows all calls. For example, position 1
        // keeps only DIALED calls, while position 7 or -1 keeps all of them.
        PhoneCallType type = position >= 0 && position < TAB_TYPES.length ? TAB_TYPES[position] : null;
        List<PhoneCall> shown = new ArrayList<>();
        for (PhoneCall call : mPhoneCalls) {
            if (type == null || type == call.getType()) {
                shown.add(call);
            }
        }
        // The empty or full layout is chosen first, and the items are passed to the view in both
        // cases, even when the list is empty.
        if (shown.isEmpty()) {
            mView.showEmptyListLayout();
        } else {
            mView.showFullListLayout();
        }
        mView.loadItems(shown);
    }

    @Override
    public void onDeleteIconSelected(PhoneCall phoneCall) {
        BillingAccount billingAccount = SessionManager.getInstance().getCurrentBillingAccount();
        if (billingAccount == null) {
            onSessionExpired(MyTelnotor.getGlobalContext().getString(R.string.error_session_expired), null);
            return;
        }
        mView.showProgress(null);
        mBL.doDeletePhoneCall(billingAccount.getId(), billingAccount.getCpeIp(), phoneCall);
    }

    @Override
    public void onPhoneCallsReceived(List<PhoneCall> phoneCalls) {
        mView.hideProgress();
        // Replaced rather than merged, so a refetch drops calls that are no longer in the router's
        // log.
        mPhoneCalls.clear();
        mPhoneCalls.addAll(phoneCalls);
        onTabSelected(mView.currentTabIndex());
    }

    @Override
    public void onPhoneCallDeleted(PhoneCall phoneCall) {
        mView.hideProgress();
        // Removes the first element equal to the deleted call; if none matches, the cache stays as
        // it was but the tab is still redrawn.
        mPhoneCalls.remove(phoneCall);
        onTabSelected(mView.currentTabIndex());
    }

    @Override
    public void onPhoneCallsFailed(String errorMessage) {
        // A failed fetch or delete leaves the cached log and the shown rows untouched; only the
        // progress is hidden and the message shown.
        mView.hideProgress();
        mView.showMessage(MyTelnotor.getGlobalContext().getString(R.string.error), errorMessage,
                MyTelnotor.getGlobalContext().getString(R.string.ok), null, null, null);
    }
}
