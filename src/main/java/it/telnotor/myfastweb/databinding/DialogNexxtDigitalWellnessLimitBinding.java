/*
 * Exposes the ten required child views of the digital wellness limit dialog layout as typed
 * fields, including two NumberPickers and a TabLayout. inflate creates the tree from
 * R.layout.dialog_nexxt_digital_wellness_limit and calls bind, which also serves callers that
 * already have the inflated root. bind fetches each child in a set order and throws if any is
 * missing, so a returned binding always has every field filled. Nothing here configures picker
 * ranges, values or tabs; the class only locates the views.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import it.telnotor.myfastweb.R;

/**
 * For the digital wellness limit choice screen.
 */
public final class DialogNexxtDigitalWellnessLimitBinding implements ViewBinding {
  /**
   * The ConstraintLayout root passed to bind, reachable through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView colon;

  @NonNull
  public final TextView hoursTitle;

  @NonNull
  public final TextView minsTitle;

  /**
   * A framework NumberPicker; this class sets no minimum, maximum or value on it.
   */
  @NonNull
  public final NumberPicker numberPickerHour;

  @NonNull
  public final NumberPicker numberPickerMins;

  @NonNull
  public final View separator;

  /**
   * A Material components TabLayout; the view under tlPeriod must be of that class or bind fails
   * on assignment.
   */
  @NonNull
  public final TabLayout tlPeriod;

  @NonNull
  public final TextView tvAbort;

  @NonNull
  public final TextView tvDwChooseFrequency;

  /**
   * Private, so every instance passes through bind's null checks.
   */
  private DialogNexxtDigitalWellnessLimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull TextView colon, @NonNull TextView hoursTitle,
      @NonNull TextView minsTitle, @NonNull NumberPicker numberPickerHour,
      @NonNull NumberPicker numberPickerMins, @NonNull View separator,
      @NonNull TabLayout tlPeriod, @NonNull TextView tvAbort,
      @NonNull TextView tvDwChooseFrequency) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.colon = colon;
    this.hoursTitle = hoursTitle;
    this.minsTitle = minsTitle;
    this.numberPickerHour = numberPickerHour;
    this.numberPickerMins = numberPickerMins;
    this.separator = separator;
    this.tlPeriod = tlPeriod;
    this.tvAbort = tvAbort;
    this.tvDwChooseFrequency = tvDwChooseFrequency;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNexxtDigitalWellnessLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNexxtDigitalWellnessLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is this layout's root, which bind
    // expects; a non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.dialog_nexxt_digital_wellness_limit, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNexxtDigitalWellnessLimitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks here with id set to the missing view's id; for example, if
    // numberPickerMins is absent, the lookups for separator, tlPeriod, tvAbort and
    // tvDwChooseFrequency never run.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.colon;
      TextView colon = ViewBindings.findChildViewById(rootView, id);
      if (colon == null) {
        break missingId;
      }

      id = R.id.hours_title;
      TextView hoursTitle = ViewBindings.findChildViewById(rootView, id);
      if (hoursTitle == null) {
        break missingId;
      }

      id = R.id.mins_title;
      TextView minsTitle = ViewBindings.findChildViewById(rootView, id);
      if (minsTitle == null) {
        break missingId;
      }

      id = R.id.numberPickerHour;
      NumberPicker numberPickerHour = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerHour == null) {
        break missingId;
      }

      id = R.id.numberPickerMins;
      NumberPicker numberPickerMins = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerMins == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tlPeriod;
      // The generic lookup is cast to TabLayout on assignment, so a differently typed view under
      // this id throws ClassCastException rather than returning null.
      TabLayout tlPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tlPeriod == null) {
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

      // Only reached once all ten children are non-null; the root must be a ConstraintLayout for
      // this cast.
      return new DialogNexxtDigitalWellnessLimitBinding((ConstraintLayout) rootView, btnNext, colon,
          hoursTitle, minsTitle, numberPickerHour, numberPickerMins, separator, tlPeriod, tvAbort,
          tvDwChooseFrequency);
    }
    // The error message uses the full resource name of the missing id, such as one ending in
    // id/numberPickerMins, so the absent view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
