package it.telnotor.myfastweb.presenter;

/**
 * What the FAQ screen asks of its presenter.
 */
public interface FaqPresenter {
    void init();
    /**
     * A section tab was tapped: its questions are shown.
     */
    void onButtonClicked(int index);
}
