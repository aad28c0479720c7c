/*
 * Binds the fragment_nexxt_profile_type_content layout, a NestedScrollView root with eight
 * FrameLayout slots, a profile image, an edit ImageButton, a name container, a role TextView, four
 * separator views and a title. inflate produces the tree and hands it to bind. bind searches for
 * seventeen child ids in a fixed order, stops at the first absent one, and throws a
 * NullPointerException carrying its resource name. On success every public field is non-null, and
 * nestedProfileStart is the root itself, the same object getRoot returns.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.utils.widget.RoundedImageView;

public final class FragmentNexxtProfileTypeContentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * First of eight FrameLayout fields; bind resolves them in the order they are declared, so the
   * earliest declared missing slot is the one reported.
   */
  @NonNull
  public final FrameLayout flProfileTypeContentActivities;

  @NonNull
  public final FrameLayout flProfileTypeContentBoost;

  @NonNull
  public final FrameLayout flProfileTypeContentCard;

  @NonNull
  public final FrameLayout flProfileTypeContentDevices;

  @NonNull
  public final FrameLayout flProfileTypeContentKids;

  @NonNull
  public final FrameLayout flProfileTypeContentModes;

  @NonNull
  public final FrameLayout flProfileTypeContentSecurity;

  @NonNull
  public final FrameLayout flProfileTypeContentWellness;

  /**
   * Typed as the app's RoundedImageView, so the view under R.id.ivProfileImage must be that class
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivProfileImage;

  /**
   * The field name differs from its resource id: bind looks this view up under
   * R.id.layout_pencil_edit.
   */
  @NonNull
  public final ImageButton layoutPencilEdit;

  @NonNull
  public final LinearLayout llProfileName;

  /**
   * Not a child view: bind sets it to the root, so it and getRoot return the same
   * NestedScrollView.
   */
  @NonNull
  public final NestedScrollView nestedProfileStart;

  /**
   * Looked up under the snake_case id R.id.nexxt_profile_role_admin.
   */
  @NonNull
  public final TextView nexxtProfileRoleAdmin;

  /**
   * Separator fields are typed as plain View, so only their presence is required, whatever class
   * they are.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator4;

  @NonNull
  public final View separator5;

  @NonNull
  public final TextView tvProfileStartTitle;

  private FragmentNexxtProfileTypeContentBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout flProfileTypeContentActivities,
      @NonNull FrameLayout flProfileTypeContentBoost, @NonNull FrameLayout flProfileTypeContentCard,
      @NonNull FrameLayout flProfileTypeContentDevices,
      @NonNull FrameLayout flProfileTypeContentKids,
      @NonNull FrameLayout flProfileTypeContentModes,
      @NonNull FrameLayout flProfileTypeContentSecurity,
      @NonNull FrameLayout flProfileTypeContentWellness, @NonNull RoundedImageView ivProfileImage,
      @NonNull ImageButton layoutPencilEdit, @NonNull LinearLayout llProfileName,
      @NonNull NestedScrollView nestedProfileStart, @NonNull TextView nexxtProfileRoleAdmin,
      @NonNull View separator1, @NonNull View separator2, @NonNull View separator4,
      @NonNull View separator5, @NonNull TextView tvProfileStartTitle) {
    this.rootView = rootView;
    this.flProfileTypeContentActivities = flProfileTypeContentActivities;
    this.flProfileTypeContentBoost = flProfileTypeContentBoost;
    this.flProfileTypeContentCard = flProfileTypeContentCard;
    this.flProfileTypeContentDevices = flProfileTypeContentDevices;
    this.flProfileTypeContentKids = flProfileTypeContentKids;
    this.flProfileTypeContentModes = flProfileTypeContentModes;
    this.flProfileTypeContentSecurity = flProfileTypeContentSecurity;
    this.flProfileTypeContentWellness = flProfileTypeContentWellness;
    this.ivProfileImage = ivProfileImage;
    this.layoutPencilEdit = layoutPencilEdit;
    this.llProfileName = llProfileName;
    this.nestedProfileStart = nestedProfileStart;
    this.nexxtProfileRoleAdmin = nexxtProfileRoleAdmin;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator4 = separator4;
    this.separator5 = separator5;
    this.tvProfileStartTitle = tvProfileStartTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNexxtProfileTypeContentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNexxtProfileTypeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, which bind needs; with true
    // the inflater would return the parent instead. Attaching is then done by hand only when
    // requested.
    View root = inflater.inflate(R.layout.fragment_nexxt_profile_type_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNexxtProfileTypeContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so with both flProfileTypeContentBoost and separator5 missing,
      // the exception names only flProfileTypeContentBoost.
      id = R.id.flProfileTypeContentActivities;
      FrameLayout flProfileTypeContentActivities = ViewBindings.findChildViewById(rootView, id);
      if (flProfileTypeContentActivities == null) {
        break missingId;
      }

      id = R.id.flProfileTypeContentBoost;
      FrameLayout flProfileTypeContentBoost = ViewBindings.findChildViewById(rootView, id);
      if (flProfileTypeContentBoost == null) {
        break missingId;
      }

      id = R.id.flProfileTypeContentCard;
      FrameLayout flProfileTypeContentCard = ViewBindings.findChildViewById(rootView, id);
      if (flProfileTypeContentCard == null) {
        break missingId;
      }

      id = R.id.flProfileTypeContentDevices;
      FrameLayout flProfileTypeContentDevices = ViewBindings.findChildViewById(rootView, id);
      if (flProfileTypeContentDevices == null) {
        break missingId;
      }

      id = R.id.flProfileTypeContentKids;
      FrameLayout flProfileTypeContentKids = ViewBindings.findChildViewById(rootView, id);
      if (flProfileTypeContentKids == null) {
        break missingId;
      }

      id = R.id.flProfileTypeContentModes;
      FrameLayout flProfileTypeContentModes = ViewBindings.findChildViewById(rootView, id);
      if (flProfileTypeContentModes == null) {
        break missingId;
      }

      id = R.id.flProfileTypeContentSecurity;
      FrameLayout flProfileTypeContentSecurity = ViewBindings.findChildViewById(rootView, id);
      if (flProfileTypeContentSecurity == null) {
        break missingId;
      }

      id = R.id.flProfileTypeContentWellness;
      FrameLayout flProfileTypeContentWellness = ViewBindings.findChildViewById(rootView, id);
      if (flProfileTypeContentWellness == null) {
        break missingId;
      }

      id = R.id.ivProfileImage;
      RoundedImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      // This id and nexxt_profile_role_admin are the only ones here spelled differently from their
      // fields; renaming either in the layout means changing its R.id reference here too.
      id = R.id.layout_pencil_edit;
      ImageButton layoutPencilEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutPencilEdit == null) {
        break missingId;
      }

      id = R.id.llProfileName;
      LinearLayout llProfileName = ViewBindings.findChildViewById(rootView, id);
      if (llProfileName == null) {
        break missingId;
      }

      // The root is used directly, without a search or null check; a root that is not a
      // NestedScrollView fails this cast before the remaining lookups run.
      NestedScrollView nestedProfileStart = (NestedScrollView) rootView;

      id = R.id.nexxt_profile_role_admin;
      TextView nexxtProfileRoleAdmin = ViewBindings.findChildViewById(rootView, id);
      if (nexxtProfileRoleAdmin == null) {
        break missingId;
      }

      id = R.id.separator1;
      // Each separator is accepted as any View, so no type mismatch can fail these four lookups,
      // only a missing id.
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator4;
      View separator4 = ViewBindings.findChildViewById(rootView, id);
      if (separator4 == null) {
        break missingId;
      }

      id = R.id.separator5;
      View separator5 = ViewBindings.findChildViewById(rootView, id);
      if (separator5 == null) {
        break missingId;
      }

      id = R.id.tvProfileStartTitle;
      TextView tvProfileStartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileStartTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the first argument and
      // nestedProfileStart are the same object.
      return new FragmentNexxtProfileTypeContentBinding((NestedScrollView) rootView,
          flProfileTypeContentActivities, flProfileTypeContentBoost, flProfileTypeContentCard,
          flProfileTypeContentDevices, flProfileTypeContentKids, flProfileTypeContentModes,
          flProfileTypeContentSecurity, flProfileTypeContentWellness, ivProfileImage,
          layoutPencilEdit, llProfileName, nestedProfileStart, nexxtProfileRoleAdmin, separator1,
          separator2, separator4, separator5, tvProfileStartTitle);
    }
    // Reached only by a break, with id naming the failed lookup; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
