/*
 * Shows one WOW-Fi usage page as the view side of WowfiUsageDetailsPresenterImpl. The presenter is
 * created in onCreate and the views are looked up in onCreateView. onViewCreated then asks the
 * presenter for the traffic type taken from the arguments. The presenter answers through the view
 * methods: it toggles progress, fills the list, period and total, or shows an error or the
 * maintenance page. The list, period and total callbacks check their view field first, so a call
 * that arrives before onCreateView does nothing.
 */
package it.telnotor.myfastweb.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.WowfiUsageDetailView;
import it.telnotor.myfastweb.adapters.WowfiUsageDetailsAdapter;
import it.telnotor.myfastweb.fragments.base.BaseFragment;
import it.telnotor.myfastweb.model.WowfiTrafficDataItem;
import it.telnotor.myfastweb.model.enums.WowfiTrafficType;
import it.telnotor.myfastweb.presenter.WowfiUsageDetailsPresenterImpl;

/**
 * One page of the WOW-Fi usage detail: the sessions of one kind of traffic (set in
 * "arg_traffic_type") with their period and total.
 */
public class WowfiUsageDetailFragment extends BaseFragment implements WowfiUsageDetailView {

    private RecyclerView mDetailsList;
    private TextView mPeriod;
    private TextView mTotal;
    /**
     * Created once per fragment instance in onCreate, before any view exists, so it outlives view
     * recreation.
     */
    private WowfiUsageDetailsPresenterImpl mPresenter;

    public WowfiUsageDetailFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new WowfiUsageDetailsPresenterImpl(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wowfi_usage, container, false);
        mDetailsList = view.findViewById(R.id.wowfi_detail_rv);
        mDetailsList.setLayoutManager(new LinearLayoutManager(MyTelnotor.getGlobalContext()));
        mPeriod = view.findViewById(R.id.wowfi_usage_period);
        mTotal = view.findViewById(R.id.wowfi_usage_total);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing arguments bundle or key falls back to GUEST traffic.
        WowfiTrafficType trafficType = getArguments() != null
                ? (WowfiTrafficType) getArguments().getSerializable("arg_traffic_type") : null;
        mPresenter.loadDetails(trafficType != null ? trafficType : WowfiTrafficType.GUEST);
    }

    @Override
    public void loadDetailsList(List<WowfiTrafficDataItem> itemsList) {
        // A null list is ignored, leaving whatever was shown before.
        if (mDetailsList != null && itemsList != null) {
            // A new adapter is set on each delivery, replacing the earlier list wholesale instead
            // of merging into it.
            WowfiUsageDetailsAdapter adapter = new WowfiUsageDetailsAdapter(MyTelnotor.getGlobalContext());
            adapter.setItems(itemsList);
            mDetailsList.setAdapter(adapter);
        }
    }

    @Override
    public void showDetailsProgress() {
        showProgress(null);
    }

    @Override
    public void hideDetailsProgress() {
        hideProgress();
    }

    @Override
    public void loadDetailsListError(String message) {
        showMessage(getString(R.string.error), message, getString(R.string.button_ok), null, null, null);
    }

    @Override
    public void showCourtesyPage() {
        showCourtesyMaintenancePage(getView());
    }

    @Override
    public void loadPeriod(String from, String to) {
        if (mPeriod == null) {
            return;
        }
        // The period shows only when both ends are non-empty; if either is missing, the row is
        // hidden rather than showing a half-filled template.
        if (from != null && !from.isEmpty() && to != null && !to.isEmpty()) {
            mPeriod.setText(getString(R.string.wowfi_usage_menu_period, from, to));
            mPeriod.setVisibility(View.VISIBLE);
        } else {
            mPeriod.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadTotal(String total, String measure) {
        if (mTotal == null) {
            return;
        }
        if (total != null && !total.isEmpty()) {
            // With total "1.2" and measure "GB" the text reads "1.2 GB"; with a null measure it
            // reads just "1.2".
            mTotal.setText(measure != null ? total + " " + measure : total);
            mTotal.setVisibility(View.VISIBLE);
        } else {
            mTotal.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isGAScreenTrackable() {
        return true;
    }

    @Override
    public String getScreenName() {
        return "WOW FI - Dettaglio utilizzo";
    }
}
