/*
 * Wraps one inflated scheduling layout and exposes its child views as typed final fields, so
 * callers skip repeated id lookups. Both inflate overloads end in bind, which finds every required
 * child by resource id and passes them to the private constructor. If any child is missing, bind
 * throws and no binding is returned. The nested loader is bound through its own binding class, so
 * this binding holds that binding rather than a raw view.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import it.telnotor.myfastweb.R;

/**
 * Instances come only from bind, directly or through inflate. Every field is final and assigned
 * once in the constructor, so the references never change after binding. Callers change the views'
 * state, not which views are held.
 */
public final class LayoutNexxtWifiSchedulingBinding implements ViewBinding {
  /**
   * This is the view bind received. bind casts it to LinearLayout, so binding a view whose root is
   * another type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddRule;

  @NonNull
  public final Button btnRuleAction;

  @NonNull
  public final Button btnSaveWifiAdvancedSettings;

  @NonNull
  public final ConstraintLayout cl5ghzSsidContainer;

  @NonNull
  public final TextInputEditText etRuleName;

  @NonNull
  public final Spinner fromTimeSpinner;

  @NonNull
  public final ImageView ivNexxtWifiSettingsCollapse;

  @NonNull
  public final LinearLayout llWifiSchedulingRule;

  /**
   * This holds a binding, not a view. bind finds the view with id loader and wraps it with
   * LayoutNexxtSubcardLoaderBinding.bind, so the included layout's own children are reached
   * through this field.
   */
  @NonNull
  public final LayoutNexxtSubcardLoaderBinding loader;

  @NonNull
  public final Spinner periodSpinner;

  @NonNull
  public final RelativeLayout rlNexxtWifiSchedulingExpandCollapse;

  @NonNull
  public final TextView ruleContainerTitle;

  @NonNull
  public final TextView ruleTitle;

  @NonNull
  public final LinearLayout rulesList;

