/*
 * Binds the payment status layout, a LinearLayout root holding three TextViews for the expired,
 * issued and paid invoice states. The inflate overloads produce the view tree and hand its root to
 * bind. bind requires all three children and throws, naming the first absent id.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LayoutPaymentStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInvoiceExpandedExpired;

  @NonNull
  public final TextView tvInvoiceExpandedIssued;

  @NonNull
  public final TextView tvInvoiceExpandedPayed;

  private LayoutPaymentStatusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvInvoiceExpandedExpired, @NonNull TextView tvInvoiceExpandedIssued,
      @NonNull TextView tvInvoiceExpandedPayed) {
    this.rootView = rootView;
    this.tvInvoiceExpandedExpired = tvInvoiceExpandedExpired;
    this.tvInvoiceExpandedIssued = tvInvoiceExpandedIssued;
    this.tvInvoiceExpandedPayed = tvInvoiceExpandedPayed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the LinearLayout root, which
    // bind's cast depends on. A true attachToParent then adds it to parent, which must not be
    // null.
    View root = inflater.inflate(R.layout.layout_payment_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentStatusBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, reported below.
    int id;
    // Children are checked in the order expired, issued, paid. If, say, issued and paid are both
    // missing, only issued is reported, because the block exits at the first gap.
    missingId: {
      id = R.id.tv_invoice_expanded_expired;
      TextView tvInvoiceExpandedExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceExpandedExpired == null) {
        break missingId;
      }

      id = R.id.tv_invoice_expanded_issued;
      TextView tvInvoiceExpandedIssued = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceExpandedIssued == null) {
        break missingId;
      }

      id = R.id.tv_invoice_expanded_payed;
      TextView tvInvoiceExpandedPayed = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceExpandedPayed == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws before any holder is created.
      return new LayoutPaymentStatusBinding((LinearLayout) rootView, tvInvoiceExpandedExpired,
          tvInvoiceExpandedIssued, tvInvoiceExpandedPayed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
