/*
 * Binds a button, an icon, a progress bar and four text views of the dialog_nexxt_shp_polling
 * layout to final fields. The inflate overloads read the layout and call bind. bind searches the
 * root's descendants for each of the seven ids in turn, stops at the first one it cannot find and
 * throws with its resource name. Otherwise it wraps the root and the found views in a new holder
 * whose references never change.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class DialogNexxtShpPollingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root view it receives, so a layout whose root is not a
   * ConstraintLayout fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivShpIcon;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvShpDescription;

  @NonNull
  public final TextView tvShpTitle;

  @NonNull
  public final TextView tvSim;

  /**
   * Private: the only caller is bind, after all seven lookups have succeeded.
   */
  private DialogNexxtShpPollingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull ImageView ivShpIcon, @NonNull ProgressBar progress,
      @NonNull TextView tvKey, @NonNull TextView tvShpDescription, @NonNull TextView tvShpTitle,
      @NonNull TextView tvSim) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivShpIcon = ivShpIcon;
    this.progress = progress;
    this.tvKey = tvKey;
    this.tvShpDescription = tvShpDescription;
    this.tvShpTitle = tvShpTitle;
    this.tvSim = tvSim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNexxtShpPollingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNexxtShpPollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout parameters from the parent, while the
    // returned View stays the layout root that bind needs.
    View root = inflater.inflate(R.layout.dialog_nexxt_shp_polling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNexxtShpPollingBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // Seven lookups run in fixed order. If tvKey and tvSim are both missing, btnNext through
    // progress pass, tvKey fails, and tvSim is never tried, so the message names tvKey.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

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

      id = R.id.tvKey;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tvShpDescription;
      TextView tvShpDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvShpDescription == null) {
        break missingId;
      }

      id = R.id.tvShpTitle;
      TextView tvShpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShpTitle == null) {
        break missingId;
      }

      id = R.id.tvSim;
      TextView tvSim = ViewBindings.findChildViewById(rootView, id);
      if (tvSim == null) {
        break missingId;
      }

      return new DialogNexxtShpPollingBinding((ConstraintLayout) rootView, btnNext, ivShpIcon,
          progress, tvKey, tvShpDescription, tvShpTitle, tvSim);
    }
    // Reached only by a break, so id is the one just found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
