/*
 * Binds a list screen, rooted in a ConstraintLayout, to a loader sub-layout, a RecyclerView, a
 * NestedScrollView and a title text view. inflate builds the tree from the layout resource and
 * optionally attaches it to a parent, then calls bind. bind checks each child in a fixed order and
 * either builds the binding or throws, naming the first view it could not find.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentFastwebupDedicatedPartnersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a view; it is built by wrapping the view found under the loader id.
   */
  @NonNull
  public final LayoutFastwebupGenericLoaderBinding loader;

  @NonNull
  public final RecyclerView rvFastwebupPartners;

  @NonNull
  public final NestedScrollView svFastwebupDedicatedPartnersContainer;

  @NonNull
  public final TextView tvFastwebupPartnersTitle;

  /**
   * Private so that only bind, after its null checks, creates instances.
   */
  private FragmentFastwebupDedicatedPartnersBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutFastwebupGenericLoaderBinding loader,
      @NonNull RecyclerView rvFastwebupPartners,
      @NonNull NestedScrollView svFastwebupDedicatedPartnersContainer,
      @NonNull TextView tvFastwebupPartnersTitle) {
    this.rootView = rootView;
    this.loader = loader;
    this.rvFastwebupPartners = rvFastwebupPartners;
    this.svFastwebupDedicatedPartnersContainer = svFastwebupDedicatedPartnersContainer;
    this.tvFastwebupPartnersTitle = tvFastwebupPartnersTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFastwebupDedicatedPartnersBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only to resolve layout attributes, and the view is
   * attached by hand afterward; passing true with a null parent fails at addView.
   */
  @NonNull
  public static FragmentFastwebupDedicatedPartnersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fastwebup_dedicated_partners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The loader is checked first, so a layout missing both the loader and the list reports the
   * loader's id.
   */
  @NonNull
  public static FragmentFastwebupDedicatedPartnersBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    // Each step sets id before its lookup, so the code after the block can name the failing view.
    missingId: {
      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The loader view is wrapped in its own binding immediately, before the list, scroll
      // container and title are looked up.
      LayoutFastwebupGenericLoaderBinding binding_loader = LayoutFastwebupGenericLoaderBinding.bind(loader);

      id = R.id.rv_telnotor_up_partners;
      RecyclerView rvFastwebupPartners = ViewBindings.findChildViewById(rootView, id);
      if (rvFastwebupPartners == null) {
        break missingId;
      }

      id = R.id.sv_telnotor_up_dedicated_partners_container;
      NestedScrollView svFastwebupDedicatedPartnersContainer = ViewBindings.findChildViewById(rootView, id);
      if (svFastwebupDedicatedPartnersContainer == null) {
        break missingId;
      }

      id = R.id.tv_telnotor_up_partners_title;
      TextView tvFastwebupPartnersTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupPartnersTitle == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root to be a ConstraintLayout.
      return new FragmentFastwebupDedicatedPartnersBinding((ConstraintLayout) rootView,
          binding_loader, rvFastwebupPartners, svFastwebupDedicatedPartnersContainer,
          tvFastwebupPartnersTitle);
    }
    // Resolves the numeric id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
