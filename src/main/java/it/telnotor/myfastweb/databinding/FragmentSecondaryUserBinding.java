/*
 * Holds typed references to the views of the fragment_secondary_user layout so callers reach them
 * as fields instead of through repeated id lookups. Callers can inflate the layout with one of the
 * inflate overloads, which pass the new tree to bind. They can also pass a tree that is already
 * inflated straight to bind. bind resolves each required id under the root in a fixed order, and
 * the private constructor runs only once every lookup has succeeded, so a built instance never
 * holds a null view. getRoot returns the ScrollView at the top of the tree, which is the view a
 * fragment hands back as its content.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.utils.widget.RoundedImageView;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so the
 * object does not change after it is built.
 */
public final class FragmentSecondaryUserBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to ScrollView, so binding a tree whose
   * root is another type fails with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnAcceptInvitation;

  @NonNull
  public final Button btnDeleteMail;

  @NonNull
  public final ConstraintLayout clSecondaryUserContainer;

  @NonNull
  public final ConstraintLayout clSecondaryUserDataContainer;

  @NonNull
  public final LinearLayout clSecondaryUserParentContainer;

  @NonNull
  public final FrameLayout flSecondaryUserEmpty;

  @NonNull
  public final RoundedImageView ivSecondaryUserPropic;

  @NonNull
  public final RelativeLayout layoutSecondaryProfileTouchidSwitchContainer;

  @NonNull
  public final LinearLayout llDeleteMail;

  /**
   * Same object as rootView, because bind takes it from a cast of the root rather than from an id
   * lookup.
   */
  @NonNull
  public final ScrollView nesRoot;

  @NonNull
  public final RelativeLayout rlTouch;

  @NonNull
  public final RecyclerView rvSecondaryUserProfiles;

  @NonNull
  public final SwitchCompat swTouch;

  @NonNull
  public final TextView tvSecondaryUserCreationDate;

  @NonNull
  public final TextView tvSecondaryUserDescription;

  @NonNull
  public final TextView tvSecondaryUserLogout;

  @NonNull
  public final TextView tvSecondaryUserName;

  @NonNull
  public final TextView tvSecondaryUserTitle;

  /**
   * Private and does no checks of its own; bind passes only views it has already found non-null,
   * in parameter order.
   */
  private FragmentSecondaryUserBinding(@NonNull ScrollView rootView,
      @NonNull Button btnAcceptInvitation, @NonNull Button btnDeleteMail,
      @NonNull ConstraintLayout clSecondaryUserContainer,
      @NonNull ConstraintLayout clSecondaryUserDataContainer,
      @NonNull LinearLayout clSecondaryUserParentContainer,
      @NonNull FrameLayout flSecondaryUserEmpty, @NonNull RoundedImageView ivSecondaryUserPropic,
      @NonNull RelativeLayout layoutSecondaryProfileTouchidSwitchContainer,
      @NonNull LinearLayout llDeleteMail, @NonNull ScrollView nesRoot,
      @NonNull RelativeLayout rlTouch, @NonNull RecyclerView rvSecondaryUserProfiles,
      @NonNull SwitchCompat swTouch, @NonNull TextView tvSecondaryUserCreationDate,
      @NonNull TextView tvSecondaryUserDescription, @NonNull TextView tvSecondaryUserLogout,
      @NonNull TextView tvSecondaryUserName, @NonNull TextView tvSecondaryUserTitle) {
    this.rootView = rootView;
    this.btnAcceptInvitation = btnAcceptInvitation;
    this.btnDeleteMail = btnDeleteMail;
    this.clSecondaryUserContainer = clSecondaryUserContainer;
    this.clSecondaryUserDataContainer = clSecondaryUserDataContainer;
    this.clSecondaryUserParentContainer = clSecondaryUserParentContainer;
    this.flSecondaryUserEmpty = flSecondaryUserEmpty;
    this.ivSecondaryUserPropic = ivSecondaryUserPropic;
    this.layoutSecondaryProfileTouchidSwitchContainer = layoutSecondaryProfileTouchidSwitchContainer;
    this.llDeleteMail = llDeleteMail;
    this.nesRoot = nesRoot;
    this.rlTouch = rlTouch;
    this.rvSecondaryUserProfiles = rvSecondaryUserProfiles;
    this.swTouch = swTouch;
    this.tvSecondaryUserCreationDate = tvSecondaryUserCreationDate;
    this.tvSecondaryUserDescription = tvSecondaryUserDescription;
    this.tvSecondaryUserLogout = tvSecondaryUserLogout;
    this.tvSecondaryUserName = tvSecondaryUserName;
    this.tvSecondaryUserTitle = tvSecondaryUserTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no container to resolve the root's layout_ attributes
   * against.
   */
  @NonNull
  public static FragmentSecondaryUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentSecondaryUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater.inflate would return parent
    // instead of the layout's own root, and bind needs that root. Adding the view by hand
    // afterwards gives the same attachment.
    View root = inflater.inflate(R.layout.fragment_secondary_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the root of fragment_secondary_user. Throws NullPointerException naming
   * the first required id it cannot find.
   */
  @NonNull
  public static FragmentSecondaryUserBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error path after the block.
    int id;
    // Lookups run in field order, so if several ids are absent only the first one reached is
    // reported. For example, if btnAcceptInvitation exists but btnDeleteMail does not, id holds
    // R.id.btnDeleteMail at the break, the later lookups never run, and the message names that
    // resource.
    missingId: {
      id = R.id.btnAcceptInvitation;
      Button btnAcceptInvitation = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptInvitation == null) {
        break missingId;
      }

      id = R.id.btnDeleteMail;
      Button btnDeleteMail = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteMail == null) {
        break missingId;
      }

      id = R.id.clSecondaryUserContainer;
      ConstraintLayout clSecondaryUserContainer = ViewBindings.findChildViewById(rootView, id);
      if (clSecondaryUserContainer == null) {
        break missingId;
      }

      id = R.id.clSecondaryUserDataContainer;
      ConstraintLayout clSecondaryUserDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (clSecondaryUserDataContainer == null) {
        break missingId;
      }

      id = R.id.clSecondaryUserParentContainer;
      LinearLayout clSecondaryUserParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (clSecondaryUserParentContainer == null) {
        break missingId;
      }

      id = R.id.flSecondaryUserEmpty;
      FrameLayout flSecondaryUserEmpty = ViewBindings.findChildViewById(rootView, id);
      if (flSecondaryUserEmpty == null) {
        break missingId;
      }

      id = R.id.ivSecondaryUserPropic;
      RoundedImageView ivSecondaryUserPropic = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondaryUserPropic == null) {
        break missingId;
      }

      id = R.id.layout_secondary_profile_touchid_switch_container;
      RelativeLayout layoutSecondaryProfileTouchidSwitchContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecondaryProfileTouchidSwitchContainer == null) {
        break missingId;
      }

      id = R.id.llDeleteMail;
      LinearLayout llDeleteMail = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteMail == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root is taken by a cast
      // instead of by id and needs no null check.
      ScrollView nesRoot = (ScrollView) rootView;

      id = R.id.rlTouch;
      RelativeLayout rlTouch = ViewBindings.findChildViewById(rootView, id);
      if (rlTouch == null) {
        break missingId;
      }

      id = R.id.rvSecondaryUserProfiles;
      RecyclerView rvSecondaryUserProfiles = ViewBindings.findChildViewById(rootView, id);
      if (rvSecondaryUserProfiles == null) {
        break missingId;
      }

      id = R.id.swTouch;
      SwitchCompat swTouch = ViewBindings.findChildViewById(rootView, id);
      if (swTouch == null) {
        break missingId;
      }

      id = R.id.tvSecondaryUserCreationDate;
      TextView tvSecondaryUserCreationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryUserCreationDate == null) {
        break missingId;
      }

      id = R.id.tvSecondaryUserDescription;
      TextView tvSecondaryUserDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryUserDescription == null) {
        break missingId;
      }

      id = R.id.tvSecondaryUserLogout;
      TextView tvSecondaryUserLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryUserLogout == null) {
        break missingId;
      }

      id = R.id.tvSecondaryUserName;
      TextView tvSecondaryUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryUserName == null) {
        break missingId;
      }

      id = R.id.tvSecondaryUserTitle;
      TextView tvSecondaryUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryUserTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above has returned a view.
      return new FragmentSecondaryUserBinding((ScrollView) rootView, btnAcceptInvitation,
          btnDeleteMail, clSecondaryUserContainer, clSecondaryUserDataContainer,
          clSecondaryUserParentContainer, flSecondaryUserEmpty, ivSecondaryUserPropic,
          layoutSecondaryProfileTouchidSwitchContainer, llDeleteMail, nesRoot, rlTouch,
          rvSecondaryUserProfiles, swTouch, tvSecondaryUserCreationDate, tvSecondaryUserDescription,
          tvSecondaryUserLogout, tvSecondaryUserName, tvSecondaryUserTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
