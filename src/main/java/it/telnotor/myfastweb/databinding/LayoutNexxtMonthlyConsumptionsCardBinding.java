/*
 * Binds the monthly consumption card layout, whose ConstraintLayout root is itself the card, to
 * typed fields for two images and a title and a subtitle text. inflate builds the tree and passes
 * it to bind, and bind can also wrap a tree inflated elsewhere. Only four children are looked up,
 * because the card field is the root.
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

public final class LayoutNexxtMonthlyConsumptionsCardBinding implements ViewBinding {
  /**
   * Same object as the public card field; getRoot and card return one instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final ImageView ivMonthlyConsumptionLine;

  @NonNull
  public final ImageView ivMonthlyConsumptionLineArrow;

  @NonNull
  public final TextView tvMonthlyConsumptionLineSubtitle;

  @NonNull
  public final TextView tvMonthlyConsumptionLineTitle;

  private LayoutNexxtMonthlyConsumptionsCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout card, @NonNull ImageView ivMonthlyConsumptionLine,
      @NonNull ImageView ivMonthlyConsumptionLineArrow,
      @NonNull TextView tvMonthlyConsumptionLineSubtitle,
      @NonNull TextView tvMonthlyConsumptionLineTitle) {
    this.rootView = rootView;
    this.card = card;
    this.ivMonthlyConsumptionLine = ivMonthlyConsumptionLine;
    this.ivMonthlyConsumptionLineArrow = ivMonthlyConsumptionLineArrow;
    this.tvMonthlyConsumptionLineSubtitle = tvMonthlyConsumptionLineSubtitle;
    this.tvMonthlyConsumptionLineTitle = tvMonthlyConsumptionLineTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNexxtMonthlyConsumptionsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no container layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNexxtMonthlyConsumptionsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater; parent only shapes layout parameters, and addView below
    // attaches, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_nexxt_monthly_consumptions_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNexxtMonthlyConsumptionsCardBinding bind(@NonNull View rootView) {
    int id;
    // A root that is not a ConstraintLayout fails with ClassCastException at the cast below,
    // before any lookup, so that case never produces the missing-view message.
    missingId: {
      // The root view itself is the card.
      ConstraintLayout card = (ConstraintLayout) rootView;

      // Lookups run in this order; if several are missing, the message names the first, e.g.
      // iv_monthly_consumption_line ahead of the title text.
      id = R.id.iv_monthly_consumption_line;
      ImageView ivMonthlyConsumptionLine = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthlyConsumptionLine == null) {
        break missingId;
      }

      id = R.id.iv_monthly_consumption_line_arrow;
      ImageView ivMonthlyConsumptionLineArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthlyConsumptionLineArrow == null) {
        break missingId;
      }

      id = R.id.tv_monthly_consumption_line_subtitle;
      TextView tvMonthlyConsumptionLineSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyConsumptionLineSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_monthly_consumption_line_title;
      TextView tvMonthlyConsumptionLineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyConsumptionLineTitle == null) {
        break missingId;
      }

      // rootView is cast again for the private root, so card and root end up the same reference.
      return new LayoutNexxtMonthlyConsumptionsCardBinding((ConstraintLayout) rootView, card,
          ivMonthlyConsumptionLine, ivMonthlyConsumptionLineArrow, tvMonthlyConsumptionLineSubtitle,
          tvMonthlyConsumptionLineTitle);
    }
    // id still holds the ID whose lookup returned null, turned into its package:id/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
