/*
 * Home banner whose presenter loads the banner image from a URL.
 */
package it.telnotor.myfastweb.activities.itf;

import it.telnotor.myfastweb.activities.itf.base.BaseView;

public interface HomeBannerView extends BaseView {
    void loadBannerImage(String url);
}
