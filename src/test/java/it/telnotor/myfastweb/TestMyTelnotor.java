package it.telnotor.myfastweb;

import androidx.work.impl.WorkManagerImpl;

/**
 * The application Robolectric runs in place of MyTelnotor (it takes Test + the manifest's name).
 * On a device the process starts once, so MyTelnotor initializes WorkManager once; Robolectric
 * creates the application again for every test in the same class loader, where WorkManager's
 * instance outlives the test. It is cleared before MyTelnotor initializes it again.
 */
public class TestMyTelnotor extends MyTelnotor {
    @Override
    public void onCreate() {
        WorkManagerImpl.setDelegate(null);
        super.onCreate();
    }
}
