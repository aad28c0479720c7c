/*
 * Binds the views of the fragment_livefast_checkloyal layout, rooted at a ConstraintLayout, to
 * typed final fields, including two Volley NetworkImageViews and a constraint Guideline. Both
 * inflate methods end in bind. It checks each of the fourteen required children in declaration
 * order and passes them to the private constructor, so a returned binding never holds a null
 * field. No child here is an included layout, so every field is a view found directly by id. If a
 * child is absent, bind throws and names the first id that failed.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.volley.toolbox.NetworkImageView;

import it.telnotor.myfastweb.R;

public final class FragmentLivefastCheckloyalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods on it; the same holds for
   * viewDots.
   */
  @NonNull
  public final View buttonSeparator;

  /**
   * A RelativeLayout found by id like any other child; this binding does not show or hide it.
   */
  @NonNull
  public final RelativeLayout fragmentLivefastCheckLoyalProgress;

  /**
   * A Guideline draws nothing of its own, yet bind still requires it to be present.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivCheckLoyalAppfullLogo;

  @NonNull
  public final Button livefastApplightLogin;

  /**
   * A Volley NetworkImageView; loading an image into it is left to callers of this binding.
   */
  @NonNull
  public final NetworkImageView livefastCheckLogo;

  @NonNull
  public final TextView livefastHomeApplightDescription;

  @NonNull
  public final TextView livefastHomeApplightTitle;

  @NonNull
  public final NetworkImageView livefastHomeBackground;

  @NonNull
  public final Button livefastHomeBtnJoin;

  @NonNull
  public final LinearLayout llCheckLoyaltyInflate;

  @NonNull
  public final ScrollView svCheckLoyaltyAppfull;

  @NonNull
  public final TextView tvCheckLoyalDescription;

  @NonNull
  public final View viewDots;

  /**
   * Called only from bind with every argument already checked; it stores the fifteen references
   * unchanged.
   */
  private FragmentLivefastCheckloyalBinding(@NonNull ConstraintLayout rootView,
      @NonNull View buttonSeparator, @NonNull RelativeLayout fragmentLivefastCheckLoyalProgress,
      @NonNull Guideline guideline2, @NonNull ImageView ivCheckLoyalAppfullLogo,
      @NonNull Button livefastApplightLogin, @NonNull NetworkImageView livefastCheckLogo,
      @NonNull TextView livefastHomeApplightDescription,
      @NonNull TextView livefastHomeApplightTitle,
      @NonNull NetworkImageView livefastHomeBackground, @NonNull Button livefastHomeBtnJoin,
      @NonNull LinearLayout llCheckLoyaltyInflate, @NonNull ScrollView svCheckLoyaltyAppfull,
      @NonNull TextView tvCheckLoyalDescription, @NonNull View viewDots) {
    this.rootView = rootView;
    this.buttonSeparator = buttonSeparator;
    this.fragmentLivefastCheckLoyalProgress = fragmentLivefastCheckLoyalProgress;
    this.guideline2 = guideline2;
    this.ivCheckLoyalAppfullLogo = ivCheckLoyalAppfullLogo;
    this.livefastApplightLogin = livefastApplightLogin;
    this.livefastCheckLogo = livefastCheckLogo;
    this.livefastHomeApplightDescription = livefastHomeApplightDescription;
    this.livefastHomeApplightTitle = livefastHomeApplightTitle;
    this.livefastHomeBackground = livefastHomeBackground;
    this.livefastHomeBtnJoin = livefastHomeBtnJoin;
    this.llCheckLoyaltyInflate = llCheckLoyaltyInflate;
    this.svCheckLoyaltyAppfull = svCheckLoyaltyAppfull;
    this.tvCheckLoyalDescription = tvCheckLoyalDescription;
    this.viewDots = viewDots;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached from any parent.
   */
  @NonNull
  public static FragmentLivefastCheckloyalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivefastCheckloyalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the explicit addView does it, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_livefast_checkloyal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable directly by callers that already hold an inflated root; rootView must be the root
   * of this layout.
   */
  @NonNull
  public static FragmentLivefastCheckloyalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Every lookup below records its id before searching, so a break leaves the failing id for the
    // message after the block. Example: with ll_check_loyalty_inflate and view_dots both missing,
    // ll_check_loyalty_inflate comes first and is the one reported.
    missingId: {
      id = R.id.button_separator;
      View buttonSeparator = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeparator == null) {
        break missingId;
      }

      id = R.id.fragment_livefast_check_loyal_progress;
      RelativeLayout fragmentLivefastCheckLoyalProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLivefastCheckLoyalProgress == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv_check_loyal_appfull_logo;
      ImageView ivCheckLoyalAppfullLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckLoyalAppfullLogo == null) {
        break missingId;
      }

      id = R.id.livefast_applight_login;
      Button livefastApplightLogin = ViewBindings.findChildViewById(rootView, id);
      if (livefastApplightLogin == null) {
        break missingId;
      }

      id = R.id.livefast_check_logo;
      NetworkImageView livefastCheckLogo = ViewBindings.findChildViewById(rootView, id);
      if (livefastCheckLogo == null) {
        break missingId;
      }

      id = R.id.livefast_home_applight_description;
      TextView livefastHomeApplightDescription = ViewBindings.findChildViewById(rootView, id);
      if (livefastHomeApplightDescription == null) {
        break missingId;
      }

      id = R.id.livefast_home_applight_title;
      TextView livefastHomeApplightTitle = ViewBindings.findChildViewById(rootView, id);
      if (livefastHomeApplightTitle == null) {
        break missingId;
      }

      id = R.id.livefast_home_background;
      NetworkImageView livefastHomeBackground = ViewBindings.findChildViewById(rootView, id);
      if (livefastHomeBackground == null) {
        break missingId;
      }

      id = R.id.livefast_home_btn_join;
      Button livefastHomeBtnJoin = ViewBindings.findChildViewById(rootView, id);
      if (livefastHomeBtnJoin == null) {
        break missingId;
      }

      id = R.id.ll_check_loyalty_inflate;
      LinearLayout llCheckLoyaltyInflate = ViewBindings.findChildViewById(rootView, id);
      if (llCheckLoyaltyInflate == null) {
        break missingId;
      }

      id = R.id.sv_check_loyalty_appfull;
      ScrollView svCheckLoyaltyAppfull = ViewBindings.findChildViewById(rootView, id);
      if (svCheckLoyaltyAppfull == null) {
        break missingId;
      }

      id = R.id.tvCheckLoyalDescription;
      TextView tvCheckLoyalDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckLoyalDescription == null) {
        break missingId;
      }

      id = R.id.view_dots;
      View viewDots = ViewBindings.findChildViewById(rootView, id);
      if (viewDots == null) {
        break missingId;
      }

      // Only a pass in which all fourteen lookups succeeded gets here; the root cast throws
      // ClassCastException if the view given to bind is not a ConstraintLayout.
      return new FragmentLivefastCheckloyalBinding((ConstraintLayout) rootView, buttonSeparator,
          fragmentLivefastCheckLoyalProgress, guideline2, ivCheckLoyalAppfullLogo,
          livefastApplightLogin, livefastCheckLogo, livefastHomeApplightDescription,
          livefastHomeApplightTitle, livefastHomeBackground, livefastHomeBtnJoin,
          llCheckLoyaltyInflate, svCheckLoyaltyAppfull, tvCheckLoyalDescription, viewDots);
    }
    // Looks up the resource name of the failed id, in package:type/entry form, to make the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the guarantee that no field of a returned binding is null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
