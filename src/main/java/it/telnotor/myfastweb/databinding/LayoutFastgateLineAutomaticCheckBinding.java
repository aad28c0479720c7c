/*
 * Binds the layout_fastgate_line_automatic_check layout: a RelativeLayout root holding a switch,
 * two CustomSpinnerFastGate pickers, a save button and two container layouts. Both inflate
 * overloads build the view tree and hand its root to bind. bind resolves the six required ids one
 * by one in a fixed order. A missing view stops the sequence with a NullPointerException naming
 * its id, so a returned instance always has every field set.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.utils.widget.CustomSpinnerFastGate;

public final class LayoutFastgateLineAutomaticCheckBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A project-specific spinner type, so the view at this id in the layout must be of that class or
   * a subclass for bind to succeed.
   */
  @NonNull
  public final CustomSpinnerFastGate fastgateLineAutomaticCheckFreq;

  @NonNull
  public final Button fastgateLineAutomaticCheckSave;

  @NonNull
  public final SwitchCompat fastgateLineAutomaticCheckSwitch;

  @NonNull
  public final CustomSpinnerFastGate fastgateLineAutomaticCheckTime;

  @NonNull
  public final RelativeLayout fastgateLineFreqTimeLayout;

  @NonNull
  public final TableLayout fastgateLineFreqTimeTabLayout;

  /**
   * Private, reached only from bind; the two spinner arguments share a type, so swapping them in
   * the call would still compile.
   */
  private LayoutFastgateLineAutomaticCheckBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomSpinnerFastGate fastgateLineAutomaticCheckFreq,
      @NonNull Button fastgateLineAutomaticCheckSave,
      @NonNull SwitchCompat fastgateLineAutomaticCheckSwitch,
      @NonNull CustomSpinnerFastGate fastgateLineAutomaticCheckTime,
      @NonNull RelativeLayout fastgateLineFreqTimeLayout,
      @NonNull TableLayout fastgateLineFreqTimeTabLayout) {
    this.rootView = rootView;
    this.fastgateLineAutomaticCheckFreq = fastgateLineAutomaticCheckFreq;
    this.fastgateLineAutomaticCheckSave = fastgateLineAutomaticCheckSave;
    this.fastgateLineAutomaticCheckSwitch = fastgateLineAutomaticCheckSwitch;
    this.fastgateLineAutomaticCheckTime = fastgateLineAutomaticCheckTime;
    this.fastgateLineFreqTimeLayout = fastgateLineFreqTimeLayout;
    this.fastgateLineFreqTimeTabLayout = fastgateLineFreqTimeTabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFastgateLineAutomaticCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFastgateLineAutomaticCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root is returned, and uses parent, when given, only for
    // layout params.
    View root = inflater.inflate(R.layout.layout_fastgate_line_automatic_check, parent, false);
    // Needs a non-null parent when true, since the next line calls addView on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFastgateLineAutomaticCheckBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out of this labelled block, and id then names the first missing
    // view. For example, if freq, save and switch are found but fastgate_line_automatic_check_time
    // is absent, the exception names that id and the remaining two lookups never run.
    missingId: {
      id = R.id.fastgate_line_automatic_check_freq;
      // findChildViewById is generic, so the type check happens on this assignment: a view of
      // another class at this id throws ClassCastException, not the missing-id exception.
      CustomSpinnerFastGate fastgateLineAutomaticCheckFreq = ViewBindings.findChildViewById(rootView, id);
      if (fastgateLineAutomaticCheckFreq == null) {
        break missingId;
      }

      id = R.id.fastgate_line_automatic_check_save;
      Button fastgateLineAutomaticCheckSave = ViewBindings.findChildViewById(rootView, id);
      if (fastgateLineAutomaticCheckSave == null) {
        break missingId;
      }

      id = R.id.fastgate_line_automatic_check_switch;
      SwitchCompat fastgateLineAutomaticCheckSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fastgateLineAutomaticCheckSwitch == null) {
        break missingId;
      }

      id = R.id.fastgate_line_automatic_check_time;
      CustomSpinnerFastGate fastgateLineAutomaticCheckTime = ViewBindings.findChildViewById(rootView, id);
      if (fastgateLineAutomaticCheckTime == null) {
        break missingId;
      }

      id = R.id.fastgate_line_freq_time_layout;
      RelativeLayout fastgateLineFreqTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fastgateLineFreqTimeLayout == null) {
        break missingId;
      }

      id = R.id.fastgate_line_freq_time_tab_layout;
      TableLayout fastgateLineFreqTimeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (fastgateLineFreqTimeTabLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new LayoutFastgateLineAutomaticCheckBinding((RelativeLayout) rootView,
          fastgateLineAutomaticCheckFreq, fastgateLineAutomaticCheckSave,
          fastgateLineAutomaticCheckSwitch, fastgateLineAutomaticCheckTime,
          fastgateLineFreqTimeLayout, fastgateLineFreqTimeTabLayout);
    }
    // Looks up the resource name of the id from the failed step so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
