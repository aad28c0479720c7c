/*
 * Holds typed references to the five child views of R.layout.activity_fastgate_options, including
 * two Spinners and a Button, plus the ScrollView at its root. inflate builds the tree and passes
 * it to bind. bind finds each child by id in a fixed order and either returns a full instance or
 * throws a NullPointerException naming the first missing id.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class ActivityFastgateOptionsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * boostSpinner and stopSpinner have the same type, so only their ids tell them apart. Swapping
   * those ids in the layout would still bind without error.
   */
  @NonNull
  public final Spinner boostSpinner;

  @NonNull
  public final TextView fastgateOptionsDescription;

  @NonNull
  public final ImageView fastgateOptionsLogo;

  @NonNull
  public final Button save;

  @NonNull
  public final Spinner stopSpinner;

  private ActivityFastgateOptionsBinding(@NonNull ScrollView rootView,
      @NonNull Spinner boostSpinner, @NonNull TextView fastgateOptionsDescription,
      @NonNull ImageView fastgateOptionsLogo, @NonNull Button save,
      @NonNull Spinner stopSpinner) {
    this.rootView = rootView;
    this.boostSpinner = boostSpinner;
    this.fastgateOptionsDescription = fastgateOptionsDescription;
    this.fastgateOptionsLogo = fastgateOptionsLogo;
    this.save = save;
    this.stopSpinner = stopSpinner;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFastgateOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastgateOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the next step, and a true
    // attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_fastgate_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastgateOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // For example, if every view except save exists, the first three lookups succeed, id is left
    // at R.id.save, stop_spinner is never searched for, and the exception names save.
    missingId: {
      id = R.id.boost_spinner;
      Spinner boostSpinner = ViewBindings.findChildViewById(rootView, id);
      if (boostSpinner == null) {
        break missingId;
      }

      id = R.id.fastgate_options_description;
      TextView fastgateOptionsDescription = ViewBindings.findChildViewById(rootView, id);
      if (fastgateOptionsDescription == null) {
        break missingId;
      }

      id = R.id.fastgate_options_logo;
      ImageView fastgateOptionsLogo = ViewBindings.findChildViewById(rootView, id);
      if (fastgateOptionsLogo == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.stop_spinner;
      Spinner stopSpinner = ViewBindings.findChildViewById(rootView, id);
      if (stopSpinner == null) {
        break missingId;
      }

      // The cast requires a ScrollView root; a different root type throws a ClassCastException
      // even after all children were found.
      return new ActivityFastgateOptionsBinding((ScrollView) rootView, boostSpinner,
          fastgateOptionsDescription, fastgateOptionsLogo, save, stopSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
