/*
 * Sets up process-wide state when the app starts and exposes it through static getters. In
 * onCreate, initStaticFields fills the static fields: plain and encrypted preferences, the network
 * manager, the repository and the icon manager. It also binds two services through one shared
 * connection. Onward, onCreate initializes WorkManager and the default font. When the UI is
 * hidden, onTrimMemory applies any postponed icon change, sends repository data and marks the app
 * as backgrounded. Every getter returns null until onCreate has run; the service getters stay null
 * until the bindings connect.
 */
package it.telnotor.myfastweb;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDexApplication;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.dynatrace.android.callback.Callback;

import it.telnotor.myfastweb.networking.MyNetworkManager;
import it.telnotor.myfastweb.nexxt.service.NexxtBoosterService;
import it.telnotor.myfastweb.nexxt.service.NexxtService;
import it.telnotor.myfastweb.presenter.RatingAppPresenterImpl;
import it.telnotor.myfastweb.presenter.SmartAgentPresenter;
import it.telnotor.myfastweb.presenter.SmartAgentPresenterImpl;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.FontManager;
import it.telnotor.myfastweb.utils.IconChangeManager;
import it.telnotor.myfastweb.utils.database.Repository;

import org.matomo.sdk.Matomo;
import org.matomo.sdk.Tracker;
import org.matomo.sdk.TrackerBuilder;

public class MyTelnotor extends MultiDexApplication implements Configuration.Provider {
    private static MyTelnotor instance;
    private static SharedPreferences sharedPreferences;
    private static SharedPreferences widgetSharedPreferences;
    private static MyNetworkManager networkManager;
    private static boolean isBackground;
    private static boolean isTablet;
    private static IconChangeManager iconChangeManager;
    private static final String TAG = MyTelnotor.class.getName();
    private static Repository repository;
    private static SmartAgentPresenter smartAgentPresenter;

    /**
     * Creates the presenter at most once. It is synchronized so that a caller of
     * initSmartAgentApiSdk and the startup path cannot both build one.
     */
    private synchronized static void initSmartApiPresenter() {
        if (smartAgentPresenter == null) {
            smartAgentPresenter = new SmartAgentPresenterImpl(getGlobalContext());
        }
    }


    private static NexxtService mNexxtService;

    static NexxtService peekNexxtService() {
        return mNexxtService;
    }

    static void setNexxtService(NexxtService nexxtService) {
        mNexxtService = nexxtService;
    }

    private static NexxtBoosterService mNexxtBoosterService;

    static NexxtBoosterService peekNexxtBoosterService() {
        return mNexxtBoosterService;
    }

    static void setNexxtBoosterService(NexxtBoosterService nexxtBoosterService) {
        mNexxtBoosterService = nexxtBoosterService;
    }

