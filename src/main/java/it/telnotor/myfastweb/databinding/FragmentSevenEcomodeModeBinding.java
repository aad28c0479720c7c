/*
 * Holds typed references to the views of the ecomode mode-selection layout, plus a bindable
 * SevenEcomodeModeViewModel, and offers static inflate and bind factories. The fields cover three
 * radio buttons in a RadioGroup, their ConstraintLayout containers, title and description texts,
 * and a confirm button. The inflate overloads end in ViewDataBinding.inflateInternal and the bind
 * overloads in ViewDataBinding.bind, all with one layout constant. A subclass fills the fields and
 * implements setViewModel.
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

import it.telnotor.myfastweb.presenter.SevenEcomodeModeViewModel;

/**
 * Abstract, so a concrete binding can fill the final view fields through the protected constructor
 * and supply setViewModel.
 */
public abstract class FragmentSevenEcomodeModeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEcodeepConfirm;

  @NonNull
  public final ConstraintLayout clEcodeepMode;

  @NonNull
  public final ConstraintLayout clEcolightMode;

  @NonNull
  public final ConstraintLayout clEcomodeRules;

  @NonNull
  public final ConstraintLayout clStandardMode;

  /**
   * The three radio buttons are separate fields from rgSevenEcomodeMode. The checked state can be
   * read from either the buttons or the group.
   */
  @NonNull
  public final RadioButton rbEcoLightMode;

  @NonNull
  public final RadioButton rbEcodeepMode;

  @NonNull
  public final RadioButton rbStandardMode;

  @NonNull
  public final RadioGroup rgSevenEcomodeMode;

  @NonNull
  public final TextView tvEcodeepDescription;

  @NonNull
  public final TextView tvEcodeepDescriptionLight;

  @NonNull
  public final TextView tvEcodeepTitle;

  @NonNull
  public final TextView tvEcolightDescription;

  @NonNull
  public final TextView tvEcolightDescriptionLight;

  @NonNull
  public final TextView tvEcolightTitle;

  @NonNull
  public final TextView tvSevenEcomodeSubtitle;

  @NonNull
  public final TextView tvSevenEcomodeTitle;

  @NonNull
  public final TextView tvStandardDescription;

  @NonNull
  public final TextView tvStandardTitle;

  /**
   * The current view model, null until a subclass's setViewModel stores one. getViewModel returns
   * it.
   */
  @Bindable
  protected SevenEcomodeModeViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable slots the subclass
   * registers. Each view argument is stored as given into its final field.
   */
  protected FragmentSevenEcomodeModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnEcodeepConfirm, ConstraintLayout clEcodeepMode,
      ConstraintLayout clEcolightMode, ConstraintLayout clEcomodeRules,
      ConstraintLayout clStandardMode, RadioButton rbEcoLightMode, RadioButton rbEcodeepMode,
      RadioButton rbStandardMode, RadioGroup rgSevenEcomodeMode, TextView tvEcodeepDescription,
      TextView tvEcodeepDescriptionLight, TextView tvEcodeepTitle, TextView tvEcolightDescription,
      TextView tvEcolightDescriptionLight, TextView tvEcolightTitle,
      TextView tvSevenEcomodeSubtitle, TextView tvSevenEcomodeTitle,
      TextView tvStandardDescription, TextView tvStandardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEcodeepConfirm = btnEcodeepConfirm;
    this.clEcodeepMode = clEcodeepMode;
    this.clEcolightMode = clEcolightMode;
    this.clEcomodeRules = clEcomodeRules;
    this.clStandardMode = clStandardMode;
    this.rbEcoLightMode = rbEcoLightMode;
    this.rbEcodeepMode = rbEcodeepMode;
    this.rbStandardMode = rbStandardMode;
    this.rgSevenEcomodeMode = rgSevenEcomodeMode;
    this.tvEcodeepDescription = tvEcodeepDescription;
    this.tvEcodeepDescriptionLight = tvEcodeepDescriptionLight;
    this.tvEcodeepTitle = tvEcodeepTitle;
    this.tvEcolightDescription = tvEcolightDescription;
    this.tvEcolightDescriptionLight = tvEcolightDescriptionLight;
    this.tvEcolightTitle = tvEcolightTitle;
    this.tvSevenEcomodeSubtitle = tvSevenEcomodeSubtitle;
    this.tvSevenEcomodeTitle = tvSevenEcomodeTitle;
    this.tvStandardDescription = tvStandardDescription;
    this.tvStandardTitle = tvStandardTitle;
  }

  /**
   * Implemented by the subclass, which is expected to store the model in mViewModel. Null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable SevenEcomodeModeViewModel viewModel);

  @Nullable
  public SevenEcomodeModeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSevenEcomodeModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSevenEcomodeModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSevenEcomodeModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no parent layout
    // params.
    return ViewDataBinding.<FragmentSevenEcomodeModeBinding>inflateInternal(inflater, 2131558776, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSevenEcomodeModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The shared end point for the inflate overloads. The bind path below uses the same layout
    // constant.
    return ViewDataBinding.<FragmentSevenEcomodeModeBinding>inflateInternal(inflater, 2131558776, root, attachToRoot, component);
  }

  public static FragmentSevenEcomodeModeBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSevenEcomodeModeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding created for this layout constant being a
    // FragmentSevenEcomodeModeBinding subclass.
    return (FragmentSevenEcomodeModeBinding)bind(component, view, 2131558776);
  }
}
