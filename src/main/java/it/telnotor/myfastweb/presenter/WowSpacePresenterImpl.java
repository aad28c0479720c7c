package it.telnotor.myfastweb.presenter;

import android.content.Intent;
import android.net.Uri;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.WowSpaceFragmentView;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.model.Configuration;

/**
 * Presenter of the WowSpace screen: WowSpace is another app; when it is installed the button
 * opens it, otherwise the button opens its store page (the configured address, whose "id"
 * parameter names the app's package).
 */
public class WowSpacePresenterImpl extends SessionManagementPresenterImpl implements WowSpacePresenter {

    private static final String STORE_PACKAGE_PARAM = "id";

    private final WowSpaceFragmentView mView;

    public WowSpacePresenterImpl(WowSpaceFragmentView view) {
        super(view);
        mView = view;
    }

    @Override
    public void init() {
        mView.setButtonText(MyTelnotor.getGlobalContext().getString(
                getLaunchIntent() != null ? R.string.wowspace_open : R.string.wowspace_download));
    }

    @Override
    public void onWowSpaceButtonClicked() {
        Intent launchIntent = getLaunchIntent();
        if (launchIntent != null) {
            mView.startActivity(launchIntent);
        } else {
            String storeUrl = getStoreUrl();
            if (storeUrl != null) {
                mView.openExternalBrowser(storeUrl);
            }
        }
    }

    private String getStoreUrl() {
        Configuration configuration = SessionManager.getInstance().getConfiguration();
        return configuration != null ? configuration.getWowSpaceAndroidAppUrl() : null;
    }

    /**
     * The intent that opens the installed app, or null when it is not installed (or its package
     * is not known).
     */
    private Intent getLaunchIntent() {
        String storeUrl = getStoreUrl();
        if (storeUrl == null) {
            return null;
        }
        String packageName = Uri.parse(storeUrl).getQueryParameter(STORE_PACKAGE_PARAM);
        if (packageName == null || packageName.isEmpty()) {
            return null;
        }
        return MyTelnotor.getGlobalContext().getPackageManager().getLaunchIntentForPackage(packageName);
    }
}
