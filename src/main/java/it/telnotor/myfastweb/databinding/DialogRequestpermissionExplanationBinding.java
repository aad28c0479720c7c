/*
 * Binds the permission-explanation dialog layout, whose root is a RelativeLayout holding four text
 * views: close, description, go-to-settings and title. inflate builds the view tree and passes its
 * root to bind, and bind also accepts a root inflated by other means. Every child is looked up
 * before the private constructor runs, so a returned binding never holds a missing widget; on
 * failure bind throws instead of returning a partial object.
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

public final class DialogRequestpermissionExplanationBinding implements ViewBinding {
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

  /**
   * Only bind calls this, after each of the four lookups has succeeded, so every argument is
   * non-null.
   */
  private DialogRequestpermissionExplanationBinding(@NonNull RelativeLayout rootView,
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
  public static DialogRequestpermissionExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestpermissionExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, then attaches manually when asked, so the returned tree
    // is the layout root that bind expects and not the parent. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.dialog_requestpermission_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestpermissionExplanationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.dialog_requestpermission_explanation_close;
      // Each found view is cast to the variable's type on assignment, so a view of another class
      // under this id throws ClassCastException rather than breaking to the error below.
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

      // Requires a RelativeLayout root; finding all four children does not establish the root's
      // type.
      return new DialogRequestpermissionExplanationBinding((RelativeLayout) rootView,
          dialogRequestpermissionExplanationClose, dialogRequestpermissionExplanationDescription,
          dialogRequestpermissionExplanationGotosettings, dialogRequestpermissionExplanationTitle);
    }
    // getResourceName gives the full package:type/entry name of the first id that failed, e.g. the
    // close id when close is missing, even if the title is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
