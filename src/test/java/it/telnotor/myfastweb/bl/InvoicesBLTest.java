/*
 * Checks the invoice list and the two invoice downloads against a StubServer, after a fresh login
 * for each test. Each test first lists the current billing account's invoices, then passes one
 * invoice's id and issue date to DownloadInvoiceBL. The PDF test follows the saved path through
 * Utils.openPdfIntent and the content provider, comparing bytes and metadata with the server's
 * document. The detail test reads the saved page back from disk.
 */
package it.telnotor.myfastweb.bl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import it.telnotor.myfastweb.AppStart;
import it.telnotor.myfastweb.bl.callbacks.DownloadInvoiceCallbacks;
import it.telnotor.myfastweb.bl.callbacks.LastInvoicesCallbacks;
import it.telnotor.myfastweb.model.Invoice;
import it.telnotor.myfastweb.utils.Utils;

import java.io.File;
import java.lang.ref.Reference;
import java.nio.file.Files;
import java.util.List;

import stubserver.StubServer;

/**
 * Invoices, logged in through LoginBL: LastInvoicesBL lists the account's invoices, newest
 * first; DownloadInvoiceBL saves the PDF of one, which the app opens (as LastInvoicesFragment.openPdf
 * does) through its FileProvider, where the viewer reads the server's document, and saves the page of
 * an invoice's detail with its charges.
 */
@RunWith(RobolectricTestRunner.class)
public class InvoicesBLTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubLogin.server();
    }

    @Before
    public void logIn() throws Exception {
        StubLogin.logIn(server);
    }

    @Test
    public void invoicePdfIsSavedAndOpenedThroughTheFileProvider() throws Exception {
        Recorder list = new Recorder();
        LastInvoicesBL listBL = new LastInvoicesBL(list);
        listBL.doGetLastInvoices(SessionManager.getInstance().getCurrentBillingAccount().getId());
        await(listBL, list);
        assertNull(list.failure);
        // The list holds three invoices with index 0 the newest; the detail test takes index 2,
        // the oldest.
        assertEquals(3, list.invoices.size());
        Invoice last = list.invoices.get(0);
        assertEquals("F2400312", last.getId());
        assertEquals(59.8, last.getAmount(), 0.001);

        Recorder pdf = new Recorder();
        DownloadInvoiceBL pdfBL = new DownloadInvoiceBL(pdf);
        pdfBL.doGetInvoicePdfRequest(last.getId(), last.getIssueDate(), false);
        // When this returns, pdf.path holds the location that onInvoiceDownloaded reported; the
        // rest of the test reads the file there.
        await(pdfBL, pdf);
        assertNull(pdf.failure);

        Application app = RuntimeEnvironment.getApplication();
        // openPdfIntent starts a chooser rather than the viewer itself, so the view intent is
        // taken from the chooser's EXTRA_INTENT.
        Utils.openPdfIntent(app, pdf.path);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        Uri uri = view.getData();
        // The authority is the package name plus ".provider", so the data uri is one served by the
        // app's FileProvider.
        assertEquals(app.getPackageName() + ".provider", uri.getAuthority());
        // the saved file is the server's document, and the provider serves it under that uri
        byte[] document = server.state().invoicePdf();
        assertArrayEquals(document, Files.readAllBytes(new File(pdf.path).toPath()));
        // Querying the uri goes through the provider; try-with-resources closes the cursor even
        // when an assertion fails.
        try (Cursor file = app.getContentResolver().query(uri, null, null, null, null)) {
            file.moveToFirst();
            assertEquals(new File(pdf.path).getName(), file.getString(file.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)));
            assertEquals(document.length, file.getLong(file.getColumnIndexOrThrow(OpenableColumns.SIZE)));
        }
    }

    @Test
    public void invoiceDetailListsTheInvoicesCharges() throws Exception {
        Recorder list = new Recorder();
        LastInvoicesBL listBL = new LastInvoicesBL(list);
        listBL.doGetLastInvoices(SessionManager.getInstance().getCurrentBillingAccount().getId());
        await(listBL, list);
        // Index 2 is the last of the three listed invoices, the oldest one.
        Invoice oldest = list.invoices.get(2);

        Recorder detail = new Recorder();
        DownloadInvoiceBL detailBL = new DownloadInvoiceBL(detail);
        // This is the same BL as for the PDF, but this request reports through
        // onInvoiceHtmlLoaded.
        detailBL.doGetInvoiceDetailRequest(oldest.getId(), oldest.getIssueDate(), false);
        await(detailBL, detail);
        assertNull(detail.failure);
        // the page is saved as a file (SideMenuJobsTest opens it from the invoices page)
        String page = new String(Files.readAllBytes(new File(detail.html).toPath()), "UTF-8");
        // The page is passed as the assertion message, so a missing row prints the whole saved
        // page.
        assertTrue(page, page.contains("<td>Chiamate verso l'estero</td><td>1,50 euro</td>"));
    }

    /** Waits for the outcome; the BL's listeners hold it weakly, so it is kept until then. */
    private static void await(Object bl, StubLogin.Outcome outcome) throws InterruptedException {
        AppStart.waitFor(server, () -> outcome.done);
        // Placed after the wait, the fence keeps bl reachable until waitFor returns; moved
        // earlier, bl could be collected while its request is still pending.
        Reference.reachabilityFence(bl);
    }

    /**
     * One recorder answers both callback interfaces; each request gets a new one because done
     * stays true once set.
     */
    private static class Recorder extends StubLogin.Outcome implements LastInvoicesCallbacks, DownloadInvoiceCallbacks {
        List<Invoice> invoices;
        String path;
        /**
         * Set by onInvoiceHtmlLoaded; the detail test treats it as the path of the saved page, not
         * as markup.
         */
        String html;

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
            this.html = html;
            done = true;
        }

        @Override
        public void onInvoiceDownloadFailed(String error) {
            fail(error);
        }
    }
}
