/*
 * Binds the digital wellness frequency dialog layout to eight typed view fields. Callers either
 * inflate R.layout.dialog_nexxt_digital_wellness_frequency through one of the inflate overloads or
 * pass an existing root to bind. Both paths end in bind, which checks the children one by one in a
 * fixed order and throws on the first absent id. The class only locates views; it sets no checked
 * state, text or listeners on them.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * For the digital wellness frequency choice screen.
 */
public final class DialogNexxtDigitalWellnessFrequencyBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * Must be an AppCompatCheckBox or subclass in the layout; a plain view of another class under
   * checkbox_recurrent would make bind throw a ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox checkboxRecurrent;

  @NonNull
  public final AppCompatCheckBox checkboxUnaTantum;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvAbort;

  @NonNull
  public final TextView tvDwChooseFrequency;

  @NonNull
  public final TextView tvRecurrentTitle;

  @NonNull
  public final TextView tvUnaTantumTitle;

  /**
   * Reachable only via bind, so no field is ever null.
   */
  private DialogNexxtDigitalWellnessFrequencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull AppCompatCheckBox checkboxRecurrent,
      @NonNull AppCompatCheckBox checkboxUnaTantum, @NonNull View separator,
      @NonNull TextView tvAbort, @NonNull TextView tvDwChooseFrequency,
      @NonNull TextView tvRecurrentTitle, @NonNull TextView tvUnaTantumTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.checkboxRecurrent = checkboxRecurrent;
    this.checkboxUnaTantum = checkboxUnaTantum;
    this.separator = separator;
    this.tvAbort = tvAbort;
    this.tvDwChooseFrequency = tvDwChooseFrequency;
    this.tvRecurrentTitle = tvRecurrentTitle;
    this.tvUnaTantumTitle = tvUnaTantumTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Covariant override of ViewBinding.getRoot, letting callers treat the root as a
    // ConstraintLayout directly.
    return rootView;
  }

  @NonNull
  public static DialogNexxtDigitalWellnessFrequencyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller decides where getRoot() is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNexxtDigitalWellnessFrequencyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view and from returning the parent instead of
    // the layout root, while a given parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_nexxt_digital_wellness_frequency, parent, false);
    // With true, parent must not be null, otherwise this throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNexxtDigitalWellnessFrequencyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id set to the
    // failing id; with checkbox_una_tantum absent, for instance, id is R.id.checkbox_una_tantum
    // and the five later lookups are skipped.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.checkbox_recurrent;
      // The generic lookup infers AppCompatCheckBox from the assignment, which is where a type
      // mismatch would surface.
      AppCompatCheckBox checkboxRecurrent = ViewBindings.findChildViewById(rootView, id);
      if (checkboxRecurrent == null) {
        break missingId;
      }

      id = R.id.checkbox_una_tantum;
      AppCompatCheckBox checkboxUnaTantum = ViewBindings.findChildViewById(rootView, id);
      if (checkboxUnaTantum == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvAbort;
      TextView tvAbort = ViewBindings.findChildViewById(rootView, id);
      if (tvAbort == null) {
        break missingId;
      }

      id = R.id.tvDwChooseFrequency;
      TextView tvDwChooseFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvDwChooseFrequency == null) {
        break missingId;
      }

      id = R.id.tv_recurrent_title;
      TextView tvRecurrentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecurrentTitle == null) {
        break missingId;
      }

      id = R.id.tv_una_tantum_title;
      TextView tvUnaTantumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnaTantumTitle == null) {
        break missingId;
      }

      // Reached only when all eight children were found; the cast requires a ConstraintLayout
      // root.
      return new DialogNexxtDigitalWellnessFrequencyBinding((ConstraintLayout) rootView, btnNext,
          checkboxRecurrent, checkboxUnaTantum, separator, tvAbort, tvDwChooseFrequency,
          tvRecurrentTitle, tvUnaTantumTitle);
    }
    // Converts the failing id to its package:type/entry resource name for the message, e.g. one
    // ending in id/checkbox_una_tantum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
