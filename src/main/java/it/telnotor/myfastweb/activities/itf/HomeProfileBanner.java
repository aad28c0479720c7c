/*
 * Home profile banner that shows the user's image from a Bitmap.
 */
package it.telnotor.myfastweb.activities.itf;

import android.graphics.Bitmap;

import it.telnotor.myfastweb.activities.itf.base.BaseView;

public interface HomeProfileBanner extends BaseView {
    void loadUserImage(Bitmap bitmap);
}
