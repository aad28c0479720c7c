/*
 * Binds one feature item row, a LinearLayout holding an image and a text. inflate builds the tree,
 * and bind finds both children by id before constructing the holder. The fields are then set once
 * and never null, and a layout without either id fails with that id's resource name.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LayoutFullFeatureItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFullFeatureItem;

  @NonNull
  public final TextView tvFullFeatureItem;

  private LayoutFullFeatureItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFullFeatureItem, @NonNull TextView tvFullFeatureItem) {
    this.rootView = rootView;
    this.ivFullFeatureItem = ivFullFeatureItem;
    this.tvFullFeatureItem = tvFullFeatureItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFullFeatureItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFullFeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params here; when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.layout_full_feature_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFullFeatureItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The image is looked up first, so when both views are absent the message names
      // ivFullFeatureItem.
      id = R.id.ivFullFeatureItem;
      ImageView ivFullFeatureItem = ViewBindings.findChildViewById(rootView, id);
      if (ivFullFeatureItem == null) {
        break missingId;
      }

      id = R.id.tvFullFeatureItem;
      TextView tvFullFeatureItem = ViewBindings.findChildViewById(rootView, id);
      if (tvFullFeatureItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutFullFeatureItemBinding((LinearLayout) rootView, ivFullFeatureItem,
          tvFullFeatureItem);
    }
    // Reached only through a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
