/*
 * Builds PhoneListenerService with Robolectric and feeds onMessageReceived two hand-made
 * MessageEvent objects with the same JSON, first on another path and then on "/wearable". The
 * shared-preference flag is checked after each one. The order matters: the flag is checked before
 * the "/wearable" message, so the first check shows that the other path alone did not set it.
 */
package it.telnotor.myfastweb.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.wearable.MessageEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import it.telnotor.myfastweb.MyTelnotor;

import java.nio.charset.StandardCharsets;

/**
 * The watch app tells the phone, on the "/wearable" path, that it is installed: the phone tracks
 * the install and remembers that it did; messages on other paths are not for it.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneListenerServiceTest {

    /**
     * Anonymous MessageEvent whose data is the JSON as UTF-8 bytes. The request id and source node
     * are fixed, since the test varies only path and payload.
     */
    private static MessageEvent message(String path, String json) {
        return new MessageEvent() {
            @Override
            public int getRequestId() {
                return 1;
            }

            @Override
            public String getPath() {
                return path;
            }

            @Override
            public String getSourceNodeId() {
                return "watch-1";
            }

            @Override
            public byte[] getData() {
                return json.getBytes(StandardCharsets.UTF_8);
            }
        };
    }

    @Test
    public void watchInstallMessageOnTheWearablePathIsRemembered() {
        PhoneListenerService service = Robolectric.buildService(PhoneListenerService.class).create().get();

        service.onMessageReceived(message("/other", "{\"installed\":true}"));
        // Read with false as default, so a key that was never written counts as not tracked.
        assertFalse(MyTelnotor.getSharedPrefs().getBoolean("watch install tracked", false));

        service.onMessageReceived(message("/wearable", "{\"installed\":true}"));
        assertTrue(MyTelnotor.getSharedPrefs().getBoolean("watch install tracked", false));
    }
}
