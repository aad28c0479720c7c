/*
 * Binds the fragment_widget_card_nexxt layout: a LinearLayout root holding an install button, a
 * ConstraintLayout background, three ImageViews and three TextViews. The inflate overloads create
 * the view tree and delegate to bind, which resolves the eight ids one after another. bind either
 * returns a holder whose fields are all non-null or throws, naming the first id it could not find.
 * The shimmer binding looks up several of the same ids, but for iv_widget_arrow, tv_widget_title
 * and the two description ids it expects RelativeLayouts instead.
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

public final class FragmentWidgetCardNexxtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnInstall;

  /**
   * A ConstraintLayout nested inside the LinearLayout root and found by id like the other
   * children; it is not the root itself.
   */
  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final ImageView ivWidgetArrow;

  @NonNull
  public final ImageView ivWidgetBottomImage;

  @NonNull
  public final ImageView ivWidgetClose;

  @NonNull
  public final TextView tvWidgetDescription;

  @NonNull
  public final TextView tvWidgetDescriptionBottom;

  @NonNull
  public final TextView tvWidgetTitle;

  private FragmentWidgetCardNexxtBinding(@NonNull LinearLayout rootView, @NonNull Button btnInstall,
      @NonNull ConstraintLayout clBackground, @NonNull ImageView ivWidgetArrow,
      @NonNull ImageView ivWidgetBottomImage, @NonNull ImageView ivWidgetClose,
      @NonNull TextView tvWidgetDescription, @NonNull TextView tvWidgetDescriptionBottom,
      @NonNull TextView tvWidgetTitle) {
    this.rootView = rootView;
    this.btnInstall = btnInstall;
    this.clBackground = clBackground;
    this.ivWidgetArrow = ivWidgetArrow;
    this.ivWidgetBottomImage = ivWidgetBottomImage;
    this.ivWidgetClose = ivWidgetClose;
    this.tvWidgetDescription = tvWidgetDescription;
    this.tvWidgetDescriptionBottom = tvWidgetDescriptionBottom;
    this.tvWidgetTitle = tvWidgetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidgetCardNexxtBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidgetCardNexxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the addView below, never by the inflater. With attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_widget_card_nexxt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetCardNexxtBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. For example, with btn_install and cl_background present but
    // iv_widget_arrow absent, the third check breaks out and the exception names iv_widget_arrow.
    missingId: {
      id = R.id.btn_install;
      // findChildViewById returns the view typed to the receiving variable. A view with this id
      // but a different class fails with ClassCastException at the assignment, before reaching the
      // null check.
      Button btnInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnInstall == null) {
        break missingId;
      }

      id = R.id.cl_background;
      ConstraintLayout clBackground = ViewBindings.findChildViewById(rootView, id);
      if (clBackground == null) {
        break missingId;
      }

      id = R.id.iv_widget_arrow;
      ImageView ivWidgetArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivWidgetArrow == null) {
        break missingId;
      }

      id = R.id.iv_widget_bottom_image;
      ImageView ivWidgetBottomImage = ViewBindings.findChildViewById(rootView, id);
      if (ivWidgetBottomImage == null) {
        break missingId;
      }

      id = R.id.iv_widget_close;
      ImageView ivWidgetClose = ViewBindings.findChildViewById(rootView, id);
      if (ivWidgetClose == null) {
        break missingId;
      }

      id = R.id.tv_widget_description;
      TextView tvWidgetDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetDescription == null) {
        break missingId;
      }

      id = R.id.tv_widget_description_bottom;
      TextView tvWidgetDescriptionBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetDescriptionBottom == null) {
        break missingId;
      }

      id = R.id.tv_widget_title;
      TextView tvWidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout matches the declared type of getRoot; another root class throws
      // ClassCastException.
      return new FragmentWidgetCardNexxtBinding((LinearLayout) rootView, btnInstall, clBackground,
          ivWidgetArrow, ivWidgetBottomImage, ivWidgetClose, tvWidgetDescription,
          tvWidgetDescriptionBottom, tvWidgetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
