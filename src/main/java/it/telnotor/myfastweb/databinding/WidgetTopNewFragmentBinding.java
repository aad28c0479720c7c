/*
 * Binds widget_top_new_fragment: a RelativeLayout root with an arrow control, a background image,
 * a description and a title. It follows the same inflate-then-bind path as the other bindings.
 * bind looks up the four children in order and returns an instance only when all are present,
 * otherwise throwing with the first missing id. The arrow here is held as a Button, where
 * WidgetTopFragmentBinding holds the same id as an ImageView.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class WidgetTopNewFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Despite the iv prefix this field is a Button, so code using it can set click listeners and
   * text. Callers of WidgetTopFragmentBinding, where the same name is an ImageView, need different
   * handling.
   */
  @NonNull
  public final Button ivArrow;

  @NonNull
  public final ImageView ivInfoprovisioningBackground;

  @NonNull
  public final TextView tvInfoprovisioningDescription;

  @NonNull
  public final TextView tvInfoprovisioningTitle;

  private WidgetTopNewFragmentBinding(@NonNull RelativeLayout rootView, @NonNull Button ivArrow,
      @NonNull ImageView ivInfoprovisioningBackground,
      @NonNull TextView tvInfoprovisioningDescription, @NonNull TextView tvInfoprovisioningTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivInfoprovisioningBackground = ivInfoprovisioningBackground;
    this.tvInfoprovisioningDescription = tvInfoprovisioningDescription;
    this.tvInfoprovisioningTitle = tvInfoprovisioningTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTopNewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTopNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; the root is added to parent only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_top_new_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTopNewFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_arrow;
      // The view at iv_arrow must be a Button. An ImageView there, like the one
      // WidgetTopFragmentBinding expects, would throw ClassCastException here rather than the
      // missing-view exception.
      Button ivArrow = (Button) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // Each id assignment comes before its lookup, so the break below leaves id naming the absent
      // view.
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

      // All four children were found; the private constructor fixes them together with the root.
      return new WidgetTopNewFragmentBinding((RelativeLayout) rootView, ivArrow,
          ivInfoprovisioningBackground, tvInfoprovisioningDescription, tvInfoprovisioningTitle);
    }
    // The numeric id is turned into its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
