/*
 * Binds the pack selection screen's layout to typed view references. Either inflate overload
 * builds the view tree and hands it to bind. bind looks up each required child by id, wraps the
 * three included sub-layouts in their own bindings, and passes everything to the private
 * constructor. The resulting object holds only final references, so it stays tied to the one view
 * tree it was bound against. If a required view is not found, binding stops with an exception
 * naming that view.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.utils.scrollingpager.ScrollingPagerIndicator;

public final class FragmentFastwebupPackSelectBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which returns it as the binding's root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPackCompose;

  @NonNull
  public final Button btnPackSelect;

  /**
   * Holds a nested binding for an included layout rather than a plain View, so the included
   * layout's own children are reached through this object.
   */
  @NonNull
  public final LayoutTelnotorAvailablePackagesBinding layoutTelnotorAvailablePackages;

  @NonNull
  public final LayoutFastwebupSelectBottomBinding layoutSelect;

  @NonNull
  public final LinearLayout llPackSelectGeneral;

  @NonNull
  public final LayoutFastwebupGenericLoaderBinding loader;

  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final ScrollView svPackComposeGeneral;

  @NonNull
  public final ScrollingPagerIndicator tabFastwebupSelect;

  @NonNull
  public final TextView title;

  /**
   * Private so that instances come only from bind, which has already found every argument before
   * calling it.
   */
  private FragmentFastwebupPackSelectBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPackCompose,
      @NonNull Button btnPackSelect, @NonNull LayoutTelnotorAvailablePackagesBinding layoutTelnotorAvailablePackages,
      @NonNull LayoutFastwebupSelectBottomBinding layoutSelect, @NonNull LinearLayout llPackSelectGeneral,
      @NonNull LayoutFastwebupGenericLoaderBinding loader, @NonNull RecyclerView rvSelect,
      @NonNull ScrollView svPackComposeGeneral, @NonNull ScrollingPagerIndicator tabFastwebupSelect,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnPackCompose = btnPackCompose;
    this.btnPackSelect = btnPackSelect;
    this.layoutTelnotorAvailablePackages = layoutTelnotorAvailablePackages;
    this.layoutSelect = layoutSelect;
    this.llPackSelectGeneral = llPackSelectGeneral;
    this.loader = loader;
    this.rvSelect = rvSelect;
    this.svPackComposeGeneral = svPackComposeGeneral;
    this.tabFastwebupSelect = tabFastwebupSelect;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentFastwebupPackSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFastwebupPackSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it. Attaching is
    // always false here and is done below when asked, so the inflated root itself is what gets
    // bound. If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_fastwebup_pack_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFastwebupPackSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup, so when a view is not found the break leaves id
    // naming that view. For example, if both buttons are found but layoutTelnotorAvailablePackages
    // is not, id still holds R.id.layoutTelnotorAvailablePackages when control reaches the error
    // below. Lookups run in this order, so only the first absent view is reported.
    missingId: {
      id = R.id.btnPackCompose;
      Button btnPackCompose = ViewBindings.findChildViewById(rootView, id);
      if (btnPackCompose == null) {
        break missingId;
      }

      id = R.id.btnPackSelect;
      Button btnPackSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnPackSelect == null) {
        break missingId;
      }

      id = R.id.layoutTelnotorAvailablePackages;
      View layoutTelnotorAvailablePackages = ViewBindings.findChildViewById(rootView, id);
      if (layoutTelnotorAvailablePackages == null) {
        break missingId;
      }
      // The included view is wrapped as soon as it is found. Any exception from the sub-layout's
      // own bind is therefore thrown here, before the later views are looked up.
      LayoutTelnotorAvailablePackagesBinding binding_layoutTelnotorAvailablePackages = LayoutTelnotorAvailablePackagesBinding.bind(layoutTelnotorAvailablePackages);

      id = R.id.layoutSelect;
      View layoutSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelect == null) {
        break missingId;
      }
      LayoutFastwebupSelectBottomBinding binding_layoutSelect = LayoutFastwebupSelectBottomBinding.bind(layoutSelect);

      id = R.id.llPackSelectGeneral;
      LinearLayout llPackSelectGeneral = ViewBindings.findChildViewById(rootView, id);
      if (llPackSelectGeneral == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      LayoutFastwebupGenericLoaderBinding binding_loader = LayoutFastwebupGenericLoaderBinding.bind(loader);

      id = R.id.rvSelect;
      RecyclerView rvSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvSelect == null) {
        break missingId;
      }

      id = R.id.svPackComposeGeneral;
      ScrollView svPackComposeGeneral = ViewBindings.findChildViewById(rootView, id);
      if (svPackComposeGeneral == null) {
        break missingId;
      }

      id = R.id.tabFastwebupSelect;
      ScrollingPagerIndicator tabFastwebupSelect = ViewBindings.findChildViewById(rootView, id);
      if (tabFastwebupSelect == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout. It runs only after
      // every lookup above has succeeded.
      return new FragmentFastwebupPackSelectBinding((ConstraintLayout) rootView, btnPackCompose,
          btnPackSelect, binding_layoutTelnotorAvailablePackages, binding_layoutSelect,
          llPackSelectGeneral, binding_loader, rvSelect, svPackComposeGeneral, tabFastwebupSelect,
          title);
    }
    // getResourceName turns the numeric id left from the failed step into its resource name, so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
