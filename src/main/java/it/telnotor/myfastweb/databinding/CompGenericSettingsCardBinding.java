/*
 * Declares the views and bindable variables of the comp_generic_settings_card layout for data
 * binding. Four views are handed in through the constructor and kept in public final fields. The
 * five protected variables hold values written by abstract setters that a subclass implements, and
 * each getter just returns its field. The static inflate and bind overloads all reach
 * ViewDataBinding for this layout id, using the default binding component unless one is passed.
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

public abstract class CompGenericSettingsCardBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clMainContainer;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Until a setter runs, the three int variables read 0, mIsIconVisible reads false and
   * mClickListener reads null.
   */
  @Bindable
  protected int mSettingText;

  @Bindable
  protected int mIconSource;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected boolean mIsIconVisible;

  @Bindable
  protected int mIconTintColor;

  /**
   * The view arguments must come in this order: ivArrowRight and ivIcon are both ImageView, so
   * swapping them would compile and bind the wrong view.
   */
  protected CompGenericSettingsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMainContainer, ImageView ivArrowRight, ImageView ivIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMainContainer = clMainContainer;
    this.ivArrowRight = ivArrowRight;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  /**
   * Only declared here, so whether setting a value refreshes the view depends on the subclass; the
   * getter returns the field as that setter left it.
   */
  public abstract void setSettingText(int settingText);

  public int getSettingText() {
    return mSettingText;
  }

  public abstract void setIconSource(int iconSource);

  public int getIconSource() {
    return mIconSource;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setIsIconVisible(boolean isIconVisible);

  public boolean getIsIconVisible() {
    return mIsIconVisible;
  }

  public abstract void setIconTintColor(int iconTintColor);

  public int getIconTintColor() {
    return mIconTintColor;
  }

  @NonNull
  public static CompGenericSettingsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil; the deprecated overload below does
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CompGenericSettingsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompGenericSettingsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through data binding, which creates the binding class
    // registered for this layout id.
    return ViewDataBinding.<CompGenericSettingsCardBinding>inflateInternal(inflater, R.layout.comp_generic_settings_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CompGenericSettingsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CompGenericSettingsCardBinding>inflateInternal(inflater, R.layout.comp_generic_settings_card, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static CompGenericSettingsCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompGenericSettingsCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns a general binding type chosen by the
    // layout id.
    return (CompGenericSettingsCardBinding)bind(component, view, R.layout.comp_generic_settings_card);
  }
}
