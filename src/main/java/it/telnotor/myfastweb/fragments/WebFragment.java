package it.telnotor.myfastweb.fragments;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * Web page that, when no address is given in its arguments, opens the address the hosting
 * activity was started with.
 */
public class WebFragment extends WebViewFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        if (mUrl == null && activity != null && activity.getIntent() != null && activity.getIntent().getData() != null) {
            mUrl = activity.getIntent().getDataString();
        }
    }
}
