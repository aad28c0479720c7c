/*
 * Inflates the dialog_wowfi_confirmation layout, or wraps a view already built from it, and
 * exposes its LinearLayout root and its close button as typed fields. Both inflate overloads end
 * in bind, which looks the button up once, so callers do not need to call findViewById again.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class DialogWowfiConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button closeButton;

  private DialogWowfiConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull Button closeButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWowfiConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWowfiConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root with the parent's
    // layout params without adding it. The addView below attaches it only when asked, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.dialog_wowfi_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWowfiConfirmationBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      // A null result skips the return, so the code after the block reports close_button by its
      // full resource name.
      if (closeButton == null) {
        break missingId;
      }

      return new DialogWowfiConfirmationBinding((LinearLayout) rootView, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
