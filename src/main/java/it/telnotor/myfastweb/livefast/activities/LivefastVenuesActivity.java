/*
 * Shows liveFAST venues as a map or a list, with a search box, following a presenter-driven split.
 * onCreate builds VenuesPresenterImpl with this activity as its view and passes it the intent
 * extras. The view methods from LivefastVenuesView build both fragments once (initViews), then
 * switch between them (showMapMode, showListMode), updating the selector icons and background.
 * Taps on the search frame and both selector buttons go to one BannerClickHandler built with this
 * activity as its listener, and onButtonClicked maps the view id to a presenter call. Both
 * fragments share the content_frame container and a back stack keyed by fragment class name.
 */
package it.telnotor.myfastweb.livefast.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import listeners.BannerButtonListener;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.interfaces.SearchFocusView;
import it.telnotor.myfastweb.activities.base.BaseToolbarActivity;
import it.telnotor.myfastweb.fragments.FragmentType;
import it.telnotor.myfastweb.fragments.FragmentProvider;
import it.telnotor.myfastweb.ui.livefast.VenuesMapFragment;
import it.telnotor.myfastweb.presenters.VenuesPresenter;
import it.telnotor.myfastweb.presenters.VenuesPresenterImpl;
import it.telnotor.myfastweb.livefast.activities.interfaces.LivefastVenuesView;
import it.telnotor.myfastweb.utils.ConnectivityUtils;

public class LivefastVenuesActivity extends BaseToolbarActivity implements BannerButtonListener, LivefastVenuesView, SearchFocusView {

    private VenuesPresenter presenter;

    private ImageView mapButton, listButton;
    /**
     * Created once in initViews and reused on every switch, so each fragment keeps its own state
     * between map and list mode.
     */
    private Fragment mapFragment, listFragment;
    private EditText searchEditText;

    private View selectorView;
    private ConstraintLayout rootLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onCreate(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_livefast_venues);

        graphicSetup();

        setupToolbar();
        if (ConnectivityUtils.isDarkMode()) setToolbarLogo(R.drawable.livefast_logo_nowifi_dark);
        else setToolbarLogo(R.drawable.livefast_logo_nowifi);

        presenter = new VenuesPresenterImpl(this, this);
        presenter.init(getIntent().getExtras());
    }

    @Override
    public void onButtonClicked(int id) {
        // The keyboard is hidden before any dispatch, so it closes for each of the three controls.
        // An id not listed below does nothing more.
        hideKeyboard();
        switch (id) {
            case R.id.map_selector_show_map:
                presenter.onShowMapClicked();
                break;
            case R.id.map_selector_show_list:
                presenter.onShowListClicked();
                break;
            case R.id.venues_search_btn:
                presenter.onSearchClicked();
                break;
        }
    }

    @Override
    public void initViews(Bundle bundle) {
        handlers.BannerClickHandler instantWinClickHandler = new handlers.BannerClickHandler(this);
        // Both fragments come from the fragment manager's FragmentFactory and receive the same
        // bundle.
        mapFragment = FragmentProvider.create(getSupportFragmentManager().getFragmentFactory(), FragmentType.LIVEFAST_VENUES_MAP, bundle);
        listFragment = FragmentProvider.create(getSupportFragmentManager().getFragmentFactory(), FragmentType.LIVEFAST_VENUES_LIST, bundle);

        // With a null bundle no fragment is attached here, and the screen stays empty until
        // showMapMode or showListMode is called.
        if (bundle != null) {
            showFragment(mapFragment);
        }

        rootLayout = findViewById(R.id.livefast_venues_activity_root);
        searchEditText = findViewById(R.id.fragment_venues_search_text);
        selectorView = findViewById(R.id.livefast_venues_selector_view);
        FrameLayout searchFrame = findViewById(R.id.venues_search_btn);

        // One handler serves the search frame and both selector buttons; onButtonClicked tells
        // them apart by view id.
        searchFrame.setOnClickListener(instantWinClickHandler);
        listButton = findViewById(R.id.map_selector_show_list);
        listButton.setOnClickListener(instantWinClickHandler);
        mapButton = findViewById(R.id.map_selector_show_map);
        mapButton.setOnClickListener(instantWinClickHandler);
    }

    /**
     * Focus moves to the root layout after the keyboard is hidden, so the search field no longer
     * holds focus while the map is used.
     */
    @Override
    public void showMapMode(boolean shouldUpdateAddress) {
        ui.KeyboardHider.hideKeyboard(searchEditText, this);
        rootLayout.requestFocus();
        selectorView.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_oval_gps_on, null));
        mapButton.setImageResource(R.drawable.ic_map_on);
        listButton.setImageResource(R.drawable.ic_list_off);

        ((VenuesMapFragment) mapFragment).setMapSelected(true);

        // The map search runs only when the caller asks for it, using the raw text of the search
        // box, which can be empty.
        if (shouldUpdateAddress && mapFragment instanceof VenuesMapFragment) {
            ((VenuesMapFragment) mapFragment).searchAddress(searchEditText.getText().toString());
        }

        showFragment(mapFragment);
    }

    @Override
    public void clearSearchFocus() {
        searchEditText.clearFocus();
    }

    @Override
    public void showListMode() {
        mapButton.setImageResource(R.drawable.ic_map_off);
        listButton.setImageResource(R.drawable.ic_list_on);

        if (mapFragment instanceof VenuesMapFragment) {
            ((VenuesMapFragment) mapFragment).setMapSelected(false);
        }

        selectorView.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_oval_gps_off, null));

        showFragment(listFragment);

    }

    /**
     * Calling finish directly skips the fragment back stack built by showFragment, so back always
     * leaves the screen in one step.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * The back-stack entry name is the fragment's class name. popBackStackImmediate with flag 0
     * pops the entries above the newest entry with that name and keeps that entry. Example: the
     * stack is [map, list] and map is requested, so list is popped and the method returns true.
     * Now list is requested: it is not in the stack, the call returns false, and because list was
     * removed it is added again, giving [map, list]. If the requested fragment is already on top,
     * nothing is popped, it is still added, and nothing changes.
     */
    private void showFragment(Fragment fragment) {
        final String fragmentTag = fragment.getClass().getName();
        FragmentManager fm = getSupportFragmentManager();
        boolean fragmentPopped = fm.popBackStackImmediate(fragmentTag, 0);
        if (!fragmentPopped) { //fragment not in back stack, create it.
            FragmentTransaction ft = fm.beginTransaction();
            if (!fragment.isAdded()) {
                ft.add(R.id.content_frame, fragment);
                ft.addToBackStack(fragmentTag);
                ft.commit();
            }
        }
    }

    /**
     * The lifecycle overrides below only forward each event to the Dynatrace callback, then call
     * super.
     */
    @Override
    protected void onDestroy() {
        com.dynatrace.android.callback.Callback.onDestroy(this);

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        com.dynatrace.android.callback.Callback.onPause(this);

        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onPostCreate(this);

        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        com.dynatrace.android.callback.Callback.onPostResume(this);

        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        com.dynatrace.android.callback.Callback.onRestart(this);

        super.onRestart();
    }

    @Override
    protected void onResume() {
        com.dynatrace.android.callback.Callback.onResume(this);

        super.onResume();
    }

    @Override
    protected void onStart() {
        com.dynatrace.android.callback.Callback.onStart(this);

        super.onStart();
    }

    @Override
    protected void onStop() {
        com.dynatrace.android.callback.Callback.onStop(this);

        super.onStop();
    }
}
