/*
 * Binds the activity_onboarding layout, a ConstraintLayout holding three numbered steps, each with
 * its own container, button container, TutorialView and number and text labels, plus two
 * guidelines, an arrow image and next, skip and end TextViews. A caller gets an instance from
 * either inflate method, which inflates the layout and passes the root to bind, or by calling bind
 * on an existing root. bind looks up twenty-three required children in a fixed order and returns a
 * binding only if all are present; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.utils.widget.TutorialView;

public final class ActivityOnboardingBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the same object bind casts from its argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clButtonsStep1;

  @NonNull
  public final ConstraintLayout clButtonsStep2;

  @NonNull
  public final ConstraintLayout clButtonsStep3;

  @NonNull
  public final ConstraintLayout clStep1;

  @NonNull
  public final ConstraintLayout clStep2;

  @NonNull
  public final ConstraintLayout clStep3;

  /**
   * Guideline is a ConstraintLayout helper view, so it is looked up and held like any other child
   * even though it draws nothing.
   */
  @NonNull
  public final Guideline glVertical1;

  @NonNull
  public final Guideline glVertical2;

  @NonNull
  public final ImageView ivArrow3;

  /**
   * TutorialView is the app's own view class; bind only checks that a view with this id exists and
   * assigns it as that type.
   */
  @NonNull
  public final TutorialView tutorialView1;

  @NonNull
  public final TutorialView tutorialView2;

  @NonNull
  public final TutorialView tutorialView3;

  /**
   * Only one end label exists, while next and skip labels come in pairs numbered 1 and 2, matching
   * the ids bind looks up.
   */
  @NonNull
  public final TextView tvEndBtn;

  @NonNull
  public final TextView tvNextBtn1;

  @NonNull
  public final TextView tvNextBtn2;

  @NonNull
  public final TextView tvSkipBtn1;

  @NonNull
  public final TextView tvSkipBtn2;

  @NonNull
  public final TextView tvStep1Number;

  @NonNull
  public final TextView tvStep1Text;

  @NonNull
  public final TextView tvStep2Number;

  @NonNull
  public final TextView tvStep2Text;

  @NonNull
  public final TextView tvStep3Number;

  @NonNull
  public final TextView tvStep3Text;

  /**
   * Private; takes the views in the same order bind finds them, and bind calls it only after all
   * twenty-three lookups succeed.
   */
  private ActivityOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clButtonsStep1, @NonNull ConstraintLayout clButtonsStep2,
      @NonNull ConstraintLayout clButtonsStep3, @NonNull ConstraintLayout clStep1,
      @NonNull ConstraintLayout clStep2, @NonNull ConstraintLayout clStep3,
      @NonNull Guideline glVertical1, @NonNull Guideline glVertical2, @NonNull ImageView ivArrow3,
      @NonNull TutorialView tutorialView1, @NonNull TutorialView tutorialView2,
      @NonNull TutorialView tutorialView3, @NonNull TextView tvEndBtn,
      @NonNull TextView tvNextBtn1, @NonNull TextView tvNextBtn2, @NonNull TextView tvSkipBtn1,
      @NonNull TextView tvSkipBtn2, @NonNull TextView tvStep1Number, @NonNull TextView tvStep1Text,
      @NonNull TextView tvStep2Number, @NonNull TextView tvStep2Text,
      @NonNull TextView tvStep3Number, @NonNull TextView tvStep3Text) {
    this.rootView = rootView;
    this.clButtonsStep1 = clButtonsStep1;
    this.clButtonsStep2 = clButtonsStep2;
    this.clButtonsStep3 = clButtonsStep3;
    this.clStep1 = clStep1;
    this.clStep2 = clStep2;
    this.clStep3 = clStep3;
    this.glVertical1 = glVertical1;
    this.glVertical2 = glVertical2;
    this.ivArrow3 = ivArrow3;
    this.tutorialView1 = tutorialView1;
    this.tutorialView2 = tutorialView2;
    this.tutorialView3 = tutorialView3;
    this.tvEndBtn = tvEndBtn;
    this.tvNextBtn1 = tvNextBtn1;
    this.tvNextBtn2 = tvNextBtn2;
    this.tvSkipBtn1 = tvSkipBtn1;
    this.tvSkipBtn2 = tvSkipBtn2;
    this.tvStep1Number = tvStep1Number;
    this.tvStep1Text = tvStep1Text;
    this.tvStep2Number = tvStep2Number;
    this.tvStep2Text = tvStep2Text;
    this.tvStep3Number = tvStep3Number;
    this.tvStep3Text = tvStep3Text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and returns the binding with its root unattached.
   */
  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params, since attachment is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    // Needs a non-null parent when true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a root inflated from activity_onboarding that is a ConstraintLayout; a different root
   * type fails at the final cast.
   */
  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed check breaks out of this block, skipping the return so control reaches the
    // exception code with id set to the failed lookup.
    missingId: {
      id = R.id.clButtonsStep1;
      ConstraintLayout clButtonsStep1 = ViewBindings.findChildViewById(rootView, id);
      if (clButtonsStep1 == null) {
        break missingId;
      }

      id = R.id.clButtonsStep2;
      ConstraintLayout clButtonsStep2 = ViewBindings.findChildViewById(rootView, id);
      if (clButtonsStep2 == null) {
        break missingId;
      }

      id = R.id.clButtonsStep3;
      ConstraintLayout clButtonsStep3 = ViewBindings.findChildViewById(rootView, id);
      if (clButtonsStep3 == null) {
        break missingId;
      }

      id = R.id.clStep1;
      ConstraintLayout clStep1 = ViewBindings.findChildViewById(rootView, id);
      if (clStep1 == null) {
        break missingId;
      }

      id = R.id.clStep2;
      ConstraintLayout clStep2 = ViewBindings.findChildViewById(rootView, id);
      if (clStep2 == null) {
        break missingId;
      }

      id = R.id.clStep3;
      ConstraintLayout clStep3 = ViewBindings.findChildViewById(rootView, id);
      if (clStep3 == null) {
        break missingId;
      }

      // Example: if clStep1 to clStep3 are found but glVertical1 is absent, the block is left here
      // and the message names glVertical1.
      id = R.id.glVertical1;
      Guideline glVertical1 = ViewBindings.findChildViewById(rootView, id);
      if (glVertical1 == null) {
        break missingId;
      }

      id = R.id.glVertical2;
      Guideline glVertical2 = ViewBindings.findChildViewById(rootView, id);
      if (glVertical2 == null) {
        break missingId;
      }

      id = R.id.ivArrow3;
      ImageView ivArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow3 == null) {
        break missingId;
      }

      // The three TutorialView lookups run in numeric order, so a layout missing both
      // tutorialView2 and tutorialView3 reports tutorialView2.
      id = R.id.tutorialView1;
      TutorialView tutorialView1 = ViewBindings.findChildViewById(rootView, id);
      if (tutorialView1 == null) {
        break missingId;
      }

      id = R.id.tutorialView2;
      TutorialView tutorialView2 = ViewBindings.findChildViewById(rootView, id);
      if (tutorialView2 == null) {
        break missingId;
      }

      id = R.id.tutorialView3;
      TutorialView tutorialView3 = ViewBindings.findChildViewById(rootView, id);
      if (tutorialView3 == null) {
        break missingId;
      }

      id = R.id.tvEndBtn;
      TextView tvEndBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvEndBtn == null) {
        break missingId;
      }

      id = R.id.tvNextBtn1;
      TextView tvNextBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNextBtn1 == null) {
        break missingId;
      }

      id = R.id.tvNextBtn2;
      TextView tvNextBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNextBtn2 == null) {
        break missingId;
      }

      id = R.id.tvSkipBtn1;
      TextView tvSkipBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipBtn1 == null) {
        break missingId;
      }

      id = R.id.tvSkipBtn2;
      TextView tvSkipBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipBtn2 == null) {
        break missingId;
      }

      // The step labels are checked number then text for each step, in step order.
      id = R.id.tvStep1Number;
      TextView tvStep1Number = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1Number == null) {
        break missingId;
      }

      id = R.id.tvStep1Text;
      TextView tvStep1Text = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1Text == null) {
        break missingId;
      }

      id = R.id.tvStep2Number;
      TextView tvStep2Number = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2Number == null) {
        break missingId;
      }

      id = R.id.tvStep2Text;
      TextView tvStep2Text = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2Text == null) {
        break missingId;
      }

      id = R.id.tvStep3Number;
      TextView tvStep3Number = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3Number == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required id was present.
      id = R.id.tvStep3Text;
      TextView tvStep3Text = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3Text == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all lookups, so a wrong root type is
      // reported after the id checks instead of before them.
      return new ActivityOnboardingBinding((ConstraintLayout) rootView, clButtonsStep1,
          clButtonsStep2, clButtonsStep3, clStep1, clStep2, clStep3, glVertical1, glVertical2,
          ivArrow3, tutorialView1, tutorialView2, tutorialView3, tvEndBtn, tvNextBtn1, tvNextBtn2,
          tvSkipBtn1, tvSkipBtn2, tvStep1Number, tvStep1Text, tvStep2Number, tvStep2Text,
          tvStep3Number, tvStep3Text);
    }
    // getResourceName turns the stored int id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no handling, and a missing view fails at
    // bind time instead of when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
