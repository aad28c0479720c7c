package it.telnotor.myfastweb.nexxt.fragments;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import it.telnotor.myfastweb.AppStart;
import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.FragmentContainerActivity;
import it.telnotor.myfastweb.bl.StubLogin;
import stubserver.StubServer;

/**
 * The online activities of the router's users (dsp/getTrafficReport, dsp/getCategoriesReport,
 * dsp/getProfileOnlineActivities, dsp/getVulnerabilitiesReport): the screen opened for a profile
 * charts the month's download traffic of the router, one point per sample the server holds, each
 * category's share of the connection time in the pie, each profile's connection time on its card
 * and the unsafe sites blocked, per day and category, newest first.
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
        StubLogin.logIn(server);
        // the profile cards are inflated with the application context: it carries the manifest's
        // application theme here, as the material progress bar of the card needs
        MyTelnotor.getGlobalContext().setTheme(R.style.AppTheme);
        FragmentContainerActivity activity = Robolectric.buildActivity(FragmentContainerActivity.class).setup().get();
        // as the profile's page navigates to it (action_profileTypeContent_to_onlineActivities)
        Bundle args = new Bundle();
        args.putString(OnlineActivitiesContentFragment.PROFILE_UUID, "P-1");
        OnlineActivitiesContentFragment screen = new OnlineActivitiesContentFragment();
        screen.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, screen).commitNow();
        waitFor(() -> lineChart(screen) != null && lineChart(screen).getData() != null
                && pieChart(screen) != null && pieChart(screen).getData() != null);

        ILineDataSet download = lineChart(screen).getData().getDataSetByIndex(0);
        // the spinner starts on the month: every profile's samples of the last 31 days
        float[] seeded = {850f, 640f, 410f, 720f, 230f};
        assertEquals(seeded.length, download.getEntryCount());
        for (int i = 0; i < seeded.length; i++) {
            assertEquals(seeded[i], download.getEntryForIndex(i).getY(), 0f);
        }
        // the time page of the pie: each category's share of the 240 minutes (120, 90, 30),
        // largest first, in whole percents
        IPieDataSet time = pieChart(screen).getData().getDataSetByIndex(0);
        float[] shares = {50f, 37f, 12f};
        assertEquals(shares.length, time.getEntryCount());
        for (int i = 0; i < shares.length; i++) {
            assertEquals(shares[i], time.getEntryForIndex(i).getValue(), 0.01f);
        }

        // the profiles' cards: Mario 120 + 90 minutes, Ragazzi 30
        waitFor(() -> rows(screen, OnlineActivitiesProfileFragment.class, R.id.rvCards) == 2);
        RecyclerView cards = page(screen, OnlineActivitiesProfileFragment.class).findViewById(R.id.rvCards);
        assertEquals("Mario", text(cards, 0, R.id.tv_name));
        assertEquals("3", text(cards, 0, R.id.tvHour));
        assertEquals("30", text(cards, 0, R.id.tvMin));
        assertEquals("Ragazzi", text(cards, 1, R.id.tv_name));
        assertEquals("0", text(cards, 1, R.id.tvHour));
        // the sites blocked in the month: one malware site two days ago, two phishing sites six days ago
        waitFor(() -> rows(screen, OnlineActivitiesVulnerabilitiesFragment.class, R.id.rv_online_activities_vulnerabilities) == 2);
        RecyclerView sites = page(screen, OnlineActivitiesVulnerabilitiesFragment.class).findViewById(R.id.rv_online_activities_vulnerabilities);
        assertEquals(MyTelnotor.getGlobalContext().getString(R.string.fragment_vulnerabilities_trace_count, "1", "Malware"),
                text(sites, 0, R.id.tv_sites_vulnerabilities_item));
        assertEquals(MyTelnotor.getGlobalContext().getString(R.string.fragment_vulnerabilities_trace_count, "2", "Phishing"),
                text(sites, 1, R.id.tv_sites_vulnerabilities_item));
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

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        AppStart.waitFor(server, condition);
    }
}