    /**
     * A single connection serves both bindings, so onServiceConnected tells them apart by binder
     * type. Only the first binder of each type is stored. On disconnect it only logs, so the
     * stored service reference is kept.
     */
    private static final ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            DLog.d(TAG, "onServiceDisconnected");
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            DLog.d(TAG, "onServiceConnected");
            // Returning here stops a NexxtService binder from also being tested against the
            // booster branch.
            if (peekNexxtService() == null && service instanceof NexxtService.NexxtBinder) {
                setNexxtService(((NexxtService.NexxtBinder) service).getService());
                return;
            }
            if (peekNexxtBoosterService() == null && service instanceof NexxtBoosterService.NexxtBoosterBinder) {
                setNexxtBoosterService(((NexxtBoosterService.NexxtBoosterBinder) service).getService());
            }
        }
    };

    /**
     * bindService delivers onServiceConnected asynchronously, so this can still be null shortly
     * after onCreate.
     */
    public static NexxtService getNexxtService() {
        return mNexxtService;
    }

    public static NexxtBoosterService getNexxtBoosterService() {
        return mNexxtBoosterService;
    }

    /**
     * Ensures the presenter exists before use, because initStaticFields creates it only when the
     * tracking popup is enabled.
     */
    public static void initSmartAgentApiSdk() {
        initSmartApiPresenter();
        smartAgentPresenter.initSmartAgentAPI();
    }


    public static Repository getRepository() {
        return repository;
    }

    public static IconChangeManager getIconChangeManager() {
        return iconChangeManager;
    }

    private static synchronized void initStaticFields(MyTelnotor instance) {
        // The instance must be assigned first, because getGlobalContext below returns it as the
        // context for the master key and the encrypted preferences.
        MyTelnotor.instance = instance;
        sharedPreferences = instance.getSharedPreferences("shared_preferences", MODE_PRIVATE);
        // If building the key or the encrypted preferences throws, the error is only logged and
        // widgetSharedPreferences is not assigned, so getWidgetSharedPrefs can return null.
        try {
            MasterKey masterKey = new MasterKey.Builder(getGlobalContext(), MasterKey.DEFAULT_MASTER_KEY_ALIAS)
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                    .build();

            widgetSharedPreferences = EncryptedSharedPreferences.create(
                    getGlobalContext(),
                    "widget_my_telnotor_encrypted_prefs",
                    masterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            );
        } catch (Exception e) {
            DLog.e(TAG, e.getMessage(), e);
        }
        // Nothing shown sets this to true, so isTablet always reports false.
        isTablet = false;
        networkManager = MyNetworkManager.getInstance(instance, 60000, 0, 0.0F);
        isBackground = false;
        // BIND_AUTO_CREATE starts each service if it is not already running; both bindings report
        // to mServiceConnection.
        instance.bindService(new Intent(instance, NexxtService.class), mServiceConnection, Context.BIND_AUTO_CREATE);
        instance.bindService(new Intent(instance, NexxtBoosterService.class), mServiceConnection, Context.BIND_AUTO_CREATE);

        if (RatingAppPresenterImpl.Companion.getTrackingPopupEnabled()) {
            initSmartApiPresenter();
        }
        repository = Repository.Companion.getInstance();
        iconChangeManager = IconChangeManager.Companion.getInstance();
    }


    public static Context getGlobalContext() {
        return instance;
    }

    public static MyTelnotor getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    public static SharedPreferences getPreferences() {
        return sharedPreferences;
    }

    public static SharedPreferences getSharedPrefs() {
        return sharedPreferences;
    }

    public static SharedPreferences getWidgetSharedPrefs() {
        return widgetSharedPreferences;
    }

    public static MyNetworkManager getNetworkManger() {
        return networkManager;
    }

    public static boolean isTablet() {
        return isTablet;
    }

    public static void setIsNotBackground() {
        isBackground = false;
    }

    /**
     * True from the moment enterInBg runs until setIsNotBackground clears it.
     */
    public static boolean wasBackground() {
        return isBackground;
    }


    private static synchronized void enterInBg() {
        // A postponed icon change is applied when the user leaves, then cleared so it runs only
        // once.
        if (MyTelnotor.getIconChangeManager().getPostponedChangeId() != null) {
            getIconChangeManager().changeIconEnabled(getIconChangeManager().getPostponedChangeId());
            getIconChangeManager().setPostponedChangeId(null);
        }
        // The screen views kept on the device are uploaded (at most once a day) when the user leaves.
        getRepository().sendData();
        isBackground = true;
    }

    private Tracker tracker;

    /**
     * The tracker is built lazily on first call and reused; the method is synchronized so
     * concurrent first calls build only one. Gzip dispatch is turned off.
     */
    public synchronized Tracker getDefaultTracker() {
        if (tracker == null) {
            Matomo matomo = Matomo.getInstance(this);
            tracker = matomo.newTracker(new TrackerBuilder(
                    "https://tracker.example/",
                    "YOUR_TRACKER_SITE_ID",
                    "default"));
            tracker.setDispatchGzipped(false);
        }
        return tracker;
    }

    /**
     * WorkManager.initialize in onCreate uses this configuration, which keeps only warnings and
     * errors in its log.
     */
    @Override
    @NonNull
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder()
                .setMinimumLoggingLevel(Log.WARN)
                .build();
    }

    @Override
    public void onCreate() {
        // The callback hook runs before super.onCreate. initStaticFields then runs before
        // WorkManager and font setup, so static getters are ready for them.
        Callback.onCreate(this);
        super.onCreate();
        DLog.d(TAG, "onCreate()");

        initStaticFields(this);

        WorkManager.initialize(this, getWorkManagerConfiguration());
        FontManager.getInstance(this).setDefaultFont();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // TRIM_MEMORY_UI_HIDDEN signals that all of the app's UI has left the screen, which is
        // treated here as entering the background.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            enterInBg();
        }
    }
}
