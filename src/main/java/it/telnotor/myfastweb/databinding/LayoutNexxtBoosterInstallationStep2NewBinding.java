/*
 * Gives typed access to the views of the layout_nexxt_booster_installation_step_2_new layout,
 * whose root is a ConstraintLayout. The inflate overloads inflate the layout and pass the root to
 * bind. bind finds six required children in order and creates the binding only when all exist;
 * otherwise it throws a NullPointerException with the missing id's resource name.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LayoutNexxtBoosterInstallationStep2NewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBoosterInstallationStep2Continue;

  @NonNull
  public final RadioButton cbBoosterInstallationFar;

  @NonNull
  public final RadioButton cbBoosterInstallationNear;

  @NonNull
  public final ImageView ivBoosterInstallationStep2;

  /**
   * Uses the same id names as the preliminary step layout; because the lookup runs only under this
   * binding's root, the two layouts bind independently.
   */
  @NonNull
  public final RadioGroup llBoosterInstallationPreliminaryStepCheckboxesContainer;

  @NonNull
  public final TextView tvBoosterInstallationPreliminaryStepTitle;

  /**
   * Reached only from bind with every view already found, so the final fields are set once and
   * never null.
   */
  private LayoutNexxtBoosterInstallationStep2NewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBoosterInstallationStep2Continue,
      @NonNull RadioButton cbBoosterInstallationFar,
      @NonNull RadioButton cbBoosterInstallationNear, @NonNull ImageView ivBoosterInstallationStep2,
      @NonNull RadioGroup llBoosterInstallationPreliminaryStepCheckboxesContainer,
      @NonNull TextView tvBoosterInstallationPreliminaryStepTitle) {
    this.rootView = rootView;
    this.btnBoosterInstallationStep2Continue = btnBoosterInstallationStep2Continue;
    this.cbBoosterInstallationFar = cbBoosterInstallationFar;
    this.cbBoosterInstallationNear = cbBoosterInstallationNear;
    this.ivBoosterInstallationStep2 = ivBoosterInstallationStep2;
    this.llBoosterInstallationPreliminaryStepCheckboxesContainer = llBoosterInstallationPreliminaryStepCheckboxesContainer;
    this.tvBoosterInstallationPreliminaryStepTitle = tvBoosterInstallationPreliminaryStepTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNexxtBoosterInstallationStep2NewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false keeps the layout root as the result passed to bind; a true
   * attachToParent adds it afterwards and needs a non-null parent, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static LayoutNexxtBoosterInstallationStep2NewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_nexxt_booster_installation_step_2_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNexxtBoosterInstallationStep2NewBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the throw below, with id still holding the
    // id that was searched last. For example, if both RadioButtons exist but
    // iv_booster_installation_step_2 does not, the error names that image id and the last two ids
    // are not checked.
    missingId: {
      id = R.id.btn_booster_installation_step_2_continue;
      Button btnBoosterInstallationStep2Continue = ViewBindings.findChildViewById(rootView, id);
      if (btnBoosterInstallationStep2Continue == null) {
        break missingId;
      }

      id = R.id.cb_booster_installation_far;
      // The declared type drives the cast inside findChildViewById, so a view with this id that is
      // not a RadioButton raises ClassCastException rather than the missing-view error.
      RadioButton cbBoosterInstallationFar = ViewBindings.findChildViewById(rootView, id);
      if (cbBoosterInstallationFar == null) {
        break missingId;
      }

      id = R.id.cb_booster_installation_near;
      RadioButton cbBoosterInstallationNear = ViewBindings.findChildViewById(rootView, id);
      if (cbBoosterInstallationNear == null) {
        break missingId;
      }

      id = R.id.iv_booster_installation_step_2;
      ImageView ivBoosterInstallationStep2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoosterInstallationStep2 == null) {
        break missingId;
      }

      id = R.id.ll_booster_installation_preliminary_step_checkboxes_container;
      RadioGroup llBoosterInstallationPreliminaryStepCheckboxesContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBoosterInstallationPreliminaryStepCheckboxesContainer == null) {
        break missingId;
      }

      id = R.id.tv_booster_installation_preliminary_step_title;
      TextView tvBoosterInstallationPreliminaryStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterInstallationPreliminaryStepTitle == null) {
        break missingId;
      }

      return new LayoutNexxtBoosterInstallationStep2NewBinding((ConstraintLayout) rootView,
          btnBoosterInstallationStep2Continue, cbBoosterInstallationFar, cbBoosterInstallationNear,
          ivBoosterInstallationStep2, llBoosterInstallationPreliminaryStepCheckboxesContainer,
          tvBoosterInstallationPreliminaryStepTitle);
    }
    // Reached only through a break; getResourceName gives the full name of the missing id for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
