/*
 * Binds the dialog_alternative_profile_created layout: a ConstraintLayout root with a confirm
 * Button, a top ImageView and title and description TextViews. bind looks up the four children in
 * field order and throws NullPointerException naming the first absent id. Both inflate overloads
 * end in bind, so every instance holds all four views non-null.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class DialogAlternativeProfileCreatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAlternativeProfileCreatedConfirm;

  @NonNull
  public final ImageView ivAlternativeProfileCreatedTop;

  @NonNull
  public final TextView tvAlternativeProfileCreatedDescription;

  @NonNull
  public final TextView tvAlternativeProfileCreatedTitle;

  /**
   * Reachable only from bind, after each argument has been null-checked.
   */
  private DialogAlternativeProfileCreatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAlternativeProfileCreatedConfirm,
      @NonNull ImageView ivAlternativeProfileCreatedTop,
      @NonNull TextView tvAlternativeProfileCreatedDescription,
      @NonNull TextView tvAlternativeProfileCreatedTitle) {
    this.rootView = rootView;
    this.btnAlternativeProfileCreatedConfirm = btnAlternativeProfileCreatedConfirm;
    this.ivAlternativeProfileCreatedTop = ivAlternativeProfileCreatedTop;
    this.tvAlternativeProfileCreatedDescription = tvAlternativeProfileCreatedDescription;
    this.tvAlternativeProfileCreatedTitle = tvAlternativeProfileCreatedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlternativeProfileCreatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that uses no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlternativeProfileCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to inflate. The root is added by hand instead, and a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_alternative_profile_created, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlternativeProfileCreatedBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress so that a break out of missingId leaves it pointing at the
    // view that was not found.
    int id;
    missingId: {
      // The resource ids use snake case while the fields use camel case. The error message reports
      // the resource name, not the field name.
      id = R.id.btn_alternative_profile_created_confirm;
      Button btnAlternativeProfileCreatedConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnAlternativeProfileCreatedConfirm == null) {
        break missingId;
      }

      id = R.id.iv_alternative_profile_created_top;
      ImageView ivAlternativeProfileCreatedTop = ViewBindings.findChildViewById(rootView, id);
      if (ivAlternativeProfileCreatedTop == null) {
        break missingId;
      }

      id = R.id.tv_alternative_profile_created_description;
      TextView tvAlternativeProfileCreatedDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAlternativeProfileCreatedDescription == null) {
        break missingId;
      }

      id = R.id.tv_alternative_profile_created_title;
      TextView tvAlternativeProfileCreatedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlternativeProfileCreatedTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new DialogAlternativeProfileCreatedBinding((ConstraintLayout) rootView,
          btnAlternativeProfileCreatedConfirm, ivAlternativeProfileCreatedTop,
          tvAlternativeProfileCreatedDescription, tvAlternativeProfileCreatedTitle);
    }
    // getResourceName turns the numeric id into its package, type and entry name for the message.
    // This is reached only after a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
