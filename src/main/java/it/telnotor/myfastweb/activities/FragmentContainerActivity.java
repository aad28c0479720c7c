package it.telnotor.myfastweb.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.base.BaseActivityWithMaintenanceCheck;
import it.telnotor.myfastweb.activities.itf.FragmentContainerActivityView;
import it.telnotor.myfastweb.bl.callbacks.ForceLogout;
import it.telnotor.myfastweb.fragments.FragmentType;
import it.telnotor.myfastweb.fragments.FwFragmentFactory;
import it.telnotor.myfastweb.fragments.FwWebViewFragment;
import it.telnotor.myfastweb.fragments.WebViewFragment;
import it.telnotor.myfastweb.model.MenuItem;
import it.telnotor.myfastweb.model.MyMenuItemId;
import it.telnotor.myfastweb.nexxt.bl.callbacks.BackNavigationHost;
import it.telnotor.myfastweb.presenter.FragmentContainerActivityPresenterImpl;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.Utils;

import java.io.Serializable;
import java.util.List;

/**
 * Activity per la visualizzazione di fragments
 * Questa activity può essere utilizzata per visualizzare fragment semplici
 */
public class FragmentContainerActivity extends BaseActivityWithMaintenanceCheck implements
        BackNavigationHost,
        ForceLogout, FragmentContainerActivityView {

    /**
     * Shows one fragment picked from the intent extras and applies the toolbar and background
     * options passed alongside it.
     */
    private static final String TAG = FragmentContainerActivity.class.getName();

    public static final String EXTRA_FRAGMENT_TYPE = "extra_fragment_type";
    public static final String EXTRA_ADD_TO_BACK_STACK = "extra_add_to_back_stack";
    public static final String EXTRA_TOOLBAR_VISIBLE = "extra_toolbar_visible";
    public static final String EXTRA_TOOLBAR_TITLE = "extra_toolbar_title";
    public static final String EXTRA_TOOLBAR_WOWFI_ICON = "extra_toolbar_wowfi_icon";
    public static final String EXTRA_TOOLBAR_NORMAL_ICON = "extra_toolbar_normal_icon";
    public static final String EXTRA_TRANSPARENT_BACKGROUND = "extra_transparent_background";
    public static final String EXTRA_CUSTOM_TOOLBAR_ICON_RES = "extra_custom_icon_res";
    public static final String EXTRA_CUSTOM_BACKGROUND_DRAWABLE_RES = "extra_custom_background_drawable";
    public static final String EXTRA_CUSTOM_BACKGROUND_COLOR_RES = "extra_custom_background_color";

    private FragmentManager mFragmentManager;
    private boolean isFragmentHandlesNavigation = false;
    private boolean isWebViewNavigation = false;
    private boolean shouldForceLogoutOnBackPressed = false;
    private boolean isNotCollapse = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generic_fragment_container);

        setupToolbar();

        mFragmentManager = getSupportFragmentManager();

        Bundle extras = getIntent().getExtras();

        // Only the presence of the key counts, not its value. With it set, switchFragment leaves
        // the collapse state alone.
        if (extras != null && extras.containsKey("arg_not_collapse")) {
            isNotCollapse = true;
            setCollapseEnabled(false);
        }

        String toolbarTitle = null;
        boolean toolbarVisible = true;
        boolean isToolbarWowfiIcon = false;
        boolean isToolbarNormalIcon = false;
        int customIconRes = 0;
        int customBackgroundDrawable = 0;
        int customBackgroundColor = 0;

        // Se vengo invocato con l'extra sul tipo di fragment...
        if (extras != null && extras.containsKey(EXTRA_FRAGMENT_TYPE)) {
            Serializable object = extras.getSerializable(EXTRA_FRAGMENT_TYPE);
            toolbarTitle = extras.getString(EXTRA_TOOLBAR_TITLE);
            // Read with no default, so the toolbar is hidden unless EXTRA_TOOLBAR_VISIBLE is
            // passed as true, even though toolbarVisible starts out true.
            toolbarVisible = extras.getBoolean(EXTRA_TOOLBAR_VISIBLE);
            isToolbarWowfiIcon = extras.getBoolean(EXTRA_TOOLBAR_WOWFI_ICON);
            isToolbarNormalIcon = extras.getBoolean(EXTRA_TOOLBAR_NORMAL_ICON);
            // Unlike the other booleans, this one defaults to true when the key is absent, so the
            // fragment goes on the back stack.
            boolean addToBackStack = extras.containsKey(EXTRA_ADD_TO_BACK_STACK) ? extras.getBoolean(EXTRA_ADD_TO_BACK_STACK) : true;
            boolean isTransparent = extras.getBoolean(EXTRA_TRANSPARENT_BACKGROUND, false);
            customIconRes = extras.getInt(EXTRA_CUSTOM_TOOLBAR_ICON_RES, 0);
            customBackgroundColor = extras.getInt(EXTRA_CUSTOM_BACKGROUND_COLOR_RES, 0);
            customBackgroundDrawable = extras.getInt(EXTRA_CUSTOM_BACKGROUND_DRAWABLE_RES, 0);

            // Gestione FragmentType
            if (object instanceof FragmentType && savedInstanceState == null) {
                FragmentType fragmentType = (FragmentType) object;
                FragmentFactory fragmentFactory = getSupportFragmentManager().getFragmentFactory();

                // Creo l'oggetto Fragment
                Fragment fragment = FwFragmentFactory.instantiateFragmentByType(fragmentFactory, fragmentType, extras);

                // The fragment's class name is used as its back-stack tag.
                switchFragment(fragment, fragment.getClass().getName(), isTransparent, addToBackStack);
            }

            // Gestione MyMenuItemId
            if (object instanceof MyMenuItemId && savedInstanceState == null) {
                MyMenuItemId itemId = (MyMenuItemId) object;
                FragmentFactory fragmentFactory = getSupportFragmentManager().getFragmentFactory();

                // Creo l'oggetto Fragment
                Fragment fragment = FwFragmentFactory.instantiateFragmentByMenuItem(fragmentFactory, itemId, extras);

                switchFragment(fragment, fragment.getClass().getName(), isTransparent, addToBackStack);
            }
        } else {
            DLog.d(TAG, "Missing extra_fragment_type");
        }

        if (toolbarTitle != null) {
            setPageTitle(toolbarTitle, ContextCompat.getColor(MyTelnotor.getGlobalContext(), android.R.color.white));
        }
        mToolbar.setVisibility(toolbarVisible ? View.VISIBLE : View.GONE);

        if (isToolbarWowfiIcon) {
            setupToolbarIcon();
            // A title, if one was given, already sits in the toolbar, so the icon's boolean flag
            // is passed as true only when there is no title.
            setToolbarIcon(R.drawable.ic_logo_wowfi, toolbarTitle == null);

            if (Utils.isDarkModeEnabled()) {
                setToolbarBackgroundColor(R.color.offer_background_dark);
                getToolbar().setElevation(0f);
            } else {
                setToolbarBackgroundColor(R.color.wowfi_desc);
            }
        }

        if (isToolbarNormalIcon) {
            setupToolbarIcon();
            setToolbarIcon(R.drawable.ic_f_logo, toolbarTitle == null);
        }

        // These run in order, so when several icon options are given, the later setToolbarIcon
        // call runs last; the custom resource comes last.
        if (customIconRes != 0) {
            setupToolbarIcon();
            setToolbarIcon(customIconRes, toolbarTitle == null);
        }

        if (customBackgroundColor != 0) {
            setActivityBackgroundColor(customBackgroundColor, false);
        }

        if (customBackgroundDrawable != 0) {
            setActivityBackgroundDrawable(customBackgroundDrawable, false);
        }

        // An optional popup is shown when a "popupMessage" string extra is present; its title may
        // be null.
        if (extras != null && extras.getString("popupMessage") != null) {
            showMessage(extras.getString("popupTitle"), extras.getString("popupMessage"), MyTelnotor.getGlobalContext().getString(R.string.ok), null, null, null);
        }


    }

    // GESTIONE SCHEMA PAYPAL: risultato autenticazione dal browser
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // The browser sends the result back into this existing instance. Only URIs starting with
        // the lowercased PayPal scheme are passed on.
        if (intent != null && intent.getData() != null && intent.getData().toString().startsWith(getString(R.string.paypal_scheme).toLowerCase())) {
            handlePayScheme(intent);
        }
    }


    // GESTIONE SCHEMA PAYPAL: risultato dal browser
    private void handlePayScheme(final Intent intent) {
        DLog.d(TAG, "handlePayScheme: intent=" + intent);

        if (intent.getData() != null && intent.getData().isAbsolute()) {

            DLog.d(TAG, "handlePayScheme: intent.getData()=" + intent.getData());

            if (intent.getData() != null && intent.getData().toString().startsWith(getString(R.string.paypal_scheme).toLowerCase())) {

                Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.container);

                // Il fragment potrebbe essere un FwWebViewFragment quando viene gestito un pagamento paypal
                // Paypal andrà a restituire un uri che inizia con lo schema atteso  e verrà passato al fragment per proseguire il flow
                if (currentFragment instanceof FwWebViewFragment) {
                    ((FwWebViewFragment) currentFragment).evaluatePayPalResultForJs(intent.getData());
                }

            } else {
                DLog.d(TAG, "handlePayScheme: intent.getData()=" + intent.getData() + " not supported");
            }
        }
    }


    @Override
    public void showOrHideNavigationItems() {
    }

    @Override
    public boolean onNavigationItemSelected(android.view.MenuItem item) {
        return false;
    }


    @Override
    public void setFragmentHandlesBackNavigation(boolean handles) {
        isFragmentHandlesNavigation = handles;
    }

    @Override
    public void setIsWebViewNavigation(boolean isWebViewNavigation) {
        this.isWebViewNavigation = isWebViewNavigation;
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                handleBackButton();

                return true;
            default:
                return false;
        }
    }

    @Override
    public void onBackPressed() {
        // handleBackButton decides on every press whether the system back runs.
        handleBackButton();
    }


    //On back pressed si può verificare dalla toolbar oppure mediante la funzione onBackPressed() di Android.
    //Se è attivo il logout forzato viene effettuato il logout; se è in corso una navigazione in webview
    //il back viene delegato al WebViewFragment; se il fragment gestisce da solo la navigazione
    //viene usato il back di Android, altrimenti si torna indietro nel back stack o si chiude l'activity
    private void handleBackButton() {

        if (shouldForceLogoutOnBackPressed) {
            FragmentContainerActivityPresenterImpl presenter = new FragmentContainerActivityPresenterImpl(this);
            presenter.doLogout();

        } else if (isWebViewNavigation) {

            List<Fragment> fragments = mFragmentManager.getFragments();
            Fragment fragment = null;
            // Scans from the end so the most recently added WebViewFragment gets the back event.
            for (int i = fragments.size() - 1; i >= 0; i--) {
                if (fragments.get(i) instanceof WebViewFragment) {
                    fragment = fragments.get(i);
                    break;
                }
            }

            if(fragment != null){
                ((WebViewFragment) fragment).onBackPressed();
            } else {
                // With no WebViewFragment left, the flag is cleared before calling onBackPressed
                // again; that call comes back here and takes a different branch.
                setIsWebViewNavigation(false);
                onBackPressed();
            }

        } else if (isFragmentHandlesNavigation) {
            super.onBackPressed();
        } else {
            // With one entry or fewer the activity is finished, so the first fragment is never
            // popped and leave an empty container.
            if (mFragmentManager.getBackStackEntryCount() > 1) {
                mFragmentManager.popBackStack();
            } else {
                finish();
            }
        }
    }


    /**
     * This method is used to change fragment inside this container
     *
     * @param fragment        this param is used to set the fragment that will be displayed
     * @param tag             this param is used to set the tag that will be used to keep track of this fragment
     * @param isTransparent   this param is used to set if the container will be transparent
     * @param addToBackStack  this param is used to set if this fragment keep on back off stack
     */
    public void switchFragment(final Fragment fragment, final String tag, boolean isTransparent, boolean addToBackStack) {
        if (!isNotCollapse) {
            if (isTransparent) {
                // transparent container to see backgound
                FrameLayout container = findViewById(R.id.container);
                container.setBackgroundColor(ContextCompat.getColor(MyTelnotor.getGlobalContext(), android.R.color.transparent));
                // lock nawigation drawer menù
                setCollapseEnabled(false);
            } else {
                // unlock nawigation drawer menù
                setCollapseEnabled(true);
            }
        }


        // Add new fragment into container (fragmentContainer)
        FragmentTransaction transaction = mFragmentManager.beginTransaction();

        // add rather than replace, so earlier fragments stay in the container underneath the new
        // one.
        transaction.add(R.id.container, fragment);

        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }

        transaction.commit();
    }


    @Override
    public void setShouldForceLogoutOnBackPressed() {
        shouldForceLogoutOnBackPressed = true;
    }

    @Override
    public void onLogoutFinished() {
        // Starts the launcher alias that is currently enabled, in a new task.
        goToActivityName(MyTelnotor.getIconChangeManager().getEnabledComponentAlias(), Intent.FLAG_ACTIVITY_NEW_TASK, null, true);
    }

    @Override
    public void chipsButtonClicked(MenuItem menuItem, MyMenuItemId id, int position) {
    }
}
