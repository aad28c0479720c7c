/*
 * Abstract data-binding class for the item_seven_dashboard_installbooster layout. It exposes the
 * button, the image and two text views as fields, and it holds two bindable variables, a position
 * and a SevenDashboardViewModel. Its setters are abstract, so every inflate and bind overload
 * returns a concrete subclass made through ViewDataBinding for this layout. The overloads without
 * a binding component fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads that take it explicitly.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.presenter.SevenDashboardViewModel;

public abstract class ItemSevenDashboardInstallboosterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnInstallbooster;

  @NonNull
  public final ImageView ivBoosterinstallation;

  @NonNull
  public final TextView tvInstallboosterDescr;

  @NonNull
  public final TextView tvInstallboosterTitle;

  /**
   * Null until setPosition runs; getPosition returns it as stored.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Null until setVm runs, and getVm returns null in that case.
   */
  @Bindable
  protected SevenDashboardViewModel mVm;

  protected ItemSevenDashboardInstallboosterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnInstallbooster, ImageView ivBoosterinstallation,
      TextView tvInstallboosterDescr, TextView tvInstallboosterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInstallbooster = btnInstallbooster;
    this.ivBoosterinstallation = ivBoosterinstallation;
    this.tvInstallboosterDescr = tvInstallboosterDescr;
    this.tvInstallboosterTitle = tvInstallboosterTitle;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setVm(@Nullable SevenDashboardViewModel vm);

  @Nullable
  public SevenDashboardViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemSevenDashboardInstallboosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSevenDashboardInstallboosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSevenDashboardInstallboosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attachment; the cast relies on the layout's binding being a subclass of
    // this type.
    return (ItemSevenDashboardInstallboosterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_seven_dashboard_installbooster, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemSevenDashboardInstallboosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemSevenDashboardInstallboosterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_seven_dashboard_installbooster, root, attachToRoot, bindingComponent);
  }

  public static ItemSevenDashboardInstallboosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSevenDashboardInstallboosterBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Uses ViewDataBinding's static bind with this layout id, so the view is expected to be the
    // root of an item_seven_dashboard_installbooster inflation.
    return (ItemSevenDashboardInstallboosterBinding)bind(bindingComponent, view, R.layout.item_seven_dashboard_installbooster);
  }
}
