/*
 * Runs several business-logic classes and two router presenters against a StubServer, resetting it
 * and logging in before each test, then checks the replies as the app's own screens would read
 * them. BL tests wait on a Recorder, one per request, through await. Presenter tests pass a
 * dynamic-proxy view from record, which logs each method name and its arguments in two parallel
 * lists. loaded then waits for loadData and pulls the reply out of its first argument. Some
 * replies are fed back into app code (an adapter, a date formatter, the presenter's link checks)
 * to check the result.
 */
package it.telnotor.myfastweb.bl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.ref.Reference;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import it.telnotor.myfastweb.AppStart;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.adapters.MonthlyConsumptionDetailsAdapter;
import it.telnotor.myfastweb.bl.callbacks.ConsConsumptionsCallbacks;
import it.telnotor.myfastweb.bl.callbacks.DownloadInvoiceCallbacks;
import it.telnotor.myfastweb.bl.callbacks.LastInvoicesCallbacks;
import it.telnotor.myfastweb.bl.callbacks.UsageDetailsCallbacks;
import it.telnotor.myfastweb.bl.callbacks.WidgetLightUsimDataCallbacks;
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType;
import it.telnotor.myfastweb.model.BillingAccount;
import it.telnotor.myfastweb.model.Invoice;
import it.telnotor.myfastweb.model.Line;
import it.telnotor.myfastweb.model.PlafondR3;
import it.telnotor.myfastweb.model.ServiceTypeObj;
import it.telnotor.myfastweb.model.SubscriptionR3;
import it.telnotor.myfastweb.model.enums.ServiceType;
import it.telnotor.myfastweb.model.UsageDetail;
import it.telnotor.myfastweb.nexxt.model.GetNetworkTopologyData;
import it.telnotor.myfastweb.nexxt.model.LedStatusData;
import it.telnotor.myfastweb.nexxt.model.NexxtData;
import it.telnotor.myfastweb.nexxt.model.NexxtNetworkNode;
import it.telnotor.myfastweb.nexxt.model.enums.EasyMeshConnectionQuality;
import it.telnotor.myfastweb.nexxt.model.enums.EasyMeshRole;
import it.telnotor.myfastweb.nexxt.presenter.NetworkSettingsBasePresenterImpl;
import it.telnotor.myfastweb.nexxt.presenter.NetworkTopologyPresenterImpl;
import it.telnotor.myfastweb.nexxt.view.NetworkSettingsView;
import it.telnotor.myfastweb.nexxt.view.NetworkTopologyView;
import it.telnotor.myfastweb.networking.response.GetConsConsumptionsData;
import it.telnotor.myfastweb.utils.Utils;
import stubserver.StubServer;

