package it.telnotor.myfastweb.nexxt.fragments;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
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

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.FragmentContainerActivity;
import it.telnotor.myfastweb.bl.StubLogin;
import stubserver.StubServer;

/**
 * The online activities of the router's users (dsp/getTrafficReport, dsp/getCategoriesReport): the
 * screen opened for a profile charts the month's download traffic of the router, one point per
 * sample the server holds, and each category's share of the connection time in the pie.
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
        StubLogin.waitFor(server, condition);
    }
}
