/*
 * Binds the dialog_line_change_name layout: a ConstraintLayout root holding close and confirm
 * buttons, a Material text input layout with its edit text, and two text views. inflate creates
 * the tree and hands the root to bind. bind alone can also wrap a view inflated elsewhere. Both
 * paths yield the same populated object or an exception. Lookups run in a fixed order, so the
 * error always names the earliest absent id in that order.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.telnotor.myfastweb.R;

public final class DialogLineChangeNameBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, typed as the layout's ConstraintLayout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextInputEditText tietChangeName;

  @NonNull
  public final TextInputLayout tilChangeName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind, once all six lookups have succeeded.
   */
  private DialogLineChangeNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull Button btnConfirm,
      @NonNull TextInputEditText tietChangeName, @NonNull TextInputLayout tilChangeName,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.tietChangeName = tietChangeName;
    this.tilChangeName = tilChangeName;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLineChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, leaving the inflated root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLineChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root that bind expects. Attaching, when
    // requested, happens separately on the next lines.
    View root = inflater.inflate(R.layout.dialog_line_change_name, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLineChangeNameBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Break target for every lookup; control leaves the block normally only through the return at
    // its end.
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The edit text and its enclosing TextInputLayout are looked up independently by their own
      // ids, and both must be present.
      id = R.id.tiet_change_name;
      TextInputEditText tietChangeName = ViewBindings.findChildViewById(rootView, id);
      if (tietChangeName == null) {
        break missingId;
      }

      id = R.id.til_change_name;
      TextInputLayout tilChangeName = ViewBindings.findChildViewById(rootView, id);
      if (tilChangeName == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException after all
      // lookups have already passed.
      return new DialogLineChangeNameBinding((ConstraintLayout) rootView, btnClose, btnConfirm,
          tietChangeName, tilChangeName, tvDesc, tvTitle);
    }
    // Example: with btn_confirm absent, btn_close is found, the break happens with id set to
    // R.id.btn_confirm, and getResourceName turns that id into its package-qualified name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
