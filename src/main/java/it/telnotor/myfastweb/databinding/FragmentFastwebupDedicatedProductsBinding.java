/*
 * Binds a list screen, rooted in a ConstraintLayout, to a loader sub-layout, a RecyclerView, a
 * NestedScrollView and a title text view. inflate builds the tree from the layout resource,
 * attaches it to a parent if asked, and calls bind. bind checks the four children in a fixed
 * order, wrapping the loader in its own binding, and either builds the result or throws with the
 * first missing view's resource name.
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

public final class FragmentFastwebupDedicatedProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the loader's nested binding rather than the loader view itself.
   */
  @NonNull
  public final LayoutFastwebupGenericLoaderBinding loader;

  @NonNull
  public final RecyclerView rvFastwebupProducts;

  @NonNull
  public final NestedScrollView svFastwebupDedicatedProductsContainer;

  @NonNull
  public final TextView tvFastwebupProductsTitle;

  /**
   * Private so that only bind creates instances, and only after every lookup has succeeded.
   */
  private FragmentFastwebupDedicatedProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutFastwebupGenericLoaderBinding loader,
      @NonNull RecyclerView rvFastwebupProducts,
      @NonNull NestedScrollView svFastwebupDedicatedProductsContainer,
      @NonNull TextView tvFastwebupProductsTitle) {
    this.rootView = rootView;
    this.loader = loader;
    this.rvFastwebupProducts = rvFastwebupProducts;
    this.svFastwebupDedicatedProductsContainer = svFastwebupDedicatedProductsContainer;
    this.tvFastwebupProductsTitle = tvFastwebupProductsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFastwebupDedicatedProductsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so the root's layout attributes are resolved, then
   * adds the root only when asked; passing true requires a non-null parent.
   */
  @NonNull
  public static FragmentFastwebupDedicatedProductsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fastwebup_dedicated_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any missing child ends the binding with a NullPointerException; the first one in lookup order
   * is the one reported.
   */
  @NonNull
  public static FragmentFastwebupDedicatedProductsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    // id is reassigned before each lookup, so once the block is left it still holds the id of the
    // lookup that failed.
    missingId: {
      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The loader is wrapped here, before the remaining lookups run.
      LayoutFastwebupGenericLoaderBinding binding_loader = LayoutFastwebupGenericLoaderBinding.bind(loader);

      id = R.id.rv_telnotor_up_products;
      RecyclerView rvFastwebupProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvFastwebupProducts == null) {
        break missingId;
      }

      id = R.id.sv_telnotor_up_dedicated_products_container;
      NestedScrollView svFastwebupDedicatedProductsContainer = ViewBindings.findChildViewById(rootView, id);
      if (svFastwebupDedicatedProductsContainer == null) {
        break missingId;
      }

      id = R.id.tv_telnotor_up_products_title;
      TextView tvFastwebupProductsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupProductsTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentFastwebupDedicatedProductsBinding((ConstraintLayout) rootView,
          binding_loader, rvFastwebupProducts, svFastwebupDedicatedProductsContainer,
          tvFastwebupProductsTitle);
    }
    // Converts the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
