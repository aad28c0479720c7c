/*
 * Shows a list of FAQ entries under a horizontal row of tab buttons, with a label for the empty
 * case, and passes the work of choosing content to a presenter. The presenter is built with this
 * fragment as its view in onCreate and started in onViewCreated, after setupViews has found every
 * widget. It then calls back through the FaqView methods to add tabs, fill the list and toggle
 * visibility. Tab clicks go back to the presenter with the tab's index.
 */
package it.telnotor.myfastweb.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.FaqView;
import it.telnotor.myfastweb.adapters.FaqsAdapter;
import it.telnotor.myfastweb.fragments.base.BaseFragment;
import it.telnotor.myfastweb.model.FaqElement;
import it.telnotor.myfastweb.presenter.FaqPresenter;
import it.telnotor.myfastweb.presenter.FaqPresenterImpl;

import java.util.List;

public class FaqFragment extends BaseFragment implements FaqView{

    /**
     * Stays true until the first tab is built, so that only the first button added starts out
     * selected.
     */
    private boolean mIsFirstTime = true;

    private LinearLayout mLlFaq;
    private HorizontalScrollView mHsvFaqs;
    private TextView mEmptyListLabel;
    private RecyclerView mRvFaqs;
    private FaqsAdapter mFaqsAdapter;

    private FaqPresenter mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mPresenter = new FaqPresenterImpl(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_faq, container, false);

        setupViews(view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after onCreateView has returned, so the presenter's callbacks find the widgets
        // already bound.
        mPresenter.init();
    }

    private void setupViews(View view) {
        mHsvFaqs = view.findViewById(R.id.hsv_faqs);
        mLlFaq = view.findViewById(R.id.ll_faq);
        mEmptyListLabel = view.findViewById(R.id.tv_faq_empty_list);
        mRvFaqs = view.findViewById(R.id.rv_faq);
        // The adapter and layout manager are attached only while the fragment has an activity,
        // because both are built from it.
        if(getActivity() != null) {
            mFaqsAdapter = new FaqsAdapter(getActivity());
            mRvFaqs.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRvFaqs.setHasFixedSize(true);
            mRvFaqs.setAdapter(mFaqsAdapter);
        }
    }

    @Override
    public void showButtonsLayout(boolean show) {
        mHsvFaqs.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showRecyclerView(boolean show) {
        mRvFaqs.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showEmptyLabel(boolean show) {
        mEmptyListLabel.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void buildList(List<FaqElement> list) {
        mFaqsAdapter.setItems(list);
    }

    @Override
    public void buildTabs(String label, int index) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Inflated with the tab row as parent for layout params but not attached here; addView at
        // the end attaches it.
        View view = inflater.inflate(R.layout.elem_faq_button, mLlFaq, false);
        Button button = view.findViewById(R.id.button_faq);
        // The index is stored as a boxed Integer and cast back when the button is clicked, so the
        // listener reports the index it was built with.
        button.setTag(index);
        button.setText(label);
        button.setOnClickListener((v -> mPresenter.onButtonClicked((int) button.getTag())));

        if (mIsFirstTime) {
            button.setSelected(true);
            mIsFirstTime = false;
        }

        mLlFaq.addView(view);
    }

    @Override
    public void setButtonLook(int buttonIndex) {
        // Matches child position to buttonIndex, so it relies on tabs being added in index order.
        // For example, with three tabs and index 1, the second is selected and the others cleared.
        // An index outside the range clears all of them.
        for (int i = 0; i < mLlFaq.getChildCount(); i++) {
            View view = mLlFaq.getChildAt(i);
            Button button = view.findViewById(R.id.button_faq);
            button.setSelected(i == buttonIndex);
        }
    }
}
