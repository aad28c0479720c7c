package it.telnotor.myfastweb.widget.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.work.impl.WorkManagerImpl;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import it.telnotor.myfastweb.AppStart;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.bl.StubLogin;
import it.telnotor.myfastweb.provider.WidgetNewHomeScreenProvider;
import it.telnotor.myfastweb.utils.Utils;

import stubserver.StubServer;

/**
 * After a login whose favourite account has a prepaid line, a refresh tap on the small
 * home-screen widget asks the server for that line's usage with the login token, and the widget
 * shows the line with its data allowance. The new home-screen widget, resized before any login,
 * shows the login prompt.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenWidgetTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubLogin.server();
    }

    @After
    public void forgetWorkManager() {
        WorkManagerImpl.setDelegate(null);
    }

    @Test
    public void refreshShowsThePrepaidLineUsage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the account the user picked as favourite, with its prepaid line
        Utils.saveFavBillingAccount("7005678");
        StubLogin.logIn(server);
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        widgets.bindAppWidgetId(1, new ComponentName(app, WidgetProvider1Small.class));

        Intent refresh = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        refresh.setPackage(app.getPackageName());
        refresh.putExtra("widget_extra_refresh_boolean", true);
        app.sendBroadcast(refresh);

        AppStart.waitFor(server, () -> widgets.getViewFor(1) != null
                && widgets.getViewFor(1).findViewById(R.id.lblUsableNumber) != null
                && "3479876543".contentEquals(((TextView) widgets.getViewFor(1).findViewById(R.id.lblUsableNumber)).getText()));
        assertTrue(server.calls().contains("POST telnotor/getUsageInfoForWidgetHomeScreenR3.sr"));
        View widget = widgets.getViewFor(1);
        assertEquals(View.VISIBLE, widget.findViewById(R.id.mainPlafondContainer).getVisibility());
        // the data allowance of the seed's prepaid line: 6.8 GB
        assertTrue(((TextView) widget.findViewById(R.id.lblMainPlafond)).getText().toString().contains("6.8"));
    }

    @Test
    public void resizedNewWidgetShowsTheLoginPrompt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        ComponentName provider = new ComponentName(app, WidgetNewHomeScreenProvider.class);
        widgets.bindAppWidgetId(2, provider);
        // the home screen resizes the widget: the system tells the provider, which has had no update
        Bundle size = new Bundle();
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 180);
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 2).putExtra(AppWidgetManager.EXTRA_APPWIDGET_OPTIONS, size));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.widget_error),
                ((TextView) widgets.getViewFor(2).findViewById(R.id.widget_ko_message)).getText().toString());
    }
}
