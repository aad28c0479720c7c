package it.telnotor.myfastweb.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.databinding.ActivityOnboardingBinding;
import it.telnotor.myfastweb.utils.Constants;
import it.telnotor.myfastweb.utils.Utils;
import it.telnotor.myfastweb.utils.widget.TutorialView;

/**
 * Three-step tour of the main screen shown over it the first time: each step darkens the screen
 * but for the part it explains. The parts come from MainActivity as view coordinates:
 * "tutorial_pos_1_2" the bottom navigation (steps 1 and 2: its first and its last item),
 * "tutorial_pos_3" the toolbar button of step 3. Ending or skipping the tour marks it as seen.
 */
public class OnboardingActivity extends AppCompatActivity {

    private ActivityOnboardingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOnboardingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        int navElements = Math.max(1, extras.getInt("tutorial_total_nav_elements", 5));
        int[] navBar = extras.getIntArray("tutorial_pos_1_2");
        int[] toolbarButton = extras.getIntArray("tutorial_pos_3");
        float radius = Utils.convertDpToPixel(8f, this);

        if (navBar != null && navBar.length == 4) {
            float itemWidth = (navBar[2] - navBar[0]) / (float) navElements;
            // A bottom of -1 makes the tutorial view take the top as a height from its bottom edge.
            highlight(binding.tutorialView1, navBar[0], navBar[1], navBar[0] + itemWidth, navBar[3], radius);
            highlight(binding.tutorialView2, navBar[2] - itemWidth, navBar[1], navBar[2], navBar[3], radius);
        }
        if (toolbarButton != null && toolbarButton.length == 4) {
            highlight(binding.tutorialView3, toolbarButton[0], toolbarButton[1], toolbarButton[2], toolbarButton[3], radius);
        }

        binding.tvNextBtn1.setOnClickListener(v -> showStep(2));
        binding.tvNextBtn2.setOnClickListener(v -> showStep(3));
        binding.tvSkipBtn1.setOnClickListener(v -> endTour());
        binding.tvSkipBtn2.setOnClickListener(v -> endTour());
        binding.tvEndBtn.setOnClickListener(v -> endTour());
        showStep(1);
    }

    private static void highlight(TutorialView view, float left, float top, float right, float bottom, float radius) {
        view.drawRect(left, top, right, bottom, radius);
    }

    private void showStep(int step) {
        binding.tutorialView1.setVisibility(step == 1 ? View.VISIBLE : View.GONE);
        binding.clStep1.setVisibility(step == 1 ? View.VISIBLE : View.GONE);
        binding.clButtonsStep1.setVisibility(step == 1 ? View.VISIBLE : View.GONE);
        binding.tutorialView2.setVisibility(step == 2 ? View.VISIBLE : View.GONE);
        binding.clStep2.setVisibility(step == 2 ? View.VISIBLE : View.GONE);
        binding.clButtonsStep2.setVisibility(step == 2 ? View.VISIBLE : View.GONE);
        binding.tutorialView3.setVisibility(step == 3 ? View.VISIBLE : View.GONE);
        binding.clStep3.setVisibility(step == 3 ? View.VISIBLE : View.GONE);
        binding.clButtonsStep3.setVisibility(step == 3 ? View.VISIBLE : View.GONE);
        binding.ivArrow3.setVisibility(step == 3 ? View.VISIBLE : View.GONE);
    }

    private void endTour() {
        MyTelnotor.getSharedPrefs().edit().putBoolean(Constants.HAS_SEEN_NEW_ONBOARDING, true).apply();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        endTour();
    }
}
