/*
 * Binds the layout_seven_wifi_scheduling layout to typed fields. inflate turns the layout resource
 * into a view tree and hands its root to bind. bind looks up each required child id in turn and
 * passes the results to the private constructor. It stops at the first id it cannot find and
 * throws a NullPointerException naming that resource, so a returned instance has every field set.
 * The loader child is wrapped in a LayoutNexxtSubcardLoaderBinding, and getRoot exposes the
 * LinearLayout at the top of the tree.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import it.telnotor.myfastweb.utils.widget.SevenBorderedTextView;
import it.telnotor.myfastweb.utils.widget.SevenSpinner;
import it.telnotor.myfastweb.utils.widget.SevenTextInputLayout;

/**
 * Instances come only from bind, since the constructor is private, and the final fields point at
 * the same views for the instance's whole life.
 */
public final class LayoutSevenWifiSchedulingBinding implements ViewBinding {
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
  public final SevenBorderedTextView fromTimeTv;

  @NonNull
  public final ImageView ivSevenWifiSettingsCollapse;

  @NonNull
  public final LinearLayout llWifiSchedulingRule;

  /**
   * Holds the nested binding for the loader rather than the raw view; bind builds it from the view
   * found at R.id.loader.
   */
  @NonNull
  public final LayoutNexxtSubcardLoaderBinding loader;

  @NonNull
  public final SevenSpinner periodSpinner;

  @NonNull
  public final SevenTextInputLayout publicIpAddressLayout;

  @NonNull
  public final RelativeLayout rlSevenWifiSchedulingExpandCollapse;

  @NonNull
  public final TextView ruleContainerTitle;

  @NonNull
  public final LinearLayout rulesList;

  /**
   * Typed as plain View, so bind accepts any view class under the separator id.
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
  public final SevenBorderedTextView toTimeTv;

  @NonNull
  public final TextView tvWifiSettingsTitle;

  @NonNull
  public final TextView tvWifiSheduleDescLabel;

  @NonNull
  public final RecyclerView wifiSchedulingRulesList;

  /**
   * Returned by getRoot. bind casts the view it was given to LinearLayout, so a root of another
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  private LayoutSevenWifiSchedulingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddRule, @NonNull Button btnRuleAction,
      @NonNull Button btnSaveWifiAdvancedSettings, @NonNull ConstraintLayout cl5ghzSsidContainer,
      @NonNull TextInputEditText etRuleName, @NonNull SevenBorderedTextView fromTimeTv,
      @NonNull ImageView ivSevenWifiSettingsCollapse, @NonNull LinearLayout llWifiSchedulingRule,
      @NonNull LayoutNexxtSubcardLoaderBinding loader, @NonNull SevenSpinner periodSpinner,
      @NonNull SevenTextInputLayout publicIpAddressLayout,
      @NonNull RelativeLayout rlSevenWifiSchedulingExpandCollapse,
      @NonNull TextView ruleContainerTitle, @NonNull LinearLayout rulesList,
      @NonNull View separator, @NonNull LinearLayout settings,
      @NonNull RelativeLayout subcardWifiSchedulingSettings, @NonNull SwitchCompat switchRuleStatus,
      @NonNull SevenBorderedTextView toTimeTv, @NonNull TextView tvWifiSettingsTitle,
      @NonNull TextView tvWifiSheduleDescLabel,
      @NonNull RecyclerView wifiSchedulingRulesList) {
    this.rootView = rootView;
    this.btnAddRule = btnAddRule;
    this.btnRuleAction = btnRuleAction;
    this.btnSaveWifiAdvancedSettings = btnSaveWifiAdvancedSettings;
    this.cl5ghzSsidContainer = cl5ghzSsidContainer;
    this.etRuleName = etRuleName;
    this.fromTimeTv = fromTimeTv;
    this.ivSevenWifiSettingsCollapse = ivSevenWifiSettingsCollapse;
    this.llWifiSchedulingRule = llWifiSchedulingRule;
    this.loader = loader;
    this.periodSpinner = periodSpinner;
    this.publicIpAddressLayout = publicIpAddressLayout;
    this.rlSevenWifiSchedulingExpandCollapse = rlSevenWifiSchedulingExpandCollapse;
    this.ruleContainerTitle = ruleContainerTitle;
    this.rulesList = rulesList;
    this.separator = separator;
    this.settings = settings;
    this.subcardWifiSchedulingSettings = subcardWifiSchedulingSettings;
    this.switchRuleStatus = switchRuleStatus;
    this.toTimeTv = toTimeTv;
    this.tvWifiSettingsTitle = tvWifiSettingsTitle;
    this.tvWifiSheduleDescLabel = tvWifiSheduleDescLabel;
    this.wifiSchedulingRulesList = wifiSchedulingRulesList;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the root gets no layout params from a container; the
   * caller must add it to one itself.
   */
  @NonNull
  public static LayoutSevenWifiSchedulingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSevenWifiSchedulingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because with attach set it would return the parent
    // instead of the new root, and bind would then search the wrong view for the children. The
    // parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.layout_seven_wifi_scheduling, parent, false);
    // When attachToParent is true the parent must not be null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated tree of this layout, whether it came from inflate or was inflated
   * elsewhere. Each required id is looked up under rootView in the order listed, and the first
   * miss ends the search.
   */
  @NonNull
  public static LayoutSevenWifiSchedulingBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // The labeled block lets any failed lookup jump with break to the error code after it, while
    // the success path returns from inside the block. Reaching the end of the block therefore
    // always means a view was missing.
    missingId: {
      id = R.id.btn_add_rule;
      Button btnAddRule = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRule == null) {
        break missingId;
      }

