/*
 * Holds typed references to the views of the layout_invoices_expanded layout, so callers never
 * look views up by ID themselves. Either inflate overload builds the view tree and hands it to
 * bind. bind finds each required child in a fixed order and passes them, with the root, to the
 * private constructor, producing one instance whose fields never change. To use another copy of
 * the layout, call inflate or bind again. The root is also stored as clContainer, so getRoot() and
 * clContainer return the same ConstraintLayout.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * Instances come only from bind, because the constructor is private, so every instance has passed
 * all of bind's missing-view checks.
 */
public final class LayoutInvoicesExpandedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ConstraintLayout clButtonsExpired;

  @NonNull
  public final ConstraintLayout clButtonsPayed;

  /**
   * This is the same object as rootView. bind takes it from the root instead of searching for it
   * by ID, so it can never cause the missing-view error.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView lastinvoiceAmountTitle;

  @NonNull
  public final TextView lastinvoiceAmountTxt;

  @NonNull
  public final TextView lastinvoiceExpiryDateTitle;

  @NonNull
  public final TextView lastinvoiceLatestInvoiceTxt;

  @NonNull
  public final TextView lastinvoiceNumberTitle;

  @NonNull
  public final TextView lastinvoiceNumberTxt;

  @NonNull
  public final LinearLayout llLastinvoiceContainer;

  @NonNull
  public final Button rlDownload;

  @NonNull
  public final Button rlSeeWeb;

  @NonNull
  public final Button rlSeeWeb2;

  @NonNull
  public final TextView tvInvoiceHomepageIssuedStatus;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument here is
   * null.
   */
  private LayoutInvoicesExpandedBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPay,
      @NonNull ConstraintLayout clButtonsExpired, @NonNull ConstraintLayout clButtonsPayed,
      @NonNull ConstraintLayout clContainer, @NonNull TextView lastinvoiceAmountTitle,
      @NonNull TextView lastinvoiceAmountTxt, @NonNull TextView lastinvoiceExpiryDateTitle,
      @NonNull TextView lastinvoiceLatestInvoiceTxt, @NonNull TextView lastinvoiceNumberTitle,
      @NonNull TextView lastinvoiceNumberTxt, @NonNull LinearLayout llLastinvoiceContainer,
      @NonNull Button rlDownload, @NonNull Button rlSeeWeb, @NonNull Button rlSeeWeb2,
      @NonNull TextView tvInvoiceHomepageIssuedStatus) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.clButtonsExpired = clButtonsExpired;
    this.clButtonsPayed = clButtonsPayed;
    this.clContainer = clContainer;
    this.lastinvoiceAmountTitle = lastinvoiceAmountTitle;
    this.lastinvoiceAmountTxt = lastinvoiceAmountTxt;
    this.lastinvoiceExpiryDateTitle = lastinvoiceExpiryDateTitle;
    this.lastinvoiceLatestInvoiceTxt = lastinvoiceLatestInvoiceTxt;
    this.lastinvoiceNumberTitle = lastinvoiceNumberTitle;
    this.lastinvoiceNumberTxt = lastinvoiceNumberTxt;
    this.llLastinvoiceContainer = llLastinvoiceContainer;
    this.rlDownload = rlDownload;
    this.rlSeeWeb = rlSeeWeb;
    this.rlSeeWeb2 = rlSeeWeb2;
    this.tvInvoiceHomepageIssuedStatus = tvInvoiceHomepageIssuedStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root gets no layout params from a container and stays detached,
   * so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static LayoutInvoicesExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInvoicesExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies matching layout params.
    // Attaching is done separately below, because inflating with attachToRoot true would return
    // the parent rather than this layout's own root.
    View root = inflater.inflate(R.layout.layout_invoices_expanded, parent, false);
    // When attachToParent is true, parent must not be null; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Use this for a tree that was already inflated. rootView must be a ConstraintLayout, or the
   * casts below throw ClassCastException.
   */
  @NonNull
  public static LayoutInvoicesExpandedBinding bind(@NonNull View rootView) {
    // id always holds the ID of the latest lookup. When a lookup fails and the block is left, id
    // therefore names the view that was missing.
    int id;
    // Leaving this labeled block early is the only way to reach the exception below. Reaching the
    // return means all fourteen lookups found a view.
    missingId: {
      id = R.id.btnPay;
      // Lookups run in this fixed order, so when several views are missing only the first in this
      // order is reported. The result is cast to the declared type, so a view with this ID but
      // another class fails with ClassCastException.
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.clButtonsExpired;
      ConstraintLayout clButtonsExpired = ViewBindings.findChildViewById(rootView, id);
      if (clButtonsExpired == null) {
        break missingId;
      }

      id = R.id.clButtonsPayed;
      ConstraintLayout clButtonsPayed = ViewBindings.findChildViewById(rootView, id);
      if (clButtonsPayed == null) {
        break missingId;
      }

      // This step does no lookup and does not change id. A root that is not a ConstraintLayout
      // fails here with ClassCastException, not with the missing-view error.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.lastinvoice_amount_title;
      TextView lastinvoiceAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (lastinvoiceAmountTitle == null) {
        break missingId;
      }

      id = R.id.lastinvoice_amount_txt;
      TextView lastinvoiceAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (lastinvoiceAmountTxt == null) {
        break missingId;
      }

      id = R.id.lastinvoice_expiry_date_title;
      TextView lastinvoiceExpiryDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (lastinvoiceExpiryDateTitle == null) {
        break missingId;
      }

      id = R.id.lastinvoice_latest_invoice_txt;
      TextView lastinvoiceLatestInvoiceTxt = ViewBindings.findChildViewById(rootView, id);
      if (lastinvoiceLatestInvoiceTxt == null) {
        break missingId;
      }

      id = R.id.lastinvoice_number_title;
      TextView lastinvoiceNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (lastinvoiceNumberTitle == null) {
        break missingId;
      }

      id = R.id.lastinvoice_number_txt;
      TextView lastinvoiceNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (lastinvoiceNumberTxt == null) {
        break missingId;
      }

      id = R.id.llLastinvoiceContainer;
      LinearLayout llLastinvoiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLastinvoiceContainer == null) {
        break missingId;
      }

      id = R.id.rlDownload;
      Button rlDownload = ViewBindings.findChildViewById(rootView, id);
      if (rlDownload == null) {
        break missingId;
      }

      id = R.id.rlSeeWeb;
      Button rlSeeWeb = ViewBindings.findChildViewById(rootView, id);
      if (rlSeeWeb == null) {
        break missingId;
      }

      id = R.id.rlSeeWeb2;
      Button rlSeeWeb2 = ViewBindings.findChildViewById(rootView, id);
      if (rlSeeWeb2 == null) {
        break missingId;
      }

      id = R.id.tvInvoiceHomepageIssuedStatus;
      TextView tvInvoiceHomepageIssuedStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceHomepageIssuedStatus == null) {
        break missingId;
      }

      return new LayoutInvoicesExpandedBinding((ConstraintLayout) rootView, btnPay,
          clButtonsExpired, clButtonsPayed, clContainer, lastinvoiceAmountTitle,
          lastinvoiceAmountTxt, lastinvoiceExpiryDateTitle, lastinvoiceLatestInvoiceTxt,
          lastinvoiceNumberTitle, lastinvoiceNumberTxt, llLastinvoiceContainer, rlDownload, rlSeeWeb,
          rlSeeWeb2, tvInvoiceHomepageIssuedStatus);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException at bind time, rather than as a null
    // field that would only fail later when used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