  /**
   * This is typed as plain View because bind only checks that a view with this id exists, with no
   * more specific type.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final LinearLayout settings;

  @NonNull
  public final RelativeLayout subcardWifiSchedulingSettings;

  @NonNull
  public final SwitchCompat switchRuleStatus;

  @NonNull
  public final Spinner toTimeSpinner;

  @NonNull
  public final TextView tvWifiSettingsTitle;

  @NonNull
  public final TextView tvWifiSheduleDescLabel;

  @NonNull
  public final RecyclerView wifiSchedulingRulesList;

  /**
   * Only bind calls this, with arguments in this exact order. Several parameters share a type:
   * three Spinners, four TextViews, three LinearLayouts besides the root, and two RelativeLayouts.
   * Swapping two of them in the call would still compile but would attach fields to the wrong
   * views.
   */
  private LayoutNexxtWifiSchedulingBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddRule,
      @NonNull Button btnRuleAction, @NonNull Button btnSaveWifiAdvancedSettings,
      @NonNull ConstraintLayout cl5ghzSsidContainer, @NonNull TextInputEditText etRuleName,
      @NonNull Spinner fromTimeSpinner, @NonNull ImageView ivNexxtWifiSettingsCollapse,
      @NonNull LinearLayout llWifiSchedulingRule, @NonNull LayoutNexxtSubcardLoaderBinding loader,
      @NonNull Spinner periodSpinner, @NonNull RelativeLayout rlNexxtWifiSchedulingExpandCollapse,
      @NonNull TextView ruleContainerTitle, @NonNull TextView ruleTitle,
      @NonNull LinearLayout rulesList, @NonNull View separator, @NonNull LinearLayout settings,
      @NonNull RelativeLayout subcardWifiSchedulingSettings,
      @NonNull SwitchCompat switchRuleStatus, @NonNull Spinner toTimeSpinner,
      @NonNull TextView tvWifiSettingsTitle, @NonNull TextView tvWifiSheduleDescLabel,
      @NonNull RecyclerView wifiSchedulingRulesList) {
    this.rootView = rootView;
    this.btnAddRule = btnAddRule;
    this.btnRuleAction = btnRuleAction;
    this.btnSaveWifiAdvancedSettings = btnSaveWifiAdvancedSettings;
    this.cl5ghzSsidContainer = cl5ghzSsidContainer;
    this.etRuleName = etRuleName;
    this.fromTimeSpinner = fromTimeSpinner;
    this.ivNexxtWifiSettingsCollapse = ivNexxtWifiSettingsCollapse;
    this.llWifiSchedulingRule = llWifiSchedulingRule;
    this.loader = loader;
    this.periodSpinner = periodSpinner;
    this.rlNexxtWifiSchedulingExpandCollapse = rlNexxtWifiSchedulingExpandCollapse;
    this.ruleContainerTitle = ruleContainerTitle;
    this.ruleTitle = ruleTitle;
    this.rulesList = rulesList;
    this.separator = separator;
    this.settings = settings;
    this.subcardWifiSchedulingSettings = subcardWifiSchedulingSettings;
    this.switchRuleStatus = switchRuleStatus;
    this.toTimeSpinner = toTimeSpinner;
    this.tvWifiSettingsTitle = tvWifiSettingsTitle;
    this.tvWifiSheduleDescLabel = tvWifiSheduleDescLabel;
    this.wifiSchedulingRulesList = wifiSchedulingRulesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This returns the same view on every call, which is the one bind was given.
    return rootView;
  }

  @NonNull
  public static LayoutNexxtWifiSchedulingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the result is not attached to anything. The root also
    // gets no layout params generated from a parent, so the caller must add it to a hierarchy
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNexxtWifiSchedulingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent is
    // still passed so the root gets layout params suited to it. Attaching is then done by hand
    // below, which keeps one path for both cases.
    View root = inflater.inflate(R.layout.layout_nexxt_wifi_scheduling, parent, false);
    // If attachToParent is true while parent is null, the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so a missing-view failure leaves the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Lookups run in the order of the fields. The first missing id stops the walk. For example, if
   * btnAddRule exists but btnRuleAction does not, the exception names btnRuleAction and no later
   * ids are checked.
   */
  @NonNull
  public static LayoutNexxtWifiSchedulingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    // Every failed check breaks out of this labeled block. The break skips the constructor call
    // and lands on the throw after the block, so the successful path has exactly one return.
    missingId: {
      id = R.id.btnAddRule;
      Button btnAddRule = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRule == null) {
        break missingId;
      }

      id = R.id.btnRuleAction;
      Button btnRuleAction = ViewBindings.findChildViewById(rootView, id);
      if (btnRuleAction == null) {
        break missingId;
      }

      id = R.id.btnSaveWifiAdvancedSettings;
      Button btnSaveWifiAdvancedSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveWifiAdvancedSettings == null) {
        break missingId;
      }

      id = R.id.cl5ghz_ssid_container;
      ConstraintLayout cl5ghzSsidContainer = ViewBindings.findChildViewById(rootView, id);
      if (cl5ghzSsidContainer == null) {
        break missingId;
      }

      id = R.id.etRuleName;
      TextInputEditText etRuleName = ViewBindings.findChildViewById(rootView, id);
      if (etRuleName == null) {
        break missingId;
      }

      id = R.id.fromTimeSpinner;
      Spinner fromTimeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fromTimeSpinner == null) {
        break missingId;
      }

      id = R.id.ivNexxtWifiSettingsCollapse;
      ImageView ivNexxtWifiSettingsCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivNexxtWifiSettingsCollapse == null) {
        break missingId;
      }

      id = R.id.llWifiSchedulingRule;
      LinearLayout llWifiSchedulingRule = ViewBindings.findChildViewById(rootView, id);
      if (llWifiSchedulingRule == null) {
        break missingId;
      }

      id = R.id.loader;
      // The included loader is looked up as a plain View because only its presence is checked
      // here. The nested binding below may throw on its own if the included layout lacks its
      // required children.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. A fault inside the loader layout
      // therefore surfaces before any later missing id in this layout is reported.
      LayoutNexxtSubcardLoaderBinding binding_loader = LayoutNexxtSubcardLoaderBinding.bind(loader);

      id = R.id.periodSpinner;
      Spinner periodSpinner = ViewBindings.findChildViewById(rootView, id);
      if (periodSpinner == null) {
        break missingId;
      }

      id = R.id.rlNexxtWifiSchedulingExpandCollapse;
      RelativeLayout rlNexxtWifiSchedulingExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (rlNexxtWifiSchedulingExpandCollapse == null) {
        break missingId;
      }

      id = R.id.ruleContainerTitle;
      TextView ruleContainerTitle = ViewBindings.findChildViewById(rootView, id);
      if (ruleContainerTitle == null) {
        break missingId;
      }

      id = R.id.ruleTitle;
      TextView ruleTitle = ViewBindings.findChildViewById(rootView, id);
      if (ruleTitle == null) {
        break missingId;
      }

      id = R.id.rulesList;
      LinearLayout rulesList = ViewBindings.findChildViewById(rootView, id);
      if (rulesList == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.settings;
      LinearLayout settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.subcardWifiSchedulingSettings;
      RelativeLayout subcardWifiSchedulingSettings = ViewBindings.findChildViewById(rootView, id);
      if (subcardWifiSchedulingSettings == null) {
        break missingId;
      }

      id = R.id.switchRuleStatus;
      SwitchCompat switchRuleStatus = ViewBindings.findChildViewById(rootView, id);
      if (switchRuleStatus == null) {
        break missingId;
      }

      id = R.id.toTimeSpinner;
      Spinner toTimeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (toTimeSpinner == null) {
        break missingId;
      }

      id = R.id.tvWifiSettingsTitle;
      TextView tvWifiSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiSettingsTitle == null) {
        break missingId;
      }

      id = R.id.tvWifiSheduleDescLabel;
      TextView tvWifiSheduleDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiSheduleDescLabel == null) {
        break missingId;
      }

      id = R.id.wifiSchedulingRulesList;
      RecyclerView wifiSchedulingRulesList = ViewBindings.findChildViewById(rootView, id);
      if (wifiSchedulingRulesList == null) {
        break missingId;
      }

      // The root cast happens only after every child is found. A wrong root type is therefore
      // reported only once all ids resolve.
      return new LayoutNexxtWifiSchedulingBinding((LinearLayout) rootView, btnAddRule,
          btnRuleAction, btnSaveWifiAdvancedSettings, cl5ghzSsidContainer, etRuleName,
          fromTimeSpinner, ivNexxtWifiSettingsCollapse, llWifiSchedulingRule, binding_loader,
          periodSpinner, rlNexxtWifiSchedulingExpandCollapse, ruleContainerTitle, ruleTitle,
          rulesList, separator, settings, subcardWifiSchedulingSettings, switchRuleStatus,
          toTimeSpinner, tvWifiSettingsTitle, tvWifiSheduleDescLabel, wifiSchedulingRulesList);
    }
    // This is reached only through a break, when id holds the last id tried. That id is turned
    // into its full resource name so the message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is an unchecked NullPointerException, so callers of bind or inflate are not
    // forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
