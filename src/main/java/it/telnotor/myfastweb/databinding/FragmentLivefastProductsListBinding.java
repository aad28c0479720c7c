/*
 * Inflates or wraps the products-list layout and returns typed references to its list, empty-state
 * text, progress overlay and swipe-refresh container. Both inflate overloads end in bind, which
 * looks up each view by id in a fixed order. It either builds the object or throws an exception
 * naming the first id it could not find.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentLivefastProductsListBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView livefastProductsList;

  @NonNull
  public final TextView livefastProductsListEmpty;

  @NonNull
  public final RelativeLayout livefastProductsProgress;

  @NonNull
  public final SwipeRefreshLayout livefastRefreshProducts;

  /**
   * Private, so bind is the only way to build an instance; the references it receives have already
   * been null-checked there.
   */
  private FragmentLivefastProductsListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView livefastProductsList, @NonNull TextView livefastProductsListEmpty,
      @NonNull RelativeLayout livefastProductsProgress,
      @NonNull SwipeRefreshLayout livefastRefreshProducts) {
    this.rootView = rootView;
    this.livefastProductsList = livefastProductsList;
    this.livefastProductsListEmpty = livefastProductsListEmpty;
    this.livefastProductsProgress = livefastProductsProgress;
    this.livefastRefreshProducts = livefastRefreshProducts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLivefastProductsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivefastProductsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it, and attaching
    // is done by hand below; a true attachToParent therefore needs a non-null parent, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_livefast_products_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLivefastProductsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, and a null result breaks out of the block, so id
    // then holds the first missing view in lookup order.
    missingId: {
      id = R.id.livefast_products_list;
      RecyclerView livefastProductsList = ViewBindings.findChildViewById(rootView, id);
      if (livefastProductsList == null) {
        break missingId;
      }

      id = R.id.livefast_products_list_empty;
      TextView livefastProductsListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (livefastProductsListEmpty == null) {
        break missingId;
      }

      id = R.id.livefast_products_progress;
      RelativeLayout livefastProductsProgress = ViewBindings.findChildViewById(rootView, id);
      if (livefastProductsProgress == null) {
        break missingId;
      }

      id = R.id.livefast_refresh_products;
      SwipeRefreshLayout livefastRefreshProducts = ViewBindings.findChildViewById(rootView, id);
      if (livefastRefreshProducts == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root fails here with a
      // ClassCastException.
      return new FragmentLivefastProductsListBinding((RelativeLayout) rootView,
          livefastProductsList, livefastProductsListEmpty, livefastProductsProgress,
          livefastRefreshProducts);
    }
    // getResourceName turns the numeric id back into its "package:type/entry" name, so the message
    // says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
