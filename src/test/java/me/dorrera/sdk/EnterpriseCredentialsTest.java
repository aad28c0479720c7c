/*
 * Takes the BlackList singleton for the Robolectric application and adds one network, then checks
 * that only that entry is listed. It then sets enterprise credentials through DorreraSDK and
 * checks that the entry is gone and that the stored EAP username is the one passed.
 */
package me.dorrera.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import me.dorrera.sdk.core.BlackList;

/**
 * A network that failed stays black-listed, and new enterprise credentials make the SDK forget
 * every black-listed network, as they may make it work.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EnterpriseCredentialsTest {

    @Test
    public void newCredentialsClearTheBlackList() {
        Context context = RuntimeEnvironment.getApplication();
        // Fetched once, before the credentials change, and read again afterwards, so the clearing
        // must reach this same instance.
        BlackList blackList = BlackList.Companion.getInstance(context);

        blackList.add("AA:BB:CC:DD:EE:FF", me.dorrera.sdk.models.Error.AUTHENTICATION);
        assertTrue(blackList.contains("AA:BB:CC:DD:EE:FF"));
        // An address that was never added is not listed, so contains does not answer true for
        // everything.
        assertFalse(blackList.contains("11:22:33:44:55:66"));

        DorreraSDK.setEnterpriseCredentials(context, "mario.rossi", "Pa55word!");

        assertFalse(blackList.contains("AA:BB:CC:DD:EE:FF"));
        assertEquals("mario.rossi", DorreraSDK.getEapOptions(context).username);
    }
}
