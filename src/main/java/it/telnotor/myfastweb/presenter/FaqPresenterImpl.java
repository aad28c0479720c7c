/*
 * Loads the FAQ sections through FaqBL into mFaqs, builds one tab per section and then selects
 * section 0. Later taps pick a section by its index. An empty answer or a failure hides the tabs
 * and the list and shows the empty label. A failure also shows an error dialog.
 */
package it.telnotor.myfastweb.presenter;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.FaqView;
import it.telnotor.myfastweb.bl.FaqBL;
import it.telnotor.myfastweb.bl.callbacks.FaqCallbacks;
import it.telnotor.myfastweb.model.Faq;
import it.telnotor.myfastweb.model.FaqData;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of the FAQ screen: one tab per FAQ section (the tabs are shown only when there is
 * more than one section), the questions of the selected section below; the first section starts
 * selected.
 */
public class FaqPresenterImpl extends SessionManagementPresenterImpl implements FaqPresenter, FaqCallbacks {

    private final FaqView mFaqView;
    private final FaqBL mFaqBL;
    /**
     * Replaced on each response. Its indexes match the indexes passed to buildTabs, which
     * onButtonClicked receives back.
     */
    private final List<Faq> mFaqs = new ArrayList<>();

    public FaqPresenterImpl(FaqView view) {
        super(view);
        mFaqView = view;
        mFaqBL = new FaqBL(this);
    }

    @Override
    public void init() {
        mFaqView.showProgress(MyTelnotor.getGlobalContext().getString(R.string.label_loading));
        mFaqBL.doGetFaqs();
    }

    @Override
    public void onButtonClicked(int index) {
        // Ignores taps that arrive before the data loads or that are out of range.
        if (index < 0 || index >= mFaqs.size()) {
            return;
        }
        mFaqView.setButtonLook(index);
        // A section with a null question list is shown as an empty list.
        mFaqView.buildList(mFaqs.get(index).getFaqs() != null ? mFaqs.get(index).getFaqs() : new ArrayList<>());
    }

    @Override
    public void onFaqsReceived(FaqData data) {
        mFaqView.hideProgress();
        mFaqs.clear();
        if (data != null && data.getFaqs() != null) {
            mFaqs.addAll(data.getFaqs());
        }
        if (mFaqs.isEmpty()) {
            mFaqView.showButtonsLayout(false);
            mFaqView.showRecyclerView(false);
            mFaqView.showEmptyLabel(true);
            return;
        }
        for (int i = 0; i < mFaqs.size(); i++) {
            mFaqView.buildTabs(mFaqs.get(i).getTitle(), i);
        }
        // With one section, its tab is built but the tab row is hidden, and its questions are
        // still shown.
        mFaqView.showButtonsLayout(mFaqs.size() > 1);
        mFaqView.showEmptyLabel(false);
        mFaqView.showRecyclerView(true);
        // The first section is selected only after the list has been made visible.
        onButtonClicked(0);
    }

    @Override
    public void onFaqsFailed(String errorMessage) {
        mFaqView.hideProgress();
        mFaqView.showButtonsLayout(false);
        mFaqView.showRecyclerView(false);
        mFaqView.showEmptyLabel(true);
        mFaqView.showMessage(MyTelnotor.getGlobalContext().getString(R.string.error), errorMessage,
                MyTelnotor.getGlobalContext().getString(R.string.ok), null, null, null);
    }
}
