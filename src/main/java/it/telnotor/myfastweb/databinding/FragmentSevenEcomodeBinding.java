/*
 * Holds typed references to every view of the ecomode screen layout, plus a bindable
 * SevenEcomodeViewModel, and offers static inflate and bind factories. All the inflate overloads
 * end in ViewDataBinding.inflateInternal and both bind overloads end in ViewDataBinding.bind. Each
 * passes the same layout constant and, unless a component is given, the default binding component.
 * The concrete subclass fills the fields and implements setViewModel. Callers inflate or bind
 * first, then set the view model.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.telnotor.myfastweb.presenter.SevenEcomodeViewModel;

/**
 * Abstract, so the concrete binding can fill the final view fields through the protected
 * constructor and supply setViewModel.
 */
public abstract class FragmentSevenEcomodeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnAddRule;

  @NonNull
  public final ImageButton btnEcomodeInuse;

  @NonNull
  public final ImageView btnSevenEcomodeInfo;

  @NonNull
  public final ConstraintLayout clEmptyRules;

  @NonNull
  public final ConstraintLayout clInuseMode;

  @NonNull
  public final ConstraintLayout clRulesSection;

  @NonNull
  public final ImageView icEmptyRules;

  /**
   * A nested binding for an included loader layout rather than a plain view, so callers reach the
   * loader's views through that binding.
   */
  @NonNull
  public final LayoutNexxtItemLoaderBinding rvLoader;

  @NonNull
  public final RecyclerView rvRules;

  @NonNull
  public final TextView tvAddRule;

  @NonNull
  public final TextView tvCreatedRulesNumber;

  @NonNull
  public final TextView tvEcomodeLight;

  @NonNull
  public final TextView tvEmptyRulesText;

  @NonNull
  public final TextView tvInuseMode;

  @NonNull
  public final TextView tvRulesSectionSubtitle;

  @NonNull
  public final TextView tvRulesSectionTitle;

  @NonNull
  public final TextView tvSevenEcomodeOptimize;

  @NonNull
  public final TextView tvSevenEcomodeTitle;

  /**
   * The current view model, null until set. It is written by the subclass's setViewModel and read
   * by getViewModel.
   */
  @Bindable
  protected SevenEcomodeViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
   * Each view argument is stored as given into its final field.
   */
  protected FragmentSevenEcomodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnAddRule, ImageButton btnEcomodeInuse, ImageView btnSevenEcomodeInfo,
      ConstraintLayout clEmptyRules, ConstraintLayout clInuseMode,
      ConstraintLayout clRulesSection, ImageView icEmptyRules, LayoutNexxtItemLoaderBinding rvLoader,
      RecyclerView rvRules, TextView tvAddRule, TextView tvCreatedRulesNumber,
      TextView tvEcomodeLight, TextView tvEmptyRulesText, TextView tvInuseMode,
      TextView tvRulesSectionSubtitle, TextView tvRulesSectionTitle,
      TextView tvSevenEcomodeOptimize, TextView tvSevenEcomodeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddRule = btnAddRule;
    this.btnEcomodeInuse = btnEcomodeInuse;
    this.btnSevenEcomodeInfo = btnSevenEcomodeInfo;
    this.clEmptyRules = clEmptyRules;
    this.clInuseMode = clInuseMode;
    this.clRulesSection = clRulesSection;
    this.icEmptyRules = icEmptyRules;
    this.rvLoader = rvLoader;
    this.rvRules = rvRules;
    this.tvAddRule = tvAddRule;
    this.tvCreatedRulesNumber = tvCreatedRulesNumber;
    this.tvEcomodeLight = tvEcomodeLight;
    this.tvEmptyRulesText = tvEmptyRulesText;
    this.tvInuseMode = tvInuseMode;
    this.tvRulesSectionSubtitle = tvRulesSectionSubtitle;
    this.tvRulesSectionTitle = tvRulesSectionTitle;
    this.tvSevenEcomodeOptimize = tvSevenEcomodeOptimize;
    this.tvSevenEcomodeTitle = tvSevenEcomodeTitle;
  }

  /**
   * The implementation stores the model in mViewModel, marks it dirty and schedules a rebind. Null
   * is accepted.
   */
  public abstract void setViewModel(@Nullable SevenEcomodeViewModel viewModel);

  @Nullable
  public SevenEcomodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSevenEcomodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component. With
    // attachToRoot false, the root view is returned unattached but still gets layout params from
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSevenEcomodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSevenEcomodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no parent layout
    // params.
    return ViewDataBinding.<FragmentSevenEcomodeBinding>inflateInternal(inflater, 2131558774, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSevenEcomodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The shared end point for the inflate overloads. The same layout constant is used by the bind
    // path below.
    return ViewDataBinding.<FragmentSevenEcomodeBinding>inflateInternal(inflater, 2131558774, root, attachToRoot, component);
  }

  public static FragmentSevenEcomodeBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating one. The view is expected to be
    // the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSevenEcomodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for this layout constant being a
    // FragmentSevenEcomodeBinding subclass.
    return (FragmentSevenEcomodeBinding)bind(component, view, 2131558774);
  }
}
