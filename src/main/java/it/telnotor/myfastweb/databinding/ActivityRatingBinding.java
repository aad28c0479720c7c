/*
 * Binds the activity_rating layout: sixteen required child views, from two buttons and two
 * checkboxes to several containers and text views, become final public fields next to the private
 * RelativeLayout root. Both inflate overloads inflate the layout without attaching, optionally add
 * it to the parent, then hand the root to bind. bind resolves each id in a fixed order and stops
 * at the first one absent, so a returned binding never holds a null view, while a layout missing
 * any of the ids cannot be bound at all.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class ActivityRatingBinding implements ViewBinding {
  /**
   * The layout's root as passed to bind; it is also the view getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGoToStore;

  @NonNull
  public final Button btnRatingContinue;

  @NonNull
  public final CheckBox checkboxAppIssue;

  @NonNull
  public final CheckBox checkboxTechnicalIssue;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRatingBg;

  @NonNull
  public final LinearLayout llRatingContainer;

  @NonNull
  public final LinearLayout llRatingKoContainer;

  @NonNull
  public final LinearLayout llRatingOkContainer;

  @NonNull
  public final CardView ratingCardviewDialog;

  @NonNull
  public final TextView ratingTitle;

  /**
   * Typed as plain View, so bind accepts any widget class under R.id.separator without a cast
   * failure.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView thumbDown;

  @NonNull
  public final TextView thumbUp;

  @NonNull
  public final TextView tvRatingRemindMeLater;

  /**
   * Distinct from ratingTitle above: this one is looked up under R.id.tv_rating_title, so both ids
   * must exist in the layout.
   */
  @NonNull
  public final TextView tvRatingTitle;

  /**
   * Private so instances come only from bind, after every view has been found; the argument order
   * must match the call at the end of bind.
   */
  private ActivityRatingBinding(@NonNull RelativeLayout rootView, @NonNull Button btnGoToStore,
      @NonNull Button btnRatingContinue, @NonNull CheckBox checkboxAppIssue,
      @NonNull CheckBox checkboxTechnicalIssue, @NonNull ImageView ivClose,
      @NonNull ImageView ivRatingBg, @NonNull LinearLayout llRatingContainer,
      @NonNull LinearLayout llRatingKoContainer, @NonNull LinearLayout llRatingOkContainer,
      @NonNull CardView ratingCardviewDialog, @NonNull TextView ratingTitle,
      @NonNull View separator, @NonNull TextView thumbDown, @NonNull TextView thumbUp,
      @NonNull TextView tvRatingRemindMeLater, @NonNull TextView tvRatingTitle) {
    this.rootView = rootView;
    this.btnGoToStore = btnGoToStore;
    this.btnRatingContinue = btnRatingContinue;
    this.checkboxAppIssue = checkboxAppIssue;
    this.checkboxTechnicalIssue = checkboxTechnicalIssue;
    this.ivClose = ivClose;
    this.ivRatingBg = ivRatingBg;
    this.llRatingContainer = llRatingContainer;
    this.llRatingKoContainer = llRatingKoContainer;
    this.llRatingOkContainer = llRatingOkContainer;
    this.ratingCardviewDialog = ratingCardviewDialog;
    this.ratingTitle = ratingTitle;
    this.separator = separator;
    this.thumbDown = thumbDown;
    this.thumbUp = thumbUp;
    this.tvRatingRemindMeLater = tvRatingRemindMeLater;
    this.tvRatingTitle = tvRatingTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached inflation with no parent, so the root gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent generate layout params from the
    // root's layout_ attributes without adding it; addView below does the attaching, and it
    // dereferences parent, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRatingBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the error path after it can still read which
    // lookup failed.
    int id;
    missingId: {
      // Each lookup searches the views below the root; the generic result is cast to the local's
      // type at assignment, so a view of the wrong class under an id throws ClassCastException
      // rather than breaking out.
      id = R.id.btn_goToStore;
      Button btnGoToStore = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToStore == null) {
        break missingId;
      }

      id = R.id.btnRatingContinue;
      Button btnRatingContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnRatingContinue == null) {
        break missingId;
      }

      id = R.id.checkbox_app_issue;
      CheckBox checkboxAppIssue = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAppIssue == null) {
        break missingId;
      }

      id = R.id.checkboxTechnicalIssue;
      CheckBox checkboxTechnicalIssue = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTechnicalIssue == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_rating_bg;
      ImageView ivRatingBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRatingBg == null) {
        break missingId;
      }

      id = R.id.ll_rating_container;
      LinearLayout llRatingContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRatingContainer == null) {
        break missingId;
      }

      id = R.id.ll_rating_ko_container;
      LinearLayout llRatingKoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRatingKoContainer == null) {
        break missingId;
      }

      id = R.id.ll_rating_ok_container;
      LinearLayout llRatingOkContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRatingOkContainer == null) {
        break missingId;
      }

      id = R.id.ratingCardviewDialog;
      CardView ratingCardviewDialog = ViewBindings.findChildViewById(rootView, id);
      if (ratingCardviewDialog == null) {
        break missingId;
      }

      id = R.id.ratingTitle;
      TextView ratingTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingTitle == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.thumbDown;
      TextView thumbDown = ViewBindings.findChildViewById(rootView, id);
      if (thumbDown == null) {
        break missingId;
      }

      id = R.id.thumbUp;
      TextView thumbUp = ViewBindings.findChildViewById(rootView, id);
      if (thumbUp == null) {
        break missingId;
      }

      id = R.id.tv_rating_remind_me_later;
      TextView tvRatingRemindMeLater = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingRemindMeLater == null) {
        break missingId;
      }

      id = R.id.tv_rating_title;
      TextView tvRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast requires the inflated root to be
      // a RelativeLayout.
      return new ActivityRatingBinding((RelativeLayout) rootView, btnGoToStore, btnRatingContinue,
          checkboxAppIssue, checkboxTechnicalIssue, ivClose, ivRatingBg, llRatingContainer,
          llRatingKoContainer, llRatingOkContainer, ratingCardviewDialog, ratingTitle, separator,
          thumbDown, thumbUp, tvRatingRemindMeLater, tvRatingTitle);
    }
    // Example: if the first five lookups succeed but R.id.iv_rating_bg is absent, id still holds
    // that value when break jumps here, the remaining ten ids are never checked, and the message
    // ends with the name getResourceName gives, in package:type/entry form ending in
    // id/iv_rating_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
