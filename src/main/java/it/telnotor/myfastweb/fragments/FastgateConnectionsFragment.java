/*
 * Shows a child fragment inside this screen and, when the user's home menu carries the H_P_NEXXT
 * profiling key, also drives the toolbar and back navigation. Android calls onAttach, onCreate,
 * onViewCreated, onStart and onResume in that order: onAttach captures the back-navigation host,
 * onCreate builds the presenter, onViewCreated starts it, and onStart registers the back callback.
 * loadFragment swaps the child into R.id.container through assignPendingTransaction, which holds
 * the transaction until onResume if state is already saved. Back and Up end either at the home
 * screen or in a pop of the navigation back stack.
 */
package it.telnotor.myfastweb.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.base.BaseToolbarActivity;
import it.telnotor.myfastweb.activities.itf.FastgateConnectionsView;
import it.telnotor.myfastweb.activities.itf.MenuView;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.fragments.base.BaseFragment;
import it.telnotor.myfastweb.model.MyMenuItemId;
import it.telnotor.myfastweb.model.enums.ProfilingKey;
import it.telnotor.myfastweb.nexxt.bl.SessionManagerFwa;
import it.telnotor.myfastweb.nexxt.bl.callbacks.BackNavigationHost;
import it.telnotor.myfastweb.nexxt.extensions.UtilitiesKt;
import it.telnotor.myfastweb.presenter.FastgateConnectionsPresenter;
import it.telnotor.myfastweb.presenter.FastgateConnectionsPresenterImpl;
import it.telnotor.myfastweb.utils.Utils;

public class FastgateConnectionsFragment extends BaseFragment implements FastgateConnectionsView {
    public static final String TAG = "FastgateConnectionsFragment";
    /**
     * Computed once when the fragment is constructed, from the FWA or the standard menu map
     * depending on the user type. It is never recomputed, and it gates the toolbar expansion, the
     * options menu, the host capture and all back handling.
     */
    private final boolean mIsNexxt = UtilitiesKt.checkKey(SessionManager.getInstance().isFwaUser() ? SessionManagerFwa.INSTANCE.getMenuItemsMap() : SessionManager.getInstance().getMenuItemsMap(), MyMenuItemId.HOME, ProfilingKey.H_P_NEXXT);

    private FastgateConnectionsPresenter mFastgateConnectionsPresenter;

    /**
     * Holds a transaction that could not be committed yet. It is non-null only between a deferred
     * assignPendingTransaction call and the next onResume.
     */
    private FragmentTransaction pendingTransaction;

    // Commits right away when possible, otherwise keeps the transaction for onResume
    private void assignPendingTransaction(FragmentTransaction ft) {
        // Committing after the parent manager has saved state throws IllegalStateException, so in
        // that case the transaction is kept instead.
        if (isAdded() && !getParentFragmentManager().isStateSaved()) {
            ft.commit();
            pendingTransaction = null;

        } else {
            pendingTransaction = ft;
        }
    }

    /**
     * Set only in onAttach, and only in the Nexxt profile when the activity implements
     * BackNavigationHost. While it is null, the non-home branch of the back callback does nothing.
     */
    private BackNavigationHost host = null;

    /**
     * Filled from the "fromHp" argument, defaulting to false. It selects which branch the back
     * callback takes.
     */
    private boolean isFromHp = false;


    public @Nullable View onCreateView(@NonNull LayoutInflater inflater,
                                       @Nullable ViewGroup container,
                                       @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_fastgate_connections,
                container, false);
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // The presenter is null when there was no activity in onCreate, and then init is skipped.
        // Because init runs before fromHp is read, isFromHp is still false while init executes.
        if (mFastgateConnectionsPresenter != null)
            mFastgateConnectionsPresenter.init();

