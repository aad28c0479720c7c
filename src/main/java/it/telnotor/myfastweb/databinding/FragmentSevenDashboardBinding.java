/*
 * Declares the binding type for the dashboard screen. It holds a final reference to each view the
 * layout exposes, plus the loader's nested binding, and a bindable SevenDashboardViewModel that
 * subclasses set through setViewModel. Callers obtain an instance in one of two ways: by inflating
 * the layout through an inflate overload, or by attaching to an already inflated view with bind.
 * The overloads without a component pass DataBindingUtil's default component on to the ones that
 * take it.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.telnotor.myfastweb.presenter.SevenDashboardViewModel;

public abstract class FragmentSevenDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clModemContainer;

  @NonNull
  public final ConstraintLayout clReteWifiContainer;

  @NonNull
  public final ConstraintLayout clTelefonoContainer;

  @NonNull
  public final ImageButton imageButton2;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrowModem;

  @NonNull
  public final ImageView ivArrowTelefono;

  @NonNull
  public final ImageView ivEcomode;

  @NonNull
  public final ImageView ivModemSignal;

  @NonNull
  public final ImageView ivTelefonoSignal;

  @NonNull
  public final ImageView ivWifiSignal;

  @NonNull
  public final RecyclerView rvCosaVuoiFare;

  @NonNull
  public final LayoutNexxtItemLoaderBinding rvLoader;

  @NonNull
  public final TextView tvAttiva;

  @NonNull
  public final TextView tvCosaVuoiFareTitle;

  @NonNull
  public final TextView tvEcomodeLight;

  @NonNull
  public final TextView tvGestisciLaTuaReteTitle;

  @NonNull
  public final TextView tvModemSevenTitle;

  @NonNull
  public final TextView tvModemWifi;

  @NonNull
  public final TextView tvReteWifi;

  @NonNull
  public final TextView tvTelefono;

  /**
   * Protected so the subclass can assign it in setViewModel; getViewModel returns null until that
   * happens.
   */
  @Bindable
  protected SevenDashboardViewModel mViewModel;

  /**
   * Only stores the views handed in by a subclass. _localFieldCount goes to ViewDataBinding, which
   * sizes its observed-field slots from it.
   */
  protected FragmentSevenDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clModemContainer, ConstraintLayout clReteWifiContainer,
      ConstraintLayout clTelefonoContainer, ImageButton imageButton2, ImageView ivArrow,
      ImageView ivArrowModem, ImageView ivArrowTelefono, ImageView ivEcomode,
      ImageView ivModemSignal, ImageView ivTelefonoSignal, ImageView ivWifiSignal,
      RecyclerView rvCosaVuoiFare, LayoutNexxtItemLoaderBinding rvLoader, TextView tvAttiva,
      TextView tvCosaVuoiFareTitle, TextView tvEcomodeLight, TextView tvGestisciLaTuaReteTitle,
      TextView tvModemSevenTitle, TextView tvModemWifi, TextView tvReteWifi, TextView tvTelefono) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clModemContainer = clModemContainer;
    this.clReteWifiContainer = clReteWifiContainer;
    this.clTelefonoContainer = clTelefonoContainer;
    this.imageButton2 = imageButton2;
    this.ivArrow = ivArrow;
    this.ivArrowModem = ivArrowModem;
    this.ivArrowTelefono = ivArrowTelefono;
    this.ivEcomode = ivEcomode;
    this.ivModemSignal = ivModemSignal;
    this.ivTelefonoSignal = ivTelefonoSignal;
    this.ivWifiSignal = ivWifiSignal;
    this.rvCosaVuoiFare = rvCosaVuoiFare;
    this.rvLoader = rvLoader;
    this.tvAttiva = tvAttiva;
    this.tvCosaVuoiFareTitle = tvCosaVuoiFareTitle;
    this.tvEcomodeLight = tvEcomodeLight;
    this.tvGestisciLaTuaReteTitle = tvGestisciLaTuaReteTitle;
    this.tvModemSevenTitle = tvModemSevenTitle;
    this.tvModemWifi = tvModemWifi;
    this.tvReteWifi = tvReteWifi;
    this.tvTelefono = tvTelefono;
  }

  public abstract void setViewModel(@Nullable SevenDashboardViewModel viewModel);

  @Nullable
  public SevenDashboardViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentSevenDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSevenDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id into root, attaching it only when
    // attachToRoot is true, and returns the binding created for it.
    return ViewDataBinding.<FragmentSevenDashboardBinding>inflateInternal(inflater, 2131558773, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSevenDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSevenDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the inflated view gets no layout params from a parent, and
    // the caller must add it to the hierarchy.
    return ViewDataBinding.<FragmentSevenDashboardBinding>inflateInternal(inflater, 2131558773, null, false, component);
  }

  public static FragmentSevenDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSevenDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that already exists; the cast assumes the view was inflated from this
    // same layout id.
    return (FragmentSevenDashboardBinding)bind(component, view, 2131558773);
  }
}
