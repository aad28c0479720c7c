/*
 * Holds the views of the eco-mode new-rule item layout and two bound variables: a
 * SevenEcomodeViewModel and a position. The views are a clickable ConstraintLayout plus title,
 * description and change-rule text views. Static factories either inflate
 * R.layout.item_seven_ecomode_newrule or bind to an existing view. The overloads without a
 * component supply DataBindingUtil's default component and forward to the deprecated ones, which
 * pass the layout id to ViewDataBinding. Subclasses implement the setters; the getters here just
 * return the protected fields.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.presenter.SevenEcomodeViewModel;

public abstract class ItemSevenEcomodeNewruleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clChangeRule;

  @NonNull
  public final TextView ruleDesc;

  @NonNull
  public final TextView ruleTitle;

  @NonNull
  public final TextView tvChangeRule;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected SevenEcomodeViewModel mVm;

  /**
   * Takes the views the subclass already resolved and stores them in the public final fields;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemSevenEcomodeNewruleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clChangeRule, TextView ruleDesc, TextView ruleTitle,
      TextView tvChangeRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChangeRule = clChangeRule;
    this.ruleDesc = ruleDesc;
    this.ruleTitle = ruleTitle;
    this.tvChangeRule = tvChangeRule;
  }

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
  public static ItemSevenEcomodeNewruleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument overload using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSevenEcomodeNewruleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSevenEcomodeNewruleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSevenEcomodeNewruleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSevenEcomodeNewruleBinding>inflateInternal(inflater, R.layout.item_seven_ecomode_newrule, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSevenEcomodeNewruleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller must attach the returned root itself.
    return ViewDataBinding.<ItemSevenEcomodeNewruleBinding>inflateInternal(inflater, R.layout.item_seven_ecomode_newrule, null, false, component);
  }

  @Deprecated
  public static ItemSevenEcomodeNewruleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view came from the new-rule item layout; otherwise it throws
    // ClassCastException.
    return (ItemSevenEcomodeNewruleBinding)bind(component, view, R.layout.item_seven_ecomode_newrule);
  }
}
