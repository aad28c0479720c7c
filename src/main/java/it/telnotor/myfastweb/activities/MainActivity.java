/*
 * Hosts the signed-in main screen: one fragment container driven by a MenuPresenter, plus a
 * slide-up menu, a bottom navigation bar, toolbar chips for submenus and an overlap view for the
 * profile. Navigation requests arrive from the presenter, menu rows, chips, deep-link intents and
 * local broadcasts. The presenter answers through switchSection, which swaps fragments and keeps
 * three parallel lists (arguments, section ids, extras). onBackPressed pops those lists to restore
 * the previous section's chips, title and tab. Fragment swaps and dialogs that arrive while the
 * activity is not resumed are parked in fields and replayed in onResume, and the rating,
 * tracking-permission and app-icon popups read one another's showing flags before opening.
 */
package it.telnotor.myfastweb.activities;

import listeners.BannerButtonListener;
import handlers.BannerClickHandler;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.android.volley.toolbox.NetworkImageView;
import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.Pair;
import kotlin.Triple;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.base.BaseHagTestActivity;
import it.telnotor.myfastweb.activities.itf.FwWebViewContainer;
import it.telnotor.myfastweb.activities.itf.MenuView;
import it.telnotor.myfastweb.activities.itf.OpenProfileFragmentCallback;
import it.telnotor.myfastweb.activities.itf.SfdcWebViewContainer;
import it.telnotor.myfastweb.activities.itf.TouchIdCommunicationInterface;
import it.telnotor.myfastweb.activities.itf.WidgetsView;
import it.telnotor.myfastweb.adapters.NewMenuAdapter;
import it.telnotor.myfastweb.bl.AnalyticsManager;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.fragments.FingerprintFragment;
import it.telnotor.myfastweb.fragments.FragmentType;
import it.telnotor.myfastweb.fragments.FwWebViewFragment;
import it.telnotor.myfastweb.fragments.HomeFragment;
import it.telnotor.myfastweb.fragments.MyProfileFragment;
import it.telnotor.myfastweb.fragments.NotificationsCampaignsFullFragment;
import it.telnotor.myfastweb.fragments.TabsFragment;
import it.telnotor.myfastweb.fragments.WebViewFragment;
import it.telnotor.myfastweb.fragments.dialog.SmartAgentAPIDialog;
import it.telnotor.myfastweb.fragments.itf.LineNameRefreshView;
import it.telnotor.myfastweb.model.AppDomain;
import it.telnotor.myfastweb.model.BillingAccount;
import it.telnotor.myfastweb.model.BillingAccountItem;
import it.telnotor.myfastweb.model.Configuration;
import it.telnotor.myfastweb.model.MenuItem;
import it.telnotor.myfastweb.model.MyMenuItemId;
import it.telnotor.myfastweb.model.Notification;
import it.telnotor.myfastweb.model.UserInfo;
import it.telnotor.myfastweb.model.enums.DeepLinkerSections;
import it.telnotor.myfastweb.model.enums.ProfilingKey;
import it.telnotor.myfastweb.model.enums.SfdcWebviewKey;
import it.telnotor.myfastweb.nexxt.bl.DspManager;
import it.telnotor.myfastweb.nexxt.bl.SessionManagerFwa;
import it.telnotor.myfastweb.nexxt.bl.callbacks.BackNavigationHost;
import it.telnotor.myfastweb.nexxt.extensions.UtilitiesKt;
import it.telnotor.myfastweb.nexxt.fragments.BoosterLedErrorDialog;
import it.telnotor.myfastweb.nexxt.fragments.BoosterLedSuccessBlinkingDialog;
import it.telnotor.myfastweb.nexxt.fragments.BoosterLedSuccessDialog;
import it.telnotor.myfastweb.nexxt.utils.NexxtReachability;
import it.telnotor.myfastweb.presenter.MenuPresenter;
import it.telnotor.myfastweb.presenter.MenuPresenterImpl;
import it.telnotor.myfastweb.presenter.RatingAppPresenterImpl;
import it.telnotor.myfastweb.utils.Constants;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.DeepLinker;
import it.telnotor.myfastweb.utils.DynatraceUtils;
import it.telnotor.myfastweb.utils.PlatformAvailability;
import it.telnotor.myfastweb.utils.Utils;
import it.telnotor.myfastweb.utils.UtilsKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class MainActivity extends BaseHagTestActivity implements MenuView, WidgetsView, SfdcWebViewContainer,
		FwWebViewContainer, NewMenuAdapter.NewMenuCallback, OpenProfileFragmentCallback, View.OnClickListener,
		TouchIdCommunicationInterface, FingerprintFragment.FingerprintFragmentInterface, BannerButtonListener, BackNavigationHost {
	private static final String TAG = MainActivity.class.getName();

	/**
	 * Values sent as the "rating_event_label" extra of the rating screen: goToRatingActivity picks
	 * RATING_DEDICATED for happy-moment requests and RATING_LOGIN for the login rating.
	 */
	public static final String RATING_LOGIN = "Login";
	public static final String RATING_DEDICATED = "DedicatoATe";

	/**
	 * Set when the rating screen is launched; while it is true, showTrackingPopupRequest,
	 * showTrackingPopupBatteryRequestOrInit and the icon-change popup in onCreate stay closed.
	 */
	private boolean isShowingRatingPopup = false;

	public static final String ARG_DSP_LOGIN_DATA = "dsp_login_data";

	/**
	 * Assigned in onCreate from getSupportFragmentManager and used below for transactions, back
	 * stack queries and dialogs; the receivers run only after onCreate has returned, so it is set
	 * by then.
	 */
	private FragmentManager mFragmentManager;

	/**
	 * Set when a tracking or battery permission dialog is opened; while true, goToRatingActivity
	 * does not open the rating screen and onCreate does not show the icon popup.
	 */
	private boolean isShowingTrackingPopup = false;

	/**
	 * Coarse visibility state, STARTED between onStart and onStop; goToRatingActivity launches the
	 * rating screen only in STARTED.
	 */
	public enum MainActivityStatus {
		STARTED,
		STOPPED
	}

	/**
	 * Fires once after the happy-moment delay and opens the rating screen. The flag below mirrors
	 * whether it is running, so evaluateHappyMomentRating does not start it twice and
	 * goToRatingActivity knows when to cancel it.
	 */
	private CountDownTimer mHappyMomentRatingTimer;
	private boolean mIsHappyMomentRatingCountdownStarted = false;

	/**
	 * Set by showOnboarding so the global-layout listener in onCreate, which keeps firing on every
	 * layout pass, launches the onboarding screen only once.
	 */
	private boolean isOnboardingShowing = false;

	/**
	 * True while the app-icon change dialog is up; both dialog callbacks reset it, and the
	 * tracking popups check it before opening.
	 */
	private boolean isShowingIconChangePopup = false;

	/**
	 * Starts as STOPPED because onStart has not run yet.
	 */
	private MainActivityStatus mMainActivityStatus = MainActivityStatus.STOPPED;

	private MenuPresenter menuPresenter;
	private NewMenuAdapter newMenuAdapter;

	/**
	 * Fragment switch requested while the activity was not resumed; switchFragment stores the
	 * three values and onResume replays them. Only the latest request is kept, because a second
	 * deferred switch overwrites the first.
	 */
	private Fragment mLastFragment;
	private String mLastFragmentTag;
	private boolean mLastFragmentDeepNav;

	/**
	 * Limits the "link" extra of the launch intent to one launch from switchFragment; without it,
	 * every later fragment switch would relaunch the same deep link.
	 */
	private boolean isExternalDeeplinkAlreadyServed;

	/**
	 * Marks the stored extras of a dashboard entry in the navigation lists with
	 * "extra_resume_deep_nav". handleChipsAndBottomNav and handlePageTitle read that flag when
	 * onBackPressed returns to the entry, and then hide the chips and the title. Nothing happens
	 * when either list is empty.
	 */
	@Override
	public void setNexxtDeepNavResume(boolean resume) {
		if ((!mOldFragmentIds.isEmpty()) && !(mOldFragmentExtras.isEmpty())) {
			MyMenuItemId id;
			int oldIdsIndexNexxt = -1;
			// The loop runs from the end and does not break, so the index ends at the lowest
			// matching position: for ids [HOME, NEXXT, NOTIFICATIONS, SEVEN] it ends at 1, not 3.
			for (int i = mOldFragmentIds.size() - 1; i >= 0; i--) {
				id = mOldFragmentIds.get(i);
				if (id == MyMenuItemId.NEXXT || id == MyMenuItemId.NEXXT_ONE || id == MyMenuItemId.SEVEN) {
					oldIdsIndexNexxt = i;
				}
			}

			// The index comes from the ids list, so it is checked against the extras list before
			// use.
			if (oldIdsIndexNexxt >= 0 && oldIdsIndexNexxt < mOldFragmentExtras.size()) {
				mOldFragmentExtras.get(oldIdsIndexNexxt).putBoolean("extra_resume_deep_nav", resume);
			}
		}
	}

	/**
	 * Opens the dashboard section. When the HOME menu item carries the H_P_NEXXT_CB profiling key,
	 * the full dashboard opens with no extras. Otherwise the same section opens with
	 * "is_simplified_dashboard" set, and NexxtReachability records which of the two was chosen.
	 * The section id is chosen in the same order as goToNexxtDashboard: NEXXT_ONE, then SEVEN,
	 * then NEXXT.
	 */
	private final BroadcastReceiver mNavigateToSimplifiedNexxtReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			DLog.d(TAG, "mShowConfigurationReceiver");
			// FWA users keep their menu map in SessionManagerFwa and the others in SessionManager;
			// the same choice recurs in onCreate and showOrHideNavigationItems.
			Map<MyMenuItemId, MenuItem> menuMap = SessionManager.getInstance().isFwaUser() ? SessionManagerFwa.INSTANCE.getMenuItemsMap() : SessionManager.getInstance().getMenuItemsMap();
			if (UtilitiesKt.checkKey(menuMap, MyMenuItemId.HOME, ProfilingKey.H_P_NEXXT_CB)) {
				NexxtReachability.INSTANCE.setIsSimplifiedDashboard(false);
				if (SessionManager.getInstance().isNexxtOne()) {
					menuPresenter.goToSection(MyMenuItemId.NEXXT_ONE, null);
				} else if (SessionManager.getInstance().isSeven()) {
					menuPresenter.goToSection(MyMenuItemId.SEVEN, null);
				} else {
					menuPresenter.goToSection(MyMenuItemId.NEXXT, null);
				}
			} else {
				Bundle bundle = new Bundle();
				bundle.putBoolean("is_simplified_dashboard", true);

				NexxtReachability.INSTANCE.setIsSimplifiedDashboard(true);
				if (SessionManager.getInstance().isNexxtOne()) {
					menuPresenter.goToSection(MyMenuItemId.NEXXT_ONE, bundle);
				} else if (SessionManager.getInstance().isSeven()) {
					menuPresenter.goToSection(MyMenuItemId.SEVEN, bundle);
				} else {
					menuPresenter.goToSection(MyMenuItemId.NEXXT, bundle);
				}
			}
		}
	};

	/**
	 * Opens the dashboard on its booster WPS error page by passing an internal mfapp link through
	 * goToNexxt, which picks the section id for the account.
	 */
	private final BroadcastReceiver mNavigateToBoosterWpsErrorReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			goToNexxt("mfapp://nexxt/boosterWpsError");
		}
	};

	/**
	 * The three LED receivers follow one pattern. Each builds its dialog and shows it at once if
	 * the activity is at least RESUMED. Otherwise it parks the dialog in mDialogFragment for
	 * onResume, since showing a DialogFragment after the state has been saved can throw
	 * IllegalStateException. The two success variants also clear the DspManager dynamic card
	 * first.
	 */
	private final BroadcastReceiver mShowBoosterLedSuccessReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			DialogFragment mBoosterLedSuccessDialogFragment = BoosterLedSuccessDialog.Companion.newInstance();
			DspManager.INSTANCE.setDynamicCard(null);
			if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
				mBoosterLedSuccessDialogFragment.show(mFragmentManager, BoosterLedSuccessDialog.class.getName());
			} else {
				// mDialogFragment is a single slot: a dialog already parked there is replaced and
				// is not shown.
				mDialogFragment = mBoosterLedSuccessDialogFragment;
			}
		}
	};

	private final BroadcastReceiver mShowBoosterLedSuccessBlinkingReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			DialogFragment mBoosterLedSuccessBlinkingDialogFragment = BoosterLedSuccessBlinkingDialog.Companion.newInstance();
			DspManager.INSTANCE.setDynamicCard(null);
			if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
				mBoosterLedSuccessBlinkingDialogFragment.show(mFragmentManager, BoosterLedSuccessBlinkingDialog.class.getName());
			} else {
				mDialogFragment = mBoosterLedSuccessBlinkingDialogFragment;
			}
		}
	};

	private final BroadcastReceiver mShowBoosterLedErrorReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			DialogFragment mBoosterLedErrorDialogFragment = BoosterLedErrorDialog.Companion.newInstance();
			if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
				mBoosterLedErrorDialogFragment.show(mFragmentManager, BoosterLedErrorDialog.class.getName());
			} else {
				mDialogFragment = mBoosterLedErrorDialogFragment;
			}
		}
	};

	/**
	 * Guards registerReceivers and onDestroy so the five receivers are registered at most once and
	 * unregistered only if registered.
	 */
	private boolean mIsReceiverRegistered = false;

	private boolean mIsResumed = false;

	/**
	 * Three parallel stacks with one entry per navigated section: the fragment arguments, the
	 * section id and the secondary extras. switchSection pushes onto all three for deep sections
	 * and resets them to one entry for first-level sections, so their sizes move together.
	 * onBackPressed drops the top entry and reads the one below it, and showSessionExpiredMessage
	 * reads the bottom id.
	 */
	private final ArrayList<Bundle> mOldFragmentsArgs = new ArrayList<>();
	private final ArrayList<MyMenuItemId> mOldFragmentIds = new ArrayList<>();
	private final ArrayList<Bundle> mOldFragmentExtras = new ArrayList<>();

	/**
	 * Set through setIsWebViewNavigation; while true, onBackPressed hands back presses to the
	 * newest WebViewFragment.
	 */
	private boolean isWebViewNavigation = false;

	/**
	 * While true, onBackPressed falls back to the default activity behaviour, and the toolbar home
	 * button returns false so a fragment can handle it; bringToSectionFromToolbarClick clears it.
	 */
	private boolean isFragmentHandlesNavigation = false;

	/**
	 * Set by handleChipsAndBottomNav while notifications are the current section. It turns the
	 * toolbar bell into a back button and lets incoming notifications be pushed into the open
	 * list.
	 */
	private boolean mIsNotificationExpanded = false;

	/**
	 * Bottom tab to restore when the menu or the profile overlap closes; null means no tab is
	 * highlighted. Profile ids do not change it.
	 */
	private Integer latestNavigationId = null;

	/**
	 * Billing account id being switched to, set from onActivityResult; setting it back to null
	 * rebuilds the bottom tabs.
	 */
	private String accountChanging = null;

	private boolean isLinesNameToRefresh = false;

	// dialog to show as soon as the activity is resumed
	private DialogFragment mDialogFragment = null;

	/**
	 * Icon-change dialog; it stays non-null while showing, so onCreate does not build a second
	 * one.
	 */
	private AlertDialog mAlertDialog = null;

	/**
	 * First step of the tracking permission flow, shown by showTrackingPopupRequest. Accepting
	 * enables the tracking popup flag, then either starts the agent SDK at once when every
	 * permission checked is granted, or requests the missing ones. The set depends on the API
	 * level: from Q it adds FOREGROUND_SERVICE and background location, on P only
	 * FOREGROUND_SERVICE, and below P it is phone state plus the two location permissions.
	 */
	SmartAgentAPIDialog.SmartAgentAPIDialogCallback firstPermissionCallback = new SmartAgentAPIDialog.SmartAgentAPIDialogCallback() {
		@Override
		public void trackingPopupRequestOk() {
			RatingAppPresenterImpl.Companion.setTrackingPopupEnabled(true);
			boolean allAccepted = false;
			boolean foregroundServicePermissionRequired = false;
			String[] permissionList;

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { // from API 29 the background location is asked in a separate request
				allAccepted = (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
						&& ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
						&& ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED
						&& ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
						&& ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.FOREGROUND_SERVICE) == PackageManager.PERMISSION_GRANTED);
				// Background location is checked above but left out of this request;
				// permissionsForegroundLauncher asks for it in a second request once this one
				// returns.
				permissionList = new String[]{
						Manifest.permission.READ_PHONE_STATE,
						Manifest.permission.ACCESS_FINE_LOCATION,
						Manifest.permission.ACCESS_COARSE_LOCATION,
						Manifest.permission.FOREGROUND_SERVICE
				};
				// Routes the request to permissionsForegroundLauncher, whose callback chains the
				// background location request; P and older use permissionsResultLauncher directly.
				foregroundServicePermissionRequired = true;
			} else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
				allAccepted = (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
						&& ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
						&& ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
						&& ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.FOREGROUND_SERVICE) == PackageManager.PERMISSION_GRANTED);
				permissionList = new String[]{
						Manifest.permission.READ_PHONE_STATE,
						Manifest.permission.ACCESS_FINE_LOCATION,
						Manifest.permission.ACCESS_COARSE_LOCATION,
						Manifest.permission.FOREGROUND_SERVICE
				};
			}else {
				allAccepted = (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
						&& ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
						&& ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED);
				permissionList = new String[]{
						Manifest.permission.READ_PHONE_STATE,
						Manifest.permission.ACCESS_FINE_LOCATION,
						Manifest.permission.ACCESS_COARSE_LOCATION
				};
			}

			// The permission results are not inspected: the chain ends in
			// askBatteryOrInitSmartAgentSDK whatever the user answers, so the SDK is started even
			// when permissions are denied.
			if (!allAccepted) {
				if(foregroundServicePermissionRequired) permissionsForegroundLauncher.launch(permissionList);
				else permissionsResultLauncher.launch(permissionList);
			} else {
				MyTelnotor.initSmartAgentApiSdk();
			}
		}

		@Override
		public void trackingPopupRequestKo() {
			// Declining records the choice through setTrackingPopupEnabled(false) and leaves the
			// SDK unstarted.
			RatingAppPresenterImpl.Companion.setTrackingPopupEnabled(false);
		}
	};

	/**
	 * Second dialog, opened by askBatteryOrInitSmartAgentSDK. Accepting opens the system screen
	 * that asks to ignore battery optimizations for this package. Declining starts the SDK at
	 * once.
	 */
	SmartAgentAPIDialog.SmartAgentAPIDialogCallback secondPermissionCallback = new SmartAgentAPIDialog.SmartAgentAPIDialogCallback() {
		@Override
		public void trackingPopupRequestOk() {
			Intent myIntent = new Intent();
			myIntent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
			myIntent.setData(Uri.parse("package:" + getPackageName()));
			permissionsBatteryLauncher.launch(myIntent);
		}

		@Override
		public void trackingPopupRequestKo() {
			MyTelnotor.initSmartAgentApiSdk();
		}
	};

	/**
	 * Receives the location and phone permission results, granted or not, and moves on to the
	 * battery step.
	 */
	@SuppressLint("NewApi")
	private final ActivityResultLauncher<String[]> permissionsResultLauncher = registerForActivityResult(
			new ActivityResultContracts.RequestMultiplePermissions(),
			result -> {
				askBatteryOrInitSmartAgentSDK();
			});


	/**
	 * Used from API Q: once the first batch returns, it launches a second request for background
	 * location alone through permissionsResultLauncher, which then continues to the battery step.
	 */
	@SuppressLint("InlinedApi")
	private final ActivityResultLauncher<String[]> permissionsForegroundLauncher = registerForActivityResult(
			new ActivityResultContracts.RequestMultiplePermissions(),
			result -> permissionsResultLauncher.launch(new String[]{
					Manifest.permission.ACCESS_BACKGROUND_LOCATION
			}));

	/**
	 * Result of the battery optimization screen: RESULT_OK and any other code are reported
	 * separately through DynatraceUtils, and the SDK is started in both cases.
	 */
	@SuppressLint("InlinedApi")
	private final ActivityResultLauncher<Intent> permissionsBatteryLauncher =
			registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {

				if (result.getResultCode() == Activity.RESULT_OK) {
					// user allowed access
					DynatraceUtils.reportSmartAgentBatteryPermissionsOK();
				} else {
					// user not allowed access
					DynatraceUtils.reportSmartAgentBatteryPermissionsKO();
				}

				MyTelnotor.initSmartAgentApiSdk();
			});

	/**
	 * Writes the SHARED_PREFS_BATTERY_ASKED preference before anything else, so
	 * showTrackingPopupBatteryRequestOrInit does not route here again on later starts, even if the
	 * dialog is dismissed. It then shows the battery dialog when UtilsKt reports the permission
	 * still needs asking, and otherwise starts the SDK.
	 */
	private void askBatteryOrInitSmartAgentSDK() {
		MyTelnotor.getSharedPrefs().edit().putBoolean("SHARED_PREFS_BATTERY_ASKED", true).apply();
		//Asking for battery permissions
		if (UtilsKt.isBatteryPermissionToAsk(this)) {

			String message = MyTelnotor.getGlobalContext().getString(R.string.battery_permission_message) ;
			String messageButton = MyTelnotor.getGlobalContext().getString(R.string.battery_permission_button);

			SmartAgentAPIDialog.Companion.getDialog(message,messageButton, secondPermissionCallback).show(mFragmentManager, TAG);
		} else {
			MyTelnotor.initSmartAgentApiSdk();
		}
	}

	private void doMapsPreload() {
		PlatformAvailability.INSTANCE.doMapsPreload(this, TAG);
	}

	/**
	 * Transaction waiting to be committed; onResume commits and clears it before replaying any
	 * deferred fragment switch.
	 */
	private FragmentTransaction pendingTransaction;

	public MenuPresenter getMenuPresenter() {
		return menuPresenter;
	}

	/**
	 * Builds the screen in a fixed order. The rating timer and receivers come first, then the
	 * toolbar. Next comes a MenuPresenter chosen by login kind (DSP login data, FWA user or
	 * regular user), then the start section, an incoming deep link or a session-expired restore.
	 * The onboarding, tracking and icon popups come last. Each branch creates menuPresenter before
	 * its first goToSection or initMenu call, because both go through it.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DLog.d(TAG, "onCreate");
		setContentView(R.layout.activity_main_activity_fragment_container);
		Configuration currentConfig = SessionManager.getInstance().getConfiguration();
		// The configured delay replaces the default only when a configuration is loaded.
		long timerDuration = Constants.HAPPY_MOMENT_RATING_TIMER;
		if (currentConfig != null) {
			timerDuration = currentConfig.getPushToRatingHappyMomentDelay();
		}
		// The tick interval equals the duration, so the timer works as a single delay: ticks only
		// log, and onFinish opens the rating screen as a happy moment.
		mHappyMomentRatingTimer = new CountDownTimer(timerDuration, timerDuration) {
			@Override
			public void onTick(long millisUntilFinished) {
				DLog.d(TAG, "onTick -> " + millisUntilFinished);
			}

			@Override
			public void onFinish() {
				DLog.d(TAG, "onFinish");
				goToRatingActivity(true);
			}
		};

		// Registered here and unregistered in onDestroy, so the broadcasts are received for the
		// whole life of the activity, including while it is stopped.
		registerReceivers();

		// Start section is HOME, or OFFERS when UtilsKt asks for offers at startup; the
		// regular-user branch may override it from the intent.
		MyMenuItemId baseMenuEntry = MyMenuItemId.HOME;
		if(UtilsKt.isShowOffersAtStartup()) {
			baseMenuEntry = MyMenuItemId.OFFERS;
		}
		// Check for presence of DspLoginData in Intent
		boolean isDspLoginDataPresent = getIntent() != null && getIntent().getExtras() != null &&
				getIntent().getExtras().containsKey(ARG_DSP_LOGIN_DATA);

		mFragmentManager = getSupportFragmentManager();
		setupToolbar();
		setupToolbarIcon();
		if (mToolbarNotificationsButton != null)
			mToolbarNotificationsButton.setOnClickListener(this);
		setToolbarIcon(R.drawable.ic_burger_menu, false);
		showBackButton(false);
		showToolbarButtons(true);

		// checkKeyExisting may return null; the bell is hidden only on an explicit false, so a
		// null result keeps it visible.
		Boolean isHomeNotificationShowed = UtilitiesKt.checkKeyExisting(SessionManager.getInstance().isFwaUser() ? SessionManagerFwa.INSTANCE.getMenuItemsMap() : SessionManager.getInstance().getMenuItemsMap(),
				MyMenuItemId.HOME, ProfilingKey.H_P_NOTIFICATION_BELL);
		if (isHomeNotificationShowed != null && !isHomeNotificationShowed) {
			showToolbarNotificationsButton(false);
		}

		Bundle sectionExtras = null;
		final FragmentType firstLevelFragmentSection;

		// A launch carrying DSP login data opens the secondary navigation host with that data
		// passed through. It hides the toolbar buttons and the bottom bar, and initMenu is not
		// called on this path.
		if (isDspLoginDataPresent) {

			baseMenuEntry = MyMenuItemId.NEXXT_SECONDARY_NAV_HOST;
			FragmentType startFragment = FragmentType.NEXXT_SECONDARY_NAV_HOST;

			// Get DspLoginData from the Intent
			Serializable dspLoginData = getIntent().getExtras().getSerializable(ARG_DSP_LOGIN_DATA);

			Bundle arguments = new Bundle();
			arguments.putSerializable(ARG_DSP_LOGIN_DATA, dspLoginData);

			menuPresenter = new MenuPresenterImpl(
					getSupportFragmentManager().getFragmentFactory(), this, baseMenuEntry, null, startFragment);
			menuPresenter.goToSection(baseMenuEntry, arguments);


			showToolbarButtons(false);
			hideBottomNavigationView();

		} else if (SessionManager.getInstance().isFwaUser()) {
			// FWA users get no notification bell and no intent parsing: the presenter starts from
			// baseMenuEntry with no extras.
			showToolbarNotificationsButton(false);
			if(baseMenuEntry == MyMenuItemId.OFFERS){
				sendOffersAnalyticsTabAtStart();
			}
			menuPresenter = new MenuPresenterImpl(
					getSupportFragmentManager().getFragmentFactory(), this, baseMenuEntry, null, null);
			initMenu();
		} else {
			// For regular users, "extra_starting_section" overrides the start section and
			// "extra_starting_section_extras" supplies its extras. When that nested bundle is
			// missing, the whole extras bundle of the intent is used as the section extras.
			if (getIntent() != null && getIntent().getExtras() != null) {
				Bundle sectionBundle = getIntent().getExtras();
				if (sectionBundle.containsKey("extra_starting_section"))
					baseMenuEntry = (MyMenuItemId) sectionBundle.getSerializable("extra_starting_section");
				if (sectionBundle.getBundle("extra_starting_section_extras") != null) {
					sectionExtras = sectionBundle.getBundle("extra_starting_section_extras");
				} else {
					sectionExtras = sectionBundle;
				}
				// Null when the key is absent; it is handed to the presenter as the first-level
				// fragment.
				firstLevelFragmentSection = (FragmentType) sectionBundle.getSerializable("extras_first_level_section");
			} else {
				sectionExtras = null;
				firstLevelFragmentSection = null;
			}

			// The offers page opened at startup is the tab version, marked by "no_chips"; the same
			// flag selects the Per Te tab in setNavigationItemChecked and the offers title in
			// handlePageTitle.
			if (baseMenuEntry == MyMenuItemId.OFFERS) {
				if (sectionExtras == null) {
					sectionExtras = new Bundle();
				}
				sectionExtras.putBoolean("no_chips", true);
				sendOffersAnalyticsTabAtStart();
			}

			menuPresenter = new MenuPresenterImpl(
					getSupportFragmentManager().getFragmentFactory(), MainActivity.this, baseMenuEntry, sectionExtras, firstLevelFragmentSection);
			initMenu();

			doMapsPreload();

			// a deep link from an external app?
			if (getIntent() != null && getIntent().getData() != null) {
				// only widget deep links are handled here
				if (getIntent().getData().toString().contains(DeepLinkerSections.widget.toString())) {
					// Only data whose text contains the widget section name is sent to the
					// presenter here; other data in the launch intent is not handled by onCreate.
					menuPresenter.handleIntent(getIntent());
				}
			} else if (getIntent() != null && getIntent().getStringExtra("page_session_expired") != null) {
				// Restores the page that was open when the session expired, from the
				// "page_session_expired" extras that showSessionExpiredMessage writes. Each extra
				// is removed as it is read, so a later read of the same intent does not repeat the
				// restore.
				MyMenuItemId senderId = MyMenuItemId.fromString(getIntent().getStringExtra("page_session_expired"));
				getIntent().removeExtra("page_session_expired");
				// Nothing to restore when the saved page is already the start section.
				if (senderId != baseMenuEntry) {
					// Web view pages are rebuilt from the saved URL and chip position using the
					// argument keys of onMenuItemSelected. The first id stores the position under
					// its own key, while the generic id also stores itself as the tracking type.
					// Without a saved parent id the restore is skipped.
					if (senderId == MyMenuItemId.FASTWEBUP_WEBVIEW || senderId == MyMenuItemId.GENERIC_SUBMENU_WEBVIEW) {
						MyMenuItemId parentId = null;
						String parentIdString = getIntent().getStringExtra("page_session_expired_parent");
						if (parentIdString != null) {
							parentId = MyMenuItemId.fromString(parentIdString);
						}

						String url = getIntent().getStringExtra("page_session_expired_url");
						int chipPos = getIntent().getIntExtra("page_session_expired_pos", 0);

						getIntent().removeExtra("page_session_expired_parent");
						getIntent().removeExtra("page_session_expired_url");
						getIntent().removeExtra("page_session_expired_pos");
						Bundle args = new Bundle();

						args.putString("arg_base_url", url);
						if (senderId == MyMenuItemId.FASTWEBUP_WEBVIEW) {
							args.putInt("FASTWEBUP_WEBVIEW_POSITION", chipPos);
						} else {
							args.putString("arg_tracking_type", senderId.toString());
							args.putInt("GENERIC_WEBVIEW_POSITION", chipPos);
						}
						if (parentId != null) {
							menuPresenter.handleSectionSelected(senderId, parentId, args);
						}
					} else {
						// Offers restored this way reopen as the tab version, with "no_chips".
						if (senderId == MyMenuItemId.OFFERS) {
							Bundle extra = new Bundle();
							extra.putBoolean("no_chips", true);
							goToSection(senderId, extra);
						} else {
							goToSection(senderId, null);
						}
					}
				}
			}
		}

		//Onboarding
		final boolean hasShownOnboarding = MyTelnotor.getSharedPrefs().getBoolean("has_seen_new_onboarding", false);
		// Onboarding waits for the bottom bar: the listener launches it the first time the bar is
		// visible and no onboarding is showing. It is not set up when no configuration is loaded.
		if (!hasShownOnboarding) {
			if(null != currentConfig){
				mBottomNavigationView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
					if (mBottomNavigationView.getVisibility() == View.VISIBLE && !isOnboardingShowing){
						showOnboarding();
					}
				});
			}
		}

		// When the tracking popup is enabled, startup either asks about battery optimization once
		// or starts the SDK directly.
		if(RatingAppPresenterImpl.Companion.getTrackingPopupEnabled()){
			showTrackingPopupBatteryRequestOrInit();
		}

		// The icon popup appears only when the configured icon is not the enabled one, onboarding
		// has been seen and no other popup is showing. Both callbacks clear the flag and the
		// dialog field, so a later onCreate can show it again.
		if (SessionManager.getInstance().getConfiguration() != null) {
			if (SessionManager.getInstance().getConfiguration().getAppIcon() != null) {
				if (!MyTelnotor.getIconChangeManager().checkIconEnabled(SessionManager.getInstance().getConfiguration().getAppIcon())) {
					//different icon
					// shown only after the onboarding and when no other popup is showing
					if (hasShownOnboarding && (!isShowingRatingPopup && !isShowingTrackingPopup && !isShowingIconChangePopup)) {
						isShowingIconChangePopup = true;
						String appIcon = SessionManager.getInstance().getConfiguration().getAppIcon();
						if (mAlertDialog == null) {
							mAlertDialog = MyTelnotor.getIconChangeManager().getChangeIconDialog(this, appIcon, () -> {
								isShowingIconChangePopup = false;
								mAlertDialog = null;
								return Unit.INSTANCE;
							}, () -> {
								isShowingIconChangePopup = false;
								mAlertDialog = null;
								return Unit.INSTANCE;
							});

							mAlertDialog.show();
						}
					}
				}
			}
		}

		// Only these three start sections are opened here, with the extras gathered above, and
		// only once a configuration exists.
		if (currentConfig != null && baseMenuEntry != null) {
			switch (baseMenuEntry) {
				case OFFERS:
				case NEED_HELP:
				case NATIVE_INVOICES:
					goToSection(baseMenuEntry, sectionExtras);
					break;
				default:
			}
		}
		testFunctionalities();
	}

	private void testFunctionalities() {
	}

	/**
	 * Launches OnboardingActivity for result with request code 79. It passes the number of bottom
	 * tabs (5 when the bar is missing) and the screen coordinates of two views for the tutorial
	 * highlights. isOnboardingShowing is set first so the layout listener cannot launch it again.
	 */
	private void showOnboarding() {

		isOnboardingShowing = true;

		final Bundle bundle = new Bundle();

		int numberOfItems = 5;
		if (mBottomNavigationView != null)
			numberOfItems = mBottomNavigationView.getMenu().size();

		bundle.putInt("tutorial_total_nav_elements", numberOfItems);

		bundle.putIntArray("tutorial_pos_1_2", Utils.getViewCoordinates(findViewById(2131362280), false, true));
		bundle.putIntArray("tutorial_pos_3", Utils.getViewCoordinates(findViewById(2131363184), true, false));
		startActivityForResult(OnboardingActivity.class, bundle, 79);
	}


	/**
	 * Wires the fixed rows of the slide-up menu. The close icon restores the highlighted tab
	 * before closing, and the profile row opens PROFILE. The logout row gets its dark or light
	 * icon, its title, a hidden badge and a click that logs out through the presenter.
	 * menuPresenter.initNewMenu is called last, after the rows are wired.
	 */
	private void initMenu() {
		ImageView toolbarDrawerIcon = mMenuView.findViewById(R.id.menu_close_layout);
		if (toolbarDrawerIcon != null) {
			toolbarDrawerIcon.setOnClickListener(v -> {
				// Return to real section resumed (if overlapped)
				setLatestNavigationItem();
				closeMenu();
			});
		}

		ConstraintLayout profileLayout = mMenuView.findViewById(R.id.menu_user_layout);
		if (profileLayout != null) {
			profileLayout.setOnClickListener(v -> {
				closeMenu();
				menuPresenter.handleSectionSelected(MyMenuItemId.PROFILE, null, null);
			});
		}
		ConstraintLayout logoutLayout = mMenuView.findViewById(R.id.menu_item_logout_layout);
		if (logoutLayout != null) {
			ImageView menuItemIcon = logoutLayout.findViewById(R.id.menu_list_row_icon);
			if (menuItemIcon != null) {
				if (Utils.isDarkModeEnabled()) {
					menuItemIcon.setImageDrawable(ContextCompat.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.ic_logout_dark));
				} else {
					menuItemIcon.setImageDrawable(ContextCompat.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.ic_logout_light));
				}
			}
			TextView menuItemTitle = logoutLayout.findViewById(R.id.menu_list_row_title);
			if (menuItemTitle != null)
				menuItemTitle.setText(R.string.logout);
			ImageView notificationBadge = logoutLayout.findViewById(R.id.menu_list_row_badge);
			if (notificationBadge != null)
				notificationBadge.setVisibility(View.GONE);
			logoutLayout.setOnClickListener(v -> {
				menuPresenter.logout();
			});
		}

		menuPresenter.initNewMenu();
	}


	/**
	 * A null item is ignored; otherwise the selection reaches the presenter by account id, as in
	 * onBillingAccountSelected.
	 */
	@Override
	public void loadNewMenuItems(BillingAccountItem billingAccountItem) {
		if (billingAccountItem != null) {
			menuPresenter.handleAccountSelected(billingAccountItem.getId());
		}
	}

	/**
	 * Refreshes the menu: profile image reset, billing account label, then the rows. The adapter
	 * is created and attached only on the first call, and later calls just replace its items. The
	 * banner is set up after the rows.
	 */
	@Override
	public void loadMenuItems(List<MenuItem> menuItems) {
		DLog.d(TAG, "Loading " + menuItems.size() + " menu items");
		resetProfileImage();
		// Billing account
		TextView billingAccount = mMenuView.findViewById(R.id.menu_billing_account_layout);
		if (billingAccount != null && SessionManager.getInstance().getCurrentBillingAccount() != null)
			billingAccount.setText(MyTelnotor.getGlobalContext().getString(R.string.menu_billing_account, SessionManager.getInstance().getCurrentBillingAccount().getId()));

		if (newMenuAdapter == null) {
			newMenuAdapter = new NewMenuAdapter(MyTelnotor.getGlobalContext(), this);
			RecyclerView rvMenu = mMenuView.findViewById(R.id.menu_rv_menu_items);
			if (rvMenu != null) {
				rvMenu.setAdapter(newMenuAdapter);
			}
		}

		newMenuAdapter.setMenuItems(menuItems);
		setupMenuBannerImageView();
	}

	/*
	Shows the scala menu banner of the current billing account (dark or light image),
	hides it when the banner or one of its images is missing.
	 */
	private void setupMenuBannerImageView() {
		NetworkImageView bannerImageView = mMenuView.findViewById(R.id.menu_iv_banner);
		View bannerLayoutMenu = mMenuView.findViewById(R.id.menu_rf_banner_layout);
		if (bannerImageView != null && bannerLayoutMenu != null) {
			BillingAccount currentBillingAccount = SessionManager.getInstance().getCurrentBillingAccount();
			Configuration currentConfig = SessionManager.getInstance().getConfiguration();
			// Both image URLs are required, although only the one for the current theme is
			// displayed.
			if (currentConfig!= null && currentConfig.getShouldShowScalaBanners() && null != currentBillingAccount && null != currentBillingAccount.getScalaMenuBanner()
					&& null != currentBillingAccount.getScalaMenuBanner().getImageUrl()
					&& null != currentBillingAccount.getScalaMenuBanner().getImageUrlDark()) {

				bannerImageView.setImageUrl((Utils.isDarkModeEnabled() ?
								currentBillingAccount.getScalaMenuBanner().getImageUrlDark() :
								currentBillingAccount.getScalaMenuBanner().getImageUrl()),
						MyTelnotor.getNetworkManger().getImageLoader());
				// This activity is passed to the handler as its BannerButtonListener;
				// onButtonClicked maps the banner id to onMenuBannerClicked.
				bannerImageView.setOnClickListener(new BannerClickHandler(this));
				bannerImageView.setVisibility(View.VISIBLE);
				bannerLayoutMenu.setVisibility(View.VISIBLE);
			} else {
				bannerImageView.setVisibility(View.GONE);
				bannerLayoutMenu.setVisibility(View.GONE);
				DLog.d(TAG, "no scala menu banner or image url is null or dark image url is null");
			}
		}
	}

	/**
	 * Intents whose data starts with the lowercased web pay scheme go to the payment web view.
	 * Everything else, including intents with no data, goes to the presenter. internalDeepLink and
	 * goToSectionFromWebView also enter here.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		DLog.d(TAG, "onNewIntent");
		if (intent.getData() != null && (intent.getData()!= null && intent.getData().toString().startsWith(getString(R.string.telnotor_web_pay_scheme).toLowerCase()))) {
			handlePayScheme(intent);
		} else {
			menuPresenter.handleIntent(intent);
		}
	}

	/**
	 * Hands the pay result URI to the fragment in the container when it is an FwWebViewFragment;
	 * relative URIs and other fragments are ignored.
	 */
	private void handlePayScheme(Intent intent) {
		DLog.d(TAG, "handlePayScheme: intent=" + intent);

		if (intent.getData() != null && intent.getData().isAbsolute()) {
			DLog.d(TAG, "handlePayScheme: intent.getData()=" + intent.getData());

			if (intent.getData() != null && intent.getData().toString().startsWith(getString(R.string.telnotor_web_pay_scheme).toLowerCase())) {
				Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
				if (fragment instanceof FwWebViewFragment) {
					((FwWebViewFragment) fragment).evaluatePayPalResultForJs(intent.getData());
				}
			} else {
				DLog.d(TAG, "handlePayScheme: intent.getData()=" + intent.getData() + " not supported");
			}
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		mMainActivityStatus = MainActivityStatus.STARTED;
	}

	@Override
	protected void onStop() {
		mMainActivityStatus = MainActivityStatus.STOPPED;
		super.onStop();
	}

	public MainActivityStatus getMainActivityStatus() {
		return mMainActivityStatus;
	}

	/**
	 * Order matters here. The pending transaction is committed first. mIsResumed is set before the
	 * parked switch is replayed, because switchFragment would otherwise park it again. The parked
	 * dialog is shown last.
	 */
	@Override
	public void onResume() {
		DLog.d(TAG, "onResume");
		super.onResume();

		if (pendingTransaction != null) {
			pendingTransaction.commit();
			pendingTransaction = null;
		}

		mIsResumed = true;
		if (mLastFragment != null)
			switchFragment(mLastFragment, mLastFragmentTag, mLastFragmentDeepNav);

		// Show the dialog that arrived while the activity was not resumed
		if (mDialogFragment != null) {
			mDialogFragment.show(mFragmentManager, mDialogFragment.getClass().getName());
			mDialogFragment = null;
		}
	}


	/**
	 * From here until the next onResume, fragment switches are parked instead of committed.
	 */
	@Override
	public void onPause() {
		super.onPause();
		mIsResumed = false;
	}

	/**
	 * Opens the profile through the presenter, then closes the menu when it exists.
	 */
	@Override
	public void onProfileImageClicked() {
		menuPresenter.goToProfile();

		if (mMenuView != null)
			closeMenu();
	}


	@Override
	public void onFingerprintPositiveButton() {
		//nothing to do
	}

	/**
	 * Restarts at the launcher alias currently enabled by the icon change manager, with
	 * "extra_from_logout" set to 1.
	 */
	@Override
	public void onLogout() {
		Bundle bundle = new Bundle();
		bundle.putInt("extra_from_logout", 1);
		goToActivityName(MyTelnotor.getIconChangeManager().getEnabledComponentAlias(), 0, bundle, true);
	}

	@Override
	public void onShowAlertMessageForMissingFingerprintAuth(int errorCode) {
		//nothing to do
	}

	@Override
	public void reloadInterfaceAfterTouchidFailed(boolean isAppCancelled, int errorCode) {
		//nothing to do
	}

	@Override
	public void continueLogin() {
		//nothing to do
	}

	@Override
	public void doActivateTouchId() {
		//nothing to do
	}

	@Override
	public void doNotActivateTouchId() {
		//nothing to do
	}

	@Override
	public void onBillingAccountSelected(String billingAccountId) {
		menuPresenter.handleAccountSelected(billingAccountId);
	}

	/**
	 * Opens the rating screen for a happy moment under five conditions: feedback not yet shown, a
	 * configuration with one of the two happy-moment flags, fewer than three happy-moment ratings
	 * counted, and the preference asking for it. Example: with a counter of 2 the request passes,
	 * and when goToRatingActivity goes through it raises the counter to 3, so later calls do
	 * nothing. Without forceToRate, the first call only starts the countdown; a second call while
	 * it runs, or the timer's end, opens the screen.
	 */
	public void evaluateHappyMomentRating(boolean forceToRate) {
		final Configuration currentConfig = SessionManager.getInstance().getConfiguration();
		final int counter = RatingAppPresenterImpl.Companion.getRatingTimesHappyMomentsCount();
		boolean shouldDoIt = MyTelnotor.getSharedPrefs().getBoolean("should_show_happy_moment_rating", false);
		if (!SessionManager.getInstance().isFeedbackDialogShownOnce() &&
				currentConfig != null &&
				(currentConfig.isPushToRatingHappyMomentUpSurprise() ||
				currentConfig.isPushToRatingHappyMomentDedicatiATe()) &&
				counter < 3 &&
				shouldDoIt) {
			// if forceToRate is false and the countdown is not already started, start it. Otherwise start the activity
			if (forceToRate || mIsHappyMomentRatingCountdownStarted) {
				goToRatingActivity(true);
			} else {
				DLog.d(TAG, "Starting timer");
				mHappyMomentRatingTimer.start();
				mIsHappyMomentRatingCountdownStarted = true;
			}
		}
	}

	/**
	 * Login rating: opens the rating screen as a non-happy moment when the configuration enables
	 * rating on login.
	 */
	public void evaluateGenericRating() {
		final Configuration currentConfig = SessionManager.getInstance().getConfiguration();
		if (currentConfig != null && currentConfig.isPushToRatingLogin()) {
			goToRatingActivity(false);
		}
	}

	/**
	 * Gatekeeper for the rating screen. Before onboarding has been seen it only decrements the
	 * rating times count. Afterwards it marks feedback as shown. While a tracking popup is up it
	 * decrements the rating times count again. Otherwise it cancels a running countdown and counts
	 * one more happy-moment rating, also for login ratings. It then starts RatingAppActivity only
	 * when STARTED, and clears "should_show_happy_moment_rating" only when the screen is actually
	 * launched.
	 */
	private void goToRatingActivity(boolean isHappyMoment) {
		if (MyTelnotor.getSharedPrefs().getBoolean("has_seen_new_onboarding", false)) {
			SessionManager.getInstance().setFeedbackDialogShownOnce(true);
			if(!isShowingTrackingPopup) {
				if (mIsHappyMomentRatingCountdownStarted) {
					mHappyMomentRatingTimer.cancel();
					mIsHappyMomentRatingCountdownStarted = false;
				}

				RatingAppPresenterImpl.Companion.setRatingTimesHappyMomentsCount(RatingAppPresenterImpl.Companion.getRatingTimesHappyMomentsCount() + 1);

				final Intent intent = new Intent(MyTelnotor.getGlobalContext(), RatingAppActivity.class);
				if (getMainActivityStatus() == MainActivityStatus.STARTED) {
					isShowingRatingPopup = true;
					MyTelnotor.getSharedPrefs().edit().putBoolean("should_show_happy_moment_rating", false).apply();
					intent.putExtra("rating_event_label", isHappyMoment ? RATING_DEDICATED : RATING_LOGIN);
					startActivity(intent);
				}
			} else {
				//tracking popup already showing
				RatingAppPresenterImpl.Companion.setRatingTimesCount(RatingAppPresenterImpl.Companion.getRatingTimesCount()-1);
			}
		} else {
			//new onboarding not seen yet
			RatingAppPresenterImpl.Companion.setRatingTimesCount(RatingAppPresenterImpl.Companion.getRatingTimesCount()-1);
		}
	}


	/**
	 * Opens the first tracking dialog only after onboarding and while neither the rating nor the
	 * icon popup is up; otherwise it decrements the tracking popup times count.
	 */
	public void showTrackingPopupRequest() {
		if(MyTelnotor.getSharedPrefs().getBoolean("has_seen_new_onboarding", false) && !isShowingRatingPopup && !isShowingIconChangePopup) {

			isShowingTrackingPopup = true;
			String message = MyTelnotor.getGlobalContext().getString(R.string.battery_permission_message_first);
			String messageButton = MyTelnotor.getGlobalContext().getString(R.string.battery_permission_button_first);
			SmartAgentAPIDialog.Companion.getDialog(message,messageButton, firstPermissionCallback).show(mFragmentManager, TAG);
		}
		else {
			RatingAppPresenterImpl.Companion.setTrackingPopupTimesCount(RatingAppPresenterImpl.Companion.getTrackingPopupTimesCount() - 1);
		}
	}

	/**
	 * Startup variant: it starts the SDK directly when onboarding is unseen, another popup is up
	 * or the battery question was already asked. Otherwise it marks the tracking popup as showing
	 * and goes to the battery step.
	 */
	public void showTrackingPopupBatteryRequestOrInit() {
		boolean seenOnboarding = MyTelnotor.getSharedPrefs().getBoolean("has_seen_new_onboarding", false);
		boolean batteryAlreadyAsked = MyTelnotor.getSharedPrefs().getBoolean("SHARED_PREFS_BATTERY_ASKED", false);

		if (!seenOnboarding || isShowingRatingPopup || batteryAlreadyAsked || isShowingIconChangePopup) {
			MyTelnotor.initSmartAgentApiSdk();
			return;
		}

		isShowingTrackingPopup = true;
		askBatteryOrInitSmartAgentSDK();
	}

	/**
	 * The receivers are registered as not exported, so other apps cannot deliver these broadcasts
	 * to them.
	 */
	private void registerReceivers() {
		if (!mIsReceiverRegistered) {
			DLog.d(TAG, "registerReceivers");
			mIsReceiverRegistered = true;

			ContextCompat.registerReceiver(this, mNavigateToSimplifiedNexxtReceiver,
					new IntentFilter("intent_filter_navigate_to_simplified_nexxt"), ContextCompat.RECEIVER_NOT_EXPORTED);
			ContextCompat.registerReceiver(this, mNavigateToBoosterWpsErrorReceiver,
					new IntentFilter("intent_filter_navigate_to_wps_error"), ContextCompat.RECEIVER_NOT_EXPORTED);
			ContextCompat.registerReceiver(this, mShowBoosterLedSuccessReceiver,
					new IntentFilter("intent_filter_show_led_success"), ContextCompat.RECEIVER_NOT_EXPORTED);
			ContextCompat.registerReceiver(this, mShowBoosterLedSuccessBlinkingReceiver,
					new IntentFilter("intent_filter_show_led_success_blinking"), ContextCompat.RECEIVER_NOT_EXPORTED);
			ContextCompat.registerReceiver(this, mShowBoosterLedErrorReceiver,
					new IntentFilter("intent_filter_show_led_error"), ContextCompat.RECEIVER_NOT_EXPORTED);
		}
	}

	/**
	 * The flag keeps unregisterReceiver, which throws for a receiver that is not registered, from
	 * running when registration never happened.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (mIsReceiverRegistered) {
			DLog.d(TAG, "unregisterReceivers");
			mIsReceiverRegistered = false;

			unregisterReceiver(mNavigateToSimplifiedNexxtReceiver);
			unregisterReceiver(mNavigateToBoosterWpsErrorReceiver);
			unregisterReceiver(mShowBoosterLedSuccessReceiver);
			unregisterReceiver(mShowBoosterLedSuccessBlinkingReceiver);
			unregisterReceiver(mShowBoosterLedErrorReceiver);
		}
	}

	/**
	 * Fills the menu header from user data. It shows the full name lowercased in the default
	 * locale before capitalizeText, and a content description made by appending the name and the
	 * account label to the base button text. The account switch icon is hidden when the account
	 * list is null or holds one entry. Otherwise it opens the fullscreen selector with the user
	 * row position, the accounts as a Gson JSON string and the current id; the result returns
	 * through onActivityResult.
	 */
	@Override
	public void userDataReceived(UserInfo userData) {
		TextView userName = mMenuView.findViewById(R.id.menu_user_name_layout);
		ConstraintLayout profileLayout = mMenuView.findViewById(R.id.menu_user_layout);
		if (profileLayout != null)
			profileLayout.setContentDescription(MyTelnotor.getGlobalContext().getString(R.string.content_description_menu_button));
		if (userName != null) {

			// With only a surname the text has no leading space; with only a name it ends in a
			// space before lowercasing.
			StringBuilder name = new StringBuilder();
			if (userData.getName() != null) {
				name.append(userData.getName());
				name.append(" ");
			}
			if (userData.getSurname() != null) {
				name.append(userData.getSurname());
			}

			userName.setText(UtilsKt.capitalizeText(name.toString().toLowerCase(Locale.getDefault())));
			if (profileLayout != null) {
				profileLayout.setContentDescription(profileLayout.getContentDescription() + name.toString());
			}
		}
		// Billing account
		TextView currentBillingAccount = mMenuView.findViewById(R.id.menu_billing_account_layout);
		if (currentBillingAccount != null && SessionManager.getInstance().getCurrentBillingAccount() != null) {
			currentBillingAccount.setText(MyTelnotor.getGlobalContext().getString(R.string.menu_billing_account, SessionManager.getInstance().getCurrentBillingAccount().getId()));
			if (profileLayout != null) {
				profileLayout.setContentDescription(profileLayout.getContentDescription() + currentBillingAccount.getText().toString());
			}
		}

		ImageView switchAccountIcon = mMenuView.findViewById(R.id.menu_change_account_layout);
		if (SessionManager.getInstance().getBillingAccounts() == null ||
				SessionManager.getInstance().getBillingAccounts().size() == 1
		) {
			switchAccountIcon.setVisibility(View.GONE);
		} else {
			switchAccountIcon.setOnClickListener(v -> {
				Bundle receivedBundle = new Bundle();
				receivedBundle.putInt("extra_y_pos", Utils.getViewVerticalPosition(mMenuView.findViewById(R.id.menu_user_layout)));
				receivedBundle.putString("extra_type", "ACCOUNT_MENU");
				receivedBundle.putString("extra_accounts", new Gson().toJson(SessionManager.getInstance().getBillingAccounts()));
				receivedBundle.putString("extra_current_account", SessionManager.getInstance().getCurrentBillingAccount().getId());
				startActivityForResult(FullscreenSelectorActivity.class, receivedBundle, Constants.EXTRA_CHANGE_BILLING_ACCOUNT_REQUEST);
			});
		}
	}

	@Override
	public void setIsWebViewNavigation(boolean isWebViewNavigation) {
		this.isWebViewNavigation = isWebViewNavigation;
	}

	@Override
	public void setFragmentHandlesBackNavigation(boolean handle) {
		this.isFragmentHandlesNavigation = handle;
	}

	@Override
	public boolean isViewFinishing() {
		return isFinishing();
	}

	public boolean isLinesNameToRefresh() {
		return isLinesNameToRefresh;
	}

	public void setRefreshLinesName(boolean isLinesNameToRefresh) {
		this.isLinesNameToRefresh = isLinesNameToRefresh;
	}

	/**
	 * FWA counterpart of userDataReceived: name and account come from SessionManagerFwa and the
	 * account switch icon is hidden. It does nothing for other users.
	 */
	@Override
	public void showFWAUserData() {
		if (SessionManager.getInstance().isFwaUser()) {
			TextView userName = mMenuView.findViewById(R.id.menu_user_name_layout);
			ConstraintLayout profileLayout = mMenuView.findViewById(R.id.menu_user_layout);
			if (profileLayout != null)
				profileLayout.setContentDescription(MyTelnotor.getGlobalContext().getString(R.string.content_description_menu_button));
			if (userName != null) {

				StringBuilder name = new StringBuilder();
				if (SessionManagerFwa.INSTANCE.getFirstName() != null) {
					name.append(SessionManagerFwa.INSTANCE.getFirstName());
					name.append(" ");
				}
				if (SessionManagerFwa.INSTANCE.getLastName() != null) {
					name.append(SessionManagerFwa.INSTANCE.getLastName());
				}

				userName.setText(UtilsKt.capitalizeText(name.toString().toLowerCase(Locale.getDefault())));
				if (profileLayout != null) {
					profileLayout.setContentDescription(profileLayout.getContentDescription() + name.toString());
				}
			}

			TextView currentBillingAccount = mMenuView.findViewById(R.id.menu_billing_account_layout);
			if (currentBillingAccount != null && SessionManagerFwa.INSTANCE.getBillingAccountId() != null) {
				currentBillingAccount.setText(MyTelnotor.getGlobalContext().getString(R.string.menu_billing_account, SessionManagerFwa.INSTANCE.getBillingAccountId()));
				if (profileLayout != null) {
					profileLayout.setContentDescription(profileLayout.getContentDescription() + MyTelnotor.getGlobalContext().getString(R.string.menu_billing_account, SessionManagerFwa.INSTANCE.getBillingAccountId()));
				}
			}

			ImageView switchAccountIcon = mMenuView.findViewById(R.id.menu_change_account_layout);
			if (switchAccountIcon != null)
				switchAccountIcon.setVisibility(View.GONE);
		}
	}


	/**
	 * Presenter callback that places a section's fragment. Profile ids go to the overlap view. A
	 * fixed set of deep sections is pushed on top of the back stack and the navigation lists. Any
	 * other id is a first-level section that empties the back stack and the lists and restarts
	 * them with one entry. Chips, tab and title are then updated from the fragment arguments, and
	 * a null fragment does nothing.
	 */
	@Override
	public void switchSection(String title, Fragment fragment, MyMenuItemId lastItem, Bundle secondaryBundle) {
		if (fragment != null) {
			String tag = fragment.getClass().getName();
			String profileTag = MyProfileFragment.class.getName();
			switch (lastItem) {
				case PROFILE:
				case PROFILE_DETAILS:

					// When overlapTag already equals the profile tag, a non-empty secondaryBundle
					// is handed to that profile fragment and checkDeeplink runs again, so no
					// second profile opens. This path expects a non-null secondaryBundle.
					if (!Objects.equals(overlapTag, profileTag)) {
						setOverlapView(fragment, fragment.getClass().getName());
					} else {
						if (!secondaryBundle.isEmpty()) {
							List<Fragment> fragmentList = mFragmentManager.getFragments();
							Fragment selectedFragment = null;
							for (int i = fragmentList.size() - 1; i >= 0; i--) {
								if (Objects.equals(fragmentList.get(i).getTag(), profileTag)) {
									selectedFragment = fragmentList.get(i);
									break;
								}
							}
							if (selectedFragment instanceof MyProfileFragment) {
								MyProfileFragment profileFragment = (MyProfileFragment) selectedFragment;
								profileFragment.setArguments(secondaryBundle);
								profileFragment.checkDeeplink();
							}
						}
					}
					break;
				case NOTIFICATIONS:
				case SENDING_OPTIONS:
				case PAYMENT_OPTIONS:
				case PARENTAL_CONTROL_CATEGORIES:
				case SECURITY_PROFILE_DEVICES:
				case SECURITY_PROFILE_NOT_BOUND_DEVICES:
				case SHOP_INFO_WINDOW:
				case FASTGATE_CONNECTIONS_SPEEDTEST_OOKLA:
				case THRESHOLDS:
				case WEBVIEW_DEEPLINK:
				case USAGE_INFO_DETAILS:
				case TOTAL_MONTHLY_CONSUMPTION_DETAILS:
				case CHANGE_SUBSCRIPTION:
				case NETWORK_CHECK:
				case THRESHOLDS_MODIFY:
					// deep navigation: pushed on top of the back stack
					resetOverlapView();
					// Example: from HOME, opening NOTIFICATIONS and then THRESHOLDS leaves ids
					// [HOME, NOTIFICATIONS, THRESHOLDS]; opening invoices afterwards resets them
					// to [NATIVE_INVOICES].
					mOldFragmentsArgs.add(fragment.getArguments());
					mOldFragmentIds.add(lastItem);
					mOldFragmentExtras.add(secondaryBundle);
					switchFragment(fragment, tag, true);
					break;
				default:
					// first level sections: the back stack starts again
					resetOverlapView();
					mOldFragmentsArgs.clear();
					mOldFragmentsArgs.add(fragment.getArguments());
					mOldFragmentIds.clear();
					mOldFragmentIds.add(lastItem);
					mOldFragmentExtras.clear();
					mOldFragmentExtras.add(secondaryBundle);
					switchFragment(fragment, tag, false);
					break;
			}
			handleChipsAndBottomNav(fragment.getArguments(), lastItem, secondaryBundle);
		}
	}

	/**
	 * Returns the fragment whose tag equals the name of the top back stack entry, which works
	 * because switchFragment uses one string for both. It needs at least one entry, since an empty
	 * stack gives index -1; the callers in onBackPressed check the count first.
	 */
	private Fragment getCurrentFragment() {
		String currentTag = mFragmentManager.getBackStackEntryAt(mFragmentManager.getBackStackEntryCount() - 1).getName();
		List<Fragment> fragmentList = mFragmentManager.getFragments();
		for (int i = fragmentList.size() - 1; i >= 0; i--) {
			if (Objects.equals(fragmentList.get(i).getTag(), currentTag)) {
				return fragmentList.get(i);
			}
		}
		return null;
	}

	/**
	 * Parks the request when the activity is not resumed. Otherwise a first-level switch pops
	 * every back stack entry and runs the pops synchronously, so the new fragment becomes the only
	 * entry, while a deep switch adds on top. The fragment class name serves as both tag and back
	 * stack name. An IllegalStateException from the manager is logged and the switch is dropped.
	 */
	private void switchFragment(Fragment fragment, String tag, boolean deepNav) {
		// the switch is postponed to onResume when the activity is not resumed
		if (!mIsResumed) {
			mLastFragment = fragment;
			mLastFragmentTag = tag;
			mLastFragmentDeepNav = deepNav;
			return;
		}
		try {
			if (!deepNav) {
				int backStackEntryCount = mFragmentManager.getBackStackEntryCount();
				for (int i = 0; i < backStackEntryCount; i++) {
					mFragmentManager.popBackStack();
				}
				mFragmentManager.executePendingTransactions();
			}
			FragmentTransaction transaction = mFragmentManager.beginTransaction();
			transaction.replace(R.id.fragment_container, fragment, tag);
			transaction.addToBackStack(tag);
			transaction.commit();
			// The parked request is cleared once committed, so onResume does not replay it.
			mLastFragmentTag = null;
			mLastFragment = null;
			mLastFragmentDeepNav = false;

			// serve once the external deep link received by the activity
			if (getIntent().getStringExtra("link") != null && !isExternalDeeplinkAlreadyServed) {
				// The link is relaunched into this activity with FLAG_ACTIVITY_SINGLE_TOP, so it
				// reaches onNewIntent while this instance is on top; the launch extras are copied
				// along.
				Intent deepLinkIntent = new Intent(MyTelnotor.getGlobalContext(), MainActivity.class);
				deepLinkIntent.setData(Uri.parse(getIntent().getStringExtra("link")));
				deepLinkIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				if (getIntent().getExtras() != null) {
					deepLinkIntent.putExtras(getIntent().getExtras());
				}
				startActivity(deepLinkIntent);
				isExternalDeeplinkAlreadyServed = true;
				return;
			}
			if (getIntent().getExtras() != null && getIntent().getExtras().keySet() != null
					&& !isExternalDeeplinkAlreadyServed) {
				Intent deepLinkIntent = new Intent(MyTelnotor.getGlobalContext(), MainActivity.class);
				Intent launchIntent = getIntent();
				if (launchIntent != null) {
					Bundle extras = launchIntent.getExtras();
					if (extras != null) {
						String link = extras.getString("link");
						if (link != null && !link.equals("")) {
							deepLinkIntent.setData(Uri.parse(link));
							deepLinkIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
							startActivity(deepLinkIntent);
							isExternalDeeplinkAlreadyServed = true;
						}
					}
				}
			}
		} catch (IllegalStateException e) {
			DLog.e(TAG, e.getMessage());
			DLog.e(TAG, "IllegalStateException while trying to switch fragment.");
		}
	}

	/**
	 * Each tab sends its analytics event and opens its section. The Per Te tab also tracks a
	 * screen view with the item title and opens offers with "no_chips", and the menu tab opens the
	 * slide-up menu. Every id returns true, so the bar marks the tapped item as selected.
	 */
	@Override
	public boolean onNavigationItemSelected(@NonNull android.view.MenuItem item) {
		final int itemId = item.getItemId();
		if (itemId == R.id.nav_home) {
			AnalyticsManager.sendEventTracking("TabBar Action", "Tab Home click", "Quanti clienti cliccano su Tab Home");
			goToHome(null);
		} else if (itemId == R.id.nav_help) {
			AnalyticsManager.sendEventTracking("TabBar Action", "Tab Assistenza click", "Quanti clienti cliccano su Tab Assistenza");
			goToSection(MyMenuItemId.NEED_HELP, null);
		} else if (itemId == R.id.nav_invoices) {
			AnalyticsManager.sendEventTracking("TabBar Action", "Tab Fatture click", "Quanti clienti cliccano su Tab Fatture");
			goToSection(MyMenuItemId.NATIVE_INVOICES, null);
		} else if (itemId == R.id.nav_per_te) {
			// Only if the clicked menu item is the tab "Per Te"
			AnalyticsManager.trackScreenView(item.getTitle().toString());
			AnalyticsManager.sendEventTracking("TabBar Action", "Tab Per Te click", "Quanti clienti cliccano su Tab Per Te");
			Bundle offerBundle = new Bundle();
			offerBundle.putBoolean("no_chips", true);
			goToSection(MyMenuItemId.OFFERS, offerBundle);
		} else if (itemId == R.id.nav_menu) {
			AnalyticsManager.sendEventTracking("TabBar Action", "Tab Menu click", "Quanti clienti cliccano su Tab Menu");
			openMenu();
		}
		return true;
	}

	/**
	 * With a fragment handling back navigation, returning false lets the toolbar home press reach
	 * the fragments' own handlers; otherwise it acts as a back press.
	 */
	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			if (isFragmentHandlesNavigation) {
				return false;
			}
			onBackPressed();
			return true;
		}
		return false;
	}

	/**
	 * Opens notifications from the bell when they are not shown, otherwise goes back.
	 */
	@Override
	public void onClick(View view) {
		DLog.d(TAG, "clicked");
		// toolbar notifications button
		if (view != null && view.getId() == 2131364475) {
			if (!mIsNotificationExpanded) {
				goToSection(MyMenuItemId.NOTIFICATIONS, null);
			} else {
				onBackPressed();
			}
		}
	}

	/**
	 * The account selector puts the chosen id in "extra_change_billing_account". It is stored as
	 * the account being changed and then sent to the presenter. Any other request code is
	 * forwarded to the TabsFragment when one is added.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode == Constants.EXTRA_CHANGE_BILLING_ACCOUNT_REQUEST) {
			if (resultCode == RESULT_OK && data.getExtras() != null) {
				final String accountId = data.getStringExtra("extra_change_billing_account");
				if (accountId != null) {
					setAccountChanging(accountId);
					onBillingAccountSelected(accountId);
				}
			}
		} else {
			final Fragment baseFragment = getSupportFragmentManager().findFragmentByTag(TabsFragment.class.getName());
			if (baseFragment != null && baseFragment.isAdded()) {
				baseFragment.onActivityResult(requestCode, resultCode, data);
			}
		}
	}

	/**
	 * Slides the menu in from the bottom with a delayed transition on its parent, which must be a
	 * RelativeLayout for the cast; closeMenu mirrors it and also collapses an open submenu in the
	 * adapter.
	 */
	@Override
	public void openMenu() {
		Transition transition = new Slide(Gravity.BOTTOM);
		transition.setDuration(Constants.MENU_ANIMATION);
		transition.addTarget(mMenuView);
		TransitionManager.beginDelayedTransition((RelativeLayout) mMenuView.getParent(), transition);
		mMenuView.setVisibility(View.VISIBLE);
	}

	@Override
	public void closeMenu() {
		if (mMenuView != null) {
			Transition transition = new Slide(Gravity.BOTTOM);
			transition.setDuration(Constants.MENU_ANIMATION);
			transition.addTarget(mMenuView);
			TransitionManager.beginDelayedTransition((RelativeLayout) mMenuView.getParent(), transition);
			mMenuView.setVisibility(View.GONE);
		}
		if (newMenuAdapter != null) {
			newMenuAdapter.collapseActualOpenedSubmenu();
		}
	}

	/**
	 * A back press is consumed by the first layer that applies, in this order: the overview
	 * (ignored while visible), the open menu, the overlap view, a web view that navigates
	 * internally, a fragment that handles back itself, and finally the activity's own back stack.
	 */
	@Override
	public void onBackPressed() {
		// Nothing to do while the overview is visible
		if (flOverviewFragment != null && flOverviewFragment.getVisibility() == View.VISIBLE)
			return;

		boolean shouldDoEverything = true;

		// Closing the menu restores the tab highlighted before it opened, because the menu tab
		// took the selection when tapped.
		if (mMenuView.getVisibility() == View.VISIBLE) {
			// Return to real section resumed (if overlapped)
			setLatestNavigationItem();
			closeMenu();
			shouldDoEverything = false;
		}

		// Handle overlap view
		if (shouldDoEverything && (mActivityBaseViewOverlap != null) && (mActivityBaseViewOverlap.getVisibility() == View.VISIBLE)) {
			// The second-newest fragment in the manager is asked to refresh its lines before the
			// overlap is removed, when it implements LineNameRefreshView.
			List<Fragment> fragmentList = mFragmentManager.getFragments();
			if (fragmentList.size() >= 2) {
				Fragment overlapped = fragmentList.get(fragmentList.size() - 2);
				if (overlapped instanceof LineNameRefreshView) {
					((LineNameRefreshView) overlapped).refreshLines();
				}
			}
			removeOverlapView();
			shouldDoEverything = false;
		}

		if (shouldDoEverything) {
			// The newest WebViewFragment gets the press. When none exists, the flag is cleared and
			// the press is replayed, so it falls through to the next layer.
			if (isWebViewNavigation) {
				Fragment webViewFragment = null;
				List<Fragment> fragments = mFragmentManager.getFragments();
				for (int i = fragments.size() - 1; i >= 0; i--) {
					if (fragments.get(i) instanceof WebViewFragment) {
						webViewFragment = fragments.get(i);
						break;
					}
				}
				if (webViewFragment != null) {
					((WebViewFragment) webViewFragment).onBackPressed();
				} else {
					setIsWebViewNavigation(false);
					this.onBackPressed();
				}
			} else if (isFragmentHandlesNavigation) {
				super.onBackPressed();
			} else {
				// Handle fragment beneath
				if ((mFragmentManager != null) && (mFragmentManager.getBackStackEntryCount() >= 2)) {
					// With two or more entries, the top fragment is removed and its entry popped
					// synchronously, and the entry below it in the lists becomes current again.
					// Example: ids [HOME, NOTIFICATIONS] become [HOME], and HOME with its saved
					// extras goes to the presenter. The toolbar is then expanded, and chips, tab
					// and title are rebuilt for HOME.
					Fragment fragmentToRemove = getCurrentFragment();
					if (fragmentToRemove != null) {
						FragmentTransaction transaction = mFragmentManager.beginTransaction();
						transaction.remove(fragmentToRemove);

						// Commit current transaction
						transaction.commit();
						mFragmentManager.popBackStack();
						mFragmentManager.executePendingTransactions();

						// Then perform on the state
						Bundle argsForMenuPresenter = null;
						// Each list is trimmed only when it holds two or more entries, so it never
						// becomes empty here, and a single entry yields null.
						if (mOldFragmentsArgs.size() >= 2) {
							argsForMenuPresenter = mOldFragmentsArgs.get(mOldFragmentsArgs.size() - 2);
							mOldFragmentsArgs.remove(mOldFragmentsArgs.size() - 1);
						}
						MyMenuItemId itemForMenuPresenter = null;
						if (mOldFragmentIds.size() >= 2) {
							itemForMenuPresenter = mOldFragmentIds.get(mOldFragmentIds.size() - 2);
							mOldFragmentIds.remove(mOldFragmentIds.size() - 1);
						}
						Bundle extraForMenuPresenter = null;
						if (mOldFragmentExtras.size() >= 2) {
							extraForMenuPresenter = mOldFragmentExtras.get(mOldFragmentExtras.size() - 2);
							mOldFragmentExtras.remove(mOldFragmentExtras.size() - 1);
						}
						// Without a stored id the fragment is still popped, but no section state
						// is restored.
						if (itemForMenuPresenter != null) {
							menuPresenter.handleCollapseAndProfile(itemForMenuPresenter, extraForMenuPresenter);
							menuPresenter.handleBackButton(itemForMenuPresenter, extraForMenuPresenter);
							expandToolbar();
							handleChipsAndBottomNav(argsForMenuPresenter, itemForMenuPresenter, extraForMenuPresenter);
						}
					}
				} else if ((mFragmentManager != null) && (mFragmentManager.getBackStackEntryCount() == 1)) {
					// With a single entry, back from home finishes the activity and back from any
					// other first-level section goes to home.
					Fragment fragment = getCurrentFragment();
					if (fragment instanceof HomeFragment)
						finish();
					else
						goToHome(null);
				} else
					finish();
			}
		}
	}

	/**
	 * Same handling as an intent delivered to this activity from outside.
	 */
	@Override
	public void internalDeepLink(Intent intent) {
		onNewIntent(intent);
	}

	/**
	 * When notifications are already open, an overlap on top is closed first and the existing list
	 * scrolls to the notification; otherwise the notifications section opens with
	 * "NOTIFICATION_TO_SCROLL" in its extras.
	 */
	@Override
	public void openNotificationsForCampaign(Notification notificationToScroll) {
		if (mIsNotificationExpanded) {
			if ((mActivityBaseViewOverlap != null) && (mActivityBaseViewOverlap.getVisibility() == View.VISIBLE)) {
				onBackPressed();
			}
			String tag = NotificationsCampaignsFullFragment.class.getName();
			List<Fragment> fragmentList = mFragmentManager.getFragments();
			Fragment fragment = null;
			for (int i = fragmentList.size() - 1; i >= 0; i--) {
				if (Objects.equals(fragmentList.get(i).getTag(), tag)) {
					fragment = fragmentList.get(i);
					break;
				}
			}

			if (fragment != null) {
				NotificationsCampaignsFullFragment notificationsFullFragment = (NotificationsCampaignsFullFragment) fragment;
				notificationsFullFragment.scrollToItem(notificationToScroll);
			}
		} else {
			Bundle receivedBundle = new Bundle();
			receivedBundle.putSerializable("NOTIFICATION_TO_SCROLL", notificationToScroll);
			goToSection(MyMenuItemId.NOTIFICATIONS, receivedBundle);
		}
	}

	/**
	 * Same lookup as openNotificationsForCampaign: with notifications open, the list is updated in
	 * place. Otherwise the bell changes only for a positive new count, so zero leaves it as it is.
	 */
	@Override
	public void setNotificationsOnToolbar(List<Notification> notifications, int newNotificationsCount) {
		if (mIsNotificationExpanded) {
			if ((mActivityBaseViewOverlap != null) && (mActivityBaseViewOverlap.getVisibility() == View.VISIBLE)) {
				onBackPressed();
			}
			String tag = NotificationsCampaignsFullFragment.class.getName();
			List<Fragment> fragmentList = mFragmentManager.getFragments();
			Fragment fragment = null;
			for (int i = fragmentList.size() - 1; i >= 0; i--) {
				if (Objects.equals(fragmentList.get(i).getTag(), tag)) {
					fragment = fragmentList.get(i);
					break;
				}
			}

			if (fragment != null) {
				((NotificationsCampaignsFullFragment) fragment).doShowNotification(notifications, newNotificationsCount);
			}
		} else if (newNotificationsCount > 0) {
			setNotificationsIconNew();
		}
	}

	/**
	 * Forwards the tap to profile fragments that are visible; hidden ones in the manager are
	 * skipped.
	 */
	@Override
	public void onChangeProfileImageClicked() {
		List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
		for (Fragment fragment : fragmentList) {
			if (fragment instanceof MyProfileFragment) {
				if (fragment.isVisible()) {
					((MyProfileFragment) fragment).onChangePictureBtnClicked();
				}
			}
		}
	}

	@Override
	public void goToMenuSfPage(SfdcWebviewKey pageKey, String url) {
		menuPresenter.goToMenuSfPage(pageKey, url);
	}

	/**
	 * Rebuilds the bottom bar from scratch. It clears the menu and inflates the day or night
	 * variant with or without the special offers tab. Tinting is removed so the icons keep their
	 * own colours. Then the help, invoices and Per Te tabs are dropped when their section is
	 * missing from the menu map, and the help tab depends on SUPPORT, not NEED_HELP. Example: a
	 * map with SUPPORT and OFFERS but no NATIVE_INVOICES keeps help and Per Te and removes
	 * invoices.
	 */
	@Override
	public void showOrHideNavigationItems() {
		if (mBottomNavigationView != null) {
			Map<MyMenuItemId, MenuItem> menuItems = (SessionManager.getInstance().isFwaUser()) ? SessionManagerFwa.INSTANCE.getMenuItemsMap() : SessionManager.getInstance().getMenuItemsMap();
			boolean mNeedHelpAvailable = menuItems.containsKey(MyMenuItemId.SUPPORT);
			boolean mNativeInvoicesAvailable = menuItems.containsKey(MyMenuItemId.NATIVE_INVOICES);
			boolean mOffersAvailable = menuItems.containsKey(MyMenuItemId.OFFERS);

			mBottomNavigationView.getMenu().clear();

			final BillingAccount billingAccount = SessionManager.getInstance().getCurrentBillingAccount();
			// billingAccount is the same account read again. The check protects the call on billingAccount.
			if (SessionManager.getInstance().getCurrentBillingAccount() != null && billingAccount.isShowSpecialOffersTab()) {
				//inflate the menu with the special offers tab
				if(Utils.isDarkModeEnabled()) {
					mBottomNavigationView.inflateMenu(R.menu.bottom_navigation_menu_night);
				}else{
					mBottomNavigationView.inflateMenu(R.menu.bottom_navigation_menu_day);
				}
			} else {
				// Inflate menu
				if(Utils.isDarkModeEnabled()) {
					mBottomNavigationView.inflateMenu(R.menu.bottom_navigation_menu_back_night);
				}else{
					mBottomNavigationView.inflateMenu(R.menu.bottom_navigation_menu_back_day);
				}
			}

			mBottomNavigationView.setItemIconTintList(null);

			Menu bottomMenu = mBottomNavigationView.getMenu();
			if (!mNeedHelpAvailable) {
				bottomMenu.removeItem(R.id.nav_help);
			}
			if (!mNativeInvoicesAvailable) {
				bottomMenu.removeItem(R.id.nav_invoices);
			}
			if (!mOffersAvailable) {
				bottomMenu.removeItem(R.id.nav_per_te);
			}
		}
	}

	@Override
	public void hideMaintenanceLabel() {
	}

	@Override
	public void showMaintenanceLabel() {
	}

	@Override
	public void expandToolbar() {
		super.expandToolbar();
	}

	@Override
	public void showHomeLogoIcon(boolean show) {
		super.showHomeLogoIcon(show);
	}

	/**
	 * Opens the network check with "fromHp" set to true.
	 */
	@Override
	public void goToNetworkCheck() {
		final Bundle bundle = new Bundle();
		bundle.putBoolean("fromHp", true);
		menuPresenter.goToSection(MyMenuItemId.NETWORK_CHECK, bundle);
	}

	@Override
	public void showBottomNavView(boolean show) {
		if (show) {
			showBottomNavigationView();
		} else {
			hideBottomNavigationView();
		}
	}

	/**
	 * The section id follows the account: NEXXT_ONE when SessionManager reports it, else SEVEN,
	 * else NEXXT. goToNexxt makes the same choice and adds the link as "extra_deeplink", the key
	 * that handleChipsAndBottomNav and handlePageTitle check.
	 */
	@Override
	public void goToNexxtDashboard() {
		if (SessionManager.getInstance().isNexxtOne()) {
			menuPresenter.goToSection(MyMenuItemId.NEXXT_ONE, null);
		} else if (SessionManager.getInstance().isSeven()) {
			menuPresenter.goToSection(MyMenuItemId.SEVEN, null);
		} else {
			menuPresenter.goToSection(MyMenuItemId.NEXXT, null);
		}
	}

	@Override
	public void goToNexxt(String deeplink) {
		Bundle bundle = new Bundle();
		bundle.putString("extra_deeplink", deeplink);
		if (SessionManager.getInstance().isNexxtOne()) {
			menuPresenter.goToSection(MyMenuItemId.NEXXT_ONE, bundle);
		} else if (SessionManager.getInstance().isSeven()) {
			menuPresenter.goToSection(MyMenuItemId.SEVEN, bundle);
		} else {
			menuPresenter.goToSection(MyMenuItemId.NEXXT, bundle);
		}
	}

	@Override
	public void deepLinkToNexxt(String data) {
		goToNexxt(data);
	}

	/**
	 * Same "extra_deeplink" key, but with a fixed section id that does not depend on the account;
	 * goToNexxtVocalAssistant works the same way.
	 */
	@Override
	public void goToNexxtSpeedtest(String deeplink) {
		Bundle bundle = new Bundle();
		bundle.putString("extra_deeplink", deeplink);
		menuPresenter.goToSection(MyMenuItemId.NEXXT_SPEEDTEST, bundle);
	}

	@Override
	public void goToNexxtVocalAssistant(String deeplink) {
		Bundle bundle = new Bundle();
		bundle.putString("extra_deeplink", deeplink);
		menuPresenter.goToSection(MyMenuItemId.NEXXT_VOCAL_ASSISTANT, bundle);
	}

	@Override
	public void launchDeepLink(Uri data) {
		Utils.launchDeepLinkIntent(this, data);
	}

	@Override
	public void goToHome(Bundle args) {
		menuPresenter.goToHome(args);
	}

	@Override
	public void goToSection(MyMenuItemId section, Bundle args) {
		menuPresenter.goToSection(section, args);
	}

	/**
	 * Routes a section requested by a web view through the normal deep link path. TelnotorUp pages
	 * with a link open in the up web view. The literal "null" is treated like a missing link.
	 */
	@Override
	public void goToSectionFromWebView(MyMenuItemId section) {
		if (section != null) {
			Intent intent = new Intent(MyTelnotor.getGlobalContext(), MainActivity.class);
			switch (section) {
				case FASTWEBUP_HOME:
				case FASTWEBUP_PACK_OF_THE_MONTH:
				case FASTWEBUP_CONTEST:
				case FASTWEBUP_MY: {
					String link = UtilsKt.getLinkFromMenuItemIds(MyMenuItemId.FASTWEBUP, section);
					if (link != null && !link.isEmpty() && !"null".equals(link)) {
						intent.setData(Uri.parse("mfapp://upWebView/?url=" + link));
					} else {
						intent.setData(DeepLinker.getUriFromMenuItemId(section));
					}
					break;
				}
				default:
					intent.setData(DeepLinker.getUriFromMenuItemId(section));
					break;
			}
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// The intent is not started: it goes straight through internalDeepLink to onNewIntent,
			// the same path as a link from outside.
			internalDeepLink(intent);
		}
	}

	/**
	 * Besides the base handling, it asks the maintenance presenter for a check, passing false.
	 */
	@Override
	protected void handleResumeNotFromBackground() {
		super.handleResumeNotFromBackground();
		mCheckMaintenancePresenter.onMaintenanceCheckRequired(false);

	}

	/**
	 * Shared by switchSection and onBackPressed. For non-secondary users it highlights the bottom
	 * tab, sets the notification flag and shows or hides the chips for the section, then sets the
	 * page title. currentPair holds the section's menu parent and a number used as the checked
	 * chip and scroll position.
	 */
	private void handleChipsAndBottomNav(Bundle savedExtrasBundle, MyMenuItemId lastMenuItem, Bundle extras) {
		// Do nothing if it's secondary user
		if (!SessionManager.getInstance().isSecondaryUser()) {

			Pair<MenuItem, Integer> currentPair = UtilsKt.getBelongingMenuParent(lastMenuItem, extras);

			setNavigationItemChecked(lastMenuItem, extras);

			// TABS showing / hiding
			switch (lastMenuItem) {
				case PROFILE:
				case PROFILE_DETAILS:
					break;
				case NOTIFICATIONS:
					mIsNotificationExpanded = true;
					hideToolbarChips();
					break;
				case HOME:
					mIsNotificationExpanded = false;
					hideToolbarChips();
					break;
				case OFFERS:
					mIsNotificationExpanded = false;
					if (extras != null && extras.getBoolean("no_chips", false)) {
						hideToolbarChips();
					} else {
						showToolbarChips(currentPair);
					}
					break;
				// The dashboard hides the chips when it resumes from deep navigation, via the flag
				// written by setNexxtDeepNavResume, or when its arguments carry an internal deep
				// link; a plain open shows them.
				case NEXXT:
				case NEXXT_ONE:
				case SEVEN:
					mIsNotificationExpanded = false;
					if (extras != null && extras.getBoolean("extra_resume_deep_nav", false)) {
						hideToolbarChips();
					} else if (savedExtrasBundle != null) {
						// Open the internal section deeplink deactivates the chips
						String deeplink = savedExtrasBundle.getString("extra_deeplink");
						if (deeplink != null && (deeplink.contains("fromHp=true") || deeplink.contains("mfapp://"))) {
							hideToolbarChips();
						} else {
							showToolbarChips(currentPair);
						}
					} else {
						showToolbarChips(currentPair);
					}
					break;
				default:
					mIsNotificationExpanded = false;
					showToolbarChips(currentPair);
					break;
			}

			handlePageTitle(lastMenuItem, currentPair, extras);
		}
	}

	/**
	 * With at most one submenu item there are no chips, and the title comes from the section
	 * itself. Home and WOW FI show the logo instead of a title. With chips, the title is hidden
	 * for TelnotorUp Plus and for Nexxt reached through a deep link.
	 */
	private void handlePageTitle(MyMenuItemId lastMenuItem, Pair<MenuItem, Integer> currentPair, Bundle extras) {
		List<MenuItem> submenu = null;
		if (currentPair.getFirst() != null) {
			submenu = currentPair.getFirst().getSubmenu();
		}
		// Example: a parent item with no submenu shows its own label in white, while HOME and
		// WOW_FI show no title. When the section is not the parent item, NOTIFICATIONS gets a
		// fixed string resource and any other section gets no title.
		if ((submenu == null || submenu.size() <= 1)) {
			// page title handling
			if (lastMenuItem == (currentPair.getFirst() != null ? currentPair.getFirst().getKey() : null)) {
				switch (lastMenuItem) {
					case HOME:
					case WOW_FI:
						setPageTitle(null, 0);
						break;
					case PROFILE:
					case PROFILE_DETAILS:
						// do nothing
						break;
					default:
						// normally the name of the page
						setPageTitle(currentPair.getFirst().getLabel(), ContextCompat.getColor(MyTelnotor.getGlobalContext(), android.R.color.white));
						break;
				}
			} else if (lastMenuItem == MyMenuItemId.NOTIFICATIONS)
				setPageTitle(MyTelnotor.getGlobalContext().getString(2132019233), ContextCompat.getColor(MyTelnotor.getGlobalContext(), android.R.color.white));
			else
				setPageTitle(null, 0);
		} else {
			// With chips, the title is the parent's label, not the chip's, except in the three
			// cases handled here.
			if ((currentPair.getFirst().getKey() == MyMenuItemId.FASTWEBUP) && (SessionManager.getInstance().getCurrentBillingAccount() != null) && SessionManager.getInstance().getCurrentBillingAccount().isTelnotorUpPlusActive()) {
				setPageTitle(null, 0);
			} else {
				if (((lastMenuItem == MyMenuItemId.NEXXT) || (lastMenuItem == MyMenuItemId.NEXXT_ONE) || (lastMenuItem == MyMenuItemId.SEVEN)) &&
						((extras != null) && ((extras.getString("extra_deeplink", null) != null) || (extras.getString("arg_deeplink", null) != null) || extras.getBoolean("extra_resume_deep_nav", false)))) {
					setPageTitle(null, 0);
				} else if ((lastMenuItem == MyMenuItemId.OFFERS) && (extras != null) && extras.getBoolean("no_chips", false)) {
					setPageTitle(MyTelnotor.getGlobalContext().getString(R.string.my_offers_title), ContextCompat.getColor(MyTelnotor.getGlobalContext(), android.R.color.white));
				} else {
					// normally the name of the page
					setPageTitle(currentPair.getFirst().getLabel(), ContextCompat.getColor(MyTelnotor.getGlobalContext(), android.R.color.white));
				}
			}
		}
	}

	/**
	 * Restores the tab remembered by setNavigationItemChecked, or clears the selection when none
	 * is remembered.
	 */
	private void setLatestNavigationItem() {
		if (latestNavigationId != null)
			setNavigationViewCheck(latestNavigationId);
		else
			deselectAllNavigationView();
	}

	/**
	 * Maps the section to a bottom tab: HOME, NEED_HELP and NATIVE_INVOICES map directly, OFFERS
	 * only with "no_chips", and anything else clears the selection. Profile ids never update
	 * latestNavigationId. Example: on invoices, opening the profile clears the highlight but keeps
	 * nav_invoices remembered, and removeOverlapView puts it back.
	 */
	private void setNavigationItemChecked(MyMenuItemId lastMenuItem, Bundle extras) {
		// Selecting right navigation view item
		int navigationItemId = -1;
		if (lastMenuItem == MyMenuItemId.HOME)
			navigationItemId = R.id.nav_home;
		else if (lastMenuItem == MyMenuItemId.NEED_HELP)
			navigationItemId = R.id.nav_help;
		else if (lastMenuItem == MyMenuItemId.NATIVE_INVOICES)
			navigationItemId = R.id.nav_invoices;
		else if (lastMenuItem == MyMenuItemId.OFFERS &&
				extras != null &&
				extras.getBoolean("no_chips", false))
			navigationItemId = R.id.nav_per_te;

		// Set as latest selected item
		if (navigationItemId != -1) {
			if (lastMenuItem != MyMenuItemId.PROFILE &&
					lastMenuItem != MyMenuItemId.PROFILE_DETAILS)
				latestNavigationId = navigationItemId;
			setNavigationViewCheck(navigationItemId);
		} else {
			if (lastMenuItem != MyMenuItemId.PROFILE &&
					lastMenuItem != MyMenuItemId.PROFILE_DETAILS)
				latestNavigationId = null;
			deselectAllNavigationView();
		}
	}

	private void sendOffersAnalyticsTabAtStart() {
		AnalyticsManager.sendEventTracking("TabBar Action", "Tab Per Te click", "Quanti clienti cliccano su Tab Per Te");
	}

	/**
	 * Builds extras in the format onCreate and switchFragment read from the launch intent. An
	 * explicit deep link wins and goes in as "link". Otherwise the bottom id of the navigation
	 * lists, the first-level section, is saved. For the two web view ids, the checked chip adds
	 * its URL, parent id and position. The restart goes to the enabled launcher alias when fromWow
	 * is set, else to LoginActivity, with CLEAR_TOP and SINGLE_TOP.
	 */
	@Override
	public void showSessionExpiredMessage(String optionalMessage, boolean fromWow, String deeplink) {
		Bundle sessionExpiredBundle = new Bundle();
		if (deeplink != null) {
			sessionExpiredBundle.putString("link", deeplink);
		} else if (!mOldFragmentIds.isEmpty()) {
			MyMenuItemId senderId = mOldFragmentIds.get(0);
			if (senderId == MyMenuItemId.FASTWEBUP_WEBVIEW || senderId == MyMenuItemId.GENERIC_SUBMENU_WEBVIEW) {
				if (mToolbarChipsAdapter != null) {
					// Without the chips adapter a web view page saves nothing, so onCreate has no
					// page to restore.
					Triple<MenuItem, MyMenuItemId, Integer> chipsPair = mToolbarChipsAdapter.getChecked();
					sessionExpiredBundle.putString("page_session_expired", senderId.toString());
					sessionExpiredBundle.putString("page_session_expired_url", chipsPair.getFirst().getLink());
					sessionExpiredBundle.putString("page_session_expired_parent", chipsPair.getSecond().toString());
					sessionExpiredBundle.putInt("page_session_expired_pos", chipsPair.getThird());
				}
			} else
				sessionExpiredBundle.putString("page_session_expired", senderId.toString());
		}
		if (fromWow)
			goToActivityName(MyTelnotor.getIconChangeManager().getEnabledComponentAlias(), Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, sessionExpiredBundle, true);
		else
			goToActivity(LoginActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, sessionExpiredBundle, true);
	}

	@Override
	public String getAccountChanging() {
		return accountChanging;
	}

	/**
	 * Clearing it rebuilds the bottom tabs for the current account.
	 */
	@Override
	public void setAccountChanging(String accountSelected) {
		this.accountChanging = accountSelected;
		if (accountSelected == null) {
			showOrHideNavigationItems();
		}
	}

	/**
	 * Same selector as the menu's switch icon but with type "ACCOUNT_PROFILE"; it shares the
	 * request code, so onActivityResult treats both alike.
	 */
	@Override
	public void openChangeAccountFromProfile(List<BillingAccountItem> accountList, int yPosition) {
		Bundle receivedBundle = new Bundle();
		receivedBundle.putInt("extra_y_pos", yPosition);
		receivedBundle.putString("extra_type", "ACCOUNT_PROFILE");
		receivedBundle.putString("extra_accounts", new Gson().toJson(accountList));
		receivedBundle.putString("extra_current_account", SessionManager.getInstance().getCurrentBillingAccount().getId());
		startActivityForResult(FullscreenSelectorActivity.class, receivedBundle, Constants.EXTRA_CHANGE_BILLING_ACCOUNT_REQUEST);
	}

	@Override
	public void goToSpeedTest() {
		menuPresenter.goToSpeedTest();
	}

	@Override
	public void goToWifi(boolean enabled) {
		menuPresenter.goToWifi(enabled);
	}

	@Override
	public void goToWowfi(Integer vlan) {
		menuPresenter.goToWowfi(vlan);
	}

	/**
	 * Opens the change-contact page in SfdcWebViewActivity with the configured base URL; it does
	 * nothing before a configuration is loaded.
	 */
	@Override
	public void goToChangeContactsSection() {
		// let's get the base url first
		final Configuration currentConfig = SessionManager.getInstance().getConfiguration();
		if (currentConfig != null) {
			String baseUrl = currentConfig.getMfpApp_ChangeContact();
			Bundle args = new Bundle();
			args.putString("arg_base_url", baseUrl);
			goToActivity(SfdcWebViewActivity.class, 0, args, false);

		}
	}

	/**
	 * Only the menu banner id is handled; other ids are logged as unknown.
	 */
	@Override
	public void onButtonClicked(int id) {
		if (id == R.id.menu_iv_banner) {
			onMenuBannerClicked();
		} else {
			DLog.w(TAG, "onButtonClicked: unknown button id");
		}
	}

	/**
	 * External banners open their action URL through an ACTION_VIEW intent and leave the menu
	 * open. Internal ones go through the deep link launcher, skip an empty URL and close the menu.
	 * The configuration and banner checks match setupMenuBannerImageView, with the action URL in
	 * place of the image URLs.
	 */
	private void onMenuBannerClicked() {
		DLog.d(TAG, "onMenuBannerClicked");
		BillingAccount currentBillingAccount = SessionManager.getInstance().getCurrentBillingAccount();
		Configuration currentConfig = SessionManager.getInstance().getConfiguration();
		if (currentConfig != null && currentConfig.getShouldShowScalaBanners() && null != currentBillingAccount && null != currentBillingAccount.getScalaMenuBanner() && null!= currentBillingAccount.getScalaMenuBanner().getActionUrl()) {
			String actionUrl = currentBillingAccount.getScalaMenuBanner().getActionUrl();
			if (currentBillingAccount.getScalaMenuBanner().isExternal()) {
				// open the url outside the app
				Intent openBrowserIntent = new Intent(Intent.ACTION_VIEW);
				openBrowserIntent.setData(Uri.parse(actionUrl));
				startActivity(openBrowserIntent);
			} else {
				if (null != actionUrl && !actionUrl.isEmpty()) {
					Utils.launchDeepLinkIntent(this, Uri.parse(actionUrl));
				} else {
					DLog.w(TAG, "scala menu banner url is null or empty");
				}
				closeMenu();
			}
		} else {
			DLog.d(TAG, "no scala menu banner");
		}
	}

	@Override
	public void goToOffersSection() {
		menuPresenter.handleSectionSelected(MyMenuItemId.OFFERS, null, null);
	}

	@Override
	public void goToTelnotorUp() {
		Intent intent = new Intent(MyTelnotor.getGlobalContext(), MainActivity.class);
		MenuItem telnotorUpItem = SessionManager.getInstance().getMenuItemsMap().get(MyMenuItemId.FASTWEBUP);
		if (telnotorUpItem != null && telnotorUpItem.getSubmenu() != null && !telnotorUpItem.getSubmenu().isEmpty()) {
			MenuItem homeItem = telnotorUpItem.getSubmenu().stream()
					.filter(subItem -> subItem.getKey() == MyMenuItemId.FASTWEBUP_HOME
							|| subItem.getKey() == MyMenuItemId.FASTWEBUP_2024_HOME2025)
					.findFirst().orElse(null);
			if (homeItem != null) {
				intent.setData(Uri.parse("mfapp://upWebView/?url=" + homeItem.getLink() + "&title=" + telnotorUpItem.getLabel()));
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				internalDeepLink(intent);
			}
		}
	}

	@Override
	public void goToWowfiPwdManagement() {
		// goto WOW_FI_RESET_PASSW
		menuPresenter.goToPwdManagement(FragmentType.RECOVER_PASSWORD, new AppDomain("WOW_FI", "WOW FI"));
	}

	@Override
	public void goToDevices() {
		menuPresenter.goToDevices();
	}

	@Override
	public void goToProfile() {
		menuPresenter.goToProfile();
	}

	/**
	 * Restores the remembered tab before the base class removes the overlap, so the highlight
	 * matches the section underneath.
	 */
	public void removeOverlapView() {
		// restore the selection of the section the user is in
		setLatestNavigationItem();
		super.resetOverlapView();
	}

	@Override
	public void handlePostLoginPopup(String title, String message) {
		showMessage(title, message, MyTelnotor.getGlobalContext().getString(R.string.button_ok), null, null, null);
	}

	@Override
	public void goToWowfiSupport() {
		menuPresenter.goToSupport("guide-servizi/wow-fi/");
	}


	/**
	 * Chip taps reuse the menu row handling, with the chip index as the web view position.
	 */
	@Override
	public void chipsButtonClicked(MenuItem item, MyMenuItemId parent, int chipsPosition) {
		this.onMenuItemSelected(item, parent, chipsPosition);
	}

	/**
	 * TelnotorUp and smart meter ids with a link are opened as generic web views, not as native
	 * sections. Items with no usable link and no id do nothing.
	 */
	@Override
	public void onMenuItemSelected(@NonNull MenuItem item, MyMenuItemId parent, int chipsPosition) {
		closeMenu();
		MyMenuItemId itemId = item.getKey();

		String itemUrl = item.getLink();
		//These IDs can only be contained in submenus and will be rerouted appropriately to the generic webview.
		if (null != itemUrl && (itemId == MyMenuItemId.FASTWEBUP ||
				itemId == MyMenuItemId.FASTWEBUP_HOME ||
				itemId == MyMenuItemId.FASTWEBUP_PACK_OF_THE_MONTH ||
				itemId == MyMenuItemId.FASTWEBUP_XMAS_PROMO ||
				itemId == MyMenuItemId.FASTWEBUP_CONTEST ||
				itemId == MyMenuItemId.FASTWEBUP_MY ||
				itemId == MyMenuItemId.FASTWEBUP_2024_PLUSMOBILE ||
				itemId == MyMenuItemId.FASTWEBUP_2024_PLUS ||
				itemId == MyMenuItemId.FASTWEBUP_2024_ARCHIVE ||
				itemId == MyMenuItemId.FASTWEBUP_2024_HOME2025 ||
				itemId == MyMenuItemId.FASTWEBUP_2024_GUIDE ||
				itemId == MyMenuItemId.SMART_METER_CONTRACT ||
				itemId == MyMenuItemId.SMART_METER_DASHBOARD
		)) {
			// Clearing the id sends these items down the URL branch below; with a null link the id
			// is kept and the native section opens.
			itemId = null;
		}

		// HAG_TEST starts the line verification instead of opening a section.
		if (itemId == MyMenuItemId.HAG_TEST) {
			startLineVerification();
		} else if (itemId != null) {
			menuPresenter.handleSectionSelected(itemId, null, null);
		} else {
			// Example: an item with link L at chip 2 under a generic parent opens
			// GENERIC_SUBMENU_WEBVIEW with arg_base_url L, the tracking type, the item key and
			// position 2. Under the up parent, the bundle is replaced by one holding only L and
			// position 2 under the up key.
			if (itemUrl != null && !itemUrl.isEmpty() && !(itemUrl.equals("null"))) {
				MyMenuItemId toGo = MyMenuItemId.GENERIC_SUBMENU_WEBVIEW;
				Bundle bundle = new Bundle();
				bundle.putString("arg_base_url", itemUrl);
				bundle.putString("arg_tracking_type", toGo.toString());
				bundle.putString("extra_menu_item_key", item.getKeyString());

				bundle.putInt("GENERIC_WEBVIEW_POSITION", chipsPosition);
				// distinguish telnotor up webviews
				if (parent == MyMenuItemId.FASTWEBUP) {
					toGo = MyMenuItemId.FASTWEBUP_WEBVIEW;
					bundle = new Bundle();
					bundle.putString("arg_base_url", itemUrl);
					bundle.putInt("FASTWEBUP_WEBVIEW_POSITION", chipsPosition);
				}
				menuPresenter.handleSectionSelected(toGo, parent, bundle);
			}
		}
	}

	/**
	 * The fragment background and scroll view margins are set to zero outright, but the base frame
	 * layout margin is changed relative to its current value.
	 * chipsAlreadyCountedToBaseFrameLayoutMargin therefore records whether the chips height is
	 * included. Example: with a top margin of 100 and chips 40 high, a show makes it 140, a second
	 * show leaves 140, and a hide returns it to 100.
	 */
	@Override
	public void hideToolbarChips() {
		super.hideToolbarChips();
		mToolbarChips.setVisibility(View.GONE);

		CoordinatorLayout.LayoutParams mActivityBaseFragmentParams = (CoordinatorLayout.LayoutParams) mFragmentBg.getLayoutParams();
		CoordinatorLayout.LayoutParams mActivityBaseNestedScrollViewParams = (CoordinatorLayout.LayoutParams) mActivityBaseNestedScrollView.getLayoutParams();
		mActivityBaseFragmentParams.setMargins(0, 0, 0, 0);
		mActivityBaseNestedScrollViewParams.setMargins(0, 0, 0, 0);
		mFragmentBg.setLayoutParams(mActivityBaseFragmentParams);
		mActivityBaseNestedScrollView.setLayoutParams(mActivityBaseNestedScrollViewParams);

		if (chipsAlreadyCountedToBaseFrameLayoutMargin) {
			CoordinatorLayout.LayoutParams baseFrameLayout = (CoordinatorLayout.LayoutParams) mActivityBaseFrameLayout.getLayoutParams();
			int headerHeight = getResources().getDimensionPixelSize(R.dimen.chips_height);
			int currentMargin = baseFrameLayout.topMargin;
			baseFrameLayout.setMargins(0, currentMargin - headerHeight , 0, 0);
			mActivityBaseFrameLayout.setLayoutParams(baseFrameLayout);

			//we set this boolean to false because we have now subtracted from basicFrameLayout margin top the chips height
			chipsAlreadyCountedToBaseFrameLayoutMargin = false;
		}

	}

	/**
	 * Chips appear only for a parent with two or more submenu items; otherwise this falls back to
	 * hideToolbarChips. The adapter is reloaded only for a different list, otherwise just the
	 * checked chip moves. The list scrolls to that chip, or to 0 when there is no index.
	 */
	@Override
	public void showToolbarChips(Pair<MenuItem, Integer> currentPair) {
		super.showToolbarChips(currentPair);
		List<MenuItem> submenu = null;
		if (currentPair.getFirst() != null) {
			submenu = currentPair.getFirst().getSubmenu();
		}
		if ((submenu == null || submenu.size() <= 1)) {
			hideToolbarChips();
		} else {
			// setting the correct adapter and selected item only if it is really necessary
			if (mToolbarChipsAdapter.isNewItemsList(submenu)) {
				mToolbarChipsAdapter.setItems(submenu, currentPair.getFirst().getKey(), currentPair.getSecond());
			} else {
				mToolbarChipsAdapter.setChecked(currentPair.getSecond());
			}
			mToolbarChips.scrollToPosition((currentPair.getSecond() != null) ? currentPair.getSecond() : 0);
			// set to visible and changing main screen params
			mToolbarChips.setVisibility(View.VISIBLE);
			// Content below the chips is pushed down by the chips height, and the base frame
			// layout receives that height once, guarded by the flag.
			CoordinatorLayout.LayoutParams mActivityBaseFragmentParams = (CoordinatorLayout.LayoutParams) mFragmentBg.getLayoutParams();
			CoordinatorLayout.LayoutParams mActivityBaseNestedScrollViewParams = (CoordinatorLayout.LayoutParams) mActivityBaseNestedScrollView.getLayoutParams();
			int headerHeight = getResources().getDimensionPixelSize(R.dimen.chips_height);
			mActivityBaseFragmentParams.setMargins(0, headerHeight, 0, 0);
			mActivityBaseNestedScrollViewParams.setMargins(0, headerHeight, 0, 0);
			mFragmentBg.setLayoutParams(mActivityBaseFragmentParams);
			mActivityBaseNestedScrollView.setLayoutParams(mActivityBaseNestedScrollViewParams);


			/*
			The chips height is added once to the top margin of the base frame layout,
			so that the fragments below the chips are not covered.
			 */
			if (!chipsAlreadyCountedToBaseFrameLayoutMargin) {
				CoordinatorLayout.LayoutParams baseFrameLayout = (CoordinatorLayout.LayoutParams) mActivityBaseFrameLayout.getLayoutParams();
				int currentMargin = baseFrameLayout.topMargin;
				baseFrameLayout.setMargins(0, currentMargin + headerHeight, 0, 0);
				mActivityBaseFrameLayout.setLayoutParams(baseFrameLayout);

				//we set this boolen to true because we have now added to basicFrameLayout margin top the chips height
				chipsAlreadyCountedToBaseFrameLayoutMargin = true;
			}
		}
	}

	/**
	 * After the base handling the fragment no longer owns back navigation, so back presses go
	 * through the activity's own layers again.
	 */
	@Override
	public void bringToSectionFromToolbarClick(MenuPresenter menuPresenter,
											   MyMenuItemId itemId,
											   Bundle extras) {
		super.bringToSectionFromToolbarClick(menuPresenter, itemId, extras);
		this.setFragmentHandlesBackNavigation(false);
	}
}
