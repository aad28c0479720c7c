package it.telnotor.myfastweb.activities;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.base.BaseActivity;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.databinding.ActivityThresholdApplightBinding;
import it.telnotor.myfastweb.fragments.ThresholdForeignLimitsFragment;
import it.telnotor.myfastweb.model.enums.AuthScope;

/**
 * The roaming spending limits of a line as a screen of its own (opened from the WOW-Fi page):
 * ThresholdForeignLimitsFragment with the extras it was started with, and a close button.
 */
public class ThresholdForeignLimitsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityThresholdApplightBinding binding = ActivityThresholdApplightBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The full app and the light app each have their own close button.
        boolean isFull = AuthScope.full.equals(SessionManager.getInstance().getScope());
        binding.rlBtnCloseThresholdAppfull.setVisibility(isFull ? View.VISIBLE : View.GONE);
        binding.rlBtnCloseThresholdApplight.setVisibility(isFull ? View.GONE : View.VISIBLE);
        binding.rlBtnCloseThresholdAppfull.setOnClickListener(v -> finish());
        binding.rlBtnCloseThresholdApplight.setOnClickListener(v -> finish());

        if (savedInstanceState == null) {
            Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), ThresholdForeignLimitsFragment.class.getName());
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container_threshold_applight, fragment, ThresholdForeignLimitsFragment.class.getName())
                    .commit();
        }
    }
}
