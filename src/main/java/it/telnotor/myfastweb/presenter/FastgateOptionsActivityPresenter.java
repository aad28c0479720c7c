package it.telnotor.myfastweb.presenter;

/**
 * What the router options screen (how long Boost and Stop last) asks of its presenter.
 */
public interface FastgateOptionsActivityPresenter {
    void onBoostItemSelected(int position);
    void onStopItemSelected(int position);
    void onSaveButtonClicked();
}
