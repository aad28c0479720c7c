/*
 * Shows the usage records for one line and service type; newInstance passes these in as serialized
 * arguments and onCreate reads them back. The presenter is created with each view. It fills the
 * header table and later calls back through the UsageDetailsView methods to toggle the progress
 * indicator, fill the list, or show an empty or error state. Loading starts from onResume or
 * setUserVisibleHint while the fragment is visible to the user, and again on refresh. Each load
 * asks for the records of the current billing account.
 */
package it.telnotor.myfastweb.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.UsageDetailsView;
import it.telnotor.myfastweb.adapters.UsageDetailsAdapter;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.fragments.base.BaseFragment;
import it.telnotor.myfastweb.model.BillingAccount;
import it.telnotor.myfastweb.model.Line;
import it.telnotor.myfastweb.model.UsageDetail;
import it.telnotor.myfastweb.model.enums.ServiceType;
import it.telnotor.myfastweb.presenter.UsageDetailsPresenter;
import it.telnotor.myfastweb.presenter.UsageDetailsPresenterImpl;
import it.telnotor.myfastweb.utils.DLog;

import java.util.List;

public class UsageDetailsFragment extends BaseFragment implements UsageDetailsView {

    /**
     * Passed to the presenter by loadMoreItems together with the literal values 30 and 1.
     */
    public static final int PAGE_SIZE = 10;
    public static final String EXTRA_SERVICE_TYPE = "extra_service_type";
    public static final String EXTRA_LINE = "extra_line";
    private static final String TAG = UsageDetailsFragment.class.getName();


    private ServiceType mServiceType;
    private Activity mActivity;

    private UsageDetailsAdapter mDetailsAdapter;

    private Line mLine;

    private RecyclerView mDetailsRecyclerView;
    private TextView mDetailsEmpty;
    private View mDetailsProgress;
    private TableLayout mHeaderTable;
    private UsageDetailsPresenter usageDetailsPresenter;

    /**
     * Becomes true on the first load attempt, and only setUserVisibleHint checks it.
     */
    private boolean initialized = false;

    private void loadMoreItems() {
        // The flag is set before the billing account check, so a missing account still counts as
        // initialized. After that, only onResume or refresh try again.
        initialized = true;
        BillingAccount billingAccount = SessionManager.getInstance().getCurrentBillingAccount();
        // With no current billing account, no request is made and the views stay as they are.
        if (billingAccount != null)
            usageDetailsPresenter.loadDetails(billingAccount.getId(), mLine, mServiceType, 30, PAGE_SIZE, 1);
    }

    public static UsageDetailsFragment newInstance(Line line, ServiceType serviceType) {
        UsageDetailsFragment fragment = new UsageDetailsFragment();
        Bundle args = new Bundle();
        // Both values travel as Serializable arguments, so the fragment can rebuild them in
        // onCreate after being recreated.
        args.putSerializable(EXTRA_LINE, line);
        args.putSerializable(EXTRA_SERVICE_TYPE, serviceType);
        fragment.setArguments(args);
        return fragment;
    }

    private void setupViews(View view) {
        mDetailsProgress = view.findViewById(R.id.details_progress);
        mDetailsRecyclerView = view.findViewById(R.id.details_list);
        mDetailsEmpty = view.findViewById(R.id.details_empty);
        mHeaderTable = view.findViewById(R.id.details_header);

        // The header depends on mServiceType, which is read in onCreate, so this must run after
        // onCreate with the presenter already created.
        usageDetailsPresenter.loadHeaderTable(mHeaderTable, mServiceType);
        setupFooter(view);
    }

