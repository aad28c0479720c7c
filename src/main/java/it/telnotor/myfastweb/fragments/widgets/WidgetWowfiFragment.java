/*
 * A single widget whose details link opens the WOW FI screen on a set starting tab through the
 * widgets view. It also supplies a fixed screen name for screen tracking.
 */
package it.telnotor.myfastweb.fragments.widgets;

import listeners.BannerButtonListener;
import handlers.BannerClickHandler;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import it.telnotor.myfastweb.R;

@Deprecated
public class WidgetWowfiFragment extends BaseWidgetFragment implements BannerButtonListener {

    /**
     * Tab index passed when the details screen is opened.
     */
    private static final int STARTING_WOWFI_DETAIL_TABLAYOUT_PAGE = 1;

    private void setupViews(View rootView) {
        //btn more info
        TextView btn = rootView.findViewById(R.id.widget_option_details_link);
        // The handler forwards the click's view id to onButtonClicked.
        btn.setOnClickListener(new BannerClickHandler(this));
    }

    //androidfragment utils  ---

    @Override
    public String getScreenName() {
        return "App Light - WOW FI - Wizard";
    }

    @Override
    public boolean isGAScreenTrackable() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.widgethome_wowfi_layout, container, false);
        setupViews(rootView);
        return rootView;
    }

    @Override
    public void onButtonClicked(int id) {
        // Any other id is ignored.
        if (id == R.id.widget_option_details_link) {//wowfi Details
            mWidgetsView.goToWowfi(STARTING_WOWFI_DETAIL_TABLAYOUT_PAGE);
        }
    }
}
