/*
 * Gives typed access to the views of the booster installation preliminary step layout, whose root
 * is a NestedScrollView. The inflate overloads build the view tree and pass its root to bind. bind
 * looks up eight required children in a fixed order and constructs the binding only when all are
 * found. A missing view makes bind throw a NullPointerException naming its id, so a binding that
 * exists always has every field set.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LayoutNexxtBoosterInstallationPreliminaryStepBinding implements ViewBinding {
  /**
   * Root of the tree, cast from the view given to bind; getRoot returns it as NestedScrollView so
   * callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnBoosterInstallationPreliminaryStepContinue;

  @NonNull
  public final RadioButton cbBoosterInstallationPreliminaryStepEthernet;

  @NonNull
  public final RadioButton cbBoosterInstallationPreliminaryStepWifi;

  @NonNull
  public final ImageView ivBoosterInstallationPreliminaryStep;

  /**
   * Declared as RadioGroup; because findChildViewById returns whatever type the assignment asks
   * for, a view with this id of another class fails with ClassCastException inside bind.
   */
  @NonNull
  public final RadioGroup llBoosterInstallationPreliminaryStepCheckboxesContainer;

  @NonNull
  public final TextView tvBoosterInstallationPreliminaryStepEthernetDescription;

  @NonNull
  public final TextView tvBoosterInstallationPreliminaryStepTitle;

  @NonNull
  public final TextView tvBoosterInstallationPreliminaryStepWifiDescription;

  /**
   * Only bind calls this, after each argument has been found, so every public field is non-null
   * for the life of the binding.
   */
  private LayoutNexxtBoosterInstallationPreliminaryStepBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnBoosterInstallationPreliminaryStepContinue,
      @NonNull RadioButton cbBoosterInstallationPreliminaryStepEthernet,
      @NonNull RadioButton cbBoosterInstallationPreliminaryStepWifi,
      @NonNull ImageView ivBoosterInstallationPreliminaryStep,
      @NonNull RadioGroup llBoosterInstallationPreliminaryStepCheckboxesContainer,
      @NonNull TextView tvBoosterInstallationPreliminaryStepEthernetDescription,
      @NonNull TextView tvBoosterInstallationPreliminaryStepTitle,
      @NonNull TextView tvBoosterInstallationPreliminaryStepWifiDescription) {
    this.rootView = rootView;
    this.btnBoosterInstallationPreliminaryStepContinue = btnBoosterInstallationPreliminaryStepContinue;
    this.cbBoosterInstallationPreliminaryStepEthernet = cbBoosterInstallationPreliminaryStepEthernet;
    this.cbBoosterInstallationPreliminaryStepWifi = cbBoosterInstallationPreliminaryStepWifi;
    this.ivBoosterInstallationPreliminaryStep = ivBoosterInstallationPreliminaryStep;
    this.llBoosterInstallationPreliminaryStepCheckboxesContainer = llBoosterInstallationPreliminaryStepCheckboxesContainer;
    this.tvBoosterInstallationPreliminaryStepEthernetDescription = tvBoosterInstallationPreliminaryStepEthernetDescription;
    this.tvBoosterInstallationPreliminaryStepTitle = tvBoosterInstallationPreliminaryStepTitle;
    this.tvBoosterInstallationPreliminaryStepWifiDescription = tvBoosterInstallationPreliminaryStepWifiDescription;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach, leaving the returned root
   * detached.
   */
  @NonNull
  public static LayoutNexxtBoosterInstallationPreliminaryStepBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNexxtBoosterInstallationPreliminaryStepBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; with true, inflate would return
    // the parent instead and bind would search the wrong tree. The addView below gives the same
    // attachment, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_nexxt_booster_installation_preliminary_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNexxtBoosterInstallationPreliminaryStepBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with break; only
    // the return inside the block leaves the method normally.
    missingId: {
      // id is written before each search so it always holds the most recent attempt; if the
      // continue button is missing, the message names
      // btn_booster_installation_preliminary_step_continue and none of the seven later ids are
      // checked.
      id = R.id.btn_booster_installation_preliminary_step_continue;
      Button btnBoosterInstallationPreliminaryStepContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnBoosterInstallationPreliminaryStepContinue == null) {
        break missingId;
      }

      // Both RadioButton lookups are required, so a layout without either the Ethernet or the
      // Wi-Fi option cannot be bound.
      id = R.id.cb_booster_installation_preliminary_step_ethernet;
      RadioButton cbBoosterInstallationPreliminaryStepEthernet = ViewBindings.findChildViewById(rootView, id);
      if (cbBoosterInstallationPreliminaryStepEthernet == null) {
        break missingId;
      }

      id = R.id.cb_booster_installation_preliminary_step_wifi;
      RadioButton cbBoosterInstallationPreliminaryStepWifi = ViewBindings.findChildViewById(rootView, id);
      if (cbBoosterInstallationPreliminaryStepWifi == null) {
        break missingId;
      }

      id = R.id.iv_booster_installation_preliminary_step;
      ImageView ivBoosterInstallationPreliminaryStep = ViewBindings.findChildViewById(rootView, id);
      if (ivBoosterInstallationPreliminaryStep == null) {
        break missingId;
      }

      id = R.id.ll_booster_installation_preliminary_step_checkboxes_container;
      RadioGroup llBoosterInstallationPreliminaryStepCheckboxesContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBoosterInstallationPreliminaryStepCheckboxesContainer == null) {
        break missingId;
      }

      id = R.id.tv_booster_installation_preliminary_step_ethernet_description;
      TextView tvBoosterInstallationPreliminaryStepEthernetDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterInstallationPreliminaryStepEthernetDescription == null) {
        break missingId;
      }

      id = R.id.tv_booster_installation_preliminary_step_title;
      TextView tvBoosterInstallationPreliminaryStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterInstallationPreliminaryStepTitle == null) {
        break missingId;
      }

      id = R.id.tv_booster_installation_preliminary_step_wifi_description;
      TextView tvBoosterInstallationPreliminaryStepWifiDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterInstallationPreliminaryStepWifiDescription == null) {
        break missingId;
      }

      return new LayoutNexxtBoosterInstallationPreliminaryStepBinding((NestedScrollView) rootView,
          btnBoosterInstallationPreliminaryStepContinue, cbBoosterInstallationPreliminaryStepEthernet,
          cbBoosterInstallationPreliminaryStepWifi, ivBoosterInstallationPreliminaryStep,
          llBoosterInstallationPreliminaryStepCheckboxesContainer,
          tvBoosterInstallationPreliminaryStepEthernetDescription,
          tvBoosterInstallationPreliminaryStepTitle,
          tvBoosterInstallationPreliminaryStepWifiDescription);
    }
    // getResourceName expands the int id into its full resource name for the message; it can
    // itself throw Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
