/*
 * Binds the dialog_wowfiusage_bottom_sheet layout, whose root RelativeLayout is also its only
 * named view, so rlBottomsheetDialog and getRoot return the same object. inflate builds the view
 * tree, and bind wraps it without looking up any child.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import it.telnotor.myfastweb.R;

public final class DialogWowfiusageBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBottomsheetDialog;

  private DialogWowfiusageBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBottomsheetDialog) {
    this.rootView = rootView;
    this.rlBottomsheetDialog = rlBottomsheetDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWowfiusageBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWowfiusageBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_wowfiusage_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWowfiusageBottomSheetBinding bind(@NonNull View rootView) {
    // No child is searched for, so a null root is the only failure checked here. It throws with
    // the parameter name instead of failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The named view is the root itself, cast to RelativeLayout, so both constructor arguments
    // refer to one view.
    RelativeLayout rlBottomsheetDialog = (RelativeLayout) rootView;

    return new DialogWowfiusageBottomSheetBinding((RelativeLayout) rootView, rlBottomsheetDialog);
  }
}
