/*
 * Binds the dialog_connection_device_rename layout: a ConstraintLayout root holding abort and
 * confirm buttons, a Material TextInputEditText and a title TextView. inflate loads the layout and
 * attaches it if asked, then defers to bind. bind resolves the four children by id in declaration
 * order and builds the holder only when all of them exist. A missing child ends in a
 * NullPointerException that carries the resource name of the first id not found.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import it.telnotor.myfastweb.R;

public final class DialogConnectionDeviceRenameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConnectionDeviceRenameAbort;

  @NonNull
  public final Button btnConnectionDeviceRenameConfirm;

  /**
   * Declared as TextInputEditText rather than plain EditText, so callers get the Material text
   * field type without casting.
   */
  @NonNull
  public final TextInputEditText etConnectionDeviceRenameName;

  @NonNull
  public final TextView tvConnectionDeviceRenameTitle;

  private DialogConnectionDeviceRenameBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConnectionDeviceRenameAbort,
      @NonNull Button btnConnectionDeviceRenameConfirm,
      @NonNull TextInputEditText etConnectionDeviceRenameName,
      @NonNull TextView tvConnectionDeviceRenameTitle) {
    this.rootView = rootView;
    this.btnConnectionDeviceRenameAbort = btnConnectionDeviceRenameAbort;
    this.btnConnectionDeviceRenameConfirm = btnConnectionDeviceRenameConfirm;
    this.etConnectionDeviceRenameName = etConnectionDeviceRenameName;
    this.tvConnectionDeviceRenameTitle = tvConnectionDeviceRenameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConnectionDeviceRenameBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach. The caller owns placing getRoot() into
    // a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConnectionDeviceRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater read layout params from parent without adding the
    // view. The add then happens only when attachToParent is true, and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_connection_device_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConnectionDeviceRenameBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Each null check breaks here before any later lookup runs. For example, if the confirm button
    // is missing, the edit text and title are never searched and id keeps the confirm button's id.
    missingId: {
      id = R.id.btn_connection_device_rename_abort;
      Button btnConnectionDeviceRenameAbort = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectionDeviceRenameAbort == null) {
        break missingId;
      }

      id = R.id.btn_connection_device_rename_confirm;
      Button btnConnectionDeviceRenameConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectionDeviceRenameConfirm == null) {
        break missingId;
      }

      id = R.id.et_connection_device_rename_name;
      // The generic lookup casts on assignment, so a view with this id that is not a
      // TextInputEditText throws ClassCastException instead of the missing-view exception.
      TextInputEditText etConnectionDeviceRenameName = ViewBindings.findChildViewById(rootView, id);
      if (etConnectionDeviceRenameName == null) {
        break missingId;
      }

      id = R.id.tv_connection_device_rename_title;
      TextView tvConnectionDeviceRenameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectionDeviceRenameTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to pass. It is the object getRoot()
      // later returns.
      return new DialogConnectionDeviceRenameBinding((ConstraintLayout) rootView,
          btnConnectionDeviceRenameAbort, btnConnectionDeviceRenameConfirm,
          etConnectionDeviceRenameName, tvConnectionDeviceRenameTitle);
    }
    // Reached only by a break, so id is always the id of a lookup that returned null. It is
    // resolved to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
