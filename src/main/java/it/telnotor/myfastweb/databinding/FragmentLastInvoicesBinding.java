/*
 * Binds the views of the fragment_last_invoices layout, whose root is a NestedScrollView, to typed
 * final fields so callers can reach them without repeated lookups. Callers either inflate the
 * layout through one of the two inflate methods or pass an already inflated root to bind. Both
 * paths end in bind, which resolves each required child by id and hands them all to the private
 * constructor. The included empty-list layout is exposed as its own LayoutEmptyListBinding rather
 * than as a raw view. If any required child is absent, bind throws instead of returning a partly
 * filled binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentLastInvoicesBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; it is the same object as
   * nsvMainContainer.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnPartiallyPayed;

  @NonNull
  public final ImageView currentPaymentMethodsModify;

  @NonNull
  public final ConstraintLayout fragmentUsagePersonalBalanceLeftFixed;

  @NonNull
  public final TextView fragmentUsagePersonalEuroBalanceFixed;

  @NonNull
  public final ImageView invoicesSendingOptionsModify;

  @NonNull
  public final ImageView ivInvoicesSendingOptions;

  @NonNull
  public final ImageView ivPaymentMethods;

  /**
   * Wraps the included empty-list layout, so that layout's own children are reached through this
   * nested binding.
   */
  @NonNull
  public final LayoutEmptyListBinding lastinvoiceEmpty;

  @NonNull
  public final ProgressBar lastinvoicesProgress;

  @NonNull
  public final RecyclerView listInvoices;

  /**
   * Not looked up as a child: bind casts the root view itself into this field, so this field and
   * getRoot refer to one view.
   */
  @NonNull
  public final NestedScrollView nsvMainContainer;

  @NonNull
  public final ConstraintLayout rlInvoicesSendingOptions;

  @NonNull
  public final ConstraintLayout rlPaymentMethods;

  @NonNull
  public final TextView tvPartiallyPayed;

  @NonNull
  public final TextView tvPaymentStatus;

  @NonNull
  public final LinearLayout usagePersonalDistanceUsageClassContainer;

  @NonNull
  public final LinearLayout usagePersonalDistanceUsageClassContainerFixed;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor just stores the references.
   */
  private FragmentLastInvoicesBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnPartiallyPayed, @NonNull ImageView currentPaymentMethodsModify,
      @NonNull ConstraintLayout fragmentUsagePersonalBalanceLeftFixed,
      @NonNull TextView fragmentUsagePersonalEuroBalanceFixed,
      @NonNull ImageView invoicesSendingOptionsModify, @NonNull ImageView ivInvoicesSendingOptions,
      @NonNull ImageView ivPaymentMethods, @NonNull LayoutEmptyListBinding lastinvoiceEmpty,
      @NonNull ProgressBar lastinvoicesProgress, @NonNull RecyclerView listInvoices,
      @NonNull NestedScrollView nsvMainContainer,
      @NonNull ConstraintLayout rlInvoicesSendingOptions,
      @NonNull ConstraintLayout rlPaymentMethods, @NonNull TextView tvPartiallyPayed,
      @NonNull TextView tvPaymentStatus,
      @NonNull LinearLayout usagePersonalDistanceUsageClassContainer,
      @NonNull LinearLayout usagePersonalDistanceUsageClassContainerFixed) {
    this.rootView = rootView;
    this.btnPartiallyPayed = btnPartiallyPayed;
    this.currentPaymentMethodsModify = currentPaymentMethodsModify;
    this.fragmentUsagePersonalBalanceLeftFixed = fragmentUsagePersonalBalanceLeftFixed;
    this.fragmentUsagePersonalEuroBalanceFixed = fragmentUsagePersonalEuroBalanceFixed;
    this.invoicesSendingOptionsModify = invoicesSendingOptionsModify;
    this.ivInvoicesSendingOptions = ivInvoicesSendingOptions;
    this.ivPaymentMethods = ivPaymentMethods;
    this.lastinvoiceEmpty = lastinvoiceEmpty;
    this.lastinvoicesProgress = lastinvoicesProgress;
    this.listInvoices = listInvoices;
    this.nsvMainContainer = nsvMainContainer;
    this.rlInvoicesSendingOptions = rlInvoicesSendingOptions;
    this.rlPaymentMethods = rlPaymentMethods;
    this.tvPartiallyPayed = tvPartiallyPayed;
    this.tvPaymentStatus = tvPaymentStatus;
    this.usagePersonalDistanceUsageClassContainer = usagePersonalDistanceUsageClassContainer;
    this.usagePersonalDistanceUsageClassContainerFixed = usagePersonalDistanceUsageClassContainerFixed;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not generated from any
   * container until a caller adds it somewhere.
   */
  @NonNull
  public static FragmentLastInvoicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLastInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the parent only supplies layout params; attaching,
    // when asked for, is done by the explicit addView below, and the returned binding wraps the
    // root either way.
    View root = inflater.inflate(R.layout.fragment_last_invoices, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLastInvoicesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labelled block lets every failed lookup jump to the error code below with id still
    // holding the id that was being tried; only a full pass reaches the return inside it. Example:
    // if listInvoices and tvPaymentStatus are both missing, listInvoices is tried first, so its id
    // is the one reported.
    missingId: {
      id = R.id.btnPartiallyPayed;
      Button btnPartiallyPayed = ViewBindings.findChildViewById(rootView, id);
      if (btnPartiallyPayed == null) {
        break missingId;
      }

      id = R.id.currentPaymentMethodsModify;
      ImageView currentPaymentMethodsModify = ViewBindings.findChildViewById(rootView, id);
      if (currentPaymentMethodsModify == null) {
        break missingId;
      }

      id = R.id.fragment_usage_personal_balance_left_fixed;
      ConstraintLayout fragmentUsagePersonalBalanceLeftFixed = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUsagePersonalBalanceLeftFixed == null) {
        break missingId;
      }

      id = R.id.fragment_usage_personal_euro_balance_fixed;
      TextView fragmentUsagePersonalEuroBalanceFixed = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUsagePersonalEuroBalanceFixed == null) {
        break missingId;
      }

      id = R.id.invoicesSendingOptionsModify;
      ImageView invoicesSendingOptionsModify = ViewBindings.findChildViewById(rootView, id);
      if (invoicesSendingOptionsModify == null) {
        break missingId;
      }

      id = R.id.ivInvoicesSendingOptions;
      ImageView ivInvoicesSendingOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoicesSendingOptions == null) {
        break missingId;
      }

      id = R.id.ivPaymentMethods;
      ImageView ivPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentMethods == null) {
        break missingId;
      }

      id = R.id.lastinvoice_empty;
      View lastinvoiceEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lastinvoiceEmpty == null) {
        break missingId;
      }
      // Converts the included root into a LayoutEmptyListBinding; the raw View found above is not
      // kept in any field.
      LayoutEmptyListBinding binding_lastinvoiceEmpty = LayoutEmptyListBinding.bind(lastinvoiceEmpty);

      id = R.id.lastinvoicesProgress;
      ProgressBar lastinvoicesProgress = ViewBindings.findChildViewById(rootView, id);
      if (lastinvoicesProgress == null) {
        break missingId;
      }

      id = R.id.listInvoices;
      RecyclerView listInvoices = ViewBindings.findChildViewById(rootView, id);
      if (listInvoices == null) {
        break missingId;
      }

      // The root is taken as the scroll container without a lookup; the cast throws
      // ClassCastException if the given view is not a NestedScrollView.
      NestedScrollView nsvMainContainer = (NestedScrollView) rootView;

      id = R.id.rlInvoicesSendingOptions;
      ConstraintLayout rlInvoicesSendingOptions = ViewBindings.findChildViewById(rootView, id);
      if (rlInvoicesSendingOptions == null) {
        break missingId;
      }

      id = R.id.rl_payment_methods;
      ConstraintLayout rlPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (rlPaymentMethods == null) {
        break missingId;
      }

      id = R.id.tvPartiallyPayed;
      TextView tvPartiallyPayed = ViewBindings.findChildViewById(rootView, id);
      if (tvPartiallyPayed == null) {
        break missingId;
      }

      id = R.id.tvPaymentStatus;
      TextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      id = R.id.usage_personal_distanceUsageClassContainer;
      LinearLayout usagePersonalDistanceUsageClassContainer = ViewBindings.findChildViewById(rootView, id);
      if (usagePersonalDistanceUsageClassContainer == null) {
        break missingId;
      }

      id = R.id.usage_personal_distanceUsageClassContainerFixed;
      LinearLayout usagePersonalDistanceUsageClassContainerFixed = ViewBindings.findChildViewById(rootView, id);
      if (usagePersonalDistanceUsageClassContainerFixed == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root is cast again for the private
      // rootView field.
      return new FragmentLastInvoicesBinding((NestedScrollView) rootView, btnPartiallyPayed,
          currentPaymentMethodsModify, fragmentUsagePersonalBalanceLeftFixed,
          fragmentUsagePersonalEuroBalanceFixed, invoicesSendingOptionsModify,
          ivInvoicesSendingOptions, ivPaymentMethods, binding_lastinvoiceEmpty, lastinvoicesProgress,
          listInvoices, nsvMainContainer, rlInvoicesSendingOptions, rlPaymentMethods,
          tvPartiallyPayed, tvPaymentStatus, usagePersonalDistanceUsageClassContainer,
          usagePersonalDistanceUsageClassContainerFixed);
    }
    // Turns the numeric id left by the failed lookup into its resource name in package:type/entry
    // form, so the message names the view, for example ending in id/listInvoices.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a layout that lacks a required view fails at bind
    // time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
