/*
 * Gives typed access to the change-photo layout, whose root is a ScrollView. Inflating
 * fragment_change_photo and passing the root to bind is the usual path. Bind resolves two buttons,
 * a frame layout, five avatar images, two LinearLayoutCompat rows, a relative layout, a constraint
 * layout and a text view. It checks them in a fixed sequence and stops at the first one missing.
 * Every resolved view ends up in a final field, so a returned binding never holds a null view.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentChangePhotoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSavePhoto;

  @NonNull
  public final FrameLayout fragmentMyProfileEdit;

  @NonNull
  public final ImageView ivAvatar1;

  @NonNull
  public final ImageView ivAvatar2;

  @NonNull
  public final ImageView ivAvatar3;

  @NonNull
  public final ImageView ivAvatar4;

  @NonNull
  public final ImageView ivAvatar5;

  @NonNull
  public final LinearLayoutCompat llChooseAvatar;

  @NonNull
  public final LinearLayoutCompat llChooseAvatar2;

  @NonNull
  public final RelativeLayout rlMyProfileEdit;

  @NonNull
  public final ConstraintLayout tableRowTakePicture;

  @NonNull
  public final TextView tvChooseAvatar;

  private FragmentChangePhotoBinding(@NonNull ScrollView rootView, @NonNull Button btnCancel,
      @NonNull Button btnSavePhoto, @NonNull FrameLayout fragmentMyProfileEdit,
      @NonNull ImageView ivAvatar1, @NonNull ImageView ivAvatar2, @NonNull ImageView ivAvatar3,
      @NonNull ImageView ivAvatar4, @NonNull ImageView ivAvatar5,
      @NonNull LinearLayoutCompat llChooseAvatar, @NonNull LinearLayoutCompat llChooseAvatar2,
      @NonNull RelativeLayout rlMyProfileEdit, @NonNull ConstraintLayout tableRowTakePicture,
      @NonNull TextView tvChooseAvatar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSavePhoto = btnSavePhoto;
    this.fragmentMyProfileEdit = fragmentMyProfileEdit;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivAvatar4 = ivAvatar4;
    this.ivAvatar5 = ivAvatar5;
    this.llChooseAvatar = llChooseAvatar;
    this.llChooseAvatar2 = llChooseAvatar2;
    this.rlMyProfileEdit = rlMyProfileEdit;
    this.tableRowTakePicture = tableRowTakePicture;
    this.tvChooseAvatar = tvChooseAvatar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent but attach false, the inflater applies the parent's layout params and returns
    // the ScrollView root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_change_photo, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePhotoBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A missing view breaks out of this block, skipping the rest of the lookups and the return.
    missingId: {
      id = R.id.btnCancel;
      // findChildViewById looks only below rootView, and the assignment checks the result against
      // Button, so a same-id view of another class throws ClassCastException.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSavePhoto;
      Button btnSavePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnSavePhoto == null) {
        break missingId;
      }

      id = R.id.fragmentMyProfileEdit;
      FrameLayout fragmentMyProfileEdit = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyProfileEdit == null) {
        break missingId;
      }

      // The five avatar images are looked up one by one, each as a separate required view, so a
      // layout with fewer avatars fails at the first absent one.
      id = R.id.ivAvatar1;
      ImageView ivAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.ivAvatar2;
      ImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.ivAvatar3;
      ImageView ivAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar3 == null) {
        break missingId;
      }

      id = R.id.ivAvatar4;
      ImageView ivAvatar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar4 == null) {
        break missingId;
      }

      id = R.id.ivAvatar5;
      ImageView ivAvatar5 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar5 == null) {
        break missingId;
      }

      id = R.id.llChooseAvatar;
      LinearLayoutCompat llChooseAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llChooseAvatar == null) {
        break missingId;
      }

      id = R.id.llChooseAvatar2;
      LinearLayoutCompat llChooseAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (llChooseAvatar2 == null) {
        break missingId;
      }

      id = R.id.rlMyProfileEdit;
      RelativeLayout rlMyProfileEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlMyProfileEdit == null) {
        break missingId;
      }

      // This ConstraintLayout is a nested view found by id, not the root; only the ScrollView is
      // cast as the root.
      id = R.id.tableRowTakePicture;
      ConstraintLayout tableRowTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (tableRowTakePicture == null) {
        break missingId;
      }

      id = R.id.tvChooseAvatar;
      TextView tvChooseAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseAvatar == null) {
        break missingId;
      }

      // The root must be a ScrollView or the cast throws ClassCastException. Arguments are
      // positional, and five ImageViews and two Buttons share types, so a reordering would compile
      // but bind views to the wrong fields.
      return new FragmentChangePhotoBinding((ScrollView) rootView, btnCancel, btnSavePhoto,
          fragmentMyProfileEdit, ivAvatar1, ivAvatar2, ivAvatar3, ivAvatar4, ivAvatar5,
          llChooseAvatar, llChooseAvatar2, rlMyProfileEdit, tableRowTakePicture, tvChooseAvatar);
    }
    // If ivAvatar1 and ivAvatar2 are found but ivAvatar3 is not, id equals R.id.ivAvatar3, the
    // message names it, and the views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
