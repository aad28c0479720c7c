/*
 * Connects the listitem_contest_history_list layout: a ConstraintLayout root with a button, five
 * text views and two included layouts, each wrapped in its own binding class. inflate passes the
 * inflated root to bind, which finds each child by id in a fixed order. For the two included
 * layouts, bind finds the included root view and then calls the nested binding's bind on it. A
 * missing view stops the chain and raises a NullPointerException naming the id that was not found.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class ListitemContestHistoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnView;

  /**
   * This field holds a binding object, not a view. The views inside the included layout are
   * reached through its fields.
   */
  @NonNull
  public final LayoutFastwebupShapeableImageViewBinding layoutFastwebupShapeableImageView;

  @NonNull
  public final LayoutFastwebupTopLogoBinding layoutFastwebupTopLogo;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusStatic;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWonDate;

  private ListitemContestHistoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnView,
      @NonNull LayoutFastwebupShapeableImageViewBinding layoutFastwebupShapeableImageView,
      @NonNull LayoutFastwebupTopLogoBinding layoutFastwebupTopLogo,
      @NonNull TextView tvDescription, @NonNull TextView tvStatus,
      @NonNull TextView tvStatusStatic, @NonNull TextView tvTitle, @NonNull TextView tvWonDate) {
    this.rootView = rootView;
    this.btnView = btnView;
    this.layoutFastwebupShapeableImageView = layoutFastwebupShapeableImageView;
    this.layoutFastwebupTopLogo = layoutFastwebupTopLogo;
    this.tvDescription = tvDescription;
    this.tvStatus = tvStatus;
    this.tvStatusStatic = tvStatusStatic;
    this.tvTitle = tvTitle;
    this.tvWonDate = tvWonDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemContestHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemContestHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only provides layout parameters. Attaching happens
    // through addView when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_contest_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemContestHistoryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_view;
      Button btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.layout_fastwebup_shapeable_image_view;
      // The included layout is found as a plain View by its include id. Typed access to its
      // contents comes from the nested binding built just below.
      View layoutFastwebupShapeableImageView = ViewBindings.findChildViewById(rootView, id);
      if (layoutFastwebupShapeableImageView == null) {
        break missingId;
      }
      // The nested bind is called only after the null check, so it never receives null. Any
      // exception it throws propagates out of this bind unchanged, because nothing here catches
      // it.
      LayoutFastwebupShapeableImageViewBinding binding_layoutFastwebupShapeableImageView = LayoutFastwebupShapeableImageViewBinding.bind(layoutFastwebupShapeableImageView);

      id = R.id.layout_fastwebup_top_logo;
      View layoutFastwebupTopLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutFastwebupTopLogo == null) {
        break missingId;
      }
      LayoutFastwebupTopLogoBinding binding_layoutFastwebupTopLogo = LayoutFastwebupTopLogoBinding.bind(layoutFastwebupTopLogo);

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_static;
      TextView tvStatusStatic = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusStatic == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_won_date;
      TextView tvWonDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWonDate == null) {
        break missingId;
      }

      // All nine references are passed in the constructor's parameter order. The root is cast to
      // ConstraintLayout only here, after every lookup succeeded.
      return new ListitemContestHistoryListBinding((ConstraintLayout) rootView, btnView,
          binding_layoutFastwebupShapeableImageView, binding_layoutFastwebupTopLogo, tvDescription,
          tvStatus, tvStatusStatic, tvTitle, tvWonDate);
    }
    // For example, with only tv_won_date missing, the first seven lookups pass, id equals
    // R.id.tv_won_date, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
