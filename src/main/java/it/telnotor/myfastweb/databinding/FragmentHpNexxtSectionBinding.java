/*
 * Gathers typed references to the views of the fragment_hp_nexxt_section layout into one immutable
 * holder rooted at a ConstraintLayout. It has 25 public references: buttons, image views, text
 * views, nested layouts, a Guideline and plain Views. inflate builds the tree from the layout
 * resource and passes it to bind. bind resolves 24 ids one by one below the root and throws on the
 * first one it cannot find. The remaining reference, usagePersonalFastgateSection, is the root
 * itself, so it and getRoot() return the same object.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.utils.widget.RoundedImageView;

public final class FragmentHpNexxtSectionBinding implements ViewBinding {
  /**
   * The same instance as usagePersonalFastgateSection, because bind assigns both from the root
   * view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEcomode;

  @NonNull
  public final Button btnNetworkCheck;

  @NonNull
  public final Button btnWps;

  @NonNull
  public final ConstraintLayout clBoosterWps;

  /**
   * Typed as a plain View, so only View methods such as visibility or click listeners are
   * available without a cast.
   */
  @NonNull
  public final View clBoosterWpsBottom;

  @NonNull
  public final ConstraintLayout clMainProfile;

  /**
   * Required like every other child, so a layout without gl_vertical makes bind throw.
   */
  @NonNull
  public final Guideline glVertical;

  /**
   * Also a plain View, with no more specific type exposed.
   */
  @NonNull
  public final View homeSteep;

  @NonNull
  public final ImageView icWps;

  @NonNull
  public final ImageView imgNexxt;

  @NonNull
  public final ImageView imgNexxtOne;

  @NonNull
  public final ImageView imgSeven;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llNexxtCard;

  @NonNull
  public final LinearLayout llNexxtWidgetLinksContainer;

  @NonNull
  public final TextView mainProfileTitle;

  /**
   * RoundedImageView is the app's own widget class. The view under riv_profile must be an instance
   * of it, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView rivProfile;

  /**
   * Typed as TextView, so only TextView members are reachable without a cast.
   */
  @NonNull
  public final TextView rlNexxtCard;

  @NonNull
  public final ConstraintLayout shareWifiCard;

  /**
   * Typed as Button, and bind requires the view under tv_go_to_security to be one.
   */
  @NonNull
  public final Button tvGoToSecurity;

  @NonNull
  public final Button tvGoToSpeedtest;

  @NonNull
  public final TextView tvNexxtHomeTitle;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvWpsDesc;

  /**
   * Not looked up among the children. bind fills it with the root view, so it aliases rootView.
   */
  @NonNull
  public final ConstraintLayout usagePersonalFastgateSection;

  /**
   * Private, so instances come only from bind, after all 24 lookups have succeeded.
   */
  private FragmentHpNexxtSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnEcomode, @NonNull Button btnNetworkCheck, @NonNull Button btnWps,
      @NonNull ConstraintLayout clBoosterWps, @NonNull View clBoosterWpsBottom,
      @NonNull ConstraintLayout clMainProfile, @NonNull Guideline glVertical,
      @NonNull View homeSteep, @NonNull ImageView icWps, @NonNull ImageView imgNexxt,
      @NonNull ImageView imgNexxtOne, @NonNull ImageView imgSeven, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llNexxtCard, @NonNull LinearLayout llNexxtWidgetLinksContainer,
      @NonNull TextView mainProfileTitle, @NonNull RoundedImageView rivProfile,
      @NonNull TextView rlNexxtCard, @NonNull ConstraintLayout shareWifiCard,
      @NonNull Button tvGoToSecurity, @NonNull Button tvGoToSpeedtest,
      @NonNull TextView tvNexxtHomeTitle, @NonNull TextView tvProfileName,
      @NonNull TextView tvWpsDesc, @NonNull ConstraintLayout usagePersonalFastgateSection) {
    this.rootView = rootView;
    this.btnEcomode = btnEcomode;
    this.btnNetworkCheck = btnNetworkCheck;
    this.btnWps = btnWps;
    this.clBoosterWps = clBoosterWps;
    this.clBoosterWpsBottom = clBoosterWpsBottom;
    this.clMainProfile = clMainProfile;
    this.glVertical = glVertical;
    this.homeSteep = homeSteep;
    this.icWps = icWps;
    this.imgNexxt = imgNexxt;
    this.imgNexxtOne = imgNexxtOne;
    this.imgSeven = imgSeven;
    this.ivArrow = ivArrow;
    this.llNexxtCard = llNexxtCard;
    this.llNexxtWidgetLinksContainer = llNexxtWidgetLinksContainer;
    this.mainProfileTitle = mainProfileTitle;
    this.rivProfile = rivProfile;
    this.rlNexxtCard = rlNexxtCard;
    this.shareWifiCard = shareWifiCard;
    this.tvGoToSecurity = tvGoToSecurity;
    this.tvGoToSpeedtest = tvGoToSpeedtest;
    this.tvNexxtHomeTitle = tvNexxtHomeTitle;
    this.tvProfileName = tvProfileName;
    this.tvWpsDesc = tvWpsDesc;
    this.usagePersonalFastgateSection = usagePersonalFastgateSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHpNexxtSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller must place the returned root into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHpNexxtSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false is passed regardless of attachToParent because, with true, the inflater returns
    // the parent rather than the new root. bind needs the new root, so attaching is done by hand
    // instead.
    View root = inflater.inflate(R.layout.fragment_hp_nexxt_section, parent, false);
    // With attachToParent true, parent must not be null, or the addView call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHpNexxtSectionBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    // Every break skips the return and lands on the throw with id holding the failed lookup.
    // Lookups run in a fixed order, so if img_seven and tv_wps_desc are both absent, the eleven
    // earlier lookups succeed, id stops at img_seven, and only that id is reported.
    missingId: {
      id = R.id.btn_ecomode;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null if rootView is not a ViewGroup.
      Button btnEcomode = ViewBindings.findChildViewById(rootView, id);
      if (btnEcomode == null) {
        break missingId;
      }

      id = R.id.btn_network_check;
      Button btnNetworkCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnNetworkCheck == null) {
        break missingId;
      }

      id = R.id.btn_wps;
      Button btnWps = ViewBindings.findChildViewById(rootView, id);
      if (btnWps == null) {
        break missingId;
      }

      id = R.id.cl_booster_wps;
      ConstraintLayout clBoosterWps = ViewBindings.findChildViewById(rootView, id);
      if (clBoosterWps == null) {
        break missingId;
      }

      id = R.id.cl_booster_wps_bottom;
      // Assigned as a plain View, so any view class under cl_booster_wps_bottom is accepted here.
      View clBoosterWpsBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBoosterWpsBottom == null) {
        break missingId;
      }

      id = R.id.cl_main_profile;
      ConstraintLayout clMainProfile = ViewBindings.findChildViewById(rootView, id);
      if (clMainProfile == null) {
        break missingId;
      }

      id = R.id.gl_vertical;
      // If the view under gl_vertical is not a Guideline, the typed assignment throws
      // ClassCastException, not the missing-view exception.
      Guideline glVertical = ViewBindings.findChildViewById(rootView, id);
      if (glVertical == null) {
        break missingId;
      }

      id = R.id.home_steep;
      View homeSteep = ViewBindings.findChildViewById(rootView, id);
      if (homeSteep == null) {
        break missingId;
      }

      id = R.id.ic_wps;
      ImageView icWps = ViewBindings.findChildViewById(rootView, id);
      if (icWps == null) {
        break missingId;
      }

      id = R.id.img_nexxt;
      ImageView imgNexxt = ViewBindings.findChildViewById(rootView, id);
      if (imgNexxt == null) {
        break missingId;
      }

      id = R.id.img_nexxt_one;
      ImageView imgNexxtOne = ViewBindings.findChildViewById(rootView, id);
      if (imgNexxtOne == null) {
        break missingId;
      }

      id = R.id.img_seven;
      ImageView imgSeven = ViewBindings.findChildViewById(rootView, id);
      if (imgSeven == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_nexxt_card;
      LinearLayout llNexxtCard = ViewBindings.findChildViewById(rootView, id);
      if (llNexxtCard == null) {
        break missingId;
      }

      id = R.id.ll_nexxt_widget_links_container;
      LinearLayout llNexxtWidgetLinksContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNexxtWidgetLinksContainer == null) {
        break missingId;
      }

      id = R.id.main_profile_title;
      TextView mainProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainProfileTitle == null) {
        break missingId;
      }

      id = R.id.riv_profile;
      // The class check against RoundedImageView happens at this assignment.
      RoundedImageView rivProfile = ViewBindings.findChildViewById(rootView, id);
      if (rivProfile == null) {
        break missingId;
      }

      id = R.id.rl_nexxt_card;
      TextView rlNexxtCard = ViewBindings.findChildViewById(rootView, id);
      if (rlNexxtCard == null) {
        break missingId;
      }

      id = R.id.share_wifi_card;
      ConstraintLayout shareWifiCard = ViewBindings.findChildViewById(rootView, id);
      if (shareWifiCard == null) {
        break missingId;
      }

      id = R.id.tv_go_to_security;
      Button tvGoToSecurity = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToSecurity == null) {
        break missingId;
      }

      id = R.id.tv_go_to_speedtest;
      Button tvGoToSpeedtest = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToSpeedtest == null) {
        break missingId;
      }

      id = R.id.tv_nexxt_home_title;
      TextView tvNexxtHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtHomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_profile_name;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tv_wps_desc;
      TextView tvWpsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWpsDesc == null) {
        break missingId;
      }

      // The root view itself is this section.
      ConstraintLayout usagePersonalFastgateSection = (ConstraintLayout) rootView;

      // The root must be a ConstraintLayout or this cast throws. The argument order must match the
      // constructor's parameter list exactly, since several parameters share a type.
      return new FragmentHpNexxtSectionBinding((ConstraintLayout) rootView, btnEcomode,
          btnNetworkCheck, btnWps, clBoosterWps, clBoosterWpsBottom, clMainProfile, glVertical,
          homeSteep, icWps, imgNexxt, imgNexxtOne, imgSeven, ivArrow, llNexxtCard,
          llNexxtWidgetLinksContainer, mainProfileTitle, rivProfile, rlNexxtCard, shareWifiCard,
          tvGoToSecurity, tvGoToSpeedtest, tvNexxtHomeTitle, tvProfileName, tvWpsDesc,
          usagePersonalFastgateSection);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose text names the first view the layout lacked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
