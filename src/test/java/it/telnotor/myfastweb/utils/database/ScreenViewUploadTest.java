package it.telnotor.myfastweb.utils.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentCallbacks2;

import androidx.work.impl.WorkManagerImpl;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import it.tellemex.oamauthlib.FakeAndroidKeyStore;
import it.telnotor.myfastweb.AppStart;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.model.MyMenuItemId;
import it.telnotor.myfastweb.networking.Environments;

import java.lang.reflect.Field;

import stubserver.StubServer;

/**
 * The screens a signed-in customer opens are kept on the device and uploaded to the server
 * (admin/qlickView.sr) when the user leaves the app, where the configuration asks for it.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenViewUploadTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        WorkManagerImpl.setDelegate(null);
        // On a device the repository and its database live as long as the process; Robolectric
        // closes the databases after each test, so the application about to be created makes its own.
        Field instance = Repository.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
        FakeAndroidKeyStore.install();
        server = StubServer.shared();
        server = StubServer.shared(Environments.HOST);
    }

    @After
    public void forgetWorkManager() {
        WorkManagerImpl.setDelegate(null);
    }

    @Test
    public void screenOpenedReachesTheServerWhenTheAppIsLeft() throws Exception {
        server.reset();
        SessionManager.getInstance().clearLoginData();
        server.state().root().getAsJsonObject("configuration").addProperty("shouldSendAccountData", true);
        AppStart.openMenu(AppStart.home(server), MyMenuItemId.WOW_SPACE);
        JsonArray uploads = server.state().list("analytics");
        AppStart.waitFor(server, () -> {
            // the user leaves the app (again, until the kept screen view has been written)
            RuntimeEnvironment.getApplication().onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
            return uploads.size() > 0;
        });

        boolean found = false;
        for (JsonElement e : uploads.get(0).getAsJsonObject().getAsJsonArray("records")) {
            JsonObject record = e.getAsJsonObject();
            if (record.getAsJsonArray("eventMetadata").toString().contains("WOWSpace")) {
                found = true;
                assertEquals("7001234", record.get("billingAccountId").getAsString());
            }
        }
        assertTrue(uploads.toString(), found);
    }
}
