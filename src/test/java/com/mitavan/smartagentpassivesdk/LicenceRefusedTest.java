package com.mitavan.smartagentpassivesdk;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/**
 * The SmartAgent licence stays in force: the login asks the licence server (the stand-in, where
 * "telnotor.host" points it), which gives no licence, so it stores no client id and turns no export
 * on, and nothing is collected for upload.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LicenceRefusedTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubServer.shared();
    }

    @Test
    public void refusedLicenceLeavesTheAgentStopped() {
        Context context = RuntimeEnvironment.getApplication();
        LoginTask task = new LoginTask(context);

        task.onPreExecute();
        Object body = task.doInBackground(new Object[0]);
        task.onPostExecute(body);

        assertTrue(server.calls().toString(), server.calls().contains("POST moduleLicenseNew/interface.php"));
        assertNull(new SmartAgentAPI().getIdClient(context));
        assertNull(AppSettings.getStringPreference(context, "exportActive"));
        assertNull(AppSettings.getStringPreference(context, "ID_LICENSE"));
    }
}
