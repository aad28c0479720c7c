/*
 * Binds the fragment_profile_type_content_security_service layout, a ConstraintLayout holding six
 * inner layouts, two images, a loader, four SwitchCompat toggles and ten text views. inflate
 * creates the tree and delegates to bind, which finds all twenty-three children in a fixed order.
 * If any child is absent, bind builds nothing and throws, naming that child. A successful bind
 * passes the root and every child to the private constructor, which stores them in final fields.
 * Callers then read and update the views through these fields for as long as the tree lives,
 * without further id searches.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentProfileTypeContentSecurityServiceBinding implements ViewBinding {
  /**
   * Top of the tree, exposed only through getRoot. bind casts the passed view to ConstraintLayout,
   * so any other root type throws ClassCastException before the child lookups finish.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Six ConstraintLayout containers are resolved by id in declaration order, starting here. Each
   * has to be present below the root, even when a screen state leaves it unused, or bind fails.
   */
  @NonNull
  public final ConstraintLayout clNexxtContentDevice;

  @NonNull
  public final ConstraintLayout clNexxtSecurityServiceKidsNavigation;

  @NonNull
  public final ConstraintLayout clNexxtSecurityServiceKidsNavigationNotifications;

  @NonNull
  public final ConstraintLayout clNexxtSecurityServiceSecureNavigation;

  @NonNull
  public final ConstraintLayout clNexxtSecurityServiceSecureNavigationNotifications;

  /**
   * A ConstraintLayout found by id below the root, distinct from rootView; nothing here makes the
   * two the same view.
   */
  @NonNull
  public final ConstraintLayout clProfileTypeContentSecurity;

  /**
   * Two ImageView references follow. Like every child here they are required, so a layout variant
   * that drops either image cannot be bound by this class.
   */
  @NonNull
  public final ImageView ivLocker;

  @NonNull
  public final ImageView ivShield;

  /**
   * Binding for the included loader layout, built from the view found under R.id.loader. It is a
   * different type from the rounded-corners loader binding, so the two are not interchangeable.
   */
  @NonNull
  public final LayoutNexxtDbItemLoaderBinding loader;

  /**
   * First of four SwitchCompat toggles. Only references are held here: their checked state and
   * listeners are not touched by this class, so the caller that uses the binding has to set them.
   */
  @NonNull
  public final SwitchCompat scSecurityServiceKidsNavigation;

  @NonNull
  public final SwitchCompat scSecurityServiceKidsNavigationNotifications;

  @NonNull
  public final SwitchCompat scSecurityServiceSecureNavigation;

  @NonNull
  public final SwitchCompat scSecurityServiceSecureNavigationNotifications;

  /**
   * Ten TextView fields begin here. For most sections they come in title and description pairs,
   * and each is found separately, so a missing title or a missing description alone is enough to
   * stop bind.
   */
  @NonNull
  public final TextView tvContentSecurityTitle;

  @NonNull
  public final TextView tvNexxtSecurityServiceKidsNavigationDescription;

  @NonNull
  public final TextView tvNexxtSecurityServiceKidsNavigationTitle;

  @NonNull
  public final TextView tvNexxtSecurityServiceKidsNotificationsDescription;

  @NonNull
  public final TextView tvNexxtSecurityServiceKidsNotificationsTitle;

  @NonNull
  public final TextView tvNexxtSecurityServiceSecureNavigationDescription;

  @NonNull
  public final TextView tvNexxtSecurityServiceSecureNavigationTitle;

  @NonNull
  public final TextView tvNexxtSecurityServiceSecureNotificationsDescription;

  @NonNull
  public final TextView tvNexxtSecurityServiceSecureNotificationsTitle;

  /**
   * The last child that bind looks up, so it is reported only when all twenty-two earlier lookups
   * succeeded.
   */
  @NonNull
  public final TextView tvSecurityServiceSecureNavigationLock;

  /**
   * Private, so bind is the only way to create an instance. It takes the root plus twenty-three
   * children, twenty-four arguments in all, in the same order bind collects them, and stores each
   * one unchanged. Adding a view to the layout means extending the fields, this signature and bind
   * together.
   */
  private FragmentProfileTypeContentSecurityServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNexxtContentDevice,
      @NonNull ConstraintLayout clNexxtSecurityServiceKidsNavigation,
      @NonNull ConstraintLayout clNexxtSecurityServiceKidsNavigationNotifications,
      @NonNull ConstraintLayout clNexxtSecurityServiceSecureNavigation,
      @NonNull ConstraintLayout clNexxtSecurityServiceSecureNavigationNotifications,
      @NonNull ConstraintLayout clProfileTypeContentSecurity, @NonNull ImageView ivLocker,
      @NonNull ImageView ivShield, @NonNull LayoutNexxtDbItemLoaderBinding loader,
      @NonNull SwitchCompat scSecurityServiceKidsNavigation,
      @NonNull SwitchCompat scSecurityServiceKidsNavigationNotifications,
      @NonNull SwitchCompat scSecurityServiceSecureNavigation,
      @NonNull SwitchCompat scSecurityServiceSecureNavigationNotifications,
      @NonNull TextView tvContentSecurityTitle,
      @NonNull TextView tvNexxtSecurityServiceKidsNavigationDescription,
      @NonNull TextView tvNexxtSecurityServiceKidsNavigationTitle,
      @NonNull TextView tvNexxtSecurityServiceKidsNotificationsDescription,
      @NonNull TextView tvNexxtSecurityServiceKidsNotificationsTitle,
      @NonNull TextView tvNexxtSecurityServiceSecureNavigationDescription,
      @NonNull TextView tvNexxtSecurityServiceSecureNavigationTitle,
      @NonNull TextView tvNexxtSecurityServiceSecureNotificationsDescription,
      @NonNull TextView tvNexxtSecurityServiceSecureNotificationsTitle,
      @NonNull TextView tvSecurityServiceSecureNavigationLock) {
    this.rootView = rootView;
    this.clNexxtContentDevice = clNexxtContentDevice;
    this.clNexxtSecurityServiceKidsNavigation = clNexxtSecurityServiceKidsNavigation;
    this.clNexxtSecurityServiceKidsNavigationNotifications = clNexxtSecurityServiceKidsNavigationNotifications;
    this.clNexxtSecurityServiceSecureNavigation = clNexxtSecurityServiceSecureNavigation;
    this.clNexxtSecurityServiceSecureNavigationNotifications = clNexxtSecurityServiceSecureNavigationNotifications;
    this.clProfileTypeContentSecurity = clProfileTypeContentSecurity;
    this.ivLocker = ivLocker;
    this.ivShield = ivShield;
    this.loader = loader;
    this.scSecurityServiceKidsNavigation = scSecurityServiceKidsNavigation;
    this.scSecurityServiceKidsNavigationNotifications = scSecurityServiceKidsNavigationNotifications;
    this.scSecurityServiceSecureNavigation = scSecurityServiceSecureNavigation;
    this.scSecurityServiceSecureNavigationNotifications = scSecurityServiceSecureNavigationNotifications;
    this.tvContentSecurityTitle = tvContentSecurityTitle;
    this.tvNexxtSecurityServiceKidsNavigationDescription = tvNexxtSecurityServiceKidsNavigationDescription;
    this.tvNexxtSecurityServiceKidsNavigationTitle = tvNexxtSecurityServiceKidsNavigationTitle;
    this.tvNexxtSecurityServiceKidsNotificationsDescription = tvNexxtSecurityServiceKidsNotificationsDescription;
    this.tvNexxtSecurityServiceKidsNotificationsTitle = tvNexxtSecurityServiceKidsNotificationsTitle;
    this.tvNexxtSecurityServiceSecureNavigationDescription = tvNexxtSecurityServiceSecureNavigationDescription;
    this.tvNexxtSecurityServiceSecureNavigationTitle = tvNexxtSecurityServiceSecureNavigationTitle;
    this.tvNexxtSecurityServiceSecureNotificationsDescription = tvNexxtSecurityServiceSecureNotificationsDescription;
    this.tvNexxtSecurityServiceSecureNotificationsTitle = tvNexxtSecurityServiceSecureNotificationsTitle;
    this.tvSecurityServiceSecureNavigationLock = tvSecurityServiceSecureNavigationLock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Short form with no parent: the root is inflated without container layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentProfileTypeContentSecurityServiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileTypeContentSecurityServiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params. Attaching is done by hand just
    // below, so attachToParent true needs a non-null parent, otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_profile_type_content_security_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, provided its root is a ConstraintLayout. A
   * NullPointerException here means the layout lacks one of the required ids.
   */
  @NonNull
  public static FragmentProfileTypeContentSecurityServiceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A break leaves the labeled block and skips its return, so control falls to the exception
    // below. Only the return at the end of the block leaves bind normally.
    missingId: {
      // id is updated before every lookup. After a break it still holds the id that failed, and
      // the message below is built from it.
      id = R.id.cl_nexxt_content_device;
      ConstraintLayout clNexxtContentDevice = ViewBindings.findChildViewById(rootView, id);
      if (clNexxtContentDevice == null) {
        break missingId;
      }

      id = R.id.cl_nexxt_security_service_kids_navigation;
      ConstraintLayout clNexxtSecurityServiceKidsNavigation = ViewBindings.findChildViewById(rootView, id);
      if (clNexxtSecurityServiceKidsNavigation == null) {
        break missingId;
      }

      id = R.id.cl_nexxt_security_service_kids_navigation_notifications;
      ConstraintLayout clNexxtSecurityServiceKidsNavigationNotifications = ViewBindings.findChildViewById(rootView, id);
      if (clNexxtSecurityServiceKidsNavigationNotifications == null) {
        break missingId;
      }

      id = R.id.cl_nexxt_security_service_secure_navigation;
      ConstraintLayout clNexxtSecurityServiceSecureNavigation = ViewBindings.findChildViewById(rootView, id);
      if (clNexxtSecurityServiceSecureNavigation == null) {
        break missingId;
      }

      id = R.id.cl_nexxt_security_service_secure_navigation_notifications;
      ConstraintLayout clNexxtSecurityServiceSecureNavigationNotifications = ViewBindings.findChildViewById(rootView, id);
      if (clNexxtSecurityServiceSecureNavigationNotifications == null) {
        break missingId;
      }

      id = R.id.cl_profile_type_content_security;
      ConstraintLayout clProfileTypeContentSecurity = ViewBindings.findChildViewById(rootView, id);
      if (clProfileTypeContentSecurity == null) {
        break missingId;
      }

      id = R.id.iv_locker;
      ImageView ivLocker = ViewBindings.findChildViewById(rootView, id);
      if (ivLocker == null) {
        break missingId;
      }

      id = R.id.iv_shield;
      ImageView ivShield = ViewBindings.findChildViewById(rootView, id);
      if (ivShield == null) {
        break missingId;
      }

      // Fetched as a plain View because this field needs a binding object rather than the view
      // itself.
      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The found loader view is wrapped by its own binding, so its inner views are reached
      // through this binding's loader field.
      LayoutNexxtDbItemLoaderBinding binding_loader = LayoutNexxtDbItemLoaderBinding.bind(loader);

      // The four switches are looked up one after another. If the second is absent, for example,
      // the exception names sc_security_service_kids_navigation_notifications even though the
      // first was found.
      id = R.id.sc_security_service_kids_navigation;
      SwitchCompat scSecurityServiceKidsNavigation = ViewBindings.findChildViewById(rootView, id);
      if (scSecurityServiceKidsNavigation == null) {
        break missingId;
      }

      id = R.id.sc_security_service_kids_navigation_notifications;
      SwitchCompat scSecurityServiceKidsNavigationNotifications = ViewBindings.findChildViewById(rootView, id);
      if (scSecurityServiceKidsNavigationNotifications == null) {
        break missingId;
      }

      id = R.id.sc_security_service_secure_navigation;
      SwitchCompat scSecurityServiceSecureNavigation = ViewBindings.findChildViewById(rootView, id);
      if (scSecurityServiceSecureNavigation == null) {
        break missingId;
      }

      id = R.id.sc_security_service_secure_navigation_notifications;
      SwitchCompat scSecurityServiceSecureNavigationNotifications = ViewBindings.findChildViewById(rootView, id);
      if (scSecurityServiceSecureNavigationNotifications == null) {
        break missingId;
      }

      id = R.id.tv_content_security_title;
      TextView tvContentSecurityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentSecurityTitle == null) {
        break missingId;
      }

      id = R.id.tv_nexxt_security_service_kids_navigation_description;
      TextView tvNexxtSecurityServiceKidsNavigationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtSecurityServiceKidsNavigationDescription == null) {
        break missingId;
      }

      id = R.id.tv_nexxt_security_service_kids_navigation_title;
      TextView tvNexxtSecurityServiceKidsNavigationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtSecurityServiceKidsNavigationTitle == null) {
        break missingId;
      }

      id = R.id.tv_nexxt_security_service_kids_notifications_description;
      TextView tvNexxtSecurityServiceKidsNotificationsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtSecurityServiceKidsNotificationsDescription == null) {
        break missingId;
      }

      id = R.id.tv_nexxt_security_service_kids_notifications_title;
      TextView tvNexxtSecurityServiceKidsNotificationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtSecurityServiceKidsNotificationsTitle == null) {
        break missingId;
      }

      id = R.id.tv_nexxt_security_service_secure_navigation_description;
      TextView tvNexxtSecurityServiceSecureNavigationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtSecurityServiceSecureNavigationDescription == null) {
        break missingId;
      }

      id = R.id.tv_nexxt_security_service_secure_navigation_title;
      TextView tvNexxtSecurityServiceSecureNavigationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtSecurityServiceSecureNavigationTitle == null) {
        break missingId;
      }

      id = R.id.tv_nexxt_security_service_secure_notifications_description;
      TextView tvNexxtSecurityServiceSecureNotificationsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtSecurityServiceSecureNotificationsDescription == null) {
        break missingId;
      }

      id = R.id.tv_nexxt_security_service_secure_notifications_title;
      TextView tvNexxtSecurityServiceSecureNotificationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtSecurityServiceSecureNotificationsTitle == null) {
        break missingId;
      }

      // Last check. Passing it means all twenty-three children exist, and only then is the
      // instance built.
      id = R.id.tv_security_service_secure_navigation_lock;
      TextView tvSecurityServiceSecureNavigationLock = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityServiceSecureNavigationLock == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup has succeeded. A missing child is
      // therefore reported before a wrong root type would be.
      return new FragmentProfileTypeContentSecurityServiceBinding((ConstraintLayout) rootView,
          clNexxtContentDevice, clNexxtSecurityServiceKidsNavigation,
          clNexxtSecurityServiceKidsNavigationNotifications, clNexxtSecurityServiceSecureNavigation,
          clNexxtSecurityServiceSecureNavigationNotifications, clProfileTypeContentSecurity,
          ivLocker, ivShield, binding_loader, scSecurityServiceKidsNavigation,
          scSecurityServiceKidsNavigationNotifications, scSecurityServiceSecureNavigation,
          scSecurityServiceSecureNavigationNotifications, tvContentSecurityTitle,
          tvNexxtSecurityServiceKidsNavigationDescription, tvNexxtSecurityServiceKidsNavigationTitle,
          tvNexxtSecurityServiceKidsNotificationsDescription, tvNexxtSecurityServiceKidsNotificationsTitle,
          tvNexxtSecurityServiceSecureNavigationDescription, tvNexxtSecurityServiceSecureNavigationTitle,
          tvNexxtSecurityServiceSecureNotificationsDescription, tvNexxtSecurityServiceSecureNotificationsTitle,
          tvSecurityServiceSecureNavigationLock);
    }
    // The resource name has the package:type/entry form, for example
    // "<package>:id/tv_security_service_secure_navigation_lock" when only that view is absent. It
    // is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
