/*
 * Binds the write-storage variant of the permission-explanation dialog: a RelativeLayout root with
 * close, description, go-to-settings and title text views. It looks up the same four R.id
 * constants as DialogRequestpermissionExplanationBinding but inflates a different layout resource,
 * so both layouts must carry those ids for both bindings to work. Control goes from either inflate
 * overload into bind, which resolves all children and only then constructs the binding.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * Instances come only from bind, so code holding one can use its fields without null checks.
 */
public final class DialogRequestpermissionExplanationWritestorageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogRequestpermissionExplanationClose;

  @NonNull
  public final TextView dialogRequestpermissionExplanationDescription;

  @NonNull
  public final TextView dialogRequestpermissionExplanationGotosettings;

  @NonNull
  public final TextView dialogRequestpermissionExplanationTitle;

  private DialogRequestpermissionExplanationWritestorageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogRequestpermissionExplanationClose,
      @NonNull TextView dialogRequestpermissionExplanationDescription,
      @NonNull TextView dialogRequestpermissionExplanationGotosettings,
      @NonNull TextView dialogRequestpermissionExplanationTitle) {
    this.rootView = rootView;
    this.dialogRequestpermissionExplanationClose = dialogRequestpermissionExplanationClose;
    this.dialogRequestpermissionExplanationDescription = dialogRequestpermissionExplanationDescription;
    this.dialogRequestpermissionExplanationGotosettings = dialogRequestpermissionExplanationGotosettings;
    this.dialogRequestpermissionExplanationTitle = dialogRequestpermissionExplanationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestpermissionExplanationWritestorageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestpermissionExplanationWritestorageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false regardless of the flag, and the manual addView below does the
    // attaching, which keeps root pointing at this layout's top view for bind.
    View root = inflater.inflate(R.layout.dialog_requestpermission_explanation_writestorage, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestpermissionExplanationWritestorageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.dialog_requestpermission_explanation_close;
      // Lookups go from top to bottom, and the first null stops the search, leaving later widgets
      // unchecked.
      TextView dialogRequestpermissionExplanationClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogRequestpermissionExplanationClose == null) {
        break missingId;
      }

      id = R.id.dialog_requestpermission_explanation_description;
      TextView dialogRequestpermissionExplanationDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogRequestpermissionExplanationDescription == null) {
        break missingId;
      }

      id = R.id.dialog_requestpermission_explanation_gotosettings;
      TextView dialogRequestpermissionExplanationGotosettings = ViewBindings.findChildViewById(rootView, id);
      if (dialogRequestpermissionExplanationGotosettings == null) {
        break missingId;
      }

      id = R.id.dialog_requestpermission_explanation_title;
      TextView dialogRequestpermissionExplanationTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogRequestpermissionExplanationTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException, not with the
      // missing-view error.
      return new DialogRequestpermissionExplanationWritestorageBinding((RelativeLayout) rootView,
          dialogRequestpermissionExplanationClose, dialogRequestpermissionExplanationDescription,
          dialogRequestpermissionExplanationGotosettings, dialogRequestpermissionExplanationTitle);
    }
    // For instance, with the description missing, id still holds the description id from the
    // second step, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
