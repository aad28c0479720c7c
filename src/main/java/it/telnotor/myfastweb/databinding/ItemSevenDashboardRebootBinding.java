/*
 * Holds the title, description and reboot-button text views of the dashboard reboot item layout,
 * along with two bound variables: a view model and a position. Static factories either inflate
 * R.layout.item_seven_dashboard_reboot or attach to a view that is already inflated. The overloads
 * without a component fill in DataBindingUtil's default component and forward to the deprecated
 * overloads, which hand the layout id to ViewDataBinding. Subclasses implement both setters, and
 * the getters here only read the protected fields.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.presenter.SevenDashboardViewModel;

public abstract class ItemSevenDashboardRebootBinding extends ViewDataBinding {
  @NonNull
  public final TextView rebootDesc;

  @NonNull
  public final TextView rebootTitle;

  @NonNull
  public final TextView tvRebootModem;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected SevenDashboardViewModel mVm;

  /**
   * Receives views already looked up by the subclass; _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected ItemSevenDashboardRebootBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView rebootDesc, TextView rebootTitle, TextView tvRebootModem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rebootDesc = rebootDesc;
    this.rebootTitle = rebootTitle;
    this.tvRebootModem = tvRebootModem;
  }

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setVm(@Nullable SevenDashboardViewModel vm);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @Nullable
  public SevenDashboardViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemSevenDashboardRebootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSevenDashboardRebootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSevenDashboardRebootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSevenDashboardRebootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSevenDashboardRebootBinding>inflateInternal(inflater, R.layout.item_seven_dashboard_reboot, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSevenDashboardRebootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ItemSevenDashboardRebootBinding>inflateInternal(inflater, R.layout.item_seven_dashboard_reboot, null, false, component);
  }

  @Deprecated
  public static ItemSevenDashboardRebootBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from the reboot item layout; a view bound to another
    // layout yields a different binding type and a ClassCastException.
    return (ItemSevenDashboardRebootBinding)bind(component, view, R.layout.item_seven_dashboard_reboot);
  }
}
