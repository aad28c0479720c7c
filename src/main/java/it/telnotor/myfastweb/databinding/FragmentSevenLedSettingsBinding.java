/*
 * Declares the abstract data-binding type for an LED settings screen. It holds final references to
 * the layout's views, including a nested binding for an included loader layout, plus a bindable
 * SevenLedSettingsViewModel. Every static inflate or bind overload ends in ViewDataBinding's
 * inflateInternal or bind, each with one shared layout constant. The library then creates the
 * concrete subclass, which fills these fields and implements setViewModel. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads that
 * take one.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;

import it.telnotor.myfastweb.presenter.SevenLedSettingsViewModel;

public abstract class FragmentSevenLedSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSevenDashboardLedApplyBrightness;

  @NonNull
  public final ConstraintLayout clModemLed;

  @NonNull
  public final ConstraintLayout clModemLedBrightnessContainer;

  @NonNull
  public final ConstraintLayout clModemLedExpande;

  @NonNull
  public final ImageView ivModemLedExpand;

  @NonNull
  public final ConstraintLayout llModelLedExpandable;

  /**
   * Nested binding for an included layout; that layout's own views are reached through it rather
   * than through fields here.
   */
  @NonNull
  public final LayoutNexxtSubcardLoaderBinding loader;

  @NonNull
  public final SwitchCompat scSevenModemLed;

  @NonNull
  public final Slider sliderLedBrightness;

  @NonNull
  public final TextView tvLedBrightnessTitle;

  @NonNull
  public final TextView tvModemLedDesc;

  @NonNull
  public final TextView tvModemLedTitle;

  @NonNull
  public final TextView tvSevenModemLed;

  @NonNull
  public final View vModemLedSeparator;

  /**
   * Read by the concrete subclass when it rebinds; it stays null until setViewModel is called and
   * is written only through that method.
   */
  @Bindable
  protected SevenLedSettingsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   * The view arguments are stored as given, so their order must match the call made by the
   * subclass.
   */
  protected FragmentSevenLedSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSevenDashboardLedApplyBrightness, ConstraintLayout clModemLed,
      ConstraintLayout clModemLedBrightnessContainer, ConstraintLayout clModemLedExpande,
      ImageView ivModemLedExpand, ConstraintLayout llModelLedExpandable,
      LayoutNexxtSubcardLoaderBinding loader, SwitchCompat scSevenModemLed, Slider sliderLedBrightness,
      TextView tvLedBrightnessTitle, TextView tvModemLedDesc, TextView tvModemLedTitle,
      TextView tvSevenModemLed, View vModemLedSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSevenDashboardLedApplyBrightness = btnSevenDashboardLedApplyBrightness;
    this.clModemLed = clModemLed;
    this.clModemLedBrightnessContainer = clModemLedBrightnessContainer;
    this.clModemLedExpande = clModemLedExpande;
    this.ivModemLedExpand = ivModemLedExpand;
    this.llModelLedExpandable = llModelLedExpandable;
    this.loader = loader;
    this.scSevenModemLed = scSevenModemLed;
    this.sliderLedBrightness = sliderLedBrightness;
    this.tvLedBrightnessTitle = tvLedBrightnessTitle;
    this.tvModemLedDesc = tvModemLedDesc;
    this.tvModemLedTitle = tvModemLedTitle;
    this.tvSevenModemLed = tvSevenModemLed;
    this.vModemLedSeparator = vModemLedSeparator;
  }

  /**
   * The subclass implements this: it stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable SevenLedSettingsViewModel viewModel);

  @Nullable
  public SevenLedSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSevenLedSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSevenLedSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload here uses the same layout constant, so inflate and bind always refer to one
    // layout; changing it in one place only would make them disagree.
    return ViewDataBinding.<FragmentSevenLedSettingsBinding>inflateInternal(inflater, 2131558779, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSevenLedSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSevenLedSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentSevenLedSettingsBinding>inflateInternal(inflater, 2131558779, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentSevenLedSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSevenLedSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (FragmentSevenLedSettingsBinding)bind(component, view, 2131558779);
  }
}
