/*
 * Shows support pages one at a time in the content frame, each a `SfdcWebViewFragment` built
 * through the fragment factory with "arg_deep_navigation" set. The first page, from
 * `istantiateFragment`, and each page asked for through `goToMenuSfPage` both go through
 * `showPage`. `showPage` replaces the current page rather than stacking it. The navigation
 * callbacks of the container do nothing here.
 */
package it.telnotor.myfastweb.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.base.BaseWebViewActivity;
import it.telnotor.myfastweb.activities.itf.SfdcWebViewContainer;
import it.telnotor.myfastweb.bl.SfdcUrlBuilder;
import it.telnotor.myfastweb.fragments.FwFragmentFactory;
import it.telnotor.myfastweb.fragments.SfdcWebViewFragment;
import it.telnotor.myfastweb.model.MenuItem;
import it.telnotor.myfastweb.model.MyMenuItemId;
import it.telnotor.myfastweb.model.enums.SfdcWebviewKey;

/**
 * Screen holding one support (Salesforce) page out of the main navigation; a page that leads to
 * another support page opens it in place.
 */
public class SfdcWebViewActivity extends BaseWebViewActivity implements SfdcWebViewContainer {

    /**
     * Copies the arguments into a new bundle, so adding the flag leaves the caller's bundle
     * unchanged. Null arguments give a page with only the flag.
     */
    @Override
    protected void istantiateFragment(Bundle arguments) {
        Bundle fragmentArguments = new Bundle();
        if (arguments != null) {
            fragmentArguments.putAll(arguments);
        }
        fragmentArguments.putBoolean("arg_deep_navigation", true);
        showPage(fragmentArguments);
    }

    private void showPage(Bundle fragmentArguments) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.getFragmentFactory().instantiate(getClassLoader(), SfdcWebViewFragment.class.getName());
        fragment.setArguments(fragmentArguments);
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.content_frame, fragment, SfdcWebViewFragment.class.getName());
        // `commitAllowingStateLoss` lets the swap run even after the state was saved, though it
        // may then be lost on restore. `executePendingTransactions` runs it at once, so the new
        // page is attached when `showPage` returns.
        ft.commitAllowingStateLoss();
        fm.executePendingTransactions();
    }

    /**
     * The page URL comes from `SfdcUrlBuilder` and the presenter type from `FwFragmentFactory`,
     * both keyed by `pageKey`. `queryParams` is passed on as given.
     */
    @Override
    public void goToMenuSfPage(SfdcWebviewKey pageKey, String queryParams) {
        Bundle args = new Bundle();
        args.putString("arg_base_url", SfdcUrlBuilder.buildUrl(pageKey));
        args.putString(SfdcWebViewFragment.ARG_QUERY_PARAMS, queryParams);
        args.putSerializable("arg_presenter_type", FwFragmentFactory.getPresenterTypeForSfdcWebview(pageKey));
        args.putBoolean("arg_deep_navigation", true);
        showPage(args);
    }

    @Override
    public void showOrHideNavigationItems() {
    }

    @Override
    public void chipsButtonClicked(MenuItem menuItem, MyMenuItemId identifier, int index) {
    }

    /**
     * Returns false for every item and handles no selection.
     */
    @Override
    public boolean onNavigationItemSelected(android.view.MenuItem item) {
        return false;
    }
}
