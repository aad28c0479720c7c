/*
 * Binds the views of the activity_login layout to typed fields so callers reach them without
 * repeated lookups. A caller either inflates the layout through one of the two inflate methods,
 * which both end in bind, or hands an already inflated root to bind directly. bind looks up each
 * required child by id in a fixed order, wraps the two included layouts in their own binding
 * classes, and stops at the first missing view with a NullPointerException naming that id. All
 * fields are final, so the object keeps the views found at bind time.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import it.telnotor.myfastweb.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root returned by getRoot; refers to the same RelativeLayout as the public rootView field,
   * since bind passes the cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final View homeSteep;

  @NonNull
  public final ImageView loginAssistanceArrow;

  @NonNull
  public final TextView loginAssistanceDescription;

  @NonNull
  public final TextView loginAssistanceTitle;

  @NonNull
  public final LottieAnimationView loginBackground;

  @NonNull
  public final LinearLayout loginBottomContainer;

  @NonNull
  public final ConstraintLayout loginButtons;

  @NonNull
  public final LinearLayout loginContent;

  /**
   * Binding for the included layout found under login_layout, built by that binding class's own
   * bind rather than kept as a plain View.
   */
  @NonNull
  public final LayoutLoginFullNewBinding loginLayout;

  /**
   * Binding for the included layout found under login_layout_progress, built the same way as
   * loginLayout.
   */
  @NonNull
  public final LayoutLoginProgressBinding loginLayoutProgress;

  @NonNull
  public final Button loginLightBtnLogin;

  @NonNull
  public final ConstraintLayout loginNeedAssistance;

  @NonNull
  public final ImageView loginPageLogo;

  @NonNull
  public final ImageView loginQuestionMark;

  @NonNull
  public final ImageView loginTouchid;

  /**
   * Public handle on the same RelativeLayout object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtVersionCodesLoginNew;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has succeeded;
   * rootView and rootView2 are the same object.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull View homeSteep,
      @NonNull ImageView loginAssistanceArrow, @NonNull TextView loginAssistanceDescription,
      @NonNull TextView loginAssistanceTitle, @NonNull LottieAnimationView loginBackground,
      @NonNull LinearLayout loginBottomContainer, @NonNull ConstraintLayout loginButtons,
      @NonNull LinearLayout loginContent, @NonNull LayoutLoginFullNewBinding loginLayout,
      @NonNull LayoutLoginProgressBinding loginLayoutProgress, @NonNull Button loginLightBtnLogin,
      @NonNull ConstraintLayout loginNeedAssistance, @NonNull ImageView loginPageLogo,
      @NonNull ImageView loginQuestionMark, @NonNull ImageView loginTouchid,
      @NonNull RelativeLayout rootView2, @NonNull TextView tvTitle,
      @NonNull TextView txtVersionCodesLoginNew) {
    this.rootView_ = rootView;
    this.homeSteep = homeSteep;
    this.loginAssistanceArrow = loginAssistanceArrow;
    this.loginAssistanceDescription = loginAssistanceDescription;
    this.loginAssistanceTitle = loginAssistanceTitle;
    this.loginBackground = loginBackground;
    this.loginBottomContainer = loginBottomContainer;
    this.loginButtons = loginButtons;
    this.loginContent = loginContent;
    this.loginLayout = loginLayout;
    this.loginLayoutProgress = loginLayoutProgress;
    this.loginLightBtnLogin = loginLightBtnLogin;
    this.loginNeedAssistance = loginNeedAssistance;
    this.loginPageLogo = loginPageLogo;
    this.loginQuestionMark = loginQuestionMark;
    this.loginTouchid = loginTouchid;
    this.rootView = rootView2;
    this.tvTitle = tvTitle;
    this.txtVersionCodesLoginNew = txtVersionCodesLoginNew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is returned
   * unattached.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the explicit addView below, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so freshly inflated and pre-inflated roots go through the same
    // checks.
    return bind(root);
  }

  /**
   * Expects a root inflated from activity_login whose type is RelativeLayout, because it is cast
   * before the binding is built.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any break out of this labeled block skips the return and falls through to the exception
    // code, with id still set to the failed lookup.
    missingId: {
      id = R.id.home_steep;
      // findChildViewById searches rootView's descendants, and the declared type of each local
      // fixes the view type the result is assigned as.
      View homeSteep = ViewBindings.findChildViewById(rootView, id);
      if (homeSteep == null) {
        break missingId;
      }

      id = R.id.login_assistance_arrow;
      ImageView loginAssistanceArrow = ViewBindings.findChildViewById(rootView, id);
      if (loginAssistanceArrow == null) {
        break missingId;
      }

      id = R.id.login_assistance_description;
      TextView loginAssistanceDescription = ViewBindings.findChildViewById(rootView, id);
      if (loginAssistanceDescription == null) {
        break missingId;
      }

      id = R.id.login_assistance_title;
      TextView loginAssistanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginAssistanceTitle == null) {
        break missingId;
      }

      id = R.id.login_background;
      LottieAnimationView loginBackground = ViewBindings.findChildViewById(rootView, id);
      if (loginBackground == null) {
        break missingId;
      }

      id = R.id.login_bottom_container;
      LinearLayout loginBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginBottomContainer == null) {
        break missingId;
      }

      id = R.id.login_buttons;
      ConstraintLayout loginButtons = ViewBindings.findChildViewById(rootView, id);
      if (loginButtons == null) {
        break missingId;
      }

      id = R.id.login_content;
      LinearLayout loginContent = ViewBindings.findChildViewById(rootView, id);
      if (loginContent == null) {
        break missingId;
      }

      id = R.id.login_layout;
      // Found as a plain View first, because the included layout is wrapped by its own binding
      // class on the following lines.
      View loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }
      // Runs only after login_layout is known to exist, so the nested bind is never handed null.
      LayoutLoginFullNewBinding loginLayoutBinding = LayoutLoginFullNewBinding.bind(loginLayout);

      id = R.id.login_layout_progress;
      View loginLayoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (loginLayoutProgress == null) {
        break missingId;
      }
      // Same pattern as loginLayout: the nested bind runs only once login_layout_progress has been
      // found.
      LayoutLoginProgressBinding loginLayoutProgressBinding = LayoutLoginProgressBinding.bind(loginLayoutProgress);

      id = R.id.login_light_btn_login;
      Button loginLightBtnLogin = ViewBindings.findChildViewById(rootView, id);
      if (loginLightBtnLogin == null) {
        break missingId;
      }

      id = R.id.login_need_assistance;
      ConstraintLayout loginNeedAssistance = ViewBindings.findChildViewById(rootView, id);
      if (loginNeedAssistance == null) {
        break missingId;
      }

      id = R.id.login_page_logo;
      ImageView loginPageLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginPageLogo == null) {
        break missingId;
      }

      id = R.id.login_question_mark;
      ImageView loginQuestionMark = ViewBindings.findChildViewById(rootView, id);
      if (loginQuestionMark == null) {
        break missingId;
      }

      id = R.id.login_touchid;
      ImageView loginTouchid = ViewBindings.findChildViewById(rootView, id);
      if (loginTouchid == null) {
        break missingId;
      }

      // This cast runs before the last two lookups, so a root that is not a RelativeLayout fails
      // with ClassCastException before tvTitle is checked.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last required view; once it is found, control reaches the return below.
      id = R.id.txtVersionCodes_login_new;
      TextView txtVersionCodesLoginNew = ViewBindings.findChildViewById(rootView, id);
      if (txtVersionCodesLoginNew == null) {
        break missingId;
      }

      return new ActivityLoginBinding((RelativeLayout) rootView, homeSteep, loginAssistanceArrow,
          loginAssistanceDescription, loginAssistanceTitle, loginBackground, loginBottomContainer,
          loginButtons, loginContent, loginLayoutBinding, loginLayoutProgressBinding,
          loginLightBtnLogin, loginNeedAssistance, loginPageLogo, loginQuestionMark, loginTouchid,
          rootView2, tvTitle, txtVersionCodesLoginNew);
    }
    // id still holds the id of the lookup that returned null, so the message names the resource,
    // for example "it.telnotor.myfastweb:id/login_touchid".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no handling, and a
    // missing view fails at bind time instead of at first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
