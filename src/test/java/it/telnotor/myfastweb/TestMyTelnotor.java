package it.telnotor.myfastweb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;

import androidx.work.impl.WorkManagerImpl;

import com.google.mlkit.common.sdkinternal.MlKitContext;

import org.robolectric.Robolectric;

import it.telnotor.myfastweb.nexxt.service.NexxtBoosterService;
import it.telnotor.myfastweb.nexxt.service.NexxtService;

/**
 * The application Robolectric runs in place of MyTelnotor (it takes Test + the manifest's name).
 * On a device the process starts once, so MyTelnotor initializes WorkManager once; Robolectric
 * creates the application again for every test in the same class loader, where WorkManager's
 * instance outlives the test. It is cleared before MyTelnotor initializes it again. Robolectric
 * creates none of the manifest's content providers: what ML Kit's does, start ML Kit's context
 * (once a process, from the manifest's registrars), is done here.
 * MyTelnotor binds NexxtService and NexxtBoosterService; Robolectric connects no bound service by
 * itself, so the system's part is done here: each real service is created and its binder handed to
 * the binding of its own intent.
 */
public class TestMyTelnotor extends MyTelnotor {
    @Override
    public void onCreate() {
        WorkManagerImpl.setDelegate(null);
        MlKitContext.initializeIfNeeded(this);
        serveBinding(NexxtService.class);
        serveBinding(NexxtBoosterService.class);
        super.onCreate();
    }

    private void serveBinding(Class<? extends Service> type) {
        Intent intent = new Intent(this, type);
        Service service = Robolectric.buildService(type, intent).create().get();
        shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(this, type), service.onBind(intent));
    }
}