    /**
     * Nasconde la tabella di header e mostra un messaggio informativo
     */
    private void showEmptyText() {
        // INVISIBLE keeps the header's space while the message shows. A service type with no case
        // here leaves the text unchanged but still makes the view visible.
        mHeaderTable.setVisibility(View.INVISIBLE);
        switch (mServiceType) {
            case VOICE_VIDEO:
                mDetailsEmpty.setText(R.string.details_voice_video_no_detail);
                break;
            case SMS_MMS:
                mDetailsEmpty.setText(R.string.details_sms_mms_no_detail);
                break;
            case DATA:
                mDetailsEmpty.setText(R.string.details_data_no_detail);
                break;
        }
        mDetailsEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public String getScreenName() {
        // Returns null when no type was passed or the type has no screen name.
        if (mServiceType != null) {
            switch (mServiceType) {
                case VOICE_VIDEO:
                    return "Dettaglio consumi - Voce";
                case SMS_MMS:
                    return "Dettagli consumi - SMS";
                case DATA:
                    return "Dettaglio consumi - Internet";
            }
        }
        return null;
    }

    @Override
    public void hideDetailsProgress() {
        // This reverses showDetailsProgress by bringing back both the list and the header.
        mDetailsProgress.setVisibility(View.GONE);
        mDetailsRecyclerView.setVisibility(View.VISIBLE);
        mHeaderTable.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        mBaseView.hideProgress();
    }

    @Override
    public boolean isGAScreenTrackable() {
        return true;
    }

    @Override
    public void loadDetailsList(List<UsageDetail> details) {
        if (details != null && details.size() > 0) {
            // A new adapter and layout manager are set on each call, so a new result replaces the
            // list rather than adding to it. For example, a load of 5 records after one of 10
            // shows just 5.
            mDetailsAdapter = new UsageDetailsAdapter(mActivity, mServiceType);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            mDetailsRecyclerView.setLayoutManager(layoutManager);
            mDetailsRecyclerView.setAdapter(mDetailsAdapter);
            mDetailsAdapter.setItems(details);
        } else
            //Non ci sono dettagli
            showEmptyText();
    }

    @Override
    public void loadDetailsListError(String error) {
        // The dialog has only an OK button with no listener, and the empty state then replaces the
        // list area.
        showMessage(MyTelnotor.getGlobalContext().getString(R.string.dialog_error_title),
                error,
                MyTelnotor.getGlobalContext().getString(R.string.ok),
                null,
                null,
                null);
        showEmptyText();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();

        if (args != null) {
            // Missing keys leave the fields null.
            mServiceType = (ServiceType) args.getSerializable(EXTRA_SERVICE_TYPE);
            mLine = (Line) args.getSerializable(EXTRA_LINE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_usage_details_list, container, false);

        // The presenter is rebuilt with every view, so it is always bound to the current views.
        usageDetailsPresenter = new UsageDetailsPresenterImpl(this);

        setupViews(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads on every resume while the fragment is visible, even if it was already initialized,
        // so returning to the screen reloads the list.
        if (getUserVisibleHint())
            loadMoreItems();
    }

    @Override
    public void refresh() {
        loadMoreItems();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        DLog.d(TAG, "setUserVisibleHint: " + isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        // Covers the fragment becoming visible after it was already resumed, and only for the
        // first load. For example, a hint set to true before resume is skipped here and handled by
        // onResume.
        if (isVisibleToUser && !initialized && isResumed()) {
            loadMoreItems();
        }
    }

    @Override
    public void showCourtesyMaintenancePage() {
        // The progress indicator is hidden before the base view shows the maintenance page in
        // place of the list.
        mDetailsProgress.setVisibility(View.GONE);
        mBaseView.showCourtesyMaintenancePage(mDetailsRecyclerView);
    }

    @Override
    public void showDetailsProgress() {
        mDetailsProgress.setVisibility(View.VISIBLE);
        mDetailsRecyclerView.setVisibility(View.GONE);
        mHeaderTable.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String title, String message, String positiveText, DialogInterface.OnClickListener onPositiveListener, String negativeText, DialogInterface.OnClickListener onNegativeListener) {
        mBaseView.showMessage(title, message, positiveText, onPositiveListener, negativeText, onNegativeListener);
    }
}
