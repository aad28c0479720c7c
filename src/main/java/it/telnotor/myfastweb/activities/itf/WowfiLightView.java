/*
 * Declares a light WOW-Fi screen with an error banner, a usage bottom sheet, and usage information
 * loaded from a Bundle of extras.
 */
package it.telnotor.myfastweb.activities.itf;

import android.os.Bundle;

import it.telnotor.myfastweb.activities.itf.base.BaseView;

public interface WowfiLightView extends BaseView {
    void setWowFiErrorBannerVisibility(boolean visible);

    void setWowFiUsageBottomSheetVisible(boolean visible);

    void getUsageInfo(Bundle extras);
}
