/*
 * Declares the views and the two bindable variables, position and vm, of the dashboard performance
 * card. It also offers static inflate and bind entry points, and all of them use one layout id. A
 * concrete subclass supplies setPosition and setVm and hands the views to the constructor from its
 * bindings array.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.telnotor.myfastweb.presenter.SevenDashboardViewModel;

public abstract class ItemSevenDashboardPerformanceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clStartSpeedtest;

  @NonNull
  public final LinearLayout llPerformanceSpeedContainer;

  @NonNull
  public final TextView performanceIcon;

  @NonNull
  public final TextView tvDownloadSpeedValue;

  @NonNull
  public final TextView tvPerformanceDesc;

  @NonNull
  public final TextView tvPerformanceDownloadLabel;

  @NonNull
  public final TextView tvPerformanceUploadLabel;

  @NonNull
  public final TextView tvUploadSpeedValue;

  @NonNull
  public final View view;

  /**
   * Written by the subclass setters. The getters below return the last value written, which is
   * null until a setter runs.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected SevenDashboardViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass registers;
   * ItemSevenDashboardPerformanceBindingImpl passes 5, one for each LiveData it observes.
   */
  protected ItemSevenDashboardPerformanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clStartSpeedtest, LinearLayout llPerformanceSpeedContainer,
      TextView performanceIcon, TextView tvDownloadSpeedValue, TextView tvPerformanceDesc,
      TextView tvPerformanceDownloadLabel, TextView tvPerformanceUploadLabel,
      TextView tvUploadSpeedValue, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clStartSpeedtest = clStartSpeedtest;
    this.llPerformanceSpeedContainer = llPerformanceSpeedContainer;
    this.performanceIcon = performanceIcon;
    this.tvDownloadSpeedValue = tvDownloadSpeedValue;
    this.tvPerformanceDesc = tvPerformanceDesc;
    this.tvPerformanceDownloadLabel = tvPerformanceDownloadLabel;
    this.tvPerformanceUploadLabel = tvPerformanceUploadLabel;
    this.tvUploadSpeedValue = tvUploadSpeedValue;
    this.view = view;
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

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is false, root only supplies
   * layout parameters and the card is not added to it.
   */
  @NonNull
  public static ItemSevenDashboardPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSevenDashboardPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSevenDashboardPerformanceBinding>inflateInternal(inflater, 2131558852, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ItemSevenDashboardPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSevenDashboardPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSevenDashboardPerformanceBinding>inflateInternal(inflater, 2131558852, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the same layout id as the inflate overloads and
   * the default component.
   */
  public static ItemSevenDashboardPerformanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSevenDashboardPerformanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSevenDashboardPerformanceBinding)bind(component, view, 2131558852);
  }
}
