/*
 * Holds typed references to the views of the fragment_pwd_change layout so callers can reach them
 * without doing their own lookups. Either inflate overload builds the view tree and hands its root
 * to bind. Bind finds each required child by id and wraps the layout_validation child in its own
 * LayoutPwdValidityBinding, and only then creates the object through the private constructor.
 * Every field is final and set once, so one binding always describes one inflated tree. A missing
 * view stops construction with an exception naming that view's resource id.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.telnotor.myfastweb.R;

public final class FragmentPwdChangeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot. getRoot narrows the
   * ViewBinding return type to LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other fields, this is a nested binding rather than a view. Bind locates the
   * layout_validation view and passes it to LayoutPwdValidityBinding.bind, so the children of that
   * sub-layout are reached through this object.
   */
  @NonNull
  public final LayoutPwdValidityBinding layoutValidation;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTopOldPwd;

  @NonNull
  public final LinearLayout llValidityChecks;

  @NonNull
  public final Button pwdChangeBtnConfirm;

  @NonNull
  public final TextInputEditText pwdChangeInputConfirmPwd;

  @NonNull
  public final TextInputLayout pwdChangeInputConfirmPwdLayout;

  @NonNull
  public final TextInputEditText pwdChangeInputNewPwd;

  @NonNull
  public final TextInputLayout pwdChangeInputNewPwdLayout;

  @NonNull
  public final TextInputEditText pwdChangeInputOldPwd;

  @NonNull
  public final TextInputLayout pwdChangeInputOldPwdLayout;

  @NonNull
  public final Spinner pwdChangeSpinnerServices;

  @NonNull
  public final RelativeLayout rlPwdChangeSpinnerServices;

  @NonNull
  public final TextView tvPwdChangeDescription;

  @NonNull
  public final TextView tvPwdChangeSpinnerServices;

  /**
   * Private so that instances come only from bind, after every lookup has returned non-null; the
   * arguments arrive in the same order as the fields are declared.
   */
  private FragmentPwdChangeBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutPwdValidityBinding layoutValidation, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llTopOldPwd, @NonNull LinearLayout llValidityChecks,
      @NonNull Button pwdChangeBtnConfirm, @NonNull TextInputEditText pwdChangeInputConfirmPwd,
      @NonNull TextInputLayout pwdChangeInputConfirmPwdLayout,
      @NonNull TextInputEditText pwdChangeInputNewPwd,
      @NonNull TextInputLayout pwdChangeInputNewPwdLayout,
      @NonNull TextInputEditText pwdChangeInputOldPwd,
      @NonNull TextInputLayout pwdChangeInputOldPwdLayout,
      @NonNull Spinner pwdChangeSpinnerServices, @NonNull RelativeLayout rlPwdChangeSpinnerServices,
      @NonNull TextView tvPwdChangeDescription, @NonNull TextView tvPwdChangeSpinnerServices) {
    this.rootView = rootView;
    this.layoutValidation = layoutValidation;
    this.llTop = llTop;
    this.llTopOldPwd = llTopOldPwd;
    this.llValidityChecks = llValidityChecks;
    this.pwdChangeBtnConfirm = pwdChangeBtnConfirm;
    this.pwdChangeInputConfirmPwd = pwdChangeInputConfirmPwd;
    this.pwdChangeInputConfirmPwdLayout = pwdChangeInputConfirmPwdLayout;
    this.pwdChangeInputNewPwd = pwdChangeInputNewPwd;
    this.pwdChangeInputNewPwdLayout = pwdChangeInputNewPwdLayout;
    this.pwdChangeInputOldPwd = pwdChangeInputOldPwd;
    this.pwdChangeInputOldPwdLayout = pwdChangeInputOldPwdLayout;
    this.pwdChangeSpinnerServices = pwdChangeSpinnerServices;
    this.rlPwdChangeSpinnerServices = rlPwdChangeSpinnerServices;
    this.tvPwdChangeDescription = tvPwdChangeDescription;
    this.tvPwdChangeSpinnerServices = tvPwdChangeSpinnerServices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout parameters from a container and is
   * attached nowhere; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentPwdChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only for layout parameters, with attachment left false there
   * and done here by addView. This way inflate returns the layout's own root, not the parent, and
   * that root is what bind receives. When attachToParent is true, parent must be non-null or
   * addView throws NullPointerException.
   */
  @NonNull
  public static FragmentPwdChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pwd_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as its root is a LinearLayout. Otherwise the
   * cast at construction throws ClassCastException, and only after all lookups have already
   * succeeded.
   */
  @NonNull
  public static FragmentPwdChangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id is stored in the shared variable before its lookup, so after a break it holds the
    // failing id. Lookups run in this fixed order: if both ll_top and ll_top_old_pwd are missing,
    // the error names ll_top.
    missingId: {
      id = R.id.layout_validation;
      View layoutValidation = ViewBindings.findChildViewById(rootView, id);
      if (layoutValidation == null) {
        break missingId;
      }
      // The nested binding is created as soon as its root view is found, before any of the
      // remaining lookups in this method run.
      LayoutPwdValidityBinding binding_layoutValidation = LayoutPwdValidityBinding.bind(layoutValidation);

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_top_old_pwd;
      LinearLayout llTopOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (llTopOldPwd == null) {
        break missingId;
      }

      id = R.id.ll_validity_checks;
      LinearLayout llValidityChecks = ViewBindings.findChildViewById(rootView, id);
      if (llValidityChecks == null) {
        break missingId;
      }

      id = R.id.pwd_change_btn_confirm;
      Button pwdChangeBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (pwdChangeBtnConfirm == null) {
        break missingId;
      }

      id = R.id.pwd_change_input_confirm_pwd;
      TextInputEditText pwdChangeInputConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (pwdChangeInputConfirmPwd == null) {
        break missingId;
      }

      id = R.id.pwd_change_input_confirm_pwd_layout;
      TextInputLayout pwdChangeInputConfirmPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (pwdChangeInputConfirmPwdLayout == null) {
        break missingId;
      }

      id = R.id.pwd_change_input_new_pwd;
      TextInputEditText pwdChangeInputNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (pwdChangeInputNewPwd == null) {
        break missingId;
      }

      id = R.id.pwd_change_input_new_pwd_layout;
      TextInputLayout pwdChangeInputNewPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (pwdChangeInputNewPwdLayout == null) {
        break missingId;
      }

      id = R.id.pwd_change_input_old_pwd;
      TextInputEditText pwdChangeInputOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (pwdChangeInputOldPwd == null) {
        break missingId;
      }

      id = R.id.pwd_change_input_old_pwd_layout;
      TextInputLayout pwdChangeInputOldPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (pwdChangeInputOldPwdLayout == null) {
        break missingId;
      }

      id = R.id.pwd_change_spinner_services;
      Spinner pwdChangeSpinnerServices = ViewBindings.findChildViewById(rootView, id);
      if (pwdChangeSpinnerServices == null) {
        break missingId;
      }

      id = R.id.rl_pwd_change_spinner_services;
      RelativeLayout rlPwdChangeSpinnerServices = ViewBindings.findChildViewById(rootView, id);
      if (rlPwdChangeSpinnerServices == null) {
        break missingId;
      }

      id = R.id.tv_pwd_change_description;
      TextView tvPwdChangeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdChangeDescription == null) {
        break missingId;
      }

      id = R.id.tv_pwd_change_spinner_services;
      TextView tvPwdChangeSpinnerServices = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdChangeSpinnerServices == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so each @NonNull field receives a
      // real view.
      return new FragmentPwdChangeBinding((LinearLayout) rootView, binding_layoutValidation, llTop,
          llTopOldPwd, llValidityChecks, pwdChangeBtnConfirm, pwdChangeInputConfirmPwd,
          pwdChangeInputConfirmPwdLayout, pwdChangeInputNewPwd, pwdChangeInputNewPwdLayout,
          pwdChangeInputOldPwd, pwdChangeInputOldPwdLayout, pwdChangeSpinnerServices,
          rlPwdChangeSpinnerServices, tvPwdChangeDescription, tvPwdChangeSpinnerServices);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message;
    // for a missing ll_top the text ends with id/ll_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
