/*
 * Binds the fragment_nexxt_modify_mode layout, whose root is a NestedScrollView, into typed
 * fields: the save button, the icon and option containers, the profile image, an included
 * pencil-edit layout and the name and delete texts. inflate inflates the layout detached, adds it
 * to the parent on request and passes the root to bind. bind resolves each child id in field order
 * and wraps the included view with LayoutPencilEditBinding.bind. It constructs the object only
 * when every lookup succeeds; the first missing id is turned into its resource name and thrown as
 * a NullPointerException.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.utils.widget.RoundedImageView;

public final class FragmentNexxtModifyModeBinding implements ViewBinding {
  /**
   * Once bind has built the instance, rootView and nestedProfileStart refer to the same
   * NestedScrollView object.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnModifyModeSave;

  @NonNull
  public final FrameLayout flModifyModeIcon;

  @NonNull
  public final FrameLayout flModifyModeParentalControl;

  @NonNull
  public final FrameLayout flModifyModeProfileCompatibility;

  @NonNull
  public final ImageView ivModifyModeIcon;

  /**
   * Typed as the app's RoundedImageView, so the view with id iv_profile_image must be that class
   * or a subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivProfileImage;

  @NonNull
  public final LayoutPencilEditBinding layoutPencilEdit;

  @NonNull
  public final NestedScrollView nestedProfileStart;

  @NonNull
  public final TextView tvModifyModeDeleteMode;

  @NonNull
  public final TextView tvModifyModeName;

  @NonNull
  public final TextView tvModifyModeNameLabel;

  private FragmentNexxtModifyModeBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnModifyModeSave, @NonNull FrameLayout flModifyModeIcon,
      @NonNull FrameLayout flModifyModeParentalControl,
      @NonNull FrameLayout flModifyModeProfileCompatibility, @NonNull ImageView ivModifyModeIcon,
      @NonNull RoundedImageView ivProfileImage,
      @NonNull LayoutPencilEditBinding layoutPencilEdit,
      @NonNull NestedScrollView nestedProfileStart,
      @NonNull TextView tvModifyModeDeleteMode, @NonNull TextView tvModifyModeName,
      @NonNull TextView tvModifyModeNameLabel) {
    this.rootView = rootView;
    this.btnModifyModeSave = btnModifyModeSave;
    this.flModifyModeIcon = flModifyModeIcon;
    this.flModifyModeParentalControl = flModifyModeParentalControl;
    this.flModifyModeProfileCompatibility = flModifyModeProfileCompatibility;
    this.ivModifyModeIcon = ivModifyModeIcon;
    this.ivProfileImage = ivProfileImage;
    this.layoutPencilEdit = layoutPencilEdit;
    this.nestedProfileStart = nestedProfileStart;
    this.tvModifyModeDeleteMode = tvModifyModeDeleteMode;
    this.tvModifyModeName = tvModifyModeName;
    this.tvModifyModeNameLabel = tvModifyModeNameLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNexxtModifyModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNexxtModifyModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; when attachToParent is true the root is added explicitly,
    // which requires a non-null parent.
    View root = inflater.inflate(it.telnotor.myfastweb.R.layout.fragment_nexxt_modify_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNexxtModifyModeBinding bind(@NonNull View rootView) {
    // Any missing required view jumps to the error below.
    int id;
    missingId: {
      id = R.id.btn_modify_mode_save;
      // Each lookup stores its id first, so if it returns null the break leaves the matching id in
      // place for the error message.
      Button btnModifyModeSave = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyModeSave == null) {
        break missingId;
      }

      id = R.id.fl_modify_mode_icon;
      FrameLayout flModifyModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (flModifyModeIcon == null) {
        break missingId;
      }

      id = R.id.fl_modify_mode_parental_control;
      FrameLayout flModifyModeParentalControl = ViewBindings.findChildViewById(rootView, id);
      if (flModifyModeParentalControl == null) {
        break missingId;
      }

      id = R.id.fl_modify_mode_profile_compatibility;
      FrameLayout flModifyModeProfileCompatibility = ViewBindings.findChildViewById(rootView, id);
      if (flModifyModeProfileCompatibility == null) {
        break missingId;
      }

      id = R.id.iv_modify_mode_icon;
      ImageView ivModifyModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivModifyModeIcon == null) {
        break missingId;
      }

      id = R.id.iv_profile_image;
      RoundedImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.layout_pencil_edit;
      // Fetched as a plain View because it is the root of an included layout; it is then handed to
      // that layout's own binding class.
      View layoutPencilEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutPencilEdit == null) {
        break missingId;
      }
      LayoutPencilEditBinding binding_layoutPencilEdit = LayoutPencilEditBinding.bind(layoutPencilEdit);

      // The root view itself is the profile scroll container.
      NestedScrollView nestedProfileStart = (NestedScrollView) rootView;

      // nestedProfileStart comes from a cast with no lookup, so id still holds layout_pencil_edit
      // until this reassignment, and the root cast can never take the missing-view path.
      id = R.id.tv_modify_mode_delete_mode;
      TextView tvModifyModeDeleteMode = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyModeDeleteMode == null) {
        break missingId;
      }

      id = R.id.tv_modify_mode_name;
      TextView tvModifyModeName = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyModeName == null) {
        break missingId;
      }

      id = R.id.tv_modify_mode_name_label;
      TextView tvModifyModeNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyModeNameLabel == null) {
        break missingId;
      }

      // rootView and nestedProfileStart receive the same object, which was already cast earlier,
      // so a root of another type would have failed before reaching here.
      return new FragmentNexxtModifyModeBinding((NestedScrollView) rootView, btnModifyModeSave,
          flModifyModeIcon, flModifyModeParentalControl, flModifyModeProfileCompatibility,
          ivModifyModeIcon, ivProfileImage, binding_layoutPencilEdit, nestedProfileStart,
          tvModifyModeDeleteMode, tvModifyModeName, tvModifyModeNameLabel);
    }
    // Example: if the layout lacked tv_modify_mode_name, the eight earlier lookups pass, id equals
    // R.id.tv_modify_mode_name, and the exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
