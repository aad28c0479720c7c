/*
 * Declares the data-binding class for the fragment_nexxt_network_check layout. It extends
 * ViewDataBinding, exposes the layout's three included settings cards, three images and four
 * texts, and holds a bindable NetworkCheckViewModel reference. Every inflate and bind overload
 * funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, using
 * DataBindingUtil's default component when the caller gives none. setViewModel is abstract, so the
 * concrete binding returned by those calls supplies it.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.ui.networkcheck.NetworkCheckViewModel;

public abstract class FragmentNexxtNetworkCheckBinding extends ViewDataBinding {
  /**
   * All three included cards are typed as CompGenericSettingsCardBinding, so they share one
   * binding class and differ only in which include each wraps.
   */
  @NonNull
  public final CompGenericSettingsCardBinding incFirstCard;

  @NonNull
  public final CompGenericSettingsCardBinding incSecondCard;

  @NonNull
  public final CompGenericSettingsCardBinding incThirdCard;

  @NonNull
  public final ImageView ivNexxtNetworkCheckCirclesBg;

  @NonNull
  public final ImageView ivNexxtNetworkCheckDoctorIcon;

  @NonNull
  public final ImageView ivNexxtNetworkCheckStepCircles;

  @NonNull
  public final TextView tvNexxtNetworkCheckDescription1;

  @NonNull
  public final TextView tvNexxtNetworkCheckDescription2;

  @NonNull
  public final TextView tvNexxtNetworkCheckPickOne;

  @NonNull
  public final TextView tvNexxtNetworkCheckTitle;

  /**
   * This class never assigns mViewModel itself, so getViewModel returns null unless subclass code
   * writes it.
   */
  @Bindable
  protected NetworkCheckViewModel mViewModel;

  protected FragmentNexxtNetworkCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CompGenericSettingsCardBinding incFirstCard,
      CompGenericSettingsCardBinding incSecondCard,
      CompGenericSettingsCardBinding incThirdCard, ImageView ivNexxtNetworkCheckCirclesBg,
      ImageView ivNexxtNetworkCheckDoctorIcon, ImageView ivNexxtNetworkCheckStepCircles,
      TextView tvNexxtNetworkCheckDescription1, TextView tvNexxtNetworkCheckDescription2,
      TextView tvNexxtNetworkCheckPickOne, TextView tvNexxtNetworkCheckTitle) {
    // The component, root and local field count go unchanged to ViewDataBinding; the view fields
    // are only stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.incFirstCard = incFirstCard;
    this.incSecondCard = incSecondCard;
    this.incThirdCard = incThirdCard;
    this.ivNexxtNetworkCheckCirclesBg = ivNexxtNetworkCheckCirclesBg;
    this.ivNexxtNetworkCheckDoctorIcon = ivNexxtNetworkCheckDoctorIcon;
    this.ivNexxtNetworkCheckStepCircles = ivNexxtNetworkCheckStepCircles;
    this.tvNexxtNetworkCheckDescription1 = tvNexxtNetworkCheckDescription1;
    this.tvNexxtNetworkCheckDescription2 = tvNexxtNetworkCheckDescription2;
    this.tvNexxtNetworkCheckPickOne = tvNexxtNetworkCheckPickOne;
    this.tvNexxtNetworkCheckTitle = tvNexxtNetworkCheckTitle;
  }

  public abstract void setViewModel(@Nullable NetworkCheckViewModel viewModel);

  @Nullable
  public NetworkCheckViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNexxtNetworkCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNexxtNetworkCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload takes no parent, so it always inflates detached.
    return ViewDataBinding.<FragmentNexxtNetworkCheckBinding>inflateInternal(inflater, it.telnotor.myfastweb.R.layout.fragment_nexxt_network_check, null, false, component);
  }

  @NonNull
  public static FragmentNexxtNetworkCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNexxtNetworkCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the view-binding classes, this class leaves attaching to inflateInternal, which
    // receives the parent and flag as given.
    return ViewDataBinding.<FragmentNexxtNetworkCheckBinding>inflateInternal(inflater, it.telnotor.myfastweb.R.layout.fragment_nexxt_network_check, parent, attachToParent, component);
  }

  public static FragmentNexxtNetworkCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNexxtNetworkCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns a ViewDataBinding, so the result is cast to this type; the
    // layout id passed tells it which binding to create for view.
    return (FragmentNexxtNetworkCheckBinding)bind(component, view, R.layout.fragment_nexxt_network_check);
  }
}
