/*
 * Shows usage for one line as tabs in a ViewPager, one page per service type, with the line number
 * and the usage period above them. onCreate reads the line, the selected service type, the list of
 * service types and the period dates from the intent extras, binds the views, and passes this
 * activity to ServiceTypePresenter to load the tabs. The PagerView callbacks (setPagerAdapter,
 * setupTabs) and the UsagePeriodView callback (showPeriod) fill the pager, the tab headers and the
 * period label. Both tab callbacks compute the selected index from the shared serviceType and
 * serviceTypes fields.
 */
package it.telnotor.myfastweb.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dynatrace.android.callback.Callback;

import com.google.android.material.tabs.TabLayout;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.views.PagerView;
import it.telnotor.myfastweb.activities.views.UsagePeriodView;
import it.telnotor.myfastweb.activities.base.BaseToolbarActivity;
import it.telnotor.myfastweb.presenters.ServiceTypePresenter;
import it.telnotor.myfastweb.model.Line;
import it.telnotor.myfastweb.model.enums.LineType;
import it.telnotor.myfastweb.model.enums.ServiceType;
import it.telnotor.myfastweb.utils.Logger;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;
import it.telnotor.myfastweb.model.MyMenuItemId;

public class UsageInfoDetailActivity extends BaseToolbarActivity implements PagerView, UsagePeriodView {

    private ViewPager viewPager;
    private TabLayout tabLayout;

    private static final String TAG = UsageInfoDetailActivity.class.getName();
    private TextView periodView;

    private String startDate;
    private String endDate;

    private Line line;
    private ServiceType serviceType;
    private List<ServiceType> serviceTypes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_usage_info_detail);

        showToolbarTitle(false);
        initToolbar();
        initToolbarActions();

        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            line = (Line) bundle.getSerializable("extra_line");
            serviceType = (ServiceType) bundle.getSerializable("extra_service_type");
            // The unchecked cast needs the extra to be a Serializable List of ServiceType, such as
            // an ArrayList.
            serviceTypes = (List<ServiceType>) bundle.getSerializable("extra_list_service_type");
            startDate = bundle.getString("extra_start_date");
            endDate = bundle.getString("extra_end_date");
        } else {
            // Only a log is written here. line, serviceType and the dates stay null, so bindViews
            // shows an empty number and no line icon.
            Logger.debug(TAG, "Missing extra_line" + "or" + "extra_service_type");
        }

        // Views must be bound before loadTabs, because the pager callbacks use viewPager and
        // tabLayout.
        bindViews();

        new ServiceTypePresenter(this).loadTabs(this, line, serviceTypes);
    }

    private void bindViews() {
        periodView = findViewById(R.id.usageinfo_period);

        TextView number = findViewById(R.id.usageinfo_line);

        if (number != null) {
            number.setText(line != null ? line.getNumber() : "");
            // Fixed (Fisso) lines get a home icon to the left of the number; other line types show
            // no icon.
            if (line != null && line.getType().equals(LineType.Fisso)) {
                number.setCompoundDrawablesWithIntrinsicBounds(R.drawable.home_small, 0, 0, 0);
            }
        }

        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tabs);
    }

    @Override
    public void setPagerAdapter(FragmentPagerAdapter adapter) {
        // The index is resolved from the service type passed in the extras and its position in
        // serviceTypes.
        int selectedTabIndex = ServiceTypePresenter.getTabIndex(serviceType, serviceTypes);

        viewPager.setAdapter(adapter);
        // A limit equal to the page count keeps every page alive. For example, with 3 pages and a
        // limit of 3, switching tabs never destroys a page.
        viewPager.setOffscreenPageLimit(adapter.getCount());

        // The check allows an index equal to the count. ViewPager clamps out-of-range values to
        // the first or last page, so such an index lands on the last page.
        if (selectedTabIndex <= adapter.getCount())
            viewPager.setCurrentItem(selectedTabIndex);

        // setupWithViewPager rebuilds the tabs from the adapter's pages, so it must follow
        // setAdapter. setupTabs must run after it, or its custom views would be replaced.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void setupTabs(List<View> tabs) {
        if (tabLayout != null && tabs != null) {
            int selectedTabIndex = ServiceTypePresenter.getTabIndex(serviceType, serviceTypes);

            // The loop covers only the tabs that exist. Surplus views are ignored, and tabs
            // without a matching view keep their default look.
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null && i < tabs.size()) {
                    // The matching view is marked selected before it is attached, so its
                    // selected-state styling is visible from the start.
                    if (i == selectedTabIndex) {
                        tabs.get(i).setSelected(true);
                    }
                    tab.setCustomView(tabs.get(i));
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Callback.onOptionsItemSelected_enter(item);
        try {
            int id = item.getItemId();

            // The toolbar Up button closes the screen. Other items return false and fall through
            // to no other handler.
            if (id == android.R.id.home) {
                finish();
                return true;
            }

            return false;
        } finally {
            Callback.onOptionsItemSelected_exit();
        }
    }

    @Override
    public void showPeriod(String startDate, String endDate) {
        // The label is formatted from the dates stored from the extras (this.startDate and
        // this.endDate), not from the method arguments.
        periodView.setText(MyTelnotor.getAppContext().getString(R.string.usageinfo_period, this.startDate, this.endDate));
        periodView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        Callback.onPause(this);
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        Callback.onResume(this);
        super.onResume();
    }

    @Override
    protected void onStart() {
        Callback.onStart(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        Callback.onStop(this);
        super.onStop();
    }

    /**
     * This screen has no navigation or chips actions, so these base-class hooks are empty or
     * return false.
     */
    @Override
    public void showOrHideNavigationItems() {
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull android.view.MenuItem item) {
        return false;
    }

    @Override
    public void chipsButtonClicked(it.telnotor.myfastweb.model.MenuItem menuItem, MyMenuItemId id, int position) {
    }
}
