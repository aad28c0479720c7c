/*
 * Binds the contest prize won screen, whose root is a NestedScrollView. Inflate builds the tree
 * from R.layout.fragment_fastwebup_contest_prize_won and passes it to bind, which looks up nine
 * child views by id in a fixed order and stores each in a final public field. The nine include a
 * button, a container, image views and several text views. Construction happens only in bind, so
 * an instance exists only when every view was found; the first missing id ends the lookup with a
 * NullPointerException naming it. Callers then set content and listeners through the public
 * fields, and getRoot hands the scroll view to the fragment.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.volley.toolbox.NetworkImageView;
import com.google.android.material.imageview.ShapeableImageView;

import it.telnotor.myfastweb.R;

/**
 * A view binding for the view of @R.layout.fragment_fastwebup_contest_prize_won.xml
 */
public final class FragmentFastwebupContestPrizeWonBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView so getRoot returns the scrolling root without a cast at the call
   * site.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnFastwebupContestRequestPrize;

  @NonNull
  public final ConstraintLayout clFastwebupContestWonPrizeContainer;

  @NonNull
  public final TextView ivFastwebupContestPrizeDescription;

  /**
   * Material ShapeableImageView, which can draw its image clipped to a shape appearance such as
   * rounded corners.
   */
  @NonNull
  public final ShapeableImageView ivFastwebupContestWonPrizeImage;

  /**
   * Volley NetworkImageView, which shows an image fetched from a URL once a caller gives it a URL
   * and an ImageLoader.
   */
  @NonNull
  public final NetworkImageView ivFastwebupContestWonPrizeLogo;

  @NonNull
  public final TextView ivFastwebupContestWonPrizeTitle;

  @NonNull
  public final TextView tvFastwebupContestDeclinePrice;

  @NonNull
  public final TextView tvFastwebupContestWonTitle;

  @NonNull
  public final TextView tvGoToDetails;

  private FragmentFastwebupContestPrizeWonBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnFastwebupContestRequestPrize,
      @NonNull ConstraintLayout clFastwebupContestWonPrizeContainer,
      @NonNull TextView ivFastwebupContestPrizeDescription,
      @NonNull ShapeableImageView ivFastwebupContestWonPrizeImage,
      @NonNull NetworkImageView ivFastwebupContestWonPrizeLogo,
      @NonNull TextView ivFastwebupContestWonPrizeTitle,
      @NonNull TextView tvFastwebupContestDeclinePrice,
      @NonNull TextView tvFastwebupContestWonTitle, @NonNull TextView tvGoToDetails) {
    this.rootView = rootView;
    this.btnFastwebupContestRequestPrize = btnFastwebupContestRequestPrize;
    this.clFastwebupContestWonPrizeContainer = clFastwebupContestWonPrizeContainer;
    this.ivFastwebupContestPrizeDescription = ivFastwebupContestPrizeDescription;
    this.ivFastwebupContestWonPrizeImage = ivFastwebupContestWonPrizeImage;
    this.ivFastwebupContestWonPrizeLogo = ivFastwebupContestWonPrizeLogo;
    this.ivFastwebupContestWonPrizeTitle = ivFastwebupContestWonPrizeTitle;
    this.tvFastwebupContestDeclinePrice = tvFastwebupContestDeclinePrice;
    this.tvFastwebupContestWonTitle = tvFastwebupContestWonTitle;
    this.tvGoToDetails = tvGoToDetails;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFastwebupContestPrizeWonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFastwebupContestPrizeWonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is this layout's root, which bind needs;
    // passing the parent still lets the inflater derive layout params from it.
    View root = inflater.inflate(R.layout.fragment_fastwebup_contest_prize_won, parent, false);
    // Attaching is done by hand after inflation, so a true flag with a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFastwebupContestPrizeWonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup so that on break it identifies the missing view. For
      // example, if the first five views are found but R.id.iv_fastwebup_contest_won_prize_title
      // is not, id keeps that value and the last three lookups are skipped.
      id = R.id.btn_telnotor_up_contest_request_prize;
      Button btnFastwebupContestRequestPrize = ViewBindings.findChildViewById(rootView, id);
      if (btnFastwebupContestRequestPrize == null) {
        break missingId;
      }

      id = R.id.cl_fastwebup_contest_won_prize_container;
      ConstraintLayout clFastwebupContestWonPrizeContainer = ViewBindings.findChildViewById(rootView, id);
      if (clFastwebupContestWonPrizeContainer == null) {
        break missingId;
      }

      id = R.id.iv_fastwebup_contest_prize_description;
      TextView ivFastwebupContestPrizeDescription = ViewBindings.findChildViewById(rootView, id);
      if (ivFastwebupContestPrizeDescription == null) {
        break missingId;
      }

      id = R.id.iv_fastwebup_contest_won_prize_image;
      ShapeableImageView ivFastwebupContestWonPrizeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFastwebupContestWonPrizeImage == null) {
        break missingId;
      }

      id = R.id.iv_fastwebup_contest_won_prize_logo;
      NetworkImageView ivFastwebupContestWonPrizeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivFastwebupContestWonPrizeLogo == null) {
        break missingId;
      }

      id = R.id.iv_fastwebup_contest_won_prize_title;
      TextView ivFastwebupContestWonPrizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivFastwebupContestWonPrizeTitle == null) {
        break missingId;
      }

      id = R.id.tv_fastwebup_contest_decline_price;
      TextView tvFastwebupContestDeclinePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupContestDeclinePrice == null) {
        break missingId;
      }

      id = R.id.tv_fastwebup_contest_won_title;
      TextView tvFastwebupContestWonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupContestWonTitle == null) {
        break missingId;
      }

      id = R.id.tv_go_to_details;
      TextView tvGoToDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToDetails == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a NestedScrollView.
      return new FragmentFastwebupContestPrizeWonBinding((NestedScrollView) rootView,
          btnFastwebupContestRequestPrize, clFastwebupContestWonPrizeContainer,
          ivFastwebupContestPrizeDescription, ivFastwebupContestWonPrizeImage,
          ivFastwebupContestWonPrizeLogo, ivFastwebupContestWonPrizeTitle,
          tvFastwebupContestDeclinePrice, tvFastwebupContestWonTitle, tvGoToDetails);
    }
    // Only the first missing view is reported, by its full resource name, even if later ones are
    // absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
