/*
 * Declares the view references and the view model slot for a screen with three option containers,
 * each holding a radio button inside one radio group, plus a confirm button, along with static
 * factories that inflate or bind its layout. The constructor only stores views handed in by a
 * subclass, which has already located them in the inflated tree. setViewModel is abstract, so that
 * subclass decides how a new SevenEcomodeRuleViewModel is applied. Every inflate and bind path
 * ends at the same layout resource id, using DataBindingUtil's default binding component unless
 * one is passed in.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.telnotor.myfastweb.presenter.SevenEcomodeRuleViewModel;

/**
 * The view fields are public final, assigned once by the constructor and never replaced
 * afterwards.
 */
public abstract class FragmentSevenEcomodeAddRuleBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEcodeepConfirm;

  @NonNull
  public final ConstraintLayout clCustomRule;

  @NonNull
  public final ConstraintLayout clNightRule;

  @NonNull
  public final ConstraintLayout clWeekendProgram;

  @NonNull
  public final RadioButton rbCustomRule;

  @NonNull
  public final RadioButton rbNightRule;

  @NonNull
  public final RadioButton rbWeekendProgram;

  @NonNull
  public final RadioGroup rgSevenEcomodeMode;

  @NonNull
  public final TextView tvCustomRuleDescription;

  @NonNull
  public final TextView tvCustomRuleTitle;

  @NonNull
  public final TextView tvNightRuleDescription;

  @NonNull
  public final TextView tvNightRuleSubtitle;

  @NonNull
  public final TextView tvNightRuleTitle;

  @NonNull
  public final TextView tvSevenEcomodeAddRuleSubtitle;

  @NonNull
  public final TextView tvSevenEcomodeAddRuleTitle;

  @NonNull
  public final TextView tvWeekendProgramDescription;

  @NonNull
  public final TextView tvWeekendProgramSubtitle;

  @NonNull
  public final TextView tvWeekendProgramTitle;

  @Bindable
  protected SevenEcomodeRuleViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass registers; the
   * view arguments are stored exactly as given, with no null checks here.
   */
  protected FragmentSevenEcomodeAddRuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnEcodeepConfirm, ConstraintLayout clCustomRule,
      ConstraintLayout clNightRule, ConstraintLayout clWeekendProgram, RadioButton rbCustomRule,
      RadioButton rbNightRule, RadioButton rbWeekendProgram, RadioGroup rgSevenEcomodeMode,
      TextView tvCustomRuleDescription, TextView tvCustomRuleTitle,
      TextView tvNightRuleDescription, TextView tvNightRuleSubtitle, TextView tvNightRuleTitle,
      TextView tvSevenEcomodeAddRuleSubtitle, TextView tvSevenEcomodeAddRuleTitle,
      TextView tvWeekendProgramDescription, TextView tvWeekendProgramSubtitle,
      TextView tvWeekendProgramTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEcodeepConfirm = btnEcodeepConfirm;
    this.clCustomRule = clCustomRule;
    this.clNightRule = clNightRule;
    this.clWeekendProgram = clWeekendProgram;
    this.rbCustomRule = rbCustomRule;
    this.rbNightRule = rbNightRule;
    this.rbWeekendProgram = rbWeekendProgram;
    this.rgSevenEcomodeMode = rgSevenEcomodeMode;
    this.tvCustomRuleDescription = tvCustomRuleDescription;
    this.tvCustomRuleTitle = tvCustomRuleTitle;
    this.tvNightRuleDescription = tvNightRuleDescription;
    this.tvNightRuleSubtitle = tvNightRuleSubtitle;
    this.tvNightRuleTitle = tvNightRuleTitle;
    this.tvSevenEcomodeAddRuleSubtitle = tvSevenEcomodeAddRuleSubtitle;
    this.tvSevenEcomodeAddRuleTitle = tvSevenEcomodeAddRuleTitle;
    this.tvWeekendProgramDescription = tvWeekendProgramDescription;
    this.tvWeekendProgramSubtitle = tvWeekendProgramSubtitle;
    this.tvWeekendProgramTitle = tvWeekendProgramTitle;
  }

  public abstract void setViewModel(@Nullable SevenEcomodeRuleViewModel viewModel);

  @Nullable
  public SevenEcomodeRuleViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With no parent, the inflated root is not attached anywhere and no parent layout parameters are
   * applied to it.
   */
  @NonNull
  public static FragmentSevenEcomodeAddRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot straight to the inflater, so attachToRoot true adds the inflated
   * tree to root.
   */
  @NonNull
  public static FragmentSevenEcomodeAddRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overloads that take an explicit binding component; the public overloads above delegate to them
   * with the default component.
   */
  @Deprecated
  @NonNull
  public static FragmentSevenEcomodeAddRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates this layout id and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<FragmentSevenEcomodeAddRuleBinding>inflateInternal(inflater, 2131558775, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentSevenEcomodeAddRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentSevenEcomodeAddRuleBinding>inflateInternal(inflater, 2131558775, null, false, bindingComponent);
  }

  /**
   * Binds an already inflated view tree instead of inflating a new one; the view is expected to be
   * the root of this layout.
   */
  public static FragmentSevenEcomodeAddRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSevenEcomodeAddRuleBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view came from this layout id, for which the base bind call
    // creates the binding.
    return (FragmentSevenEcomodeAddRuleBinding)bind(bindingComponent, view, 2131558775);
  }
}
