/*
 * Declares the data-binding type for the seven_spinner_tem layout, exposing its single TextView
 * sevenSpinnerItem. The class is abstract, so any instance returned by inflateInternal or bind is
 * a subclass such as SevenSpinnerTemBindingImpl. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward it to the Object-typed variants. Every path
 * therefore ends in ViewDataBinding with this layout's resource ID.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.telnotor.myfastweb.R;

public abstract class SevenSpinnerTemBinding extends ViewDataBinding {
  @NonNull
  public final TextView sevenSpinnerItem;

  /**
   * _localFieldCount tells the base class how many observable local fields to track. The shown
   * subclass passes 0 because it has no such fields.
   */
  protected SevenSpinnerTemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sevenSpinnerItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sevenSpinnerItem = sevenSpinnerItem;
  }

  @NonNull
  public static SevenSpinnerTemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static SevenSpinnerTemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // This overload passes a null parent and false, so it returns a detached tree with no
    // parent-derived layout params.
    return ViewDataBinding.<SevenSpinnerTemBinding>inflateInternal(inflater, R.layout.seven_spinner_tem, null, false, bindingComponent);
  }

  @NonNull
  public static SevenSpinnerTemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static SevenSpinnerTemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SevenSpinnerTemBinding>inflateInternal(inflater, R.layout.seven_spinner_tem, root, attachToRoot, bindingComponent);
  }

  public static SevenSpinnerTemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static SevenSpinnerTemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // bind here resolves to ViewDataBinding's static helper with this layout's ID. The cast
    // narrows that helper's ViewDataBinding result to this type.
    return (SevenSpinnerTemBinding)bind(bindingComponent, view, R.layout.seven_spinner_tem);
  }
}
