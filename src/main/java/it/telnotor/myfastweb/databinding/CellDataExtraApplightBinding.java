/*
 * Binds the cell_data_extra_applight layout, a ConstraintLayout holding an included
 * cell_data_circle_applight block, a text view and two image views. bind finds the include by id
 * and delegates it to CellDataCircleApplightBinding.bind, so the inner cell is exposed as a nested
 * binding rather than as separate fields. A missing view, inner or outer, ends in a
 * NullPointerException naming the absent id.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class CellDataExtraApplightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its root is the view found under cell_data_extra_applight, and its fields point into that
   * subtree.
   */
  @NonNull
  public final CellDataCircleApplightBinding cellDataExtraApplight;

  @NonNull
  public final TextView cellDataExtraText;

  @NonNull
  public final ImageView icPlus;

  @NonNull
  public final ImageView icPlusDown;

  private CellDataExtraApplightBinding(@NonNull ConstraintLayout rootView,
      @NonNull CellDataCircleApplightBinding cellDataExtraApplight,
      @NonNull TextView cellDataExtraText, @NonNull ImageView icPlus,
      @NonNull ImageView icPlusDown) {
    this.rootView = rootView;
    this.cellDataExtraApplight = cellDataExtraApplight;
    this.cellDataExtraText = cellDataExtraText;
    this.icPlus = icPlus;
    this.icPlusDown = icPlusDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDataExtraApplightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDataExtraApplightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_data_extra_applight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDataExtraApplightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cell_data_extra_applight;
      View cellDataExtraApplight = ViewBindings.findChildViewById(rootView, id);
      if (cellDataExtraApplight == null) {
        break missingId;
      }
      // The nested bind casts this view to RelativeLayout and throws its own NullPointerException
      // for a missing inner id; either exception leaves this method at once, so the text view and
      // both icons are not checked.
      CellDataCircleApplightBinding binding_cellDataExtraApplight = CellDataCircleApplightBinding.bind(cellDataExtraApplight);

      id = R.id.cell_data_extra_text;
      TextView cellDataExtraText = ViewBindings.findChildViewById(rootView, id);
      if (cellDataExtraText == null) {
        break missingId;
      }

      id = R.id.ic_plus;
      ImageView icPlus = ViewBindings.findChildViewById(rootView, id);
      if (icPlus == null) {
        break missingId;
      }

      id = R.id.ic_plus_down;
      ImageView icPlusDown = ViewBindings.findChildViewById(rootView, id);
      if (icPlusDown == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a wrong root type shows up only when all four
      // views were found.
      return new CellDataExtraApplightBinding((ConstraintLayout) rootView,
          binding_cellDataExtraApplight, cellDataExtraText, icPlus, icPlusDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
