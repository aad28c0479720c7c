/*
 * Gives typed access to the views of the fragment_fastwebup_pack_no_items layout, including the
 * day, hour and minute text views and their labels inside a timer container. inflate inflates the
 * layout detached, optionally adds it to a parent, then passes the root to bind. bind resolves
 * fourteen children by id in a fixed sequence, stopping at the first one that is absent and
 * throwing a NullPointerException that names it. One field, llPackSelectGeneral, is not looked up
 * at all: bind fills it with the root itself, so it is the same object getRoot returns.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * Implements ViewBinding over a ConstraintLayout root; all fields are final and filled once by the
 * private constructor called from bind.
 */
public final class FragmentFastwebupPackNoItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomIllustration;

  @NonNull
  public final Button btnGoToAdvantages;

  @NonNull
  public final ImageView ivHourglass;

  /**
   * Same object as rootView, since bind assigns the root itself here; changes made through this
   * field and through getRoot affect one view.
   */
  @NonNull
  public final ConstraintLayout llPackSelectGeneral;

  @NonNull
  public final LinearLayout timerContainer;

  @NonNull
  public final ImageView topIllustration;

  @NonNull
  public final TextView tvCountdownDescription;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPackDays;

  @NonNull
  public final TextView tvPackDaysLabel;

  @NonNull
  public final TextView tvPackHours;

  @NonNull
  public final TextView tvPackHoursLabel;

  @NonNull
  public final TextView tvPackMinutes;

  @NonNull
  public final TextView tvPackMinutesLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the already validated references; the argument order in bind must match this parameter
   * list, because most parameters share the type TextView.
   */
  private FragmentFastwebupPackNoItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomIllustration, @NonNull Button btnGoToAdvantages,
      @NonNull ImageView ivHourglass, @NonNull ConstraintLayout llPackSelectGeneral,
      @NonNull LinearLayout timerContainer, @NonNull ImageView topIllustration,
      @NonNull TextView tvCountdownDescription, @NonNull TextView tvDescription,
      @NonNull TextView tvPackDays, @NonNull TextView tvPackDaysLabel,
      @NonNull TextView tvPackHours, @NonNull TextView tvPackHoursLabel,
      @NonNull TextView tvPackMinutes, @NonNull TextView tvPackMinutesLabel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomIllustration = bottomIllustration;
    this.btnGoToAdvantages = btnGoToAdvantages;
    this.ivHourglass = ivHourglass;
    this.llPackSelectGeneral = llPackSelectGeneral;
    this.timerContainer = timerContainer;
    this.topIllustration = topIllustration;
    this.tvCountdownDescription = tvCountdownDescription;
    this.tvDescription = tvDescription;
    this.tvPackDays = tvPackDays;
    this.tvPackDaysLabel = tvPackDaysLabel;
    this.tvPackHours = tvPackHours;
    this.tvPackHoursLabel = tvPackHoursLabel;
    this.tvPackMinutes = tvPackMinutes;
    this.tvPackMinutesLabel = tvPackMinutesLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFastwebupPackNoItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are built for the root, so its layout_ attributes take
    // effect only once it is placed in a container by other code.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFastwebupPackNoItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, so the parent can still supply layout
    // params; the attach is then done by addView.
    View root = inflater.inflate(R.layout.fragment_fastwebup_pack_no_items, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFastwebupPackNoItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id set to the lookup that failed, so the message after the block names the
    // first missing view in lookup order. Example: with bottomIllustration and btnGoToAdvantages
    // present but ivHourglass absent, id is R.id.ivHourglass.
    missingId: {
      id = R.id.bottomIllustration;
      // The generic lookup result is cast to ImageView at this assignment, so a view of another
      // class under this id throws ClassCastException rather than returning null.
      ImageView bottomIllustration = ViewBindings.findChildViewById(rootView, id);
      if (bottomIllustration == null) {
        break missingId;
      }

      id = R.id.btnGoToAdvantages;
      Button btnGoToAdvantages = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToAdvantages == null) {
        break missingId;
      }

      id = R.id.ivHourglass;
      ImageView ivHourglass = ViewBindings.findChildViewById(rootView, id);
      if (ivHourglass == null) {
        break missingId;
      }

      // Takes the root directly with no id lookup and no null check, so id is not updated here. A
      // root that is not a ConstraintLayout fails at this cast with ClassCastException, before any
      // of the later lookups run.
      ConstraintLayout llPackSelectGeneral = (ConstraintLayout) rootView;

      // timerContainer is resolved before the tvPack text views, so when several views are absent
      // the message names timerContainer first.
      id = R.id.timerContainer;
      LinearLayout timerContainer = ViewBindings.findChildViewById(rootView, id);
      if (timerContainer == null) {
        break missingId;
      }

      id = R.id.topIllustration;
      ImageView topIllustration = ViewBindings.findChildViewById(rootView, id);
      if (topIllustration == null) {
        break missingId;
      }

      id = R.id.tvCountdownDescription;
      TextView tvCountdownDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownDescription == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPackDays;
      TextView tvPackDays = ViewBindings.findChildViewById(rootView, id);
      if (tvPackDays == null) {
        break missingId;
      }

      id = R.id.tvPackDaysLabel;
      TextView tvPackDaysLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPackDaysLabel == null) {
        break missingId;
      }

      id = R.id.tvPackHours;
      TextView tvPackHours = ViewBindings.findChildViewById(rootView, id);
      if (tvPackHours == null) {
        break missingId;
      }

      id = R.id.tvPackHoursLabel;
      TextView tvPackHoursLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPackHoursLabel == null) {
        break missingId;
      }

      id = R.id.tvPackMinutes;
      TextView tvPackMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvPackMinutes == null) {
        break missingId;
      }

      id = R.id.tvPackMinutesLabel;
      TextView tvPackMinutesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPackMinutesLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is passed both as the root and, through
      // llPackSelectGeneral, as a second field.
      return new FragmentFastwebupPackNoItemsBinding((ConstraintLayout) rootView,
          bottomIllustration, btnGoToAdvantages, ivHourglass, llPackSelectGeneral, timerContainer,
          topIllustration, tvCountdownDescription, tvDescription, tvPackDays, tvPackDaysLabel,
          tvPackHours, tvPackHoursLabel, tvPackMinutes, tvPackMinutesLabel, tvTitle);
    }
    // getResourceName yields package:type/entry, so an absent tvPackMinutes gives the message
    // Missing required view with ID: <package>:id/tvPackMinutes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
