package it.telnotor.myfastweb.fragments;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.work.impl.WorkManagerImpl;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import it.telnotor.myfastweb.AppStart;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.FragmentContainerActivity;
import it.telnotor.myfastweb.bl.StubLogin;
import stubserver.StubServer;

/**
 * The router (newCpe/) of the seed's customer, signed in through LoginBL: the line screen draws the
 * week chart from the router's speed test results. No route of the app opens the line screen, so it
 * is placed in the screens' container; the LED is switched from the side menu in FastgateRouterRouteTest.
 */
@RunWith(RobolectricTestRunner.class)
public class FastgateRouterTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubLogin.server();
        WorkManagerImpl.setDelegate(null);
    }

    @Before
    public void signIn() throws Exception {
        StubLogin.logIn(server);
    }

    @After
    public void forgetWorkManager() {
        WorkManagerImpl.setDelegate(null);
    }

    @Test
    public void lineScreenChartsTheWeekOfSpeedTests() throws Exception {
        // nothing in the app opens the line page any more: it goes into the screens' container
        FragmentContainerActivity activity = Robolectric.buildActivity(FragmentContainerActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new FastgateLineFragment()).commitNow();
        AppStart.waitFor(server, () -> server.calls().contains("POST telnotor/newCpe/getSpeedTestResults.sr")
                && chartOf(activity) != null && chartOf(activity).getData() != null);

        LineData data = chartOf(activity).getData();
        // the two averages first, then download and upload with one point per seeded test
        assertEquals(4, data.getDataSetCount());
        assertEquals("Download", data.getDataSetByIndex(2).getLabel());
        assertEquals(2, data.getDataSetByIndex(2).getEntryCount());
        assertEquals(931000f, data.getDataSetByIndex(2).getEntryForIndex(0).getY(), 0f);
        assertEquals(299000f, data.getDataSetByIndex(3).getEntryForIndex(1).getY(), 0f);
        assertEquals(925f, data.getDataSetByIndex(0).getEntryForIndex(0).getY(), 0f);
    }

    private static LineChart chartOf(FragmentContainerActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child instanceof FastgateLineChartFragment && child.getView() != null) {
                    return child.requireView().findViewById(R.id.fastgate_line_chart);
                }
            }
        }
        return null;
    }
}
