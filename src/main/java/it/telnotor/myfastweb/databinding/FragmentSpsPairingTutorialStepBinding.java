/*
 * Binds the thirteen child views of R.layout.fragment_sps_pairing_tutorial_step to typed final
 * fields. inflate builds the layout and passes its root to bind. bind looks each id up in a fixed
 * order, then returns a complete instance or throws naming the first id it could not find. The
 * flow matches the step-six binding, but with its own layout and view set. cl_warning_message,
 * ic_warning, tv_warning, loading_overlay and progress_bar appear in both bindings with the same
 * field names and types.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * Fields and constructor parameters follow the same order, and bind relies on that order when it
 * passes its locals by position.
 */
public final class FragmentSpsPairingTutorialStepBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as FrameLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * btnGreenLedStatus and btnRedLedStatus are both Buttons, so the compiler would not catch them
   * being swapped in bind's constructor call; keep the argument order aligned with the fields.
   */
  @NonNull
  public final Button btnGreenLedStatus;

  @NonNull
  public final Button btnRedLedStatus;

  @NonNull
  public final ConstraintLayout clLedsInfoButtons;

  @NonNull
  public final ConstraintLayout clWarningMessage;

  @NonNull
  public final ImageView icWarning;

  @NonNull
  public final ConstraintLayout loadingOverlay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button spsPairingStep1ContinueButton;

  @NonNull
  public final TextView spsPairingTutorialStepDescription;

  @NonNull
  public final ImageView spsPairingTutorialStepImage;

  @NonNull
  public final TextView spsPairingTutorialStepSubtitle;

  @NonNull
  public final TextView spsPairingTutorialStepTitle;

  @NonNull
  public final TextView tvWarning;

  /**
   * Only bind calls this, and only after all thirteen lookups succeed, so every field stored here
   * is non-null.
   */
  private FragmentSpsPairingTutorialStepBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnGreenLedStatus, @NonNull Button btnRedLedStatus,
      @NonNull ConstraintLayout clLedsInfoButtons, @NonNull ConstraintLayout clWarningMessage,
      @NonNull ImageView icWarning, @NonNull ConstraintLayout loadingOverlay,
      @NonNull ProgressBar progressBar, @NonNull Button spsPairingStep1ContinueButton,
      @NonNull TextView spsPairingTutorialStepDescription,
      @NonNull ImageView spsPairingTutorialStepImage,
      @NonNull TextView spsPairingTutorialStepSubtitle,
      @NonNull TextView spsPairingTutorialStepTitle, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.btnGreenLedStatus = btnGreenLedStatus;
    this.btnRedLedStatus = btnRedLedStatus;
    this.clLedsInfoButtons = clLedsInfoButtons;
    this.clWarningMessage = clWarningMessage;
    this.icWarning = icWarning;
    this.loadingOverlay = loadingOverlay;
    this.progressBar = progressBar;
    this.spsPairingStep1ContinueButton = spsPairingStep1ContinueButton;
    this.spsPairingTutorialStepDescription = spsPairingTutorialStepDescription;
    this.spsPairingTutorialStepImage = spsPairingTutorialStepImage;
    this.spsPairingTutorialStepSubtitle = spsPairingTutorialStepSubtitle;
    this.spsPairingTutorialStepTitle = spsPairingTutorialStepTitle;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpsPairingTutorialStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout attributes that depend on a container are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpsPairingTutorialStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. parent only supplies layout params, and the addView call below
    // does the attaching, so root stays the inflated view that bind needs.
    View root = inflater.inflate(R.layout.fragment_sps_pairing_tutorial_step, parent, false);
    // attachToParent true requires a non-null parent. The view is added before bind runs, so a
    // bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpsPairingTutorialStepBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Any break out of this block skips the return and falls to the throw, with id still holding
    // the lookup that failed.
    missingId: {
      id = R.id.btn_green_led_status;
      Button btnGreenLedStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnGreenLedStatus == null) {
        break missingId;
      }

      id = R.id.btn_red_led_status;
      Button btnRedLedStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnRedLedStatus == null) {
        break missingId;
      }

      id = R.id.cl_leds_info_buttons;
      ConstraintLayout clLedsInfoButtons = ViewBindings.findChildViewById(rootView, id);
      if (clLedsInfoButtons == null) {
        break missingId;
      }

      id = R.id.cl_warning_message;
      ConstraintLayout clWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (clWarningMessage == null) {
        break missingId;
      }

      id = R.id.ic_warning;
      ImageView icWarning = ViewBindings.findChildViewById(rootView, id);
      if (icWarning == null) {
        break missingId;
      }

      id = R.id.loading_overlay;
      ConstraintLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Example: if every view through progress_bar exists but sps_pairing_step_1_continue_button
      // does not, the break leaves id at that value and the error names it.
      id = R.id.sps_pairing_step_1_continue_button;
      Button spsPairingStep1ContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (spsPairingStep1ContinueButton == null) {
        break missingId;
      }

      id = R.id.sps_pairing_tutorial_step_description;
      TextView spsPairingTutorialStepDescription = ViewBindings.findChildViewById(rootView, id);
      if (spsPairingTutorialStepDescription == null) {
        break missingId;
      }

      id = R.id.sps_pairing_tutorial_step_image;
      ImageView spsPairingTutorialStepImage = ViewBindings.findChildViewById(rootView, id);
      if (spsPairingTutorialStepImage == null) {
        break missingId;
      }

      id = R.id.sps_pairing_tutorial_step_subtitle;
      TextView spsPairingTutorialStepSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (spsPairingTutorialStepSubtitle == null) {
        break missingId;
      }

      id = R.id.sps_pairing_tutorial_step_title;
      TextView spsPairingTutorialStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (spsPairingTutorialStepTitle == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after every child was found, so a root of another type
      // fails with ClassCastException rather than the missing-view message.
      return new FragmentSpsPairingTutorialStepBinding((FrameLayout) rootView, btnGreenLedStatus,
          btnRedLedStatus, clLedsInfoButtons, clWarningMessage, icWarning, loadingOverlay,
          progressBar, spsPairingStep1ContinueButton, spsPairingTutorialStepDescription,
          spsPairingTutorialStepImage, spsPairingTutorialStepSubtitle, spsPairingTutorialStepTitle,
          tvWarning);
    }
    // getResourceName gives the id in package:type/entry form, for example
    // it.telnotor.myfastweb:id/tv_warning, which the thrown NullPointerException carries as its
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
