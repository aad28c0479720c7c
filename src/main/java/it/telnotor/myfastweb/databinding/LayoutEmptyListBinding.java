/*
 * Binds R.layout.layout_empty_list, a ConstraintLayout root holding an ImageView and a TextView
 * that callers reach through the public final fields. inflate builds the view tree and defers to
 * bind. bind looks up both children by ID and builds the binding only when both exist; otherwise
 * it throws, naming the first missing ID. The fields are set once in the private constructor, so a
 * binding always mirrors the tree it was made from.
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

public final class LayoutEmptyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icEmptyInvoices;

  @NonNull
  public final TextView tvTitleEmptyInvoices;

  private LayoutEmptyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icEmptyInvoices, @NonNull TextView tvTitleEmptyInvoices) {
    this.rootView = rootView;
    this.icEmptyInvoices = icEmptyInvoices;
    this.tvTitleEmptyInvoices = tvTitleEmptyInvoices;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      // IDs are checked in this order, and id is reassigned before each lookup, so after a break
      // it holds exactly the ID that was not found. For example, a tree lacking ic_empty_invoices
      // reports that ID even if the TextView is also absent.
      id = R.id.ic_empty_invoices;
      ImageView icEmptyInvoices = ViewBindings.findChildViewById(rootView, id);
      if (icEmptyInvoices == null) {
        break missingId;
      }

      id = R.id.tv_title_empty_invoices;
      TextView tvTitleEmptyInvoices = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEmptyInvoices == null) {
        break missingId;
      }

      return new LayoutEmptyListBinding((ConstraintLayout) rootView, icEmptyInvoices,
          tvTitleEmptyInvoices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
