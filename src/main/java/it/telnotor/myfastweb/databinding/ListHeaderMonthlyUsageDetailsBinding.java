/*
 * Gives typed access to the views of list_header_monthly_usage_details: a TableLayout root holding
 * three TableRows and a TextView, each found by ID. inflate creates the tree and forwards its root
 * to bind. bind checks each required child in turn and either returns a holder whose fields are
 * all non-null or throws a NullPointerException that names the first absent ID.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class ListHeaderMonthlyUsageDetailsBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final TableRow rowContainerData;

  @NonNull
  public final TableRow rowContainerSms;

  @NonNull
  public final TableRow rowContainerVoice;

  @NonNull
  public final TextView titleInternationalData;

  /**
   * Reachable only through bind, which passes only views it has already found.
   */
  private ListHeaderMonthlyUsageDetailsBinding(@NonNull TableLayout rootView,
      @NonNull TableRow rowContainerData, @NonNull TableRow rowContainerSms,
      @NonNull TableRow rowContainerVoice, @NonNull TextView titleInternationalData) {
    this.rootView = rootView;
    this.rowContainerData = rowContainerData;
    this.rowContainerSms = rowContainerSms;
    this.rowContainerVoice = rowContainerVoice;
    this.titleInternationalData = titleInternationalData;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHeaderMonthlyUsageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout parameters declared on the root in XML are not applied to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHeaderMonthlyUsageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; when attachToParent is true the root is added
    // to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.list_header_monthly_usage_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHeaderMonthlyUsageDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.row_container_data;
      // The lookup result is cast to TableRow on assignment, so a view with this ID but another
      // class fails with ClassCastException, not with the missing-view error.
      TableRow rowContainerData = ViewBindings.findChildViewById(rootView, id);
      if (rowContainerData == null) {
        break missingId;
      }

      id = R.id.row_container_sms;
      TableRow rowContainerSms = ViewBindings.findChildViewById(rootView, id);
      if (rowContainerSms == null) {
        break missingId;
      }

      id = R.id.row_container_voice;
      TableRow rowContainerVoice = ViewBindings.findChildViewById(rootView, id);
      if (rowContainerVoice == null) {
        break missingId;
      }

      id = R.id.title_international_data;
      TextView titleInternationalData = ViewBindings.findChildViewById(rootView, id);
      if (titleInternationalData == null) {
        break missingId;
      }

      // The root itself must be a TableLayout for this cast to succeed.
      return new ListHeaderMonthlyUsageDetailsBinding((TableLayout) rootView, rowContainerData,
          rowContainerSms, rowContainerVoice, titleInternationalData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
