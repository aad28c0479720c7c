/*
 * Holds typed references to the views of the fragment_seven_reboot_settings layout and the
 * SevenRebootSettingsViewModel they show, on top of the data binding ViewDataBinding base. Every
 * static inflate and bind factory ends in ViewDataBinding's inflateInternal or bind with this
 * layout id, so it returns a concrete subclass. That subclass supplies setViewModel, which stores
 * into mViewModel. Callers get an instance from a factory and then set the view model, and
 * getViewModel returns null until that happens.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.presenter.SevenRebootSettingsViewModel;

public abstract class FragmentSevenRebootSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clModemReboot;

  @NonNull
  public final ConstraintLayout clModemRebootExpand;

  @NonNull
  public final ConstraintLayout clModemRebootExpandable;

  @NonNull
  public final ImageView ivModemRebootExpand;

  /**
   * This is a nested binding for the included loader layout rather than a plain view, so the
   * loader's own views are reached through this field.
   */
  @NonNull
  public final LayoutNexxtSubcardLoaderBinding loader;

  @NonNull
  public final TextView tvModemRebootBtn;

  @NonNull
  public final TextView tvModemRebootDescription;

  @NonNull
  public final TextView tvModemRebootTitle;

  @NonNull
  public final View vModemRebootSeparator;

  /**
   * Only the subclass's setViewModel writes this field, and the Bindable mark lets listeners be
   * told when it changes.
   */
  @Bindable
  protected SevenRebootSettingsViewModel mViewModel;

  /**
   * Receives the views already found in the inflated layout; _localFieldCount is how many
   * observable fields the subclass watches.
   */
  protected FragmentSevenRebootSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clModemReboot, ConstraintLayout clModemRebootExpand,
      ConstraintLayout clModemRebootExpandable, ImageView ivModemRebootExpand,
      LayoutNexxtSubcardLoaderBinding loader, TextView tvModemRebootBtn,
      TextView tvModemRebootDescription, TextView tvModemRebootTitle, View vModemRebootSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clModemReboot = clModemReboot;
    this.clModemRebootExpand = clModemRebootExpand;
    this.clModemRebootExpandable = clModemRebootExpandable;
    this.ivModemRebootExpand = ivModemRebootExpand;
    this.loader = loader;
    this.tvModemRebootBtn = tvModemRebootBtn;
    this.tvModemRebootDescription = tvModemRebootDescription;
    this.tvModemRebootTitle = tvModemRebootTitle;
    this.vModemRebootSeparator = vModemRebootSeparator;
  }

  public abstract void setViewModel(@Nullable SevenRebootSettingsViewModel viewModel);

  @Nullable
  public SevenRebootSettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The overloads without a component argument use DataBindingUtil's default component, so they
   * differ from the deprecated ones only in where the component comes from.
   */
  @NonNull
  public static FragmentSevenRebootSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSevenRebootSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSevenRebootSettingsBinding>inflateInternal(inflater, R.layout.fragment_seven_reboot_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSevenRebootSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSevenRebootSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentSevenRebootSettingsBinding>inflateInternal(inflater, R.layout.fragment_seven_reboot_settings, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating one; the view must come from
   * fragment_seven_reboot_settings for the result to be this type.
   */
  public static FragmentSevenRebootSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSevenRebootSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSevenRebootSettingsBinding)bind(component, view, R.layout.fragment_seven_reboot_settings);
  }
}
