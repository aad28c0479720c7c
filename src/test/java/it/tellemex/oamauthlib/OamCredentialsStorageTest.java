/*
 * Drives the library's remember-me calls against the fake key store and reads the results back as
 * callers do. setUp fills the library's core with the context and SecureStorage. The test then
 * stores credentials, waits for the preferences entry and checks that it holds neither value in
 * plain text. It reads the pair back through the listener, clears it, and expects a failure
 * callback instead. Storing, clearing and reading finish asynchronously, so each step waits with
 * await.
 */
package it.tellemex.oamauthlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import it.tellemex.oamauthlib.core.OamAuthLibCore;
import it.tellemex.oamauthlib.core.SecureStorage;
import it.tellemex.oamauthlib.model.itf.OamCredentialsListener;

import static org.robolectric.Shadows.shadowOf;

/**
 * Remember-me: the credentials OamAuthLib stores go into SecureStorage encrypted, and come back
 * through getStoredCredentials as they were given; after clearCredentials there are none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OamCredentialsStorageTest {

    private Context context;
    private OamAuthLib lib;

    @Before
    public void setUp() {
        // Installed first, so any key store use by SecureStorage finds the in-memory provider.
        FakeAndroidKeyStore.install();
        context = RuntimeEnvironment.getApplication();
        lib = OamAuthLib.Companion.getInstance();
        // what setup() assigns before downloading the profile
        OamAuthLibCore core = lib.getMOamAuthLibCore();
        core.setMContext(context);
        core.setMCipher(SecureStorage.Companion.getInstance(context));
    }

    /**
     * Polls every 10 ms for up to 5000 ms and idles the main looper each round so that callbacks
     * posted there run; if the condition still fails, the final assertion reports the timeout.
     */
    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private String[] readBack() {
        // Slots 0 and 1 get the username and password from a success, and slot 2 gets the failure
        // code; whichever callback fires ends the wait.
        final String[] result = new String[3];
        lib.getStoredCredentials(new OamCredentialsListener() {
            @Override
            public void onCredentialsObtained(String username, String password) {
                result[0] = username;
                result[1] = password;
            }

            @Override
            public void onCredentialsFailure(int code, String message) {
                result[2] = String.valueOf(code);
            }
        });
        await(() -> result[0] != null || result[2] != null);
        return result;
    }

    @Test
    public void storedCredentialsAreEncryptedAndReadBack() {
        SharedPreferences prefs = context.getSharedPreferences("shared_pref_style_global", Context.MODE_PRIVATE);

        lib.storeCredentials("mario.rossi", "Pa55word!");
        await(() -> prefs.contains(OamAuthLibCore.SHAREDPREF_KEY));

        String stored = prefs.getString(OamAuthLibCore.SHAREDPREF_KEY, null);
        assertNotNull(stored);
        // The stored value must contain neither plain string, which shows that SecureStorage
        // encrypted it.
        assertFalse(stored.contains("mario.rossi"));
        assertFalse(stored.contains("Pa55word!"));

        String[] read = readBack();
        assertEquals("mario.rossi", read[0]);
        assertEquals("Pa55word!", read[1]);

        lib.clearCredentials();
        await(() -> !prefs.contains(OamAuthLibCore.SHAREDPREF_KEY));
        String[] none = readBack();
        assertEquals(null, none[0]);
        // With the entry cleared there is no username, and the failure callback must have supplied
        // a code.
        assertNotNull(none[2]);
    }
}
