/*
 * Inflates or wraps a call history row and exposes its ConstraintLayout root plus six children:
 * two ImageViews, an inner ConstraintLayout and three AppCompatTextViews. The inflate overloads
 * build the view and hand it to bind. bind looks up each child in the same order as the
 * constructor parameters. It returns a binding only if all six exist and otherwise throws, naming
 * the first missing ID.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * Holds the views of the listitem_nexxt_callhistory layout.
 */
public final class ListitemNexxtCallhistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and non-null, checked once in bind.
   */
  @NonNull
  public final ImageView ivNexxtListCallsDelete;

  @NonNull
  public final ConstraintLayout nexxtRowContainer;

  @NonNull
  public final AppCompatTextView tvNexxtListCallsDate;

  @NonNull
  public final AppCompatTextView tvNexxtListCallsDuration;

  /**
   * Typed as an ImageView despite the tv prefix in its name, matching the lookup in bind.
   */
  @NonNull
  public final ImageView tvNexxtListCallsIcon;

  @NonNull
  public final AppCompatTextView tvNexxtListCallsNumber;

  /**
   * Private, so every instance has passed bind's six null checks.
   */
  private ListitemNexxtCallhistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView
      ivNexxtListCallsDelete, @NonNull ConstraintLayout nexxtRowContainer, @NonNull
      AppCompatTextView tvNexxtListCallsDate, @NonNull AppCompatTextView tvNexxtListCallsDuration,
      @NonNull ImageView tvNexxtListCallsIcon, @NonNull AppCompatTextView tvNexxtListCallsNumber) {
    this.rootView = rootView;
    this.ivNexxtListCallsDelete = ivNexxtListCallsDelete;
    this.nexxtRowContainer = nexxtRowContainer;
    this.tvNexxtListCallsDate = tvNexxtListCallsDate;
    this.tvNexxtListCallsDuration = tvNexxtListCallsDuration;
    this.tvNexxtListCallsIcon = tvNexxtListCallsIcon;
    this.tvNexxtListCallsNumber = tvNexxtListCallsNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemNexxtCallhistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. For list rows, the parent-taking overload keeps the parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemNexxtCallhistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the row's own root is returned. When attachToParent is true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.listitem_nexxt_callhistory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemNexxtCallhistoryBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it names the first child that was absent.
    int id;
    missingId: {
      id = R.id.ivNexxtListCallsDelete;
      ImageView ivNexxtListCallsDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivNexxtListCallsDelete == null) {
        break missingId;
      }

      // This field's resource ID uses the underscore form nexxt_row_container, unlike the
      // camel-case IDs around it.
      id = R.id.nexxt_row_container;
      ConstraintLayout nexxtRowContainer = ViewBindings.findChildViewById(rootView, id);
      if (nexxtRowContainer == null) {
        break missingId;
      }

      id = R.id.tvNexxtListCallsDate;
      AppCompatTextView tvNexxtListCallsDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtListCallsDate == null) {
        break missingId;
      }

      id = R.id.tvNexxtListCallsDuration;
      AppCompatTextView tvNexxtListCallsDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtListCallsDuration == null) {
        break missingId;
      }

      // Example: if date and duration are found but this icon is missing, the break leaves id at
      // R.id.tvNexxtListCallsIcon. The number view is then never looked up.
      id = R.id.tvNexxtListCallsIcon;
      ImageView tvNexxtListCallsIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtListCallsIcon == null) {
        break missingId;
      }

      id = R.id.tvNexxtListCallsNumber;
      AppCompatTextView tvNexxtListCallsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtListCallsNumber == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ListitemNexxtCallhistoryBinding((ConstraintLayout) rootView,
          ivNexxtListCallsDelete, nexxtRowContainer, tvNexxtListCallsDate, tvNexxtListCallsDuration,
          tvNexxtListCallsIcon, tvNexxtListCallsNumber);
    }
    // Only one name is reported, even when several lookups would have failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
