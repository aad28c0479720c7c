/*
 * Holds typed references to every view that bind requires inside the widget_lastinvoice layout, so
 * callers can use fields instead of id lookups. Both inflate methods build the tree from
 * R.layout.widget_lastinvoice and pass its root to bind. bind can also be called on a tree that
 * was inflated elsewhere. bind resolves twenty-one ids, wraps the lastinvoiceEmpty view in a
 * LayoutEmptyListBinding, and builds the instance only when every lookup has succeeded. All fields
 * are final, so a new view tree needs a new binding.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * Implements ViewBinding, and getRoot is narrowed to ConstraintLayout because bind casts the root
 * it receives to that class.
 */
public final class WidgetLastinvoiceBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; every public field below is a descendant that bind
   * found under this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ConstraintLayout clButtonsExpired;

  @NonNull
  public final ConstraintLayout clButtonsPayed;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView lastInvoiceTitle;

  @NonNull
  public final TextView lastinvoiceAmountTitle;

  @NonNull
  public final TextView lastinvoiceAmountTxt;

  @NonNull
  public final ImageView lastinvoiceBillImg;

  @NonNull
  public final LinearLayout lastinvoiceContainerLink;

  /**
   * Not a view but a nested binding built over the lastinvoiceEmpty view, so that view's contents
   * are reached through this object's own fields.
   */
  @NonNull
  public final LayoutEmptyListBinding lastinvoiceEmpty;

  @NonNull
  public final TextView lastinvoiceExpiryDateTitle;

  @NonNull
  public final TextView lastinvoiceExpiryDateTxt;

  @NonNull
  public final TextView lastinvoiceNumberTitle;

  @NonNull
  public final TextView lastinvoiceNumberTxt;

  @NonNull
  public final TextView lastinvoicePaidLabel;

  @NonNull
  public final ProgressBar lastinvoicesProgress;

  @NonNull
  public final LinearLayout llLastinvoiceExpiryDateContainer;

  @NonNull
  public final Button rlDownload;

  @NonNull
  public final Button rlSeeWeb;

  @NonNull
  public final Button rlSeeWeb2;

  @NonNull
  public final TextView tvInvoiceHomepageIssuedStatus;

  private WidgetLastinvoiceBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPay,
      @NonNull ConstraintLayout clButtonsExpired, @NonNull ConstraintLayout clButtonsPayed,
      @NonNull ConstraintLayout clContainer, @NonNull TextView lastInvoiceTitle,
      @NonNull TextView lastinvoiceAmountTitle, @NonNull TextView lastinvoiceAmountTxt,
      @NonNull ImageView lastinvoiceBillImg, @NonNull LinearLayout lastinvoiceContainerLink,
      @NonNull LayoutEmptyListBinding lastinvoiceEmpty,
      @NonNull TextView lastinvoiceExpiryDateTitle, @NonNull TextView lastinvoiceExpiryDateTxt,
      @NonNull TextView lastinvoiceNumberTitle, @NonNull TextView lastinvoiceNumberTxt,
      @NonNull TextView lastinvoicePaidLabel, @NonNull ProgressBar lastinvoicesProgress,
      @NonNull LinearLayout llLastinvoiceExpiryDateContainer, @NonNull Button rlDownload,
      @NonNull Button rlSeeWeb, @NonNull Button rlSeeWeb2,
      @NonNull TextView tvInvoiceHomepageIssuedStatus) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.clButtonsExpired = clButtonsExpired;
    this.clButtonsPayed = clButtonsPayed;
    this.clContainer = clContainer;
    this.lastInvoiceTitle = lastInvoiceTitle;
    this.lastinvoiceAmountTitle = lastinvoiceAmountTitle;
    this.lastinvoiceAmountTxt = lastinvoiceAmountTxt;
    this.lastinvoiceBillImg = lastinvoiceBillImg;
    this.lastinvoiceContainerLink = lastinvoiceContainerLink;
    this.lastinvoiceEmpty = lastinvoiceEmpty;
    this.lastinvoiceExpiryDateTitle = lastinvoiceExpiryDateTitle;
    this.lastinvoiceExpiryDateTxt = lastinvoiceExpiryDateTxt;
    this.lastinvoiceNumberTitle = lastinvoiceNumberTitle;
    this.lastinvoiceNumberTxt = lastinvoiceNumberTxt;
    this.lastinvoicePaidLabel = lastinvoicePaidLabel;
    this.lastinvoicesProgress = lastinvoicesProgress;
    this.llLastinvoiceExpiryDateContainer = llLastinvoiceExpiryDateContainer;
    this.rlDownload = rlDownload;
    this.rlSeeWeb = rlSeeWeb;
    this.rlSeeWeb2 = rlSeeWeb2;
    this.tvInvoiceHomepageIssuedStatus = tvInvoiceHomepageIssuedStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact object bind received, so the root and every field belong to one tree.
    return rootView;
  }

  @NonNull
  public static WidgetLastinvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container; use the
    // three-argument form when the widget goes into a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLastinvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true: the inflater still uses a
    // non-null parent to build LayoutParams, and attaching by hand below lets bind receive the
    // layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.widget_lastinvoice, parent, false);
    // If attachToParent is true with a null parent, addView throws a NullPointerException, so
    // callers passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLastinvoiceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, with id
    // still holding the lookup that came back null.
    missingId: {
      // The order of lookups decides which id gets reported: if both btn_pay and rl_download are
      // absent, only btn_pay is named.
      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cl_buttons_expired;
      ConstraintLayout clButtonsExpired = ViewBindings.findChildViewById(rootView, id);
      if (clButtonsExpired == null) {
        break missingId;
      }

      id = R.id.cl_buttons_payed;
      ConstraintLayout clButtonsPayed = ViewBindings.findChildViewById(rootView, id);
      if (clButtonsPayed == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.lastInvoiceTitle;
      TextView lastInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (lastInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.lastinvoiceAmountTitle;
      TextView lastinvoiceAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (lastinvoiceAmountTitle == null) {
        break missingId;
      }

      id = R.id.lastinvoiceAmountTxt;
      TextView lastinvoiceAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (lastinvoiceAmountTxt == null) {
        break missingId;
      }

      id = R.id.lastinvoiceBillImg;
      ImageView lastinvoiceBillImg = ViewBindings.findChildViewById(rootView, id);
      if (lastinvoiceBillImg == null) {
        break missingId;
      }

      id = R.id.lastinvoiceContainerLink;
      LinearLayout lastinvoiceContainerLink = ViewBindings.findChildViewById(rootView, id);
      if (lastinvoiceContainerLink == null) {
        break missingId;
      }

      id = R.id.lastinvoiceEmpty;
      // Fetched as a plain View and handed to LayoutEmptyListBinding.bind just below; an exception
      // from that call leaves this method directly instead of passing through the missing-id
      // report.
      View lastinvoiceEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lastinvoiceEmpty == null) {
        break missingId;
      }
      LayoutEmptyListBinding binding_lastinvoiceEmpty = LayoutEmptyListBinding.bind(lastinvoiceEmpty);

      id = R.id.lastinvoiceExpiryDateTitle;
      TextView lastinvoiceExpiryDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (lastinvoiceExpiryDateTitle == null) {
        break missingId;
      }

      id = R.id.lastinvoiceExpiryDateTxt;
      TextView lastinvoiceExpiryDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (lastinvoiceExpiryDateTxt == null) {
        break missingId;
      }

      id = R.id.lastinvoiceNumberTitle;
      TextView lastinvoiceNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (lastinvoiceNumberTitle == null) {
        break missingId;
      }

      id = R.id.lastinvoiceNumberTxt;
      TextView lastinvoiceNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (lastinvoiceNumberTxt == null) {
        break missingId;
      }

      id = R.id.lastinvoicePaidLabel;
      TextView lastinvoicePaidLabel = ViewBindings.findChildViewById(rootView, id);
      if (lastinvoicePaidLabel == null) {
        break missingId;
      }

      id = R.id.lastinvoicesProgress;
      ProgressBar lastinvoicesProgress = ViewBindings.findChildViewById(rootView, id);
      if (lastinvoicesProgress == null) {
        break missingId;
      }

      id = R.id.ll_lastinvoice_expiry_date_container;
      LinearLayout llLastinvoiceExpiryDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLastinvoiceExpiryDateContainer == null) {
        break missingId;
      }

      id = R.id.rl_download;
      Button rlDownload = ViewBindings.findChildViewById(rootView, id);
      if (rlDownload == null) {
        break missingId;
      }

      id = R.id.rl_see_web;
      Button rlSeeWeb = ViewBindings.findChildViewById(rootView, id);
      if (rlSeeWeb == null) {
        break missingId;
      }

      id = R.id.rl_see_web_2;
      Button rlSeeWeb2 = ViewBindings.findChildViewById(rootView, id);
      if (rlSeeWeb2 == null) {
        break missingId;
      }

      id = R.id.tv_invoiceHomepageIssuedStatus;
      TextView tvInvoiceHomepageIssuedStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceHomepageIssuedStatus == null) {
        break missingId;
      }

      // The cast requires the top view to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child id was found.
      return new WidgetLastinvoiceBinding((ConstraintLayout) rootView, btnPay, clButtonsExpired,
          clButtonsPayed, clContainer, lastInvoiceTitle, lastinvoiceAmountTitle,
          lastinvoiceAmountTxt, lastinvoiceBillImg, lastinvoiceContainerLink,
          binding_lastinvoiceEmpty, lastinvoiceExpiryDateTitle, lastinvoiceExpiryDateTxt,
          lastinvoiceNumberTitle, lastinvoiceNumberTxt, lastinvoicePaidLabel, lastinvoicesProgress,
          llLastinvoiceExpiryDateContainer, rlDownload, rlSeeWeb, rlSeeWeb2,
          tvInvoiceHomepageIssuedStatus);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; an id
    // unknown to these resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
