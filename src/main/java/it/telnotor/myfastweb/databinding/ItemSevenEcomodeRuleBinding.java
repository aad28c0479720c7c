/*
 * Holds the views of the eco-mode rule item layout together with two bound variables, a
 * SevenEcomodeViewModel and a position. The views are a LinearLayout of buttons, change and delete
 * ConstraintLayouts, an enable SwitchCompat and several text views. Static factories inflate
 * R.layout.item_seven_ecomode_rule or attach to an existing view. The overloads without a
 * component pass DataBindingUtil's default component on to the deprecated overloads, which give
 * the layout id to ViewDataBinding. Setters are abstract; the getters return the protected fields
 * as they stand.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.presenter.SevenEcomodeViewModel;

public abstract class ItemSevenEcomodeRuleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clButtons;

  @NonNull
  public final ConstraintLayout clChangeRule;

  @NonNull
  public final ConstraintLayout clDeleteRule;

  @NonNull
  public final TextView ruleDesc;

  @NonNull
  public final TextView ruleLabel;

  @NonNull
  public final TextView ruleTitle;

  @NonNull
  public final TextView ruleWeekdaysLabel;

  @NonNull
  public final SwitchCompat swEnableRule;

  @NonNull
  public final TextView tvChangeRule;

  @NonNull
  public final TextView tvDeleteRule;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected SevenEcomodeViewModel mVm;

  /**
   * The ten views arrive already resolved and are stored in order in the public final fields;
   * _localFieldCount is handed straight to ViewDataBinding.
   */
  protected ItemSevenEcomodeRuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clButtons, ConstraintLayout clChangeRule,
      ConstraintLayout clDeleteRule, TextView ruleDesc, TextView ruleLabel, TextView ruleTitle,
      TextView ruleWeekdaysLabel, SwitchCompat swEnableRule, TextView tvChangeRule,
      TextView tvDeleteRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clButtons = clButtons;
    this.clChangeRule = clChangeRule;
    this.clDeleteRule = clDeleteRule;
    this.ruleDesc = ruleDesc;
    this.ruleLabel = ruleLabel;
    this.ruleTitle = ruleTitle;
    this.ruleWeekdaysLabel = ruleWeekdaysLabel;
    this.swEnableRule = swEnableRule;
    this.tvChangeRule = tvChangeRule;
    this.tvDeleteRule = tvDeleteRule;
  }

  /**
   * Abstract: how a subclass stores the value and whether it schedules a rebind is left to the
   * implementation.
   */
  public abstract void setPosition(@Nullable Integer position);

  public abstract void setVm(@Nullable SevenEcomodeViewModel vm);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @Nullable
  public SevenEcomodeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemSevenEcomodeRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSevenEcomodeRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSevenEcomodeRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSevenEcomodeRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemSevenEcomodeRuleBinding>inflateInternal(inflater, R.layout.item_seven_ecomode_rule, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSevenEcomodeRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller attaches the returned root view
    // itself.
    return ViewDataBinding.<ItemSevenEcomodeRuleBinding>inflateInternal(inflater, R.layout.item_seven_ecomode_rule, null, false, component);
  }

  @Deprecated
  public static ItemSevenEcomodeRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view was inflated from the rule item layout; any other layout
    // makes it throw ClassCastException.
    return (ItemSevenEcomodeRuleBinding)bind(component, view, R.layout.item_seven_ecomode_rule);
  }
}
