/*
 * Binds a ConstraintLayout-rooted screen with a next-step button, a description and a title,
 * exposing each as a final field. inflate creates the tree, optionally attaches it to the parent,
 * and hands the top view to bind. bind checks the three views in order and builds the binding only
 * if all exist. Otherwise it throws, naming the first one not found.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * Holds the views of the layout_nexxt_booster_installation_step6_wired layout.
 */
public final class LayoutNexxtBoosterInstallationStep6WiredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBoosterInstallationStep6WiredNextStep;

  @NonNull
  public final TextView tvBoosterInstallationStep6Description;

  @NonNull
  public final TextView tvBoosterInstallationStep6Title;

  /**
   * Private; bind calls it only after all three lookups have returned non-null views.
   */
  private LayoutNexxtBoosterInstallationStep6WiredBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBoosterInstallationStep6WiredNextStep, @NonNull TextView
      tvBoosterInstallationStep6Description, @NonNull TextView tvBoosterInstallationStep6Title) {
    this.rootView = rootView;
    this.btnBoosterInstallationStep6WiredNextStep = btnBoosterInstallationStep6WiredNextStep;
    this.tvBoosterInstallationStep6Description = tvBoosterInstallationStep6Description;
    this.tvBoosterInstallationStep6Title = tvBoosterInstallationStep6Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNexxtBoosterInstallationStep6WiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNexxtBoosterInstallationStep6WiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means the returned view is this layout's top view rather than
    // the parent. The parent, if any, still supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_nexxt_booster_installation_step6_wired, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNexxtBoosterInstallationStep6WiredBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is button, description, then title, and the first null leaves id at that
    // lookup. Example: with both text views missing, the description is reported, because it is
    // searched before the title.
    missingId: {
      id = R.id.btnBoosterInstallationStep6WiredNextStep;
      Button btnBoosterInstallationStep6WiredNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnBoosterInstallationStep6WiredNextStep == null) {
        break missingId;
      }

      id = R.id.tvBoosterInstallationStep6Description;
      TextView tvBoosterInstallationStep6Description = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterInstallationStep6Description == null) {
        break missingId;
      }

      id = R.id.tvBoosterInstallationStep6Title;
      TextView tvBoosterInstallationStep6Title = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterInstallationStep6Title == null) {
        break missingId;
      }

      // The top view must be a ConstraintLayout for this cast, otherwise ClassCastException.
      return new LayoutNexxtBoosterInstallationStep6WiredBinding((ConstraintLayout) rootView,
          btnBoosterInstallationStep6WiredNextStep, tvBoosterInstallationStep6Description,
          tvBoosterInstallationStep6Title);
    }
    // getResourceName gives the package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
