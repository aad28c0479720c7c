/*
 * Holds typed references to the views of the dialog_edit_profile_role layout: a LinearLayout root,
 * three groups of checkbox, title text and ConstraintLayout container, a select button, a cancel
 * text and a separator. Either inflate overload inflates the layout and hands its root to bind, or
 * bind can be called directly on a root that is already inflated. bind resolves every view by ID
 * in a fixed order and either returns a binding whose fields are all filled and final, or throws,
 * so no field can be null.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class DialogEditProfileRoleBinding implements ViewBinding {
  /**
   * Set from the same cast root as clRoot, so getRoot() and clRoot return one and the same view
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEditProfileRoleSelect;

  @NonNull
  public final AppCompatCheckBox checkboxUserRoleSuperuser;

  @NonNull
  public final AppCompatCheckBox checkboxUserRoleUser;

  @NonNull
  public final AppCompatCheckBox checkboxUserRoleUserreadonly;

  /**
   * Not found by ID like the others: bind fills it with the root view itself, so changes made
   * through it also apply to getRoot().
   */
  @NonNull
  public final LinearLayout clRoot;

  @NonNull
  public final ConstraintLayout clUserRoleSuperuserContainer;

  @NonNull
  public final ConstraintLayout clUserRoleUserContainer;

  @NonNull
  public final ConstraintLayout clUserRoleUserreadonlyContainer;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvEditProfileRoleCancel;

  @NonNull
  public final AppCompatTextView tvUserRoleSuperuserTitle;

  @NonNull
  public final AppCompatTextView tvUserRoleUserTitle;

  @NonNull
  public final AppCompatTextView tvUserRoleUserreadonlyTitle;

  /**
   * Private, so bind is the only caller, and bind has null-checked every argument before it gets
   * here.
   */
  private DialogEditProfileRoleBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnEditProfileRoleSelect, @NonNull AppCompatCheckBox checkboxUserRoleSuperuser,
      @NonNull AppCompatCheckBox checkboxUserRoleUser,
      @NonNull AppCompatCheckBox checkboxUserRoleUserreadonly, @NonNull LinearLayout clRoot,
      @NonNull ConstraintLayout clUserRoleSuperuserContainer,
      @NonNull ConstraintLayout clUserRoleUserContainer,
      @NonNull ConstraintLayout clUserRoleUserreadonlyContainer, @NonNull View separator,
      @NonNull TextView tvEditProfileRoleCancel,
      @NonNull AppCompatTextView tvUserRoleSuperuserTitle,
      @NonNull AppCompatTextView tvUserRoleUserTitle,
      @NonNull AppCompatTextView tvUserRoleUserreadonlyTitle) {
    this.rootView = rootView;
    this.btnEditProfileRoleSelect = btnEditProfileRoleSelect;
    this.checkboxUserRoleSuperuser = checkboxUserRoleSuperuser;
    this.checkboxUserRoleUser = checkboxUserRoleUser;
    this.checkboxUserRoleUserreadonly = checkboxUserRoleUserreadonly;
    this.clRoot = clRoot;
    this.clUserRoleSuperuserContainer = clUserRoleSuperuserContainer;
    this.clUserRoleUserContainer = clUserRoleUserContainer;
    this.clUserRoleUserreadonlyContainer = clUserRoleUserreadonlyContainer;
    this.separator = separator;
    this.tvEditProfileRoleCancel = tvEditProfileRoleCancel;
    this.tvUserRoleSuperuserTitle = tvUserRoleSuperuserTitle;
    this.tvUserRoleUserTitle = tvUserRoleUserTitle;
    this.tvUserRoleUserreadonlyTitle = tvUserRoleUserreadonlyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no LayoutParams from a container; whoever adds
   * it to a view hierarchy later must supply them.
   */
  @NonNull
  public static DialogEditProfileRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies LayoutParams for the root; parent may be null only when
   * attachToParent is false, because otherwise parent.addView throws NullPointerException.
   */
  @NonNull
  public static DialogEditProfileRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent, which is the view bind must receive; attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_edit_profile_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root that already holds these views, but the root itself must be a LinearLayout or
   * the casts below throw ClassCastException.
   */
  @NonNull
  public static DialogEditProfileRoleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Each step assigns id before searching, so after a break id names exactly the view that
    // failed; a view found under the right ID but of another class fails the assignment with
    // ClassCastException instead.
    missingId: {
      id = R.id.btnEditProfileRoleSelect;
      Button btnEditProfileRoleSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnEditProfileRoleSelect == null) {
        break missingId;
      }

      id = R.id.checkboxUserRoleSuperuser;
      AppCompatCheckBox checkboxUserRoleSuperuser = ViewBindings.findChildViewById(rootView, id);
      if (checkboxUserRoleSuperuser == null) {
        break missingId;
      }

      id = R.id.checkboxUserRoleUser;
      AppCompatCheckBox checkboxUserRoleUser = ViewBindings.findChildViewById(rootView, id);
      if (checkboxUserRoleUser == null) {
        break missingId;
      }

      id = R.id.checkboxUserRoleUserreadonly;
      AppCompatCheckBox checkboxUserRoleUserreadonly = ViewBindings.findChildViewById(rootView, id);
      if (checkboxUserRoleUserreadonly == null) {
        break missingId;
      }

      // The root is cast here, after four lookups have succeeded, so a root of the wrong type
      // surfaces as ClassCastException only once those IDs are found.
      LinearLayout clRoot = (LinearLayout) rootView;

      id = R.id.clUserRoleSuperuserContainer;
      ConstraintLayout clUserRoleSuperuserContainer = ViewBindings.findChildViewById(rootView, id);
      if (clUserRoleSuperuserContainer == null) {
        break missingId;
      }

      id = R.id.clUserRoleUserContainer;
      ConstraintLayout clUserRoleUserContainer = ViewBindings.findChildViewById(rootView, id);
      if (clUserRoleUserContainer == null) {
        break missingId;
      }

      id = R.id.clUserRoleUserreadonlyContainer;
      ConstraintLayout clUserRoleUserreadonlyContainer = ViewBindings.findChildViewById(rootView, id);
      if (clUserRoleUserreadonlyContainer == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvEditProfileRoleCancel;
      TextView tvEditProfileRoleCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfileRoleCancel == null) {
        break missingId;
      }

      id = R.id.tvUserRoleSuperuserTitle;
      AppCompatTextView tvUserRoleSuperuserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRoleSuperuserTitle == null) {
        break missingId;
      }

      id = R.id.tvUserRoleUserTitle;
      AppCompatTextView tvUserRoleUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRoleUserTitle == null) {
        break missingId;
      }

      id = R.id.tvUserRoleUserreadonlyTitle;
      AppCompatTextView tvUserRoleUserreadonlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRoleUserreadonlyTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so every argument passed here is non-null.
      return new DialogEditProfileRoleBinding((LinearLayout) rootView, btnEditProfileRoleSelect,
          checkboxUserRoleSuperuser, checkboxUserRoleUser, checkboxUserRoleUserreadonly, clRoot,
          clUserRoleSuperuserContainer, clUserRoleUserContainer,
          clUserRoleUserreadonlyContainer, separator, tvEditProfileRoleCancel,
          tvUserRoleSuperuserTitle, tvUserRoleUserTitle, tvUserRoleUserreadonlyTitle);
    }
    // Example: if only checkboxUserRoleUser is absent, the button and superuser checkbox lookups
    // pass, the third lookup breaks with id = R.id.checkboxUserRoleUser, and getResourceName turns
    // that into a package:id/checkboxUserRoleUser style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view in lookup order is reported; a second absent view shows up only
    // after the first is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
