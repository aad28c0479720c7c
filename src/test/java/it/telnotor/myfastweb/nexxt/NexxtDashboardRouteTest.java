package it.telnotor.myfastweb.nexxt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import it.telnotor.myfastweb.AppStart;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.MainActivity;
import it.telnotor.myfastweb.bl.StubLogin;
import it.telnotor.myfastweb.model.MyMenuItemId;

import java.time.Duration;

import stubserver.StubServer;

/**
 * The side menu's "Modem" entry opens the NeXXt dashboard: its widgets go into the dashboard's
 * ll_widget container and show the router's name and its call history counted by kind, each text
 * apart from the others; its Wi-Fi card leads to the network screen, whose advanced settings card
 * opens the Wi-Fi settings, which the back key leaves for the network screen.
 */
@RunWith(RobolectricTestRunner.class)
public class NexxtDashboardRouteTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubLogin.server();
    }

    @Test
    public void modemEntryOpensTheDashboardWithTheRoutersWidgets() throws Exception {
        MainActivity home = AppStart.home(server);
        AppStart.openMenu(home, MyMenuItemId.NEXXT);

        AppStart.waitFor(server, () -> {
            TextView missed = home.findViewById(R.id.tvDbCallhistoryMissedCount);
            return missed != null && missed.getText().length() > 0;
        });
        ViewGroup widgets = home.findViewById(R.id.ll_widget);
        assertEquals("NeXXt", text(widgets, R.id.tvDbVocalAssistantName));
        assertEquals("1", text(widgets, R.id.tvDbCallhistoryMissedCount));
        assertEquals("1", text(widgets, R.id.tvDbCallhistoryDialedCount));
        assertEquals("1", text(widgets, R.id.tvDbCallhistoryReceivedCount));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        AppStart.assertApart(widgets.findViewById(R.id.tvDbVocalAssistantName), widgets.findViewById(R.id.tvDbCallhistoryMissedCount),
                widgets.findViewById(R.id.tvDbCallhistoryDialedCount), widgets.findViewById(R.id.tvDbCallhistoryReceivedCount));

        // the Wi-Fi card opens the network screen, whose advanced settings card opens the Wi-Fi settings
        AppStart.tap(home.findViewById(R.id.clDbWifiLink));
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.nexxtSettings
                && home.findViewById(R.id.advancedSettingsCardWifi) != null);
        AppStart.tap(home.findViewById(R.id.advancedSettingsCardWifi));
        assertEquals(R.id.wifiAdvancedSettingsContainerFragment, BoosterInstallationRouteTest.at(home));
        // the back key leaves the Wi-Fi settings for the network screen
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            home.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
        }
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.nexxtSettings);

        // a node of the topology opens its details: its LED switch and brightness, then Save below them
        AppStart.waitFor(server, () -> home.findViewById(R.id.rv_nodes) != null && ((ViewGroup) home.findViewById(R.id.rv_nodes)).getChildCount() > 0);
        AppStart.tap(((ViewGroup) home.findViewById(R.id.rv_nodes)).getChildAt(0));
        AppStart.waitFor(server, () -> BoosterInstallationRouteTest.at(home) == R.id.networkTopologyDeviceDetailsFragment
                && home.findViewById(R.id.btn_save) != null && home.findViewById(R.id.btn_save).isShown());
        View led = home.findViewById(R.id.switch_led);
        View brightness = home.findViewById(R.id.slider_led_brightness);
        View save = home.findViewById(R.id.btn_save);
        AppStart.assertApart(led, brightness, save);
        int[] slider = new int[2];
        int[] button = new int[2];
        brightness.getLocationInWindow(slider);
        save.getLocationInWindow(button);
        assertTrue("Save follows the settings", button[1] >= slider[1] + brightness.getHeight());
        AppStart.waitFor(server, () -> "NeXXt".equals(((TextView) home.findViewById(R.id.tv_device_name)).getText().toString()));
        // the brightness set on the slider is saved by Save, then the switch turns the LED off: the server keeps both
        AppStart.tap(brightness);
        AppStart.tap(save);
        AppStart.waitFor(server, () -> "60%".equals(logoLed().get("brightness").getAsString()));
        AppStart.tap(led);
        AppStart.waitFor(server, () -> "Off".equals(logoLed().get("status").getAsString()));
        assertTrue(server.calls().contains("POST telnotor/nexxt/setNodeDetails.sr"));
    }

    private static com.google.gson.JsonObject logoLed() {
        return server.state().section("router.mesh").getAsJsonArray("nodes").get(0).getAsJsonObject()
                .getAsJsonArray("leds").get(0).getAsJsonObject();
    }

    private static String text(ViewGroup in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }
}
