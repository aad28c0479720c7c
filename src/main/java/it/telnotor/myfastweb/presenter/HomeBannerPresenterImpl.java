/*
 * Shows a home banner image and opens the banner's deep link when it is tapped, choosing the
 * banner from session state. onViewCreated and onBannerClicked choose in the same order: when the
 * configuration enables scala banners, the billing account's scala banner; otherwise the
 * remote-config banner if present, else the billing account's own banner. The billing account is
 * read once in the constructor, so later changes to the session's current account are not seen. On
 * a click, query parameters are added to the chosen action URL before Utils launches it.
 */
package it.telnotor.myfastweb.presenter;

import android.app.Activity;
import android.net.Uri;

import it.telnotor.myfastweb.activities.itf.HomeBannerView;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.model.Banner;
import it.telnotor.myfastweb.model.BillingAccount;
import it.telnotor.myfastweb.model.Configuration;
import it.telnotor.myfastweb.model.RemoteConfigBanner;
import it.telnotor.myfastweb.model.enums.ServiceCombination;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.Utils;

public class HomeBannerPresenterImpl extends SessionManagementPresenterImpl implements HomeBannerPresenter {

    private static final String TAG = HomeBannerPresenterImpl.class.getSimpleName();

    private final BillingAccount billingAccount;
    private final Activity mActivity;
    private final HomeBannerView mHomeBannerView;


    public HomeBannerPresenterImpl(Activity activity, HomeBannerView homeBannerView) {
        super(homeBannerView);
        mActivity = activity;
        mHomeBannerView = homeBannerView;
        // Snapshot of the current account; both handlers use it instead of asking the session
        // again.
        billingAccount = SessionManager.getInstance().getCurrentBillingAccount();
    }

    /**
     * Adds "from" by service combination: SOLO_FISSO gives banner-fisso, SOLO_MOBILE or
     * FISSO_MOBILE give banner-mobile, and any other combination adds nothing. Example: link L for
     * a SOLO_FISSO account with a remote banner whose getAbTesting gives "A" becomes
     * L?from=banner-fisso&utm_campaign=bannerA.
     */
    private Uri getUriForDeepLink(String deepLink, RemoteConfigBanner remoteBanner) {
        
        Uri paramUri = deepLink != null ? Uri.parse(deepLink):null;

        BillingAccount billingAccount = this.billingAccount;

        String serviceCombination =  billingAccount!=null ? billingAccount.getServiceCombination() : null;

        if (paramUri != null && serviceCombination != null) {
            if (serviceCombination.equals(ServiceCombination.SOLO_FISSO.getServiceCombination())) {

                deepLink = Uri.parse(deepLink).buildUpon().appendQueryParameter("from", "banner-fisso").toString();
            } else if (serviceCombination.equals(ServiceCombination.SOLO_MOBILE.getServiceCombination())
                    || serviceCombination.equals(ServiceCombination.FISSO_MOBILE.getServiceCombination())) {

                deepLink = Uri.parse(deepLink).buildUpon().appendQueryParameter("from", "banner-mobile").toString();
            }

            paramUri = Uri.parse(deepLink);
        }
        // Built from deepLink, which already holds the "from" parameter when one was added.
        // Returns null when deepLink is null.
        if ( (remoteBanner!= null) && deepLink != null ){
            return Uri.parse(deepLink).buildUpon().appendQueryParameter("utm_campaign", "banner" + remoteBanner.getAbTesting()).build();
        }
        return paramUri;
    }

    @Override
    public void onBannerClicked() {

        DLog.d(TAG, "onBannerClicked");
        String bannerUrl = null;

        RemoteConfigBanner remoteBanner = null;

        Configuration configuration = SessionManager.getInstance().getConfiguration();
        // remoteBanner stays null on the scala path, so no utm_campaign parameter is added there.
        if(configuration != null && SessionManager.getInstance().getConfiguration().getShouldShowScalaBanners()) {
            BillingAccount billingAccount = this.billingAccount;

            if (billingAccount != null && billingAccount.getScalaBanner() != null) {
                bannerUrl = this.billingAccount.getScalaBanner().getActionUrl();
            } else {
                DLog.d(TAG, "no scala banner");
            }
        } else {

            RemoteConfigBanner bannerRemote = SessionManager.getInstance().getRemoteBanner();
            if (bannerRemote != null) {
                bannerUrl = bannerRemote.getActionUrl();
                remoteBanner = bannerRemote ;
            } else {

                BillingAccount billingAccount = this.billingAccount;

                if (billingAccount != null && billingAccount.getBanner() != null) {
                    bannerUrl = this.billingAccount.getBanner().getActionUrl();
                } else {
                    DLog.d(TAG, "no banner");
                }
            }
        }

        // When no banner is found, bannerUrl and the URI are null, and that null is still passed
        // to launchDeepLinkIntent.
        Uri deeplinkUri = getUriForDeepLink(bannerUrl, remoteBanner);


        Utils.launchDeepLinkIntent(mActivity, deeplinkUri);

    }

    @Override
    public void onViewCreated() {

        // Same choice as onBannerClicked, except that it loads the image URL; if no banner is
        // found it only logs and nothing is loaded.
        if (SessionManager.getInstance().getConfiguration() != null && SessionManager.getInstance().getConfiguration().getShouldShowScalaBanners()) {

            BillingAccount billingAccount = this.billingAccount;

            if (billingAccount != null && billingAccount.getScalaBanner() != null) {
                String url = this.billingAccount.getScalaBanner().getImageUrl();
                mHomeBannerView.loadBannerImage(url);
            } else {
                DLog.d(TAG, "no banner");
            }

        } else {

            Banner bannerRemote = SessionManager.getInstance().getRemoteBanner();
            if(bannerRemote != null) {
                String url = bannerRemote.getImageUrl();
                mHomeBannerView.loadBannerImage(url);
            } else {

                BillingAccount billingAccount = this.billingAccount;

                if (billingAccount != null && billingAccount.getBanner() != null) {
                    String url = this.billingAccount.getBanner().getImageUrl();
                    mHomeBannerView.loadBannerImage(url);
                } else {
                    DLog.d(TAG, "no banner");
                }
            }
        }

    }


}
