/*
 * Inflates or wraps a profile card row and exposes its ConstraintLayout root plus seven children:
 * an ImageView, a LinearProgressIndicator and five TextViews. Every inflate call ends in bind.
 * bind resolves the seven IDs one by one in declaration order. A complete set yields an immutable
 * binding; otherwise bind throws a NullPointerException naming the first missing ID.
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
import com.google.android.material.progressindicator.LinearProgressIndicator;

import it.telnotor.myfastweb.R;

/**
 * Holds the views of the listitem_nexxt_digital_wellness_profile_card layout.
 */
public final class ListitemNexxtDigitalWellnessProfileCardBinding implements ViewBinding {
  /**
   * Returned by getRoot; fixed for the binding's life.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDwIcon;

  /**
   * Material progress bar, found by ID like the text views.
   */
  @NonNull
  public final LinearProgressIndicator progressDw;

  @NonNull
  public final TextView tvDwCardDescription;

  @NonNull
  public final TextView tvDwCardTitle;

  @NonNull
  public final TextView tvDwCardTotalTime;

  @NonNull
  public final TextView tvDwHour;

  @NonNull
  public final TextView tvDwMin;

  /**
   * Called only by bind once all seven lookups have returned non-null.
   */
  private ListitemNexxtDigitalWellnessProfileCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDwIcon, @NonNull LinearProgressIndicator progressDw, @NonNull TextView
      tvDwCardDescription, @NonNull TextView tvDwCardTitle, @NonNull TextView tvDwCardTotalTime,
      @NonNull TextView tvDwHour, @NonNull TextView tvDwMin) {
    this.rootView = rootView;
    this.ivDwIcon = ivDwIcon;
    this.progressDw = progressDw;
    this.tvDwCardDescription = tvDwCardDescription;
    this.tvDwCardTitle = tvDwCardTitle;
    this.tvDwCardTotalTime = tvDwCardTotalTime;
    this.tvDwHour = tvDwHour;
    this.tvDwMin = tvDwMin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemNexxtDigitalWellnessProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card is unattached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemNexxtDigitalWellnessProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. addView below throws NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.listitem_nexxt_digital_wellness_profile_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemNexxtDigitalWellnessProfileCardBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, which the error path uses after a break.
    int id;
    missingId: {
      id = R.id.ivDwIcon;
      ImageView ivDwIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDwIcon == null) {
        break missingId;
      }

      // Reached only if the icon was found. A missing icon exits the block with id set to
      // R.id.ivDwIcon.
      id = R.id.progressDw;
      LinearProgressIndicator progressDw = ViewBindings.findChildViewById(rootView, id);
      if (progressDw == null) {
        break missingId;
      }

      id = R.id.tvDwCardDescription;
      TextView tvDwCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDwCardDescription == null) {
        break missingId;
      }

      id = R.id.tvDwCardTitle;
      TextView tvDwCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDwCardTitle == null) {
        break missingId;
      }

      id = R.id.tvDwCardTotalTime;
      TextView tvDwCardTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDwCardTotalTime == null) {
        break missingId;
      }

      // Example: if the five earlier views exist but this one is missing, the message names
      // tvDwHour, and tvDwMin is not checked.
      id = R.id.tvDwHour;
      TextView tvDwHour = ViewBindings.findChildViewById(rootView, id);
      if (tvDwHour == null) {
        break missingId;
      }

      id = R.id.tvDwMin;
      TextView tvDwMin = ViewBindings.findChildViewById(rootView, id);
      if (tvDwMin == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ListitemNexxtDigitalWellnessProfileCardBinding((ConstraintLayout) rootView,
          ivDwIcon, progressDw, tvDwCardDescription, tvDwCardTitle, tvDwCardTotalTime, tvDwHour,
          tvDwMin);
    }
    // getResourceName returns the package:type/entry name of the missing ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
