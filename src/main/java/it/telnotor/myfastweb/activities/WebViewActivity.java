/*
 * Hosts a WebViewFragment with deep navigation turned on, and leaves the navigation-item, chip and
 * visibility callbacks without effect.
 */
package it.telnotor.myfastweb.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.base.BaseWebViewActivity;
import it.telnotor.myfastweb.fragments.WebViewFragment;
import it.telnotor.myfastweb.model.MenuItem;
import it.telnotor.myfastweb.model.MyMenuItemId;

public class WebViewActivity extends BaseWebViewActivity {

    public static final String EXTRA_INSTANTIATE_FWWEBVIEW = "extra_instantiate_fwwebview";

    @Override
    protected void istantiateFragment(Bundle bundle) {
        Bundle args = new Bundle();
        // Copies the caller's extras so that the fragment receives them along with the
        // deep-navigation flag; a null bundle yields only the flag.
        if (bundle!=null){
            args.putAll(bundle);
        }
        args.putBoolean("arg_deep_navigation",true);
        FragmentManager fm = getSupportFragmentManager();
        Fragment frag = WebViewFragment.instantiate(this, WebViewFragment.class.getName(), args);
        FragmentTransaction ft = fm.beginTransaction();
        String key= WebViewFragment.class.getName();
        // replace removes any fragment already in the container, and the class name serves as the
        // tag for later lookup.
        ft.replace(R.id.myfastweb_fragment_container, frag, key);
        // commitAllowingStateLoss does not throw if the activity state is already saved, though
        // the change can then be lost on restore. executePendingTransactions runs it at once, so
        // the fragment is attached when this method returns.
        ft.commitAllowingStateLoss();
        fm.executePendingTransactions();
    }

    @Override
    public boolean onNavigationItemSelected(android.view.MenuItem item) {
        // Returning false reports the item as not handled, so it is not shown as selected.
        return false;
    }

    @Override
    public void showOrHideNavigationItems() {

    }

    @Override
    public void chipsButtonClicked(MenuItem item, MyMenuItemId menuItemId, int id) {

    }
}
