package com.mitavan.smartagentpassivesdk;

import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The SmartAgent licence stays in force: when the licence server gives no licence, the login
 * stores no client id and turns no export on, so nothing is collected for upload.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LicenceRefusedTest {

    @Test
    public void refusedLicenceLeavesTheAgentStopped() {
        Context context = RuntimeEnvironment.getApplication();
        LoginTask task = new LoginTask(context);

        task.onPreExecute();
        Object body = task.doInBackground(new Object[0]);
        task.onPostExecute(body);

        assertNull(body);
        assertNull(new SmartAgentAPI().getIdClient(context));
        assertNull(AppSettings.getStringPreference(context, "exportActive"));
        assertNull(AppSettings.getStringPreference(context, "ID_LICENSE"));
    }
}
