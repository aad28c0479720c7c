/*
 * Binds the fragment_fastwebup_pack_composer layout into typed final fields, five of which are
 * included layouts held as nested bindings. Creation runs through inflate, then bind, then the
 * private constructor. bind checks each id in field order and stops at the first missing one with
 * a NullPointerException that names it, so a returned binding has every field set. The root is
 * cast to ConstraintLayout, so the layout must use one as its root.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.utils.scrollingpager.ScrollingPagerIndicator;
import it.telnotor.myfastweb.utils.widget.CustomNestedScrollView;

public final class FragmentFastwebupPackComposerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPackCompose;

  @NonNull
  public final TextView description;

  /**
   * The packages, advantages and bottom compose sections are included layouts, so they are held as
   * their own binding objects rather than as Views.
   */
  @NonNull
  public final LayoutTelnotorAvailablePackagesBinding layoutTelnotorAvailablePackages;

  @NonNull
  public final LayoutTelnotorBaseAdvantagesBinding layoutTelnotorBaseAdvantages;

  @NonNull
  public final LayoutTelnotorPremiumAdvantagesBinding layoutTelnotorPremiumAdvantages;

  @NonNull
  public final LayoutFastwebupBottomComposeBinding layoutFastwebupBottomCompose;

  @NonNull
  public final LinearLayout llPackComposeGeneral;

  @NonNull
  public final LayoutFastwebupGenericLoaderBinding loader;

  @NonNull
  public final RecyclerView rvFastwebupCompose;

  /**
   * Typed as the app's CustomNestedScrollView; a view of another class with this id fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final CustomNestedScrollView svPackComposeGeneral;

  @NonNull
  public final ScrollingPagerIndicator tabFastwebupCompose;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the constructor
   * only stores references.
   */
  private FragmentFastwebupPackComposerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPackCompose, @NonNull TextView description,
      @NonNull LayoutTelnotorAvailablePackagesBinding layoutTelnotorAvailablePackages,
      @NonNull LayoutTelnotorBaseAdvantagesBinding layoutTelnotorBaseAdvantages,
      @NonNull LayoutTelnotorPremiumAdvantagesBinding layoutTelnotorPremiumAdvantages,
      @NonNull LayoutFastwebupBottomComposeBinding layoutFastwebupBottomCompose,
      @NonNull LinearLayout llPackComposeGeneral, @NonNull LayoutFastwebupGenericLoaderBinding loader,
      @NonNull RecyclerView rvFastwebupCompose, @NonNull CustomNestedScrollView svPackComposeGeneral,
      @NonNull ScrollingPagerIndicator tabFastwebupCompose, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnPackCompose = btnPackCompose;
    this.description = description;
    this.layoutTelnotorAvailablePackages = layoutTelnotorAvailablePackages;
    this.layoutTelnotorBaseAdvantages = layoutTelnotorBaseAdvantages;
    this.layoutTelnotorPremiumAdvantages = layoutTelnotorPremiumAdvantages;
    this.layoutFastwebupBottomCompose = layoutFastwebupBottomCompose;
    this.llPackComposeGeneral = llPackComposeGeneral;
    this.loader = loader;
    this.rvFastwebupCompose = rvFastwebupCompose;
    this.svPackComposeGeneral = svPackComposeGeneral;
    this.tabFastwebupCompose = tabFastwebupCompose;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFastwebupPackComposerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFastwebupPackComposerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout root rather than parent; the parent
    // still gives layout params, and the explicit addView attaches the root once.
    View root = inflater.inflate(R.layout.fragment_fastwebup_pack_composer, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFastwebupPackComposerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if both description and title are missing, id still holds R.id.description at the
    // break, because description is checked second and title last.
    missingId: {
      id = R.id.btnPackCompose;
      Button btnPackCompose = ViewBindings.findChildViewById(rootView, id);
      if (btnPackCompose == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.layoutTelnotorAvailablePackages;
      // Each included layout is looked up as a plain View, checked for null, and then wrapped by
      // its own binding's bind before the next id is looked up.
      View layoutTelnotorAvailablePackages = ViewBindings.findChildViewById(rootView, id);
      if (layoutTelnotorAvailablePackages == null) {
        break missingId;
      }
      LayoutTelnotorAvailablePackagesBinding binding_layoutTelnotorAvailablePackages = LayoutTelnotorAvailablePackagesBinding.bind(layoutTelnotorAvailablePackages);

      id = R.id.layoutTelnotorBaseAdvantages;
      View layoutTelnotorBaseAdvantages = ViewBindings.findChildViewById(rootView, id);
      if (layoutTelnotorBaseAdvantages == null) {
        break missingId;
      }
      LayoutTelnotorBaseAdvantagesBinding binding_layoutTelnotorBaseAdvantages = LayoutTelnotorBaseAdvantagesBinding.bind(layoutTelnotorBaseAdvantages);

      id = R.id.layoutTelnotorPremiumAdvantages;
      View layoutTelnotorPremiumAdvantages = ViewBindings.findChildViewById(rootView, id);
      if (layoutTelnotorPremiumAdvantages == null) {
        break missingId;
      }
      LayoutTelnotorPremiumAdvantagesBinding binding_layoutTelnotorPremiumAdvantages = LayoutTelnotorPremiumAdvantagesBinding.bind(layoutTelnotorPremiumAdvantages);

      id = R.id.layoutFastwebupBottomCompose;
      View layoutFastwebupBottomCompose = ViewBindings.findChildViewById(rootView, id);
      if (layoutFastwebupBottomCompose == null) {
        break missingId;
      }
      LayoutFastwebupBottomComposeBinding binding_layoutFastwebupBottomCompose = LayoutFastwebupBottomComposeBinding.bind(layoutFastwebupBottomCompose);

      id = R.id.llPackComposeGeneral;
      LinearLayout llPackComposeGeneral = ViewBindings.findChildViewById(rootView, id);
      if (llPackComposeGeneral == null) {
        break missingId;
      }

      // The loader has the same id and binding class as on the home and container screens, so each
      // layout's loader is resolved under its own root.
      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      LayoutFastwebupGenericLoaderBinding binding_loader = LayoutFastwebupGenericLoaderBinding.bind(loader);

      id = R.id.rvFastwebupCompose;
      RecyclerView rvFastwebupCompose = ViewBindings.findChildViewById(rootView, id);
      if (rvFastwebupCompose == null) {
        break missingId;
      }

      id = R.id.svPackComposeGeneral;
      CustomNestedScrollView svPackComposeGeneral = ViewBindings.findChildViewById(rootView, id);
      if (svPackComposeGeneral == null) {
        break missingId;
      }

      id = R.id.tabFastwebupCompose;
      ScrollingPagerIndicator tabFastwebupCompose = ViewBindings.findChildViewById(rootView, id);
      if (tabFastwebupCompose == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new FragmentFastwebupPackComposerBinding((ConstraintLayout) rootView, btnPackCompose,
          description, binding_layoutTelnotorAvailablePackages, binding_layoutTelnotorBaseAdvantages,
          binding_layoutTelnotorPremiumAdvantages, binding_layoutFastwebupBottomCompose,
          llPackComposeGeneral, binding_loader, rvFastwebupCompose, svPackComposeGeneral,
          tabFastwebupCompose, title);
    }
    // Reached only through a break; the numeric id is resolved to its resource name, so the
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
