package it.telnotor.myfastweb.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.base.BaseActivity;
import it.telnotor.myfastweb.databinding.ActivityModalWebviewBinding;
import it.telnotor.myfastweb.fragments.SfdcWebViewFragment;

/**
 * A support page opened by another support page as a modal over it (openModal), with only a close
 * button: closing it goes back to the page below.
 */
public class SfdcModalWebviewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityModalWebviewBinding binding = ActivityModalWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnClose.setOnClickListener(v -> finish());
        // A recreated activity gets its page back from the fragment manager.
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            if (getIntent().getExtras() != null) {
                args.putAll(getIntent().getExtras());
            }
            args.putBoolean("arg_deep_navigation", true);
            FragmentManager fm = getSupportFragmentManager();
            Fragment fragment = fm.getFragmentFactory().instantiate(getClassLoader(), SfdcWebViewFragment.class.getName());
            fragment.setArguments(args);
            fm.beginTransaction()
                    .replace(R.id.content_frame, fragment, SfdcWebViewFragment.class.getName())
                    .commit();
        }
    }
}
