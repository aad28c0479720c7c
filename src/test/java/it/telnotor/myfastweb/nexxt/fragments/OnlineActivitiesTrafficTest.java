package it.telnotor.myfastweb.nexxt.fragments;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkManagerImpl;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import it.telnotor.myfastweb.AppStart;
import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.MainActivity;
import it.telnotor.myfastweb.bl.StubLogin;
import it.telnotor.myfastweb.model.MyMenuItemId;
import it.telnotor.myfastweb.nexxt.BoosterInstallationRouteTest;
import stubserver.StubServer;

/**
 * The online activities of a router profile (dsp/getTrafficReport, dsp/getCategoriesReport,
 * dsp/getVulnerabilitiesReport), opened from the side menu's "Modem": the dashboard's profile
 * card, then the profile page's online activities arrow. The screen charts the month's download
 * traffic of the profile, one point per sample the server holds, each category's share of the
 * profile's connection time in the pie and the unsafe sites blocked, per day and category.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineActivitiesTrafficTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubLogin.server();
        WorkManagerImpl.setDelegate(null);
    }

    @After
    public void forgetWorkManager() {
        WorkManagerImpl.setDelegate(null);
    }

    @Test
    public void monthChartsShowTheRoutersTrafficAndCategories() throws Exception {
        // the side menu's "Modem" opens the NeXXt dashboard; its first profile card (Mario) opens
        // the profile's page, whose online activities arrow opens the screen
        MainActivity home = AppStart.home(server);
        AppStart.openMenu(home, MyMenuItemId.NEXXT);
        AppStart.waitFor(server, () -> home.findViewById(R.id.itemDbProfileCard_container) != null);
        AppStart.tap(home.findViewById(R.id.itemDbProfileCard_container));
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.profileTypeContentNexxtFragment
                && shown(home, ProfileTypeContentActivitiesFragment.class) != null
                && shown(home, ProfileTypeContentActivitiesFragment.class).requireView().findViewById(R.id.iv_arrow).getWidth() > 0);
        AppStart.tap(shown(home, ProfileTypeContentActivitiesFragment.class).requireView().findViewById(R.id.iv_arrow));
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.onlineActivitiesProfileFragment
                && shown(home, OnlineActivitiesContentFragment.class) != null);
        Fragment screen = shown(home, OnlineActivitiesContentFragment.class);
        AppStart.waitFor(server, () -> lineChart(screen) != null && lineChart(screen).getData() != null
                && pieChart(screen) != null && pieChart(screen).getData() != null);

        ILineDataSet download = lineChart(screen).getData().getDataSetByIndex(0);
        // the spinner starts on the month: the profile's samples of the last 31 days
        float[] seeded = {850f, 640f, 720f, 230f};
        assertEquals(seeded.length, download.getEntryCount());
        for (int i = 0; i < seeded.length; i++) {
            assertEquals(seeded[i], download.getEntryForIndex(i).getY(), 0f);
        }
        // the time page of the pie: each category's share of the profile's 210 minutes (120, 90),
        // largest first, in whole percents
        IPieDataSet time = pieChart(screen).getData().getDataSetByIndex(0);
        float[] shares = {57f, 42f};
        assertEquals(shares.length, time.getEntryCount());
        for (int i = 0; i < shares.length; i++) {
            assertEquals(shares[i], time.getEntryForIndex(i).getValue(), 0.01f);
        }

        // the sites blocked in the month: one malware site two days ago (the one of 40 days ago is older)
        AppStart.waitFor(server, () -> rows(screen, OnlineActivitiesVulnerabilitiesFragment.class, R.id.rv_online_activities_vulnerabilities) == 1);
        RecyclerView sites = page(screen, OnlineActivitiesVulnerabilitiesFragment.class).findViewById(R.id.rv_online_activities_vulnerabilities);
        assertEquals(MyTelnotor.getGlobalContext().getString(R.string.fragment_vulnerabilities_trace_count, "1", "Malware"),
                text(sites, 0, R.id.tv_sites_vulnerabilities_item));
    }

    /** The resumed fragment of that class in the home, at any depth; null while there is none. */
    private static Fragment shown(MainActivity home, Class<? extends Fragment> type) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            Fragment found = resumed(fragment, type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Fragment resumed(Fragment fragment, Class<? extends Fragment> type) {
        if (type.isInstance(fragment) && fragment.isResumed()) {
            return fragment;
        }
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            Fragment found = resumed(child, type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The rows of the list of the first page of that class, 0 while it has none. */
    private static int rows(Fragment screen, Class<? extends Fragment> type, int list) {
        View page = page(screen, type);
        RecyclerView rows = page == null ? null : page.findViewById(list);
        return rows == null || rows.getAdapter() == null ? 0 : rows.getAdapter().getItemCount();
    }

    /** The text of a view of a row, the list scrolled to it. */
    private static String text(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static LineChart lineChart(Fragment screen) {
        View page = page(screen, OnlineActivitiesDownloadFragment.class);
        return page == null ? null : page.findViewById(R.id.onlineActivitiesDownloadChart);
    }

    private static PieChart pieChart(Fragment screen) {
        View page = page(screen, OnlineActivitiesPieTimeFragment.class);
        return page == null ? null : page.findViewById(R.id.pieChartOnlineActivities);
    }

    /** The view of the first page of that class among the screen's children, at any depth. */
    private static View page(Fragment parent, Class<? extends Fragment> type) {
        for (Fragment child : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(child) && child.getView() != null) {
                return child.getView();
            }
            View inner = child.isAdded() ? page(child, type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
