/*
 * Abstract data-binding class for the item_seven_dashboard_led layout. It exposes the
 * apply-brightness button, the brightness container, slider and title, and the LED switch with its
 * description, plus a nested binding for an included loader layout. A position and a
 * SevenDashboardViewModel are held as bindable variables whose setters are abstract, so every
 * factory method returns a concrete subclass made by ViewDataBinding for this layout. The
 * overloads without a binding component pass DataBindingUtil's default one to the deprecated
 * overloads.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.presenter.SevenDashboardViewModel;

public abstract class ItemSevenDashboardLedBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSevenDashboardLedApplyBrightness;

  @NonNull
  public final ConstraintLayout clLedBrightnessContainer;

  /**
   * A binding object rather than a view: the loader's children are reached through its fields, and
   * its root view through getRoot.
   */
  @NonNull
  public final LayoutNexxtItemLoaderBinding loader;

  @NonNull
  public final SwitchCompat sevenDashboardLedSwitchLed;

  @NonNull
  public final Slider sliderLedBrightness;

  @NonNull
  public final TextView switchLedDesc;

  @NonNull
  public final TextView tvLedBrightnessTitle;

  /**
   * Null until the subclass's setPosition runs; getPosition returns it unchanged.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Null until setVm runs; getVm then returns the stored model as-is.
   */
  @Bindable
  protected SevenDashboardViewModel mVm;

  protected ItemSevenDashboardLedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSevenDashboardLedApplyBrightness, ConstraintLayout clLedBrightnessContainer,
      LayoutNexxtItemLoaderBinding loader, SwitchCompat sevenDashboardLedSwitchLed,
      Slider sliderLedBrightness, TextView switchLedDesc, TextView tvLedBrightnessTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSevenDashboardLedApplyBrightness = btnSevenDashboardLedApplyBrightness;
    this.clLedBrightnessContainer = clLedBrightnessContainer;
    this.loader = loader;
    this.sevenDashboardLedSwitchLed = sevenDashboardLedSwitchLed;
    this.sliderLedBrightness = sliderLedBrightness;
    this.switchLedDesc = switchLedDesc;
    this.tvLedBrightnessTitle = tvLedBrightnessTitle;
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
  public static ItemSevenDashboardLedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the root and attachToRoot values pass through
    // unchanged to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSevenDashboardLedBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends at the overload below, which inflates with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSevenDashboardLedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemSevenDashboardLedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_seven_dashboard_led, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemSevenDashboardLedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on inflateInternal producing this layout's binding, a subclass of this type.
    return (ItemSevenDashboardLedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_seven_dashboard_led, root, attachToRoot, bindingComponent);
  }

  public static ItemSevenDashboardLedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSevenDashboardLedBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding's static bind resolves the binding by this layout id, so the view is
    // expected to be the root of an item_seven_dashboard_led inflation.
    return (ItemSevenDashboardLedBinding)bind(bindingComponent, view, R.layout.item_seven_dashboard_led);
  }
}
