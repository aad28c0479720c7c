/*
 * Binds the fragment_software_update layout to typed fields. The layout is a LinearLayout root
 * holding an ImageView, two layout containers, a separator view, two text views and a loader.
 * inflate builds the tree and calls bind, which finds each child by id in a fixed order and throws
 * on the first one missing. The loader subtree is wrapped in its own
 * LayoutNexxtSubcardLoaderBinding. llWps is not a separate child: bind fills it with the root
 * itself, so llWps and getRoot() return the same LinearLayout.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentSoftwareUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNexxtSwUpdateCollapse;

  @NonNull
  public final ConstraintLayout llNexxtSwUpdateExpanded;

  /**
   * Holds the same object as rootView, so changing its visibility or children changes the whole
   * layout.
   */
  @NonNull
  public final LinearLayout llWps;

  /**
   * A nested binding for the loader child; the loader's inner views are reached through this
   * field.
   */
  @NonNull
  public final LayoutNexxtSubcardLoaderBinding loader;

  @NonNull
  public final RelativeLayout rlNexxtSwUpdateExpandCollapse;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvSwUpdateDescription;

  @NonNull
  public final TextView tvSwUpdateTitle;

  private FragmentSoftwareUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNexxtSwUpdateCollapse,
      @NonNull ConstraintLayout llNexxtSwUpdateExpanded, @NonNull LinearLayout llWps,
      @NonNull LayoutNexxtSubcardLoaderBinding loader,
      @NonNull RelativeLayout rlNexxtSwUpdateExpandCollapse, @NonNull View separator,
      @NonNull TextView tvSwUpdateDescription, @NonNull TextView tvSwUpdateTitle) {
    this.rootView = rootView;
    this.ivNexxtSwUpdateCollapse = ivNexxtSwUpdateCollapse;
    this.llNexxtSwUpdateExpanded = llNexxtSwUpdateExpanded;
    this.llWps = llWps;
    this.loader = loader;
    this.rlNexxtSwUpdateExpandCollapse = rlNexxtSwUpdateExpandCollapse;
    this.separator = separator;
    this.tvSwUpdateDescription = tvSwUpdateDescription;
    this.tvSwUpdateTitle = tvSwUpdateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoftwareUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoftwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so bind always gets the layout's own root; attaching happens
    // below through addView.
    View root = inflater.inflate(R.layout.fragment_software_update, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoftwareUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id still in `id`.
    int id;
    missingId: {
      id = R.id.ivNexxtSwUpdateCollapse;
      ImageView ivNexxtSwUpdateCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivNexxtSwUpdateCollapse == null) {
        break missingId;
      }

      id = R.id.llNexxtSwUpdateExpanded;
      ConstraintLayout llNexxtSwUpdateExpanded = ViewBindings.findChildViewById(rootView, id);
      if (llNexxtSwUpdateExpanded == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, because findChildViewById searches only
      // the root's descendants. No null check is made here, so this step can never take the
      // missing-view path.
      LinearLayout llWps = (LinearLayout) rootView;

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates directly, not as the missing-id message
      // below.
      LayoutNexxtSubcardLoaderBinding binding_loader = LayoutNexxtSubcardLoaderBinding.bind(loader);

      id = R.id.rlNexxtSwUpdateExpandCollapse;
      RelativeLayout rlNexxtSwUpdateExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (rlNexxtSwUpdateExpandCollapse == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvSwUpdateDescription;
      TextView tvSwUpdateDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSwUpdateDescription == null) {
        break missingId;
      }

      id = R.id.tvSwUpdateTitle;
      TextView tvSwUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSwUpdateTitle == null) {
        break missingId;
      }

      // Both the first argument and llWps are the same rootView cast to LinearLayout, so the
      // layout root must be a LinearLayout.
      return new FragmentSoftwareUpdateBinding((LinearLayout) rootView, ivNexxtSwUpdateCollapse,
          llNexxtSwUpdateExpanded, llWps, binding_loader, rlNexxtSwUpdateExpandCollapse, separator,
          tvSwUpdateDescription, tvSwUpdateTitle);
    }
    // For example, if separator is absent but every earlier view exists, id still holds
    // R.id.separator and the message ends in id/separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
