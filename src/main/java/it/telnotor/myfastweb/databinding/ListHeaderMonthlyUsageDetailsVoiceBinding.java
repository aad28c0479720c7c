/*
 * Gives typed access to list_header_monthly_usage_details_voice, whose TableLayout root must
 * contain a single required TableRow. inflate builds the tree, and bind finds that row by ID,
 * either returning a holder or throwing a NullPointerException that names the missing ID.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class ListHeaderMonthlyUsageDetailsVoiceBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final TableRow rowContainerData;

  private ListHeaderMonthlyUsageDetailsVoiceBinding(@NonNull TableLayout rootView,
      @NonNull TableRow rowContainerData) {
    this.rootView = rootView;
    this.rowContainerData = rowContainerData;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHeaderMonthlyUsageDetailsVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHeaderMonthlyUsageDetailsVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so the binding's root is this layout and never
    // parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_header_monthly_usage_details_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHeaderMonthlyUsageDetailsVoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.row_container_data;
      TableRow rowContainerData = ViewBindings.findChildViewById(rootView, id);
      if (rowContainerData == null) {
        break missingId;
      }

      return new ListHeaderMonthlyUsageDetailsVoiceBinding((TableLayout) rootView, rowContainerData);
    }
    // id can only be row_container_data here, since it is the one lookup; getResourceName turns it
    // into the package:id/name text of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
