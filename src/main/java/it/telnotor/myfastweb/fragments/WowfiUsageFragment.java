/*
 * Shows a usage detail panel: a period, a total and a list of traffic items, which a
 * WowfiUsageDetailsPresenterImpl fills through the WowfiUsageDetailView callbacks. The layout and
 * corner shape depend on whether the session scope is full. Once the view exists, onViewCreated
 * asks the presenter for guest traffic details. The presenter then calls back into loadPeriod,
 * loadTotal and loadDetailsList, which write into the views that setupViews looked up.
 */
package it.telnotor.myfastweb.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.WowfiUsageDetailView;
import it.telnotor.myfastweb.adapters.WowfiUsageApplightAdapter;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.fragments.base.BaseFragment;
import it.telnotor.myfastweb.model.WowfiTrafficDataItem;
import it.telnotor.myfastweb.model.enums.AuthScope;
import it.telnotor.myfastweb.model.enums.WowfiTrafficType;
import it.telnotor.myfastweb.presenter.WowfiUsageDetailsPresenterImpl;
import it.telnotor.myfastweb.utils.widget.RoundedRectOutlineProvider;
import it.telnotor.myfastweb.utils.widget.TopRoundedRectOutlineProvider;

import java.util.List;

public class WowfiUsageFragment extends BaseFragment implements WowfiUsageDetailView {
    private RecyclerView rvWowfiUsage;
    /**
     * Set in onAttach and used for the list's layout manager in setupViews.
     */
    private Context mContext;
    private TextView mUsageDetailPeriod;
    private TextView mUsageDetailTotal;
    private ImageView mIcnNotch;

    private WowfiUsageDetailsPresenterImpl wowfiUsageDetailsPresenter;

    /**
     * Root view created in onCreateView; loadDetailsList uses it to look up the list again if
     * needed.
     */
    private View v;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wowfiUsageDetailsPresenter = new WowfiUsageDetailsPresenterImpl(this);
    }

    /**
     * Must run after inflation; the presenter callbacks and setNotchIcon rely on the fields it
     * sets.
     */
    private void setupViews(View v) {
        rvWowfiUsage = v.findViewById(R.id.wowfi_detail_rv);
        rvWowfiUsage.setLayoutManager(new LinearLayoutManager(mContext));
        mUsageDetailPeriod = v.findViewById(R.id.wowfi_usage_period);
        mUsageDetailTotal = v.findViewById(R.id.wowfi_usage_total);

        mIcnNotch = v.findViewById(R.id.usage_notch);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        boolean isFullClient = AuthScope.full.equals(SessionManager.getInstance().getScope());
        if (isFullClient) {
            // Full-scope clients get the applight layout with all corners rounded to a dimension
            // resource; other scopes get only the top corners rounded.
            v = inflater.inflate(R.layout.fragment_wowfi_usage_applight, container, false);

            Resources r = MyTelnotor.getGlobalContext().getResources();
            int px = r.getDimensionPixelSize(R.dimen.detail_usage_corner_radius);
            v.setOutlineProvider(new RoundedRectOutlineProvider(px));
        } else {
            v = inflater.inflate(R.layout.fragment_wowfi_usage, container, false);

            v.setOutlineProvider(new TopRoundedRectOutlineProvider());
        }

        // Clips content to the outline so children are cut at the rounded corners instead of
        // drawing over them.
        v.setClipToOutline(true);

        ViewCompat.setElevation(v, 20);

        setupViews(v);

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Requests only GUEST traffic; the results arrive through the callbacks below.
        wowfiUsageDetailsPresenter.loadDetails(WowfiTrafficType.GUEST);
    }

    @Override
    public void loadDetailsList(List<WowfiTrafficDataItem> itemsList) {
        // A null or empty list leaves the current adapter in place.
        if (itemsList != null && itemsList.size() > 0) {
            WowfiUsageApplightAdapter adapter = new WowfiUsageApplightAdapter(MyTelnotor.getGlobalContext());
            adapter.setItems(itemsList);
            if (rvWowfiUsage == null) {
                rvWowfiUsage = v.findViewById(R.id.wowfi_detail_rv);
            }

            if (v != null) {
                rvWowfiUsage.setLayoutManager(new LinearLayoutManager(MyTelnotor.getGlobalContext()));
                rvWowfiUsage.setAdapter(adapter);
            }
        }
    }

    @Override
    public void showDetailsProgress() {
    }

    @Override
    public void hideDetailsProgress() {
    }

    @Override
    public void loadDetailsListError(String message) {
    }

    @Override
    public void showCourtesyPage() {

    }

    @Override
    public void loadPeriod(String from, String to) {
        // The period is shown only when both dates are non-empty; the format string depends on
        // scope, and otherwise the row is hidden.
        if (from != null && !from.equals("") && to != null && !to.equals("")) {
            final boolean isFullClient = AuthScope.full.equals(SessionManager.getInstance().getScope());
            if (mUsageDetailPeriod != null) mUsageDetailPeriod.setText(MyTelnotor.getGlobalContext().getString(isFullClient ? R.string.wowfi_usage_menu_period : R.string.wowfi_usage_menu_period_anonymous, from, to));
        } else {
            mUsageDetailPeriod.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadTotal(String total, String measure) {
        // Shown when either part is non-empty; for example, "1.2" and "GB" give "1.2 GB".
        if ((total != null && !total.equals("")) || (measure != null && !measure.equals(""))) {
            String usage = total + " " + measure;
            mUsageDetailTotal.setText(usage);
        } else {
            mUsageDetailTotal.setVisibility(View.GONE);
        }
    }

    @Override
    public String getScreenName() {
        return "WOW FI - Utilizzo";
    }

    /**
     * Needs onCreateView to have run, since mIcnNotch is set in setupViews.
     */
    public void setNotchIcon(int id) {
        mIcnNotch.setImageResource(id);
    }
}
