/*
 * Drives the campaign and FAQ business-logic classes against a StubServer with a logged-in
 * session. Each request gets its own recorder, and StubLogin.await blocks until that recorder is
 * marked done. The campaign test runs three calls in order (list, mark one read, list again), so
 * the second list sees the state the mark left on the server.
 */
package it.telnotor.myfastweb.bl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.work.impl.WorkManagerImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import it.telnotor.myfastweb.bl.callbacks.FaqCallbacks;
import it.telnotor.myfastweb.bl.callbacks.NotificationsCampaignCallbacks;
import it.telnotor.myfastweb.model.FaqData;
import it.telnotor.myfastweb.model.Notification;

import java.util.List;

import stubserver.StubServer;

/**
 * For the logged-in seed customer: the in-app campaigns (list, unread count, one
 * marked as read) and the FAQ of the support pages (the rating runs from the home in
 * activities.LineCheckAndRatingTest).
 */
@RunWith(RobolectricTestRunner.class)
public class CampaignsFaqFeedbackTest {

    /**
     * Shared by every test in the class; it is started once, and each test logs in again against
     * it.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubLogin.server();
    }

    @Before
    public void logIn() throws Exception {
        StubLogin.logIn(server);
    }

    @After
    public void forgetWorkManager() {
        // Clears the WorkManager singleton after each test, so the next test's fresh Robolectric
        // application does not pick up this test's instance.
        WorkManagerImpl.setDelegate(null);
    }

    @Test
    public void campaignReadOnItsScreenLeavesNoneUnread() throws Exception {
        Campaigns first = new Campaigns();
        NotificationsCampaignBL bl = new NotificationsCampaignBL(first);
        bl.doGetNotificationsCampaign();
        StubLogin.await(server, bl, first);
        assertNull(first.failure);
        assertEquals(2, first.notifications.size());
        assertEquals(1, first.unread);
        // Index 0 is the one unread entry: with two campaigns and an unread count of 1, the test
        // relies on it being listed first.
        Notification unread = first.notifications.get(0);
        assertEquals("Fattura disponibile", unread.getTitle());
        assertFalse(unread.isRead());

        Campaigns read = new Campaigns();
        bl = new NotificationsCampaignBL(read);
        // The call passes the listed campaign's own five identifiers, exactly as the first list
        // returned them.
        bl.doSetNotificationsCampaign(unread.getCampaignId(), unread.getInstanceId(), unread.getSiteId(),
                unread.getAutoincrementId(), unread.getContactId());
        StubLogin.await(server, bl, read);
        assertTrue(read.saved);

        // A new recorder, because done is already true on the earlier ones and waiting on them
        // would return at once.
        Campaigns again = new Campaigns();
        bl = new NotificationsCampaignBL(again);
        bl.doGetNotificationsCampaign();
        StubLogin.await(server, bl, again);
        assertEquals(0, again.unread);
        // The same campaign is still listed first and is now read, so the unread count drops from
        // 1 to 0.
        assertTrue(again.notifications.get(0).isRead());
    }

    @Test
    public void supportPagesGetTheFaqSections() throws Exception {
        Faqs faqs = new Faqs();
        FaqBL bl = new FaqBL(faqs);
        bl.doGetFaqs();
        StubLogin.await(server, bl, faqs);
        assertNull(faqs.failure);
        assertEquals(2, faqs.data.getFaqs().size());
        assertEquals("Modem e Wi-Fi", faqs.data.getFaqs().get(1).getTitle());
        assertEquals("Come pago la fattura?", faqs.data.getFaqs().get(0).getFaqs().get(1).getQuestion());
    }

    private static class Campaigns extends StubLogin.Outcome implements NotificationsCampaignCallbacks {
        List<Notification> notifications;
        /**
         * Starts at -1 so that a count never delivered is not mistaken for a real count of zero.
         */
        int unread = -1;
        boolean saved;

        @Override
        public void onGetNotificationsSuccess(List<Notification> notifications, int unreadCount) {
            this.notifications = notifications;
            this.unread = unreadCount;
            // done is set only after the list and the count are stored.
            done = true;
        }

        @Override
        public void onGetNotificationsFailed(String errorMessage) {
            fail(errorMessage);
        }

        @Override
        public void onSetNotificationsSuccess() {
            saved = true;
            done = true;
        }

        @Override
        public void onSetNotificationsFailed(String errorMessage) {
            fail(errorMessage);
        }
    }

    private static class Faqs extends StubLogin.Outcome implements FaqCallbacks {
        FaqData data;

        @Override
        public void onFaqsReceived(FaqData data) {
            this.data = data;
            done = true;
        }

        @Override
        public void onFaqsFailed(String errorMessage) {
            fail(errorMessage);
        }
    }
}
