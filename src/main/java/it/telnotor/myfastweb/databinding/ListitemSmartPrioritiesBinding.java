/*
 * Holds the views of a smart-priority row: a checkbox, an inner ConstraintLayout, an ImageView and
 * two TextViews, besides the root ConstraintLayout. inflate creates the row and passes its root to
 * bind. bind looks up the five children in order and builds the holder only if every one is found.
 * Otherwise it throws a NullPointerException naming the first missing ID, so a built holder never
 * has a missing view.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * Holds the views of the listitem_smart_priorities layout.
 */
public final class ListitemSmartPrioritiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbListitemPriorities;

  /**
   * A separate ConstraintLayout found by R.id.container, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivListitemPriorities;

  @NonNull
  public final TextView tvListitemSmartPriorityDescription;

  @NonNull
  public final TextView tvListitemSmartPriorityTitle;

  private ListitemSmartPrioritiesBinding(@NonNull ConstraintLayout rootView, @NonNull
      AppCompatCheckBox cbListitemPriorities, @NonNull ConstraintLayout container, @NonNull
      ImageView ivListitemPriorities, @NonNull TextView tvListitemSmartPriorityDescription, @NonNull
      TextView tvListitemSmartPriorityTitle) {
    this.rootView = rootView;
    this.cbListitemPriorities = cbListitemPriorities;
    this.container = container;
    this.ivListitemPriorities = ivListitemPriorities;
    this.tvListitemSmartPriorityDescription = tvListitemSmartPriorityDescription;
    this.tvListitemSmartPriorityTitle = tvListitemSmartPriorityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemSmartPrioritiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemSmartPrioritiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by hand afterwards means bind gets the row root whether
    // or not attachToParent is set.
    View root = inflater.inflate(R.layout.listitem_smart_priorities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemSmartPrioritiesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go cbListitemPriorities, container, ivListitemPriorities,
    // tvListitemSmartPriorityDescription, tvListitemSmartPriorityTitle. id is updated before each,
    // so the throw below reports the earliest missing one.
    missingId: {
      id = R.id.cbListitemPriorities;
      // The type is inferred from the target, so a view with this ID that is not an
      // AppCompatCheckBox throws ClassCastException here instead of taking the missing-view path.
      AppCompatCheckBox cbListitemPriorities = ViewBindings.findChildViewById(rootView, id);
      if (cbListitemPriorities == null) {
        break missingId;
      }

      // Only descendants of the root are searched, so a root that itself had this ID would not
      // count and the bind would fail here.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivListitemPriorities;
      ImageView ivListitemPriorities = ViewBindings.findChildViewById(rootView, id);
      if (ivListitemPriorities == null) {
        break missingId;
      }

      id = R.id.tvListitemSmartPriorityDescription;
      TextView tvListitemSmartPriorityDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvListitemSmartPriorityDescription == null) {
        break missingId;
      }

      id = R.id.tvListitemSmartPriorityTitle;
      TextView tvListitemSmartPriorityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListitemSmartPriorityTitle == null) {
        break missingId;
      }

      return new ListitemSmartPrioritiesBinding((ConstraintLayout) rootView, cbListitemPriorities,
          container, ivListitemPriorities, tvListitemSmartPriorityDescription,
          tvListitemSmartPriorityTitle);
    }
    // Example: if the checkbox and container are present but ivListitemPriorities is not, id is
    // R.id.ivListitemPriorities and the message ends with that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
