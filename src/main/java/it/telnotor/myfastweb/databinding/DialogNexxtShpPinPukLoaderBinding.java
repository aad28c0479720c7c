/*
 * Binds the icon, progress bar and title of the dialog_nexxt_shp_pin_puk_loader layout to final
 * fields. inflate reads the layout and defers to bind. bind looks up each of the three children by
 * id and throws naming the first absent one; otherwise it returns a holder around them and the
 * root.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class DialogNexxtShpPinPukLoaderBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShpIcon;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvShpTitle;

  /**
   * Reachable only from bind, which guarantees that every argument is non-null.
   */
  private DialogNexxtShpPinPukLoaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivShpIcon, @NonNull ProgressBar progress, @NonNull TextView tvShpTitle) {
    this.rootView = rootView;
    this.ivShpIcon = ivShpIcon;
    this.progress = progress;
    this.tvShpTitle = tvShpTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNexxtShpPinPukLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNexxtShpPinPukLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind receives the layout root rather than the parent;
    // attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_nexxt_shp_pin_puk_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNexxtShpPinPukLoaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups run in the order icon, progress, title. For example, with only progress and
    // tvShpTitle absent, the icon passes, progress fails, and the exception names progress.
    missingId: {
      id = R.id.ivShpIcon;
      ImageView ivShpIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShpIcon == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvShpTitle;
      TextView tvShpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShpTitle == null) {
        break missingId;
      }

      return new DialogNexxtShpPinPukLoaderBinding((ConstraintLayout) rootView, ivShpIcon, progress,
          tvShpTitle);
    }
    // When control leaves the block by a break, id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
