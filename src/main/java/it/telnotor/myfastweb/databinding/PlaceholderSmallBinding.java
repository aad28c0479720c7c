/*
 * Inflates or wraps the placeholder_small layout and exposes three RelativeLayout children of its
 * ConstraintLayout root: imgCirclePlaceholder, imgRectmidPlalceholder and imgRectsupPlalceholder.
 * Both inflate overloads route through bind, which resolves the three IDs in order. If one is
 * missing, bind throws NullPointerException naming the first absent ID, so callers never receive a
 * partly filled binding.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class PlaceholderSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout imgCirclePlaceholder;

  @NonNull
  public final RelativeLayout imgRectmidPlalceholder;

  @NonNull
  public final RelativeLayout imgRectsupPlalceholder;

  private PlaceholderSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout imgCirclePlaceholder,
      @NonNull RelativeLayout imgRectmidPlalceholder,
      @NonNull RelativeLayout imgRectsupPlalceholder) {
    this.rootView = rootView;
    this.imgCirclePlaceholder = imgCirclePlaceholder;
    this.imgRectmidPlalceholder = imgRectmidPlalceholder;
    this.imgRectsupPlalceholder = imgRectsupPlalceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching so that bind runs on its root. If attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.placeholder_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderSmallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.img_circle_placeholder;
      // Each lookup is typed as RelativeLayout. A view with this ID of another type throws
      // ClassCastException rather than the missing-view error.
      RelativeLayout imgCirclePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imgCirclePlaceholder == null) {
        break missingId;
      }

      id = R.id.img_rectmid_plalceholder;
      RelativeLayout imgRectmidPlalceholder = ViewBindings.findChildViewById(rootView, id);
      if (imgRectmidPlalceholder == null) {
        break missingId;
      }

      id = R.id.img_rectsup_plalceholder;
      RelativeLayout imgRectsupPlalceholder = ViewBindings.findChildViewById(rootView, id);
      if (imgRectsupPlalceholder == null) {
        break missingId;
      }

      return new PlaceholderSmallBinding((ConstraintLayout) rootView, imgCirclePlaceholder,
          imgRectmidPlalceholder, imgRectsupPlalceholder);
    }
    // Trace: if img_rectmid_plalceholder is missing, the first lookup succeeds and the second
    // returns null and breaks. id therefore still equals R.id.img_rectmid_plalceholder, its full
    // resource name ends the message, and the third ID is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
