/*
 * Holds typed references to the views of the dialog_generic_confirm_rounded_icon layout: a
 * ConstraintLayout root with cancel and confirm buttons, a LinearLayout btnSupport with its icon,
 * a FrameLayout rounded_icon, a RoundedImageView, and title, label and description texts. The
 * inflate overloads inflate the layout and pass the root to bind. bind looks up the nine child
 * views by ID in a fixed order and builds the binding only when every one exists; otherwise it
 * throws, naming the first absent ID.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.utils.widget.RoundedImageView;

public final class DialogGenericConfirmRoundedIconBinding implements ViewBinding {
  /**
   * Comes from casting the view given to bind, so a root that is not a ConstraintLayout makes bind
   * throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout btnSupport;

  @NonNull
  public final ImageView ivBtnIcon;

  /**
   * Found under the resource ID rounded_icon, so an error about it shows that name, not
   * roundedIcon.
   */
  @NonNull
  public final FrameLayout roundedIcon;

  /**
   * Typed as RoundedImageView, so the view with this ID must be that class or a subclass; a plain
   * ImageView makes bind throw ClassCastException.
   */
  @NonNull
  public final RoundedImageView roundedImageView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind creates instances, after checking every argument for null.
   */
  private DialogGenericConfirmRoundedIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm, @NonNull LinearLayout btnSupport,
      @NonNull ImageView ivBtnIcon, @NonNull FrameLayout roundedIcon,
      @NonNull RoundedImageView roundedImageView, @NonNull TextView tvDescription,
      @NonNull TextView tvLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnSupport = btnSupport;
    this.ivBtnIcon = ivBtnIcon;
    this.roundedIcon = roundedIcon;
    this.roundedImageView = roundedImageView;
    this.tvDescription = tvDescription;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGenericConfirmRoundedIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenericConfirmRoundedIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root instead of parent; attaching is
    // then done by hand and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_generic_confirm_rounded_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenericConfirmRoundedIconBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Each step stores the ID before searching, so a break leaves id pointing at the view that was
    // not found.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnSupport;
      LinearLayout btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      id = R.id.ivBtnIcon;
      ImageView ivBtnIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnIcon == null) {
        break missingId;
      }

      id = R.id.rounded_icon;
      FrameLayout roundedIcon = ViewBindings.findChildViewById(rootView, id);
      if (roundedIcon == null) {
        break missingId;
      }

      id = R.id.roundedImageView;
      RoundedImageView roundedImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundedImageView == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root is cast here, after the child
      // checks.
      return new DialogGenericConfirmRoundedIconBinding((ConstraintLayout) rootView, btnCancel,
          btnConfirm, btnSupport, ivBtnIcon, roundedIcon, roundedImageView, tvDescription, tvLabel,
          tvTitle);
    }
    // Example: if rounded_icon and tvTitle are both absent, the first four lookups pass, the fifth
    // breaks with id = R.id.rounded_icon, and only that name appears in the message; tvTitle is
    // reported only on a later attempt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
