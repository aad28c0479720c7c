/*
 * Gives typed, non-null access to the arrow, background image, description and title views of
 * widget_top_fragment, whose root is a RelativeLayout. Callers get an instance from inflate, which
 * builds the tree and then binds it, or from bind on a tree already inflated. Every field is final
 * and set once by the private constructor, so an instance keeps pointing at the same views for its
 * whole life.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class WidgetTopFragmentBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot(), which returns it as the RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivInfoprovisioningBackground;

  @NonNull
  public final TextView tvInfoprovisioningDescription;

  @NonNull
  public final TextView tvInfoprovisioningTitle;

  private WidgetTopFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivInfoprovisioningBackground,
      @NonNull TextView tvInfoprovisioningDescription, @NonNull TextView tvInfoprovisioningTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivInfoprovisioningBackground = ivInfoprovisioningBackground;
    this.tvInfoprovisioningDescription = tvInfoprovisioningDescription;
    this.tvInfoprovisioningTitle = tvInfoprovisioningTitle;
  }

  /**
   * Callers add this root, not one of its children, to their hierarchy or set it as content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is built unattached first; attaching happens below only on request, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.widget_top_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTopFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. The first null stops the search, so later ids are not checked
      // in that call.
      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_infoprovisioning_background;
      ImageView ivInfoprovisioningBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInfoprovisioningBackground == null) {
        break missingId;
      }

      id = R.id.tv_infoprovisioning_description;
      TextView tvInfoprovisioningDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfoprovisioningDescription == null) {
        break missingId;
      }

      id = R.id.tv_infoprovisioning_title;
      TextView tvInfoprovisioningTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfoprovisioningTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, so a wrong root type surfaces as
      // ClassCastException after all four children were found.
      return new WidgetTopFragmentBinding((RelativeLayout) rootView, ivArrow,
          ivInfoprovisioningBackground, tvInfoprovisioningDescription, tvInfoprovisioningTitle);
    }
    // If only tv_infoprovisioning_title is absent, the three earlier lookups succeed and the
    // message names the title id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
