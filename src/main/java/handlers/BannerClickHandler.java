package handlers;

import android.view.View;

import listeners.BannerButtonListener;

/**
 * Click listener shared by the buttons of a screen: it passes the clicked view's id on to the
 * screen's BannerButtonListener, which tells the buttons apart.
 */
public class BannerClickHandler implements View.OnClickListener {

    private final BannerButtonListener listener;

    public BannerClickHandler(BannerButtonListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onButtonClicked(view.getId());
    }
}
