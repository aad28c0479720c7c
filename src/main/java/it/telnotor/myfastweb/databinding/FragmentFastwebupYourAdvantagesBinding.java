/*
 * Binds the views of the your-advantages fragment layout into one holder with typed, final fields.
 * Callers either call inflate, which always ends in bind, or pass an already inflated root
 * straight to bind. bind looks up five children of the root by id, wraps the two included layouts
 * in their own binding objects, and throws a NullPointerException naming the first id it cannot
 * find. Fields are set once in the private constructor and never change.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentFastwebupYourAdvantagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding built over the included view found under includedLayoutAvailablePackages; reach that
   * layout's children through this field instead of looking them up by id.
   */
  @NonNull
  public final LayoutTelnotorAvailablePackagesBinding includedLayoutAvailablePackages;

  @NonNull
  public final LayoutFastwebupGenericLoaderBinding includedLayoutLoader;

  @NonNull
  public final NestedScrollView nsvYourAdvantages;

  @NonNull
  public final RecyclerView rvYourAdvantages;

  @NonNull
  public final AppCompatTextView tvBackToUpbox;

  /**
   * Private, so instances come only from bind, which passes a view for every argument only after
   * each lookup has succeeded; no field ends up null.
   */
  private FragmentFastwebupYourAdvantagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTelnotorAvailablePackagesBinding includedLayoutAvailablePackages,
      @NonNull LayoutFastwebupGenericLoaderBinding includedLayoutLoader,
      @NonNull NestedScrollView nsvYourAdvantages, @NonNull RecyclerView rvYourAdvantages,
      @NonNull AppCompatTextView tvBackToUpbox) {
    this.rootView = rootView;
    this.includedLayoutAvailablePackages = includedLayoutAvailablePackages;
    this.includedLayoutLoader = includedLayoutLoader;
    this.nsvYourAdvantages = nsvYourAdvantages;
    this.rvYourAdvantages = rvYourAdvantages;
    this.tvBackToUpbox = tvBackToUpbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFastwebupYourAdvantagesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without layout params from a parent;
    // the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFastwebupYourAdvantagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so inflate returns the layout root itself
    // rather than the parent, and bind gets the right view. When attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_fastwebup_your_advantages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFastwebupYourAdvantagesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first is
      // reported: with both includedLayoutLoader and tvBackToUpbox absent, the message names
      // includedLayoutLoader.
      id = R.id.includedLayoutAvailablePackages;
      View includedLayoutAvailablePackages = ViewBindings.findChildViewById(rootView, id);
      if (includedLayoutAvailablePackages == null) {
        break missingId;
      }
      // The nested bind does its own lookups inside the included view and can throw for a child
      // missing there, even though this outer id was found.
      LayoutTelnotorAvailablePackagesBinding binding_includedLayoutAvailablePackages = LayoutTelnotorAvailablePackagesBinding.bind(includedLayoutAvailablePackages);

      id = R.id.includedLayoutLoader;
      View includedLayoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (includedLayoutLoader == null) {
        break missingId;
      }
      LayoutFastwebupGenericLoaderBinding binding_includedLayoutLoader = LayoutFastwebupGenericLoaderBinding.bind(includedLayoutLoader);

      id = R.id.nsvYourAdvantages;
      NestedScrollView nsvYourAdvantages = ViewBindings.findChildViewById(rootView, id);
      if (nsvYourAdvantages == null) {
        break missingId;
      }

      id = R.id.rvYourAdvantages;
      RecyclerView rvYourAdvantages = ViewBindings.findChildViewById(rootView, id);
      if (rvYourAdvantages == null) {
        break missingId;
      }

      id = R.id.tvBackToUpbox;
      AppCompatTextView tvBackToUpbox = ViewBindings.findChildViewById(rootView, id);
      if (tvBackToUpbox == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new FragmentFastwebupYourAdvantagesBinding((ConstraintLayout) rootView,
          binding_includedLayoutAvailablePackages, binding_includedLayoutLoader, nsvYourAdvantages,
          rvYourAdvantages, tvBackToUpbox);
    }
    // Reached only through a break, so id still holds the resource id whose lookup returned null;
    // getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