      // Example: if btn_add_rule is found but btn_rule_action is not, the break leaves id equal to
      // R.id.btn_rule_action. The message then names that resource rather than any later missing
      // one.
      id = R.id.btn_rule_action;
      Button btnRuleAction = ViewBindings.findChildViewById(rootView, id);
      if (btnRuleAction == null) {
        break missingId;
      }

      id = R.id.btn_save_wifi_advanced_settings;
      Button btnSaveWifiAdvancedSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveWifiAdvancedSettings == null) {
        break missingId;
      }

      id = R.id.cl_5ghz_ssid_container;
      ConstraintLayout cl5ghzSsidContainer = ViewBindings.findChildViewById(rootView, id);
      if (cl5ghzSsidContainer == null) {
        break missingId;
      }

      id = R.id.et_rule_name;
      TextInputEditText etRuleName = ViewBindings.findChildViewById(rootView, id);
      if (etRuleName == null) {
        break missingId;
      }

      id = R.id.from_time_tv;
      SevenBorderedTextView fromTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (fromTimeTv == null) {
        break missingId;
      }

      id = R.id.iv_seven_wifi_settings_collapse;
      ImageView ivSevenWifiSettingsCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivSevenWifiSettingsCollapse == null) {
        break missingId;
      }

      id = R.id.ll_wifi_scheduling_rule;
      LinearLayout llWifiSchedulingRule = ViewBindings.findChildViewById(rootView, id);
      if (llWifiSchedulingRule == null) {
        break missingId;
      }

      // Looked up as a plain View because it only serves as the root of the nested binding built
      // next.
      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Built as soon as the loader view is found, before the remaining ids are checked.
      LayoutNexxtSubcardLoaderBinding binding_loader = LayoutNexxtSubcardLoaderBinding.bind(loader);

      id = R.id.period_spinner;
      SevenSpinner periodSpinner = ViewBindings.findChildViewById(rootView, id);
      if (periodSpinner == null) {
        break missingId;
      }

      id = R.id.public_ip_address_layout;
      SevenTextInputLayout publicIpAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (publicIpAddressLayout == null) {
        break missingId;
      }

      id = R.id.rl_seven_wifi_scheduling_expand_collapse;
      RelativeLayout rlSevenWifiSchedulingExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (rlSevenWifiSchedulingExpandCollapse == null) {
        break missingId;
      }

      id = R.id.rule_container_title;
      TextView ruleContainerTitle = ViewBindings.findChildViewById(rootView, id);
      if (ruleContainerTitle == null) {
        break missingId;
      }

      id = R.id.rules_list;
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

      id = R.id.subcard_wifi_scheduling_settings;
      RelativeLayout subcardWifiSchedulingSettings = ViewBindings.findChildViewById(rootView, id);
      if (subcardWifiSchedulingSettings == null) {
        break missingId;
      }

      id = R.id.switch_rule_status;
      SwitchCompat switchRuleStatus = ViewBindings.findChildViewById(rootView, id);
      if (switchRuleStatus == null) {
        break missingId;
      }

      id = R.id.to_time_tv;
      SevenBorderedTextView toTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (toTimeTv == null) {
        break missingId;
      }

      id = R.id.tv_wifi_settings_title;
      TextView tvWifiSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiSettingsTitle == null) {
        break missingId;
      }

      id = R.id.tv_wifi_shedule_desc_label;
      TextView tvWifiSheduleDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiSheduleDescLabel == null) {
        break missingId;
      }

      id = R.id.wifi_scheduling_rules_list;
      RecyclerView wifiSchedulingRulesList = ViewBindings.findChildViewById(rootView, id);
      if (wifiSchedulingRulesList == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The argument order must match the constructor's
      // parameter order. Views of the same type, such as fromTimeTv and toTimeTv, would compile if
      // swapped and end up in each other's fields.
      return new LayoutSevenWifiSchedulingBinding((LinearLayout) rootView, btnAddRule,
          btnRuleAction, btnSaveWifiAdvancedSettings, cl5ghzSsidContainer, etRuleName, fromTimeTv,
          ivSevenWifiSettingsCollapse, llWifiSchedulingRule, binding_loader, periodSpinner,
          publicIpAddressLayout, rlSevenWifiSchedulingExpandCollapse, ruleContainerTitle,
          rulesList, separator, settings, subcardWifiSchedulingSettings, switchRuleStatus,
          toTimeTv, tvWifiSettingsTitle, tvWifiSheduleDescLabel, wifiSchedulingRulesList);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the full resource
    // name for the message. Throwing here instead of returning null keeps the method's @NonNull
    // result true.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
