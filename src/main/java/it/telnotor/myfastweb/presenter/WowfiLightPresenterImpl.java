package it.telnotor.myfastweb.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.WowfiEligibilityCallback;
import it.telnotor.myfastweb.activities.itf.WowfiLightView;
import it.telnotor.myfastweb.bl.WowfiEligibilityBL;

/**
 * Presenter of the WOW-Fi screen: each time the screen comes back it asks whether the account can
 * use WOW-Fi; if so the usage sheet is offered, otherwise the error banner is shown. The usage
 * sheet opens the usage detail.
 */
public class WowfiLightPresenterImpl extends SessionManagementPresenterImpl implements WowfiLightPresenter, WowfiEligibilityCallback {

    private final WowfiLightView mView;
    private final WowfiEligibilityBL mWowfiEligibilityBL;

    public WowfiLightPresenterImpl(WowfiLightView view) {
        super(view);
        mView = view;
        mWowfiEligibilityBL = new WowfiEligibilityBL(this);
    }

    @Override
    public void onResume() {
        mWowfiEligibilityBL.doGetWowfiEligibility(new Bundle());
    }

    @Override
    public void onBottomSheetClicked() {
        mView.getUsageInfo(null);
    }

    @Override
    public void onInfoIconPressed() {
        mView.showMessage(MyTelnotor.getGlobalContext().getString(R.string.wowfi_info_title),
                MyTelnotor.getGlobalContext().getString(R.string.wowfi_info_message),
                MyTelnotor.getGlobalContext().getString(R.string.ok), null, null, null);
    }

    /**
     * Back from the usage detail: the eligibility is asked again if something was changed there.
     */
    @Override
    public void onActivityResult(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            mWowfiEligibilityBL.doGetWowfiEligibility(new Bundle());
        }
    }

    @Override
    public void onWowfiEligibilityReceived(boolean enabled, Bundle extra) {
        mView.setWowFiErrorBannerVisibility(!enabled);
        mView.setWowFiUsageBottomSheetVisible(enabled);
    }

    @Override
    public void onWowfiEligibilityFailed(String message) {
        mView.showMessage(null, message, MyTelnotor.getGlobalContext().getString(R.string.ok), null, null, null);
    }
}
