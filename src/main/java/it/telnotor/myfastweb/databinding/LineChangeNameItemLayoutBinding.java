/*
 * Gives typed access to the views of line_change_name_item_layout. inflate builds the view tree
 * from that layout and passes its root to bind. bind looks up four required children by ID and
 * stores them, with the ConstraintLayout root, in the final fields of a new instance. If any child
 * is absent, bind throws a NullPointerException naming that ID rather than returning a partly
 * filled holder.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LineChangeNameItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnRename;

  @NonNull
  public final ImageView icLine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field ever holds null.
   */
  private LineChangeNameItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnRename, @NonNull ImageView icLine, @NonNull TextView tvName,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.btnRename = btnRename;
    this.icLine = icLine;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineChangeNameItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineChangeNameItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so root stays the item's own view
    // rather than the parent that an attaching inflate would return. parent still supplies layout
    // parameters, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.line_change_name_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineChangeNameItemLayoutBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a lookup fails it still holds the ID that was
    // not found; with btn_rename present but ic_line absent, the error names ic_line.
    int id;
    missingId: {
      id = R.id.btn_rename;
      ImageButton btnRename = ViewBindings.findChildViewById(rootView, id);
      if (btnRename == null) {
        break missingId;
      }

      id = R.id.ic_line;
      ImageView icLine = ViewBindings.findChildViewById(rootView, id);
      if (icLine == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type fails here with
      // ClassCastException rather than with the missing-view error.
      return new LineChangeNameItemLayoutBinding((ConstraintLayout) rootView, btnRename, icLine,
          tvName, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
