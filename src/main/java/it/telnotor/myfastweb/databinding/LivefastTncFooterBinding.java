/*
 * Binds the terms footer layout, a ConstraintLayout root with two ImageViews, to typed fields.
 * inflate delegates to bind, which requires both images and otherwise throws a
 * NullPointerException naming the first missing ID.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LivefastTncFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named after the layout ID imageView10; it is required just like the icon, so bind fails
   * without it.
   */
  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView livefastTncFooterIcon;

  private LivefastTncFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView10, @NonNull ImageView livefastTncFooterIcon) {
    this.rootView = rootView;
    this.imageView10 = imageView10;
    this.livefastTncFooterIcon = livefastTncFooterIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivefastTncFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivefastTncFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root is this ConstraintLayout; passing attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.livefast_tnc_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivefastTncFooterBinding bind(@NonNull View rootView) {
    int id;
    // If imageView10 is missing, the break leaves id at that ID and the icon is never searched.
    missingId: {
      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.livefast_tnc_footer_icon;
      ImageView livefastTncFooterIcon = ViewBindings.findChildViewById(rootView, id);
      if (livefastTncFooterIcon == null) {
        break missingId;
      }

      return new LivefastTncFooterBinding((ConstraintLayout) rootView, imageView10,
          livefastTncFooterIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
