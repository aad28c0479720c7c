/*
 * Binds the listitem_fastwebup_dedicated_common layout's ConstraintLayout root and seven required
 * children to public final fields. Both inflate overloads inflate the layout without letting the
 * inflater attach it, optionally add it to the parent, and then hand the root to bind. bind looks
 * up each child in a fixed order and stops at the first absent one. So either every field is set,
 * or no object is made and an exception names that id.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.volley.toolbox.NetworkImageView;
import com.google.android.material.imageview.ShapeableImageView;

import it.telnotor.myfastweb.R;

/**
 * A view binding class for the layout {@code listitem_fastwebup_dedicated_common}.
 */
public final class ListitemFastwebupDedicatedCommonBinding implements ViewBinding {
  /**
   * Private, so callers go through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFastwebupDedicatedCommonDiscoverMore;

  @NonNull
  public final ShapeableImageView ivFastwebupDedicatedCommonImage;

  /**
   * Typed as Volley's NetworkImageView, which loads its picture from a URL the caller sets.
   */
  @NonNull
  public final NetworkImageView ivFastwebupDedicatedCommonLogo;

  @NonNull
  public final TextView tvFastwebupDedicatedCommonDescription;

  @NonNull
  public final TextView tvFastwebupDedicatedCommonRedeemedLabel;

  @NonNull
  public final TextView tvFastwebupDedicatedCommonTitle;

  @NonNull
  public final TextView tvFastwebupDedicatedEventType;

  private ListitemFastwebupDedicatedCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFastwebupDedicatedCommonDiscoverMore,
      @NonNull ShapeableImageView ivFastwebupDedicatedCommonImage,
      @NonNull NetworkImageView ivFastwebupDedicatedCommonLogo,
      @NonNull TextView tvFastwebupDedicatedCommonDescription,
      @NonNull TextView tvFastwebupDedicatedCommonRedeemedLabel,
      @NonNull TextView tvFastwebupDedicatedCommonTitle, @NonNull TextView tvFastwebupDedicatedEventType) {
    this.rootView = rootView;
    this.btnFastwebupDedicatedCommonDiscoverMore = btnFastwebupDedicatedCommonDiscoverMore;
    this.ivFastwebupDedicatedCommonImage = ivFastwebupDedicatedCommonImage;
    this.ivFastwebupDedicatedCommonLogo = ivFastwebupDedicatedCommonLogo;
    this.tvFastwebupDedicatedCommonDescription = tvFastwebupDedicatedCommonDescription;
    this.tvFastwebupDedicatedCommonRedeemedLabel = tvFastwebupDedicatedCommonRedeemedLabel;
    this.tvFastwebupDedicatedCommonTitle = tvFastwebupDedicatedCommonTitle;
    this.tvFastwebupDedicatedEventType = tvFastwebupDedicatedEventType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemFastwebupDedicatedCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is left detached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemFastwebupDedicatedCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets parent shape the root's layout params without the
    // inflater adding it; attaching, if wanted, happens only through addView below.
    View root = inflater.inflate(R.layout.listitem_fastwebup_dedicated_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemFastwebupDedicatedCommonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. If both the button and the logo
      // view were missing, the exception names the button's id, because it is set and checked
      // first.
      id = R.id.btnFastwebupDedicatedCommonDiscoverMore;
      Button btnFastwebupDedicatedCommonDiscoverMore = ViewBindings.findChildViewById(rootView, id);
      if (btnFastwebupDedicatedCommonDiscoverMore == null) {
        break missingId;
      }

      id = R.id.ivFastwebupDedicatedCommonImage;
      ShapeableImageView ivFastwebupDedicatedCommonImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFastwebupDedicatedCommonImage == null) {
        break missingId;
      }

      id = R.id.ivFastwebupDedicatedCommonLogo;
      NetworkImageView ivFastwebupDedicatedCommonLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivFastwebupDedicatedCommonLogo == null) {
        break missingId;
      }

      id = R.id.tvFastwebupDedicatedCommonDescription;
      TextView tvFastwebupDedicatedCommonDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupDedicatedCommonDescription == null) {
        break missingId;
      }

      id = R.id.tvFastwebupDedicatedCommonRedeemedLabel;
      TextView tvFastwebupDedicatedCommonRedeemedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupDedicatedCommonRedeemedLabel == null) {
        break missingId;
      }

      id = R.id.tvFastwebupDedicatedCommonTitle;
      TextView tvFastwebupDedicatedCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupDedicatedCommonTitle == null) {
        break missingId;
      }

      id = R.id.tvFastwebupDedicatedEventType;
      TextView tvFastwebupDedicatedEventType = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupDedicatedEventType == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned views; the root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ListitemFastwebupDedicatedCommonBinding((ConstraintLayout) rootView,
          btnFastwebupDedicatedCommonDiscoverMore, ivFastwebupDedicatedCommonImage,
          ivFastwebupDedicatedCommonLogo, tvFastwebupDedicatedCommonDescription,
          tvFastwebupDedicatedCommonRedeemedLabel, tvFastwebupDedicatedCommonTitle,
          tvFastwebupDedicatedEventType);
    }
    // Resolves the int id held on leaving the block into its resource name, so the message carries
    // the view's name. The exception type is NullPointerException even though nothing was
    // dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
