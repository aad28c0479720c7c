/*
 * Holds typed references into the dialog_pack_composer layout: a ConstraintLayout root, a button,
 * an inner ConstraintLayout, close and surveyed images, a Volley NetworkImageView, several text
 * views, and a nested binding for an included layout. Both inflate overloads funnel into bind,
 * which resolves the twelve required children by id in a fixed order and builds the instance only
 * when all of them are present. Each field is final and set once in the private constructor, so a
 * binding never changes which views it points to.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.volley.toolbox.NetworkImageView;

import it.telnotor.myfastweb.R;

public final class DialogPackComposerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSelectDelete;

  @NonNull
  public final ConstraintLayout clDialogComposer;

  @NonNull
  public final ImageView ivDialogClose;

  /**
   * This is Volley's NetworkImageView, which can load its picture from a URL through an
   * ImageLoader, unlike the plain ImageView fields.
   */
  @NonNull
  public final NetworkImageView ivFastwebupTopLogo;

  @NonNull
  public final ImageView ivSurveyed;

  /**
   * This is not a View but the binding of an included layout, so callers reach that layout's
   * children through this object's own fields and its root through getRoot.
   */
  @NonNull
  public final LayoutFastwebupShapeableImageViewBinding layoutFastwebupShapeableImageView;

  @NonNull
  public final TextView tvFastwebupCodeValidity;

  @NonNull
  public final TextView tvFastwebupComposerTitle;

  @NonNull
  public final TextView tvFastwebupDialogDescription;

  /**
   * Typed as AppCompatTextView, so the view at this id must be of that class or a subclass; a
   * plain TextView would fail the assignment in bind.
   */
  @NonNull
  public final AppCompatTextView tvFastwebupDialogTermsAndConditions;

  @NonNull
  public final TextView tvFastwebupNumberOfCodes;

  @NonNull
  public final TextView tvFastwebupPremium;

  /**
   * Private; bind is the only caller, and it passes the nested binding already built from the
   * included view.
   */
  private DialogPackComposerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSelectDelete, @NonNull ConstraintLayout clDialogComposer,
      @NonNull ImageView ivDialogClose, @NonNull NetworkImageView ivFastwebupTopLogo,
      @NonNull ImageView ivSurveyed,
      @NonNull LayoutFastwebupShapeableImageViewBinding layoutFastwebupShapeableImageView,
      @NonNull TextView tvFastwebupCodeValidity, @NonNull TextView tvFastwebupComposerTitle,
      @NonNull TextView tvFastwebupDialogDescription,
      @NonNull AppCompatTextView tvFastwebupDialogTermsAndConditions,
      @NonNull TextView tvFastwebupNumberOfCodes, @NonNull TextView tvFastwebupPremium) {
    this.rootView = rootView;
    this.btnSelectDelete = btnSelectDelete;
    this.clDialogComposer = clDialogComposer;
    this.ivDialogClose = ivDialogClose;
    this.ivFastwebupTopLogo = ivFastwebupTopLogo;
    this.ivSurveyed = ivSurveyed;
    this.layoutFastwebupShapeableImageView = layoutFastwebupShapeableImageView;
    this.tvFastwebupCodeValidity = tvFastwebupCodeValidity;
    this.tvFastwebupComposerTitle = tvFastwebupComposerTitle;
    this.tvFastwebupDialogDescription = tvFastwebupDialogDescription;
    this.tvFastwebupDialogTermsAndConditions = tvFastwebupDialogTermsAndConditions;
    this.tvFastwebupNumberOfCodes = tvFastwebupNumberOfCodes;
    this.tvFastwebupPremium = tvFastwebupPremium;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPackComposerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so layout_* attributes on
    // the root are ignored and the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPackComposerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent only supplies layout parameters, and the explicit
    // addView below keeps the returned view the inflated root. Passing true for attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pack_composer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPackComposerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_select_delete;
      Button btnSelectDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectDelete == null) {
        break missingId;
      }

      id = R.id.cl_dialog_composer;
      ConstraintLayout clDialogComposer = ViewBindings.findChildViewById(rootView, id);
      if (clDialogComposer == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_fastwebup_top_logo;
      NetworkImageView ivFastwebupTopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivFastwebupTopLogo == null) {
        break missingId;
      }

      id = R.id.iv_surveyed;
      ImageView ivSurveyed = ViewBindings.findChildViewById(rootView, id);
      if (ivSurveyed == null) {
        break missingId;
      }

      id = R.id.layout_fastwebup_shapeable_image_view;
      // The included layout is first found as a plain View and null-checked like the others, then
      // wrapped in its own binding. A missing include therefore fails here with this id before the
      // nested bind runs.
      View layoutFastwebupShapeableImageView = ViewBindings.findChildViewById(rootView, id);
      if (layoutFastwebupShapeableImageView == null) {
        break missingId;
      }
      LayoutFastwebupShapeableImageViewBinding binding_layoutFastwebupShapeableImageView = LayoutFastwebupShapeableImageViewBinding.bind(layoutFastwebupShapeableImageView);

      id = R.id.tv_fastwebup_code_validity;
      TextView tvFastwebupCodeValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupCodeValidity == null) {
        break missingId;
      }

      id = R.id.tv_fastwebup_composer_title;
      TextView tvFastwebupComposerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupComposerTitle == null) {
        break missingId;
      }

      id = R.id.tv_fastwebup_dialog_description;
      TextView tvFastwebupDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupDialogDescription == null) {
        break missingId;
      }

      id = R.id.tv_fastwebup_dialog_terms_and_conditions;
      AppCompatTextView tvFastwebupDialogTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupDialogTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.tv_fastwebup_number_of_codes;
      TextView tvFastwebupNumberOfCodes = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupNumberOfCodes == null) {
        break missingId;
      }

      id = R.id.tv_fastwebup_premium;
      TextView tvFastwebupPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupPremium == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root must be a ConstraintLayout or the
      // cast fails.
      return new DialogPackComposerBinding((ConstraintLayout) rootView, btnSelectDelete,
          clDialogComposer, ivDialogClose, ivFastwebupTopLogo, ivSurveyed,
          binding_layoutFastwebupShapeableImageView, tvFastwebupCodeValidity,
          tvFastwebupComposerTitle, tvFastwebupDialogDescription,
          tvFastwebupDialogTermsAndConditions, tvFastwebupNumberOfCodes, tvFastwebupPremium);
    }
    // The id left by the last lookup is the first missing view in check order. For example, if the
    // button is found but cl_dialog_composer is not, the message carries the resource name of
    // cl_dialog_composer, and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
