/*
 * Parental control screen: a shimmer placeholder shown, stopped or hidden, the list of items, a
 * success dialog given a number of seconds, and a reset of the switch.
 */
package it.telnotor.myfastweb.activities.itf;

import it.telnotor.myfastweb.activities.itf.base.BaseView;
import it.telnotor.myfastweb.networking.response.ParentalControlItem;

import java.util.List;

public interface ParentalControlView extends BaseView {
    void showShimmer();

    void stopShimmer();

    void hideShimmer();

    void showParentalControlList(List<ParentalControlItem> lines);

    void showParentalControlSuccessDialog(int seconds);

    void resetParentalControlSwitch();
}