        if (getArguments() != null)
            isFromHp = getArguments().getBoolean("fromHp", false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Enabling the options menu is what routes the toolbar Up button to onOptionsItemSelected.
        if(mIsNexxt){
            if (getActivity() instanceof BaseToolbarActivity)
                ((BaseToolbarActivity) getActivity()).expandToolbar();

            setHasOptionsMenu(true);
        }

        if(getActivity() != null){
            // The presenter gets the activity's fragment factory and this fragment's arguments,
            // and uses this fragment as its view.
            mFastgateConnectionsPresenter = new FastgateConnectionsPresenterImpl(
                    getActivity().getSupportFragmentManager().getFragmentFactory(),
                    this,
                    getArguments());
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(mIsNexxt){
            FragmentActivity activity = getActivity();


            if (activity != null) {
                if(activity instanceof BackNavigationHost)
                    host = (BackNavigationHost) activity;

                AppCompatActivity compatActivity = (AppCompatActivity) activity;
                androidx.appcompat.app.ActionBar actionBar = compatActivity.getSupportActionBar();
                if (actionBar != null) {
                    // A null indicator makes the action bar fall back to the theme's default Up
                    // icon.
                    actionBar.setHomeAsUpIndicator(null);
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if(mIsNexxt) {
            // Up from the toolbar goes through the same callback as the system back button, so
            // both behave the same way.
            if (item.getItemId() == android.R.id.home) {
                callback.handleOnBackPressed();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }



    @Override
    public void onStart() {
        super.onStart();
        if(mIsNexxt){
            if(host != null){
                // The host is told that this fragment owns back navigation. handleOnBackPressed
                // hands that role back before it leaves.
                host.setFragmentHandlesBackNavigation(true);
            }

            FragmentActivity activity = getActivity();

            if (activity != null) {
                // Because the callback is bound to the view lifecycle owner, the dispatcher drops
                // it automatically when the view is destroyed.
                activity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Commits a transaction deferred by assignPendingTransaction once the fragment is resumed,
        // then clears it so it is not committed twice.
        if (pendingTransaction != null) {
            pendingTransaction.commit();
            pendingTransaction = null;
        }
    }

    /**
     * The callback is enabled from the start. When it came from the home page it goes straight
     * home through MenuView. Otherwise it needs a host: it restores the background, picks the home
     * toolbar icon to match dark mode, then pops back.
     */
    private final OnBackPressedCallback callback = new OnBackPressedCallback(true) {

        @Override
        public void handleOnBackPressed() {
            if (isFromHp) {
                if (host != null)
                    host.setFragmentHandlesBackNavigation(false);

                FragmentActivity fragmentActivity = getActivity();
                if(fragmentActivity instanceof MenuView) {
                    ((MenuView)fragmentActivity).goToHome(null);
                }
            } else {
                if (host != null) {
                    host.setFragmentHandlesBackNavigation(false);

                    if (host instanceof BaseToolbarActivity) {
                        BaseToolbarActivity activity = (BaseToolbarActivity) host;
                        activity.resetActivityBackground();
                        if (Utils.isDarkModeEnabled()){
                            mBaseView.setToolbarIcon(R.drawable.ic_home_icon_dark, false);
                        } else {
                            mBaseView.setToolbarIcon(R.drawable.ic_home_icon, false);
                        }
                    }
                    navigateBack();
                }
            }
        }
    };

    /**
     * This pops the NavController back stack only while the fragment is visible. findNavController
     * throws IllegalStateException when the fragment is not inside a NavHost, and the catch then
     * sends the user home instead.
     */
    private void navigateBack() {
        try {
            if (this.isVisible()) {
                NavController navController = NavHostFragment.findNavController(this);
                navController.popBackStack();
            }
        }
        catch (IllegalStateException e) {
            if (this.isVisible()) {
                final FragmentActivity activity = getActivity();
                if (activity instanceof MenuView) {
                    ((MenuView) activity).goToHome(null);
                }
            }
        }
    }




    @Override
    public String getScreenName() {
        // This name and the true value below identify the screen for analytics tracking.
        return "FASTGate - Speedtest";
    }

    @Override
    public boolean isGAScreenTrackable() {
        return true;
    }

    @Override
    public void goToHome(String message) {
        // An error dialog with the given message is shown first. In the Nexxt profile the exit
        // then goes through the back callback, so the fromHp rule applies; otherwise the activity
        // goes home directly.
        showMessage(MyTelnotor.getGlobalContext().getString(R.string.unknown_error),
                message,
                null,
                null,
                MyTelnotor.getGlobalContext().getString(R.string.ok),
                null);

        if(mIsNexxt){
            callback.handleOnBackPressed();
        } else {
            FragmentActivity activity = getActivity();
            if(activity instanceof MenuView){
                ((MenuView)activity).goToHome(null);
            }
        }

    }

    @Override
    public void loadFragment(Fragment fragment) {
        // Nothing happens when the fragment is detached or the child manager has already saved
        // state. The new fragment replaces whatever is in R.id.container.
        if (getActivity() != null && isAdded()) {
            final FragmentManager fm = getChildFragmentManager();
            if (!fm.isStateSaved()) {
                final FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.container, fragment);
                assignPendingTransaction(ft);
            }
        }
    }
}
