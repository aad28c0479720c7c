/*
 * Wraps the dialog_online_activities_vulnerabilities layout in a typed holder for its root
 * ConstraintLayout, a close image, a RecyclerView and two text views. Callers either use one of
 * the inflate overloads, which both end in bind, or pass an already inflated root straight to
 * bind. bind looks up each required child by id and builds the holder only when all four are
 * found; otherwise it throws, so every public field of a returned instance refers to a found view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class DialogOnlineActivitiesVulnerabilitiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOnlineActivitiesVulnerabilitiesClose;

  @NonNull
  public final RecyclerView rvOnlineActivitiesDialogVulnerabilities;

  @NonNull
  public final TextView tvNoActivities;

  @NonNull
  public final TextView tvOnlineActivitiesVulnerabilitiesTitle;

  /**
   * Private, so bind is the only path that creates an instance, and it passes only views it has
   * already checked for null.
   */
  private DialogOnlineActivitiesVulnerabilitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOnlineActivitiesVulnerabilitiesClose,
      @NonNull RecyclerView rvOnlineActivitiesDialogVulnerabilities,
      @NonNull TextView tvNoActivities,
      @NonNull TextView tvOnlineActivitiesVulnerabilitiesTitle) {
    this.rootView = rootView;
    this.ivOnlineActivitiesVulnerabilitiesClose = ivOnlineActivitiesVulnerabilitiesClose;
    this.rvOnlineActivitiesDialogVulnerabilities = rvOnlineActivitiesDialogVulnerabilities;
    this.tvNoActivities = tvNoActivities;
    this.tvOnlineActivitiesVulnerabilitiesTitle = tvOnlineActivitiesVulnerabilitiesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnlineActivitiesVulnerabilitiesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout_* attributes on the XML root are not resolved
    // against any container, and the caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnlineActivitiesVulnerabilitiesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are resolved against it. Attaching
    // is done below instead, so bind receives the inflated root rather than the parent. Passing
    // true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_online_activities_vulnerabilities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnlineActivitiesVulnerabilitiesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_online_activities_vulnerabilities_close;
      ImageView ivOnlineActivitiesVulnerabilitiesClose = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineActivitiesVulnerabilitiesClose == null) {
        break missingId;
      }

      id = R.id.rv_online_activities_dialog_vulnerabilities;
      RecyclerView rvOnlineActivitiesDialogVulnerabilities = ViewBindings.findChildViewById(rootView, id);
      if (rvOnlineActivitiesDialogVulnerabilities == null) {
        break missingId;
      }

      id = R.id.tv_no_activities;
      TextView tvNoActivities = ViewBindings.findChildViewById(rootView, id);
      if (tvNoActivities == null) {
        break missingId;
      }

      id = R.id.tv_online_activities_vulnerabilities_title;
      TextView tvOnlineActivitiesVulnerabilitiesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineActivitiesVulnerabilitiesTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new DialogOnlineActivitiesVulnerabilitiesBinding((ConstraintLayout) rootView,
          ivOnlineActivitiesVulnerabilitiesClose, rvOnlineActivitiesDialogVulnerabilities,
          tvNoActivities, tvOnlineActivitiesVulnerabilitiesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
