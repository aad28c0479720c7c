/*
 * Wraps a view tree whose root is a Toolbar and exposes eleven of its descendants as final fields,
 * so callers reach them without repeated lookups. Both inflate overloads end in bind. bind looks
 * up each required child in a fixed order and then either builds the binding or throws, naming the
 * first id it could not find. Every field is set once in the private constructor, so a binding
 * stays tied to the tree it was built from.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import it.telnotor.myfastweb.R;

/**
 * ViewBinding for {@code R.layout.layout_toolbar_notifications_ui_appfull}.
 */
@SuppressWarnings("unused")
public final class LayoutToolbarNotificationsUiAppfullBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ConstraintLayout clToolbarContainer;

  @NonNull
  public final FrameLayout fragmentMyProfile;

  @NonNull
  public final ImageView ivHomeLogo;

  @NonNull
  public final ImageView ivNotificationToolbarButton;

  @NonNull
  public final LottieAnimationView lottieNotificationToolbarButton;

  @NonNull
  public final RelativeLayout notificationToolbarButton;

  @NonNull
  public final LinearLayout toolbarActions;

  @NonNull
  public final ImageView toolbarFillinIcon;

  @NonNull
  public final ImageView toolbarIcon;

  @NonNull
  public final LinearLayout toolbarIconLayout;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private LayoutToolbarNotificationsUiAppfullBinding(@NonNull Toolbar rootView,
      @NonNull ConstraintLayout clToolbarContainer, @NonNull FrameLayout fragmentMyProfile,
      @NonNull ImageView ivHomeLogo, @NonNull ImageView ivNotificationToolbarButton,
      @NonNull LottieAnimationView lottieNotificationToolbarButton,
      @NonNull RelativeLayout notificationToolbarButton, @NonNull LinearLayout toolbarActions,
      @NonNull ImageView toolbarFillinIcon, @NonNull ImageView toolbarIcon,
      @NonNull LinearLayout toolbarIconLayout, @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.clToolbarContainer = clToolbarContainer;
    this.fragmentMyProfile = fragmentMyProfile;
    this.ivHomeLogo = ivHomeLogo;
    this.ivNotificationToolbarButton = ivNotificationToolbarButton;
    this.lottieNotificationToolbarButton = lottieNotificationToolbarButton;
    this.notificationToolbarButton = notificationToolbarButton;
    this.toolbarActions = toolbarActions;
    this.toolbarFillinIcon = toolbarFillinIcon;
    this.toolbarIcon = toolbarIcon;
    this.toolbarIconLayout = toolbarIconLayout;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent from which to build layout params for the
   * root; the caller attaches the returned root itself.
   */
  @NonNull
  public static LayoutToolbarNotificationsUiAppfullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarNotificationsUiAppfullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent, and
    // it returns the inflated root rather than parent; attaching is left to addView. When
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_toolbar_notifications_ui_appfull, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches below rootView but never matches rootView itself, and
   * the lookups run in the order written. If iv_home_logo and toolbar_title were both absent, only
   * iv_home_logo would be named, because the later lookups never run.
   */
  @NonNull
  public static LayoutToolbarNotificationsUiAppfullBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.cl_toolbar_container;
      ConstraintLayout clToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (clToolbarContainer == null) {
        break missingId;
      }

      id = R.id.fragment_my_profile;
      FrameLayout fragmentMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyProfile == null) {
        break missingId;
      }

      id = R.id.iv_home_logo;
      ImageView ivHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLogo == null) {
        break missingId;
      }

      id = R.id.iv_notification_toolbar_button;
      ImageView ivNotificationToolbarButton = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationToolbarButton == null) {
        break missingId;
      }

      id = R.id.lottie_notification_toolbar_button;
      LottieAnimationView lottieNotificationToolbarButton = ViewBindings.findChildViewById(rootView, id);
      if (lottieNotificationToolbarButton == null) {
        break missingId;
      }

      id = R.id.notification_toolbar_button;
      RelativeLayout notificationToolbarButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationToolbarButton == null) {
        break missingId;
      }

      id = R.id.toolbar_actions;
      LinearLayout toolbarActions = ViewBindings.findChildViewById(rootView, id);
      if (toolbarActions == null) {
        break missingId;
      }

      id = R.id.toolbar_fillin_icon;
      ImageView toolbarFillinIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFillinIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_icon;
      ImageView toolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_icon_layout;
      LinearLayout toolbarIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIconLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast runs only after all eleven children are found, so a root that is not a Toolbar
      // fails with ClassCastException rather than with the missing-view message.
      return new LayoutToolbarNotificationsUiAppfullBinding((Toolbar) rootView, clToolbarContainer,
          fragmentMyProfile, ivHomeLogo, ivNotificationToolbarButton,
          lottieNotificationToolbarButton, notificationToolbarButton, toolbarActions,
          toolbarFillinIcon, toolbarIcon, toolbarIconLayout, toolbarTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException if these resources have no name for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
