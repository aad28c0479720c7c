/*
 * Binds the unexpected-history layout, whose root is a NestedScrollView, to typed fields. The
 * inflate overloads inflate the layout and pass its root to bind. bind looks up each child in a
 * fixed order, wraps the two included layouts in their own bindings, and throws naming the first
 * id it cannot find. Unlike the other fields, nsvRoot is not searched for; it is the root view
 * itself, so nsvRoot and getRoot return the same object.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentFastwebupProfileUnexpectedHistoryBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LayoutFastwebupProfileGenericEmptyListBinding emptyView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LayoutFastwebupGenericLoaderBinding loader;

  /**
   * Same object as rootView; bind casts the root rather than looking it up.
   */
  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private FragmentFastwebupProfileUnexpectedHistoryBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clRoot,
      @NonNull LayoutFastwebupProfileGenericEmptyListBinding emptyView, @NonNull ImageView ivTop,
      @NonNull LayoutFastwebupGenericLoaderBinding loader, @NonNull NestedScrollView nsvRoot,
      @NonNull RecyclerView rvItems, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.emptyView = emptyView;
    this.ivTop = ivTop;
    this.loader = loader;
    this.nsvRoot = nsvRoot;
    this.rvItems = rvItems;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFastwebupProfileUnexpectedHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFastwebupProfileUnexpectedHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that attaching, when requested, happens through addView below;
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_fastwebup_profile_unexpected_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFastwebupProfileUnexpectedHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.clRoot;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The empty-list layout is found as a plain View and then bound, so a child missing inside
      // it fails in that binding's own bind.
      LayoutFastwebupProfileGenericEmptyListBinding binding_emptyView_ = LayoutFastwebupProfileGenericEmptyListBinding.bind(emptyView);

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      LayoutFastwebupGenericLoaderBinding binding_loader_ = LayoutFastwebupGenericLoaderBinding.bind(loader);

      // The root is cast instead of looked up because findChildViewById only searches the root's
      // children. No null check is needed since rootView is non-null, but a root of another type
      // throws ClassCastException.
      NestedScrollView nsvRoot = (NestedScrollView) rootView;

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast and nsvRoot above wrap the same view.
      return new FragmentFastwebupProfileUnexpectedHistoryBinding((NestedScrollView) rootView,
          clRoot, binding_emptyView_, ivTop, binding_loader_, nsvRoot, rvItems, tvDescription,
          tvTitle);
    }
    // Reached only through a break, with id left at the first missing view. For example, if every
    // lookup before rvItems succeeds and rvItems is absent, the message names rvItems and the
    // later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
