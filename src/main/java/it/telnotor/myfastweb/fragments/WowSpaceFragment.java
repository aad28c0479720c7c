/*
 * Shows the WOW Space screen with a single button and delegates its behavior to a
 * WowSpacePresenter. The presenter is created in onCreate and reinitialized on every onResume,
 * which lets it set the button label through setButtonText. Clicks on the button go to the
 * presenter inside a Dynatrace enter/exit pair, and the exit call sits in finally.
 */
package it.telnotor.myfastweb.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.dynatrace.android.callback.Callback;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.WowSpaceFragmentView;
import it.telnotor.myfastweb.fragments.base.BaseFragment;
import it.telnotor.myfastweb.presenter.WowSpacePresenter;
import it.telnotor.myfastweb.presenter.WowSpacePresenterImpl;

public class WowSpaceFragment extends BaseFragment implements View.OnClickListener, WowSpaceFragmentView {

    private Button mFragmentWowspaceButton;

    private WowSpacePresenter mPresenter;

    public WowSpaceFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mPresenter = new WowSpacePresenterImpl(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_wowspace, container, false);

        setupViews(v);
        return v;
    }

    private void setupViews(View v) {
        mFragmentWowspaceButton = v.findViewById(R.id.fragment_wowspace_button_next);
        // The fragment is the button's only listener, so onClick does not check the view id.
        mFragmentWowspaceButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Callback.onClick_enter(v);
        try {
            mPresenter.onWowSpaceButtonClicked();
        } finally {
            Callback.onClick_exit();
        }
    }

    @Override
    public void setButtonText(String text) {
        mFragmentWowspaceButton.setText(text);
    }

    @Override
    public String getScreenName() {
        return "WOWSpace";
    }

    @Override
    public boolean isGAScreenTrackable() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so the presenter can refresh the button text
        // each time the screen returns.
        mPresenter.init();
    }
}
