/*
 * Abstract data-binding type for a modem screen. It keeps final references to the layout's
 * containers, icons, text views and scroll view, plus a bindable SevenModemViewModel. Every static
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind, each with one
 * shared layout constant. The library then supplies the concrete subclass, which fills the fields
 * and implements setViewModel. Overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads that take one.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.telnotor.myfastweb.presenter.SevenModemViewModel;

public abstract class FragmentSevenModemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clModemEcomode;

  @NonNull
  public final ConstraintLayout clModemLine;

  @NonNull
  public final ConstraintLayout clMonthlyConsumptionLine;

  @NonNull
  public final ImageView ivModemEcomode;

  @NonNull
  public final ImageView ivModemEcomodeArrow;

  @NonNull
  public final ImageView ivModemLine;

  @NonNull
  public final ImageView ivModemLineArrow;

  @NonNull
  public final ImageView ivMonthlyConsumptionLine;

  @NonNull
  public final ImageView ivMonthlyConsumptionLineArrow;

  @NonNull
  public final LinearLayout llModemFragmentContainer1;

  @NonNull
  public final LinearLayout llModemFragmentContainer2;

  @NonNull
  public final NestedScrollView parentNetworkSettings;

  @NonNull
  public final TextView tvModemEcomodeSubtitle;

  @NonNull
  public final TextView tvModemEcomodeTitle;

  @NonNull
  public final TextView tvModemLineSubtitle;

  @NonNull
  public final TextView tvModemLineTitle;

  @NonNull
  public final TextView tvModemSevenTitle;

  @NonNull
  public final TextView tvMonthlyConsumptionLineSubtitle;

  @NonNull
  public final TextView tvMonthlyConsumptionLineTitle;

  /**
   * Read by the concrete subclass when it binds; null until setViewModel is called.
   */
  @Bindable
  protected SevenModemViewModel mViewModel;

  /**
   * The view arguments are stored exactly as passed, so the subclass must supply them in this
   * order. _localFieldCount is handed to the base class unchanged.
   */
  protected FragmentSevenModemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clModemEcomode, ConstraintLayout clModemLine,
      ConstraintLayout clMonthlyConsumptionLine, ImageView ivModemEcomode,
      ImageView ivModemEcomodeArrow, ImageView ivModemLine, ImageView ivModemLineArrow,
      ImageView ivMonthlyConsumptionLine, ImageView ivMonthlyConsumptionLineArrow,
      LinearLayout llModemFragmentContainer1, LinearLayout llModemFragmentContainer2,
      NestedScrollView parentNetworkSettings, TextView tvModemEcomodeSubtitle,
      TextView tvModemEcomodeTitle, TextView tvModemLineSubtitle, TextView tvModemLineTitle,
      TextView tvModemSevenTitle, TextView tvMonthlyConsumptionLineSubtitle,
      TextView tvMonthlyConsumptionLineTitle) {
    // The base class is set up before the fields are assigned; each final field is assigned once
    // below.
    super(_bindingComponent, _root, _localFieldCount);
    this.clModemEcomode = clModemEcomode;
    this.clModemLine = clModemLine;
    this.clMonthlyConsumptionLine = clMonthlyConsumptionLine;
    this.ivModemEcomode = ivModemEcomode;
    this.ivModemEcomodeArrow = ivModemEcomodeArrow;
    this.ivModemLine = ivModemLine;
    this.ivModemLineArrow = ivModemLineArrow;
    this.ivMonthlyConsumptionLine = ivMonthlyConsumptionLine;
    this.ivMonthlyConsumptionLineArrow = ivMonthlyConsumptionLineArrow;
    this.llModemFragmentContainer1 = llModemFragmentContainer1;
    this.llModemFragmentContainer2 = llModemFragmentContainer2;
    this.parentNetworkSettings = parentNetworkSettings;
    this.tvModemEcomodeSubtitle = tvModemEcomodeSubtitle;
    this.tvModemEcomodeTitle = tvModemEcomodeTitle;
    this.tvModemLineSubtitle = tvModemLineSubtitle;
    this.tvModemLineTitle = tvModemLineTitle;
    this.tvModemSevenTitle = tvModemSevenTitle;
    this.tvMonthlyConsumptionLineSubtitle = tvMonthlyConsumptionLineSubtitle;
    this.tvMonthlyConsumptionLineTitle = tvMonthlyConsumptionLineTitle;
  }

  /**
   * The subclass implements storing the model and scheduling a rebind.
   */
  public abstract void setViewModel(@Nullable SevenModemViewModel viewModel);

  @Nullable
  public SevenModemViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentSevenModemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, the usual path when no custom component is installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSevenModemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with true the new view is added to root during inflation.
    return ViewDataBinding.<FragmentSevenModemBinding>inflateInternal(inflater, 2131558781, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSevenModemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSevenModemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentSevenModemBinding>inflateInternal(inflater, 2131558781, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentSevenModemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSevenModemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast. It uses the same layout
    // constant as inflate, so both paths refer to one layout.
    return (FragmentSevenModemBinding)bind(component, view, 2131558781);
  }
}
