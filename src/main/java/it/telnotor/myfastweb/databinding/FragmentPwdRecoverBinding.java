/*
 * Binds the views of the fragment_pwd_recover layout to typed final fields so callers can reach
 * them directly. The inflate overloads build the tree and pass its root to bind. Bind looks up
 * every required descendant by id in a fixed order and creates the object through the private
 * constructor only once all of them are found. Unlike the password change binding, it holds no
 * nested binding: every public field is a plain view found directly under the root. A missing view
 * stops construction with an exception naming its resource id.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.telnotor.myfastweb.R;

public final class FragmentPwdRecoverBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot, which returns it as a LinearLayout
   * because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as a LinearLayout, so the layout must declare email_field as that type or a
   * subclass. A view of another type fails with ClassCastException at the assignment in bind, not
   * with the missing-view message.
   */
  @NonNull
  public final LinearLayout emailField;

  /**
   * Declared as a plain View, so a view of any type with this id satisfies the lookup;
   * right_separator is typed the same way.
   */
  @NonNull
  public final View leftSeparator;

  @NonNull
  public final ConstraintLayout orSeparator;

  @NonNull
  public final TextView pwdRecoverBannerText;

  /**
   * The confirm control is a ConstraintLayout rather than a Button. Its background and label are
   * the separate TextView fields that follow, each found by its own id.
   */
  @NonNull
  public final ConstraintLayout pwdRecoverBtnConfirm;

  @NonNull
  public final TextView pwdRecoverBtnConfirmBg;

  @NonNull
  public final TextView pwdRecoverBtnConfirmText;

  @NonNull
  public final TextView pwdRecoverContactDisclaimer;

  /**
   * The three edit texts each pair with one of the TextInputLayout fields below. Each wrapper is
   * looked up independently of its edit text, so either one can be the view reported missing.
   */
  @NonNull
  public final TextInputEditText pwdRecoverInputCfpiva;

  @NonNull
  public final TextInputEditText pwdRecoverInputEmail;

  @NonNull
  public final TextInputEditText pwdRecoverInputMobilenumber;

  @NonNull
  public final Spinner pwdRecoverSpinnerServices;

  @NonNull
  public final TextInputLayout pwdRecoverTextinputlayoutCf;

  @NonNull
  public final TextInputLayout pwdRecoverTextinputlayoutEmail;

  @NonNull
  public final TextInputLayout pwdRecoverTextinputlayoutMobilenumber;

  @NonNull
  public final View rightSeparator;

  @NonNull
  public final RelativeLayout rlPwdRecoverSpinnerServices;

  @NonNull
  public final TextView tvPwdRecoverSpinnerServices;

  @NonNull
  public final TextView txtPwdSeparatorOr;

  /**
   * Private so that instances come only from bind after every lookup has succeeded; the parameters
   * follow the field declaration order.
   */
  private FragmentPwdRecoverBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emailField, @NonNull View leftSeparator,
      @NonNull ConstraintLayout orSeparator, @NonNull TextView pwdRecoverBannerText,
      @NonNull ConstraintLayout pwdRecoverBtnConfirm, @NonNull TextView pwdRecoverBtnConfirmBg,
      @NonNull TextView pwdRecoverBtnConfirmText, @NonNull TextView pwdRecoverContactDisclaimer,
      @NonNull TextInputEditText pwdRecoverInputCfpiva,
      @NonNull TextInputEditText pwdRecoverInputEmail,
      @NonNull TextInputEditText pwdRecoverInputMobilenumber,
      @NonNull Spinner pwdRecoverSpinnerServices,
      @NonNull TextInputLayout pwdRecoverTextinputlayoutCf,
      @NonNull TextInputLayout pwdRecoverTextinputlayoutEmail,
      @NonNull TextInputLayout pwdRecoverTextinputlayoutMobilenumber,
      @NonNull View rightSeparator, @NonNull RelativeLayout rlPwdRecoverSpinnerServices,
      @NonNull TextView tvPwdRecoverSpinnerServices, @NonNull TextView txtPwdSeparatorOr) {
    this.rootView = rootView;
    this.emailField = emailField;
    this.leftSeparator = leftSeparator;
    this.orSeparator = orSeparator;
    this.pwdRecoverBannerText = pwdRecoverBannerText;
    this.pwdRecoverBtnConfirm = pwdRecoverBtnConfirm;
    this.pwdRecoverBtnConfirmBg = pwdRecoverBtnConfirmBg;
    this.pwdRecoverBtnConfirmText = pwdRecoverBtnConfirmText;
    this.pwdRecoverContactDisclaimer = pwdRecoverContactDisclaimer;
    this.pwdRecoverInputCfpiva = pwdRecoverInputCfpiva;
    this.pwdRecoverInputEmail = pwdRecoverInputEmail;
    this.pwdRecoverInputMobilenumber = pwdRecoverInputMobilenumber;
    this.pwdRecoverSpinnerServices = pwdRecoverSpinnerServices;
    this.pwdRecoverTextinputlayoutCf = pwdRecoverTextinputlayoutCf;
    this.pwdRecoverTextinputlayoutEmail = pwdRecoverTextinputlayoutEmail;
    this.pwdRecoverTextinputlayoutMobilenumber = pwdRecoverTextinputlayoutMobilenumber;
    this.rightSeparator = rightSeparator;
    this.rlPwdRecoverSpinnerServices = rlPwdRecoverSpinnerServices;
    this.tvPwdRecoverSpinnerServices = tvPwdRecoverSpinnerServices;
    this.txtPwdSeparatorOr = txtPwdSeparatorOr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached; the caller adds getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentPwdRecoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater for layout parameters only, and attachment is done here by
   * addView. As a result, inflate returns the layout's root rather than the parent, and that root
   * is what bind receives. Passing attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static FragmentPwdRecoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pwd_recover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout containing all the ids below. If the root has
   * another type, the cast at construction throws ClassCastException after every lookup has
   * passed.
   */
  @NonNull
  public static FragmentPwdRecoverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The id variable is overwritten before each lookup, so after a break it names the view that
    // failed. Because the order is fixed, if both email_field and txt_pwd_separator_or are
    // missing, the message names email_field, which is checked first.
    missingId: {
      id = R.id.email_field;
      LinearLayout emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.left_separator;
      View leftSeparator = ViewBindings.findChildViewById(rootView, id);
      if (leftSeparator == null) {
        break missingId;
      }

      id = R.id.or_separator;
      ConstraintLayout orSeparator = ViewBindings.findChildViewById(rootView, id);
      if (orSeparator == null) {
        break missingId;
      }

      id = R.id.pwd_recover_banner_text;
      TextView pwdRecoverBannerText = ViewBindings.findChildViewById(rootView, id);
      if (pwdRecoverBannerText == null) {
        break missingId;
      }

      id = R.id.pwd_recover_btn_confirm;
      ConstraintLayout pwdRecoverBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (pwdRecoverBtnConfirm == null) {
        break missingId;
      }

      id = R.id.pwd_recover_btn_confirm_bg;
      TextView pwdRecoverBtnConfirmBg = ViewBindings.findChildViewById(rootView, id);
      if (pwdRecoverBtnConfirmBg == null) {
        break missingId;
      }

      id = R.id.pwd_recover_btn_confirm_text;
      TextView pwdRecoverBtnConfirmText = ViewBindings.findChildViewById(rootView, id);
      if (pwdRecoverBtnConfirmText == null) {
        break missingId;
      }

      id = R.id.pwd_recover_contact_disclaimer;
      TextView pwdRecoverContactDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (pwdRecoverContactDisclaimer == null) {
        break missingId;
      }

      id = R.id.pwd_recover_input_cfpiva;
      TextInputEditText pwdRecoverInputCfpiva = ViewBindings.findChildViewById(rootView, id);
      if (pwdRecoverInputCfpiva == null) {
        break missingId;
      }

      id = R.id.pwd_recover_input_email;
      TextInputEditText pwdRecoverInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (pwdRecoverInputEmail == null) {
        break missingId;
      }

      id = R.id.pwd_recover_input_mobilenumber;
      TextInputEditText pwdRecoverInputMobilenumber = ViewBindings.findChildViewById(rootView, id);
      if (pwdRecoverInputMobilenumber == null) {
        break missingId;
      }

      // Unlike its neighbours, this id is spelled in camel case, so the layout must declare
      // exactly this name for the lookup to find the spinner.
      id = R.id.pwdRecoverSpinnerServices;
      Spinner pwdRecoverSpinnerServices = ViewBindings.findChildViewById(rootView, id);
      if (pwdRecoverSpinnerServices == null) {
        break missingId;
      }

      id = R.id.pwd_recover_textinputlayout_cf;
      TextInputLayout pwdRecoverTextinputlayoutCf = ViewBindings.findChildViewById(rootView, id);
      if (pwdRecoverTextinputlayoutCf == null) {
        break missingId;
      }

      id = R.id.pwd_recover_textinputlayout_email;
      TextInputLayout pwdRecoverTextinputlayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (pwdRecoverTextinputlayoutEmail == null) {
        break missingId;
      }

      id = R.id.pwd_recover_textinputlayout_mobilenumber;
      TextInputLayout pwdRecoverTextinputlayoutMobilenumber = ViewBindings.findChildViewById(rootView, id);
      if (pwdRecoverTextinputlayoutMobilenumber == null) {
        break missingId;
      }

      id = R.id.right_separator;
      View rightSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rightSeparator == null) {
        break missingId;
      }

      id = R.id.rl_pwd_recover_spinner_services;
      RelativeLayout rlPwdRecoverSpinnerServices = ViewBindings.findChildViewById(rootView, id);
      if (rlPwdRecoverSpinnerServices == null) {
        break missingId;
      }

      id = R.id.tv_pwd_recover_spinner_services;
      TextView tvPwdRecoverSpinnerServices = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdRecoverSpinnerServices == null) {
        break missingId;
      }

      id = R.id.txt_pwd_separator_or;
      TextView txtPwdSeparatorOr = ViewBindings.findChildViewById(rootView, id);
      if (txtPwdSeparatorOr == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so each @NonNull field receives a real
      // view.
      return new FragmentPwdRecoverBinding((LinearLayout) rootView, emailField, leftSeparator,
          orSeparator, pwdRecoverBannerText, pwdRecoverBtnConfirm, pwdRecoverBtnConfirmBg,
          pwdRecoverBtnConfirmText, pwdRecoverContactDisclaimer, pwdRecoverInputCfpiva,
          pwdRecoverInputEmail, pwdRecoverInputMobilenumber, pwdRecoverSpinnerServices,
          pwdRecoverTextinputlayoutCf, pwdRecoverTextinputlayoutEmail,
          pwdRecoverTextinputlayoutMobilenumber, rightSeparator, rlPwdRecoverSpinnerServices,
          tvPwdRecoverSpinnerServices, txtPwdSeparatorOr);
    }
    // getResourceName expands the numeric id into its package:type/name form; for a missing
    // email_field the message ends with id/email_field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