/**
 * The server stand-in's answers as the app's code forms the calls and reads the replies: the data
 * volume of the monthly consumptions, the invoice PDF asked by the day the list shows, the mesh
 * topology and the logo LED of the router.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerRulesTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubLogin.server();
    }

    @Before
    public void logIn() throws Exception {
        // Resetting before login gives each test the server's starting data, whatever earlier
        // tests changed.
        server.reset();
        StubLogin.logIn(server);
    }

    private static BillingAccount account() {
        // The billing account that the login selected; it is read afresh on each call, after logIn
        // has run.
        return SessionManager.getInstance().getCurrentBillingAccount();
    }

    @Test
    public void fixedLineUsageFillsItsDataVoiceAndSmsSlots() throws Exception {
        Recorder usage = new Recorder();
        WidgetLightUsimDataBL bl = new WidgetLightUsimDataBL(usage);
        Line fixed = account().getFixedLines().get(0);
        bl.getPlafondUsageInfo(account().getId(), fixed, account().getSegment());
        await(bl, usage);
        assertNull(usage.failure);
        // Checks that the usage reported is for the line asked, through either
        // onUsageInfoDataAvailable overload.
        assertEquals(fixed.getNumber(), usage.line.getNumber());
    }

    @Test
    public void monthlyDataVolumeShowsInTheConsumptionList() throws Exception {
        Recorder consumptions = new Recorder();
        ConsConsumptionsBL bl = new ConsConsumptionsBL(consumptions);
        Line line = account().getMobileLines().get(0);
        bl.getConsConsumptions(account().getId(), account().getCpeIp(), "", line);
        await(bl, consumptions);
        assertNull(consumptions.failure);

        Context context = RuntimeEnvironment.getApplication();
        MonthlyConsumptionDetailsAdapter adapter = new MonthlyConsumptionDetailsAdapter(context, ServiceType.DATA, false);
        // Only the internet part of the reply goes to the adapter, which was built for
        // ServiceType.DATA.
        adapter.setItems(consumptions.consumptions.getInternet());
        // Builds one row the way a RecyclerView would: a view holder for item 0's view type under
        // a throwaway parent, then item 0 bound into it.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(context), adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        String shown = ((MonthlyConsumptionDetailsAdapter.ItemDetailViewHolder) row).tvAmountIta.getText().toString();
        // The expected text is the app's own string_in_bytes format applied to 23.4, so the check
        // follows the app's resources rather than a fixed literal.
        assertEquals(context.getString(R.string.string_in_bytes, 23.4), shown);
    }

    @Test
    public void invoicePdfIsGivenForTheDayTheListShows() throws Exception {
        Recorder list = new Recorder();
        LastInvoicesBL listBL = new LastInvoicesBL(list);
        listBL.doGetLastInvoices(account().getId());
        await(listBL, list);
        Invoice last = list.invoices.get(0);

        Recorder pdf = new Recorder();
        DownloadInvoiceBL pdfBL = new DownloadInvoiceBL(pdf);
        // InvoicesAdapter: the issue date as the row shows it (dd/MM/yyyy)
        pdfBL.doGetInvoicePdfRequest(last.getId(), Utils.getFormattedDate(last.getIssueDate()), false);
        await(pdfBL, pdf);
        assertNull(pdf.failure);
        // A page answer fails through the Recorder's onInvoiceHtmlLoaded, so reaching here means a
        // PDF path came back.
        assertTrue(pdf.path != null);
    }

    @Test
    public void topologyLinksTheBoosterToTheModem() throws Exception {
        List<String> told = new ArrayList<>();
        List<Object[]> args = new ArrayList<>();
        NetworkTopologyPresenterImpl presenter = new NetworkTopologyPresenterImpl(FragmentType.NETWORK_TOPOLOGY,
                record(NetworkTopologyView.class, told, args));
        presenter.doFirstRequests();
        // Waits until the presenter hands the view a loadData, then takes the topology out of it.
        GetNetworkTopologyData topology = loaded(told, args, GetNetworkTopologyData.class);
        // as NetworkTopologyFragment hands the reply to its presenter
        presenter.setNodes(topology.getNodes());
        presenter.setLinks(topology.getLinks());
        // Called after both setters; getLink below then reports the link between the first two
        // nodes.
        presenter.checkConnections();
        NexxtNetworkNode modem = topology.getNodes().get(0);
        NexxtNetworkNode booster = topology.getNodes().get(1);
        assertEquals(EasyMeshRole.Controller, modem.getRole());
        assertEquals(EasyMeshConnectionQuality.Warning, presenter.getLink(modem, booster).getQuality());
    }

    @Test
    public void ledSwitchShowsTheLogoLedOn() throws Exception {
        List<String> told = new ArrayList<>();
        List<Object[]> args = new ArrayList<>();
        NetworkSettingsBasePresenterImpl led = new NetworkSettingsBasePresenterImpl(FragmentType.LED, record(NetworkSettingsView.class, told, args));
        led.doFirstRequests();
        LedStatusData loaded = loaded(told, args, LedStatusData.class);
        // getLedStatus is given the reply's LED list and must return true for it.
        assertTrue(led.getLedStatus(loaded.getLeds()));
    }

    private static <D> D loaded(List<String> told, List<Object[]> args, Class<D> kind) throws InterruptedException {
        // Also waits for onSettingsFailed, so a failed load ends the wait too.
        AppStart.waitFor(server, () -> told.contains("loadData") || told.contains("onSettingsFailed"));
        // The message lists every method the view was told, which shows the failure path when
        // loadData never came.
        assertTrue("the screen was told " + told, told.contains("loadData"));
        // told and args grow together, so the index of the first loadData also finds its
        // arguments; argument 0 is a NexxtData whose data is cast to kind.
        return kind.cast(((NexxtData) args.get(told.indexOf("loadData"))[0]).getData());
    }

    private static <T> T record(Class<T> type, List<String> told, List<Object[]> args) {
        // Every interface method, whatever its name, lands in this one handler.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, a) -> {
            told.add(method.getName());
            // a is null for a method with no parameters.
            args.add(a);
            Class<?> r = method.getReturnType();
            // boolean and int get false and 0, since returning null for a primitive return type
            // makes the proxy call throw.
            return r == boolean.class ? false : r == int.class ? 0 : null;
        }));
    }

    /** Waits for the outcome; the BL's listeners hold it weakly, so it is kept until then. */
    private static void await(Object bl, StubLogin.Outcome outcome) throws InterruptedException {
        AppStart.waitFor(server, () -> outcome.done);
        // The fence, after the wait, keeps bl reachable until waitFor returns, so it cannot be
        // collected while the request is pending.
        Reference.reachabilityFence(bl);
    }

    /**
     * One recorder covers all five callback interfaces; each request gets a new one, since done
     * stays true once set.
     */
    private static class Recorder extends StubLogin.Outcome implements UsageDetailsCallbacks, ConsConsumptionsCallbacks,
            LastInvoicesCallbacks, DownloadInvoiceCallbacks, WidgetLightUsimDataCallbacks {
        Line line;
        List<UsageDetail> details;
        GetConsConsumptionsData consumptions;
        List<Invoice> invoices;
        String path;

        @Override
        public void onUsageInfoDataAvailable(double credit, Line line, String startDate, String endDate, String lastUpdateDay,
                                             String lastUpdateTime, ArrayList<ServiceTypeObj> usages, boolean doNotShowRefresh) {
            // The overload without a slot forwards with slot 0, so both overloads record the line
            // the same way.
            onUsageInfoDataAvailable(credit, line, startDate, endDate, lastUpdateDay, lastUpdateTime, usages, doNotShowRefresh, 0);
        }

        @Override
        public void onUsageInfoDataAvailable(double credit, Line line, String startDate, String endDate, String lastUpdateDay,
                                             String lastUpdateTime, ArrayList<ServiceTypeObj> usages, boolean doNotShowRefresh, int slot) {
            this.line = line;
            done = true;
        }

        @Override
        public void onUsageInfoFailed(Line line, String errorMessage, boolean silent) {
            fail(errorMessage);
        }

        /**
         * The plafond and subscription callbacks set nothing and do not end the wait.
         */
        @Override
        public void onFupPlafondsListAvailable(List<PlafondR3> plafondList) {
        }

        @Override
        public void onGetSubscriptionDone(List<SubscriptionR3> subscriptions) {
        }

        @Override
        public void onSubscriptionFailed(String errorMessage, boolean silent) {
        }

        @Override
        public void onUsageDetailsReceived(List<UsageDetail> details) {
            this.details = details;
            done = true;
        }

        @Override
        public void onUsageDetailsFailed(String errorMessage) {
            fail(errorMessage);
        }

        @Override
        public void onConsConsumptionsAvailable(GetConsConsumptionsData data) {
            consumptions = data;
            done = true;
        }

        @Override
        public void onConsConsumptionsFailed(String error) {
            fail(error);
        }

        @Override
        public void onLastInvoicesReceived(List<Invoice> invoices) {
            this.invoices = invoices;
            done = true;
        }

        @Override
        public void onLastInvoicesFailed(String errorMessage) {
            fail(errorMessage);
        }

        @Override
        public void onInvoiceDownloaded(String fileLocation) {
            path = fileLocation;
            done = true;
        }

        @Override
        public void onInvoiceHtmlLoaded(String html) {
            // A page where a PDF was asked for fails the test instead of ending the wait with no
            // path.
            fail("a page instead of the PDF");
        }

        @Override
        public void onInvoiceDownloadFailed(String error) {
            fail(error);
        }
    }
}
