/*
 * Binds a ConstraintLayout-rooted guest-security setup screen to six required children, including
 * the included loader, which is held as a nested LayoutNexxtNoCornersLoaderBinding. Both inflate
 * overloads go through bind. bind checks each id in turn and either builds the instance or throws
 * naming the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LayoutNexxtNewProfileGuestSecurityStep1Binding implements ViewBinding {
  /**
   * Private root; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCreateProfile;

  @NonNull
  public final Button btnProfileSetupAbort;

  @NonNull
  public final ImageView ivProfileSetupGuestSecurity;

  /**
   * Nested binding for the included loader layout, created in bind once the loader view is found.
   */
  @NonNull
  public final LayoutNexxtNoCornersLoaderBinding loader;

  @NonNull
  public final TextView tvProfileSetupGuestSecurityDescription;

  @NonNull
  public final TextView tvProfileSetupGuestSecurityTitle;

  /**
   * Private, so the only route to an instance is bind after all six children were found.
   */
  private LayoutNexxtNewProfileGuestSecurityStep1Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCreateProfile, @NonNull Button btnProfileSetupAbort,
      @NonNull ImageView ivProfileSetupGuestSecurity,
      @NonNull LayoutNexxtNoCornersLoaderBinding loader,
      @NonNull TextView tvProfileSetupGuestSecurityDescription,
      @NonNull TextView tvProfileSetupGuestSecurityTitle) {
    this.rootView = rootView;
    this.btnCreateProfile = btnCreateProfile;
    this.btnProfileSetupAbort = btnProfileSetupAbort;
    this.ivProfileSetupGuestSecurity = ivProfileSetupGuestSecurity;
    this.loader = loader;
    this.tvProfileSetupGuestSecurityDescription = tvProfileSetupGuestSecurityDescription;
    this.tvProfileSetupGuestSecurityTitle = tvProfileSetupGuestSecurityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNexxtNewProfileGuestSecurityStep1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNexxtNewProfileGuestSecurityStep1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens on the next lines and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.layout_nexxt_new_profile_guest_security_step_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNexxtNewProfileGuestSecurityStep1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Checks follow field order: a root missing both btn_create_profile and the title text view
    // reports btn_create_profile.
    missingId: {
      id = R.id.btn_create_profile;
      Button btnCreateProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateProfile == null) {
        break missingId;
      }

      id = R.id.btn_profile_setup_abort;
      Button btnProfileSetupAbort = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileSetupAbort == null) {
        break missingId;
      }

      id = R.id.iv_profile_setup_guest_security;
      ImageView ivProfileSetupGuestSecurity = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileSetupGuestSecurity == null) {
        break missingId;
      }

      id = R.id.loader;
      // Fetched as a plain View so that the loader's own binding can be built from it below.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The loader's bind can itself throw for a missing id inside the loader layout, before the
      // two text views are checked.
      LayoutNexxtNoCornersLoaderBinding binding_loader = LayoutNexxtNoCornersLoaderBinding.bind(loader);

      id = R.id.tv_profile_setup_guest_security_description;
      TextView tvProfileSetupGuestSecurityDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileSetupGuestSecurityDescription == null) {
        break missingId;
      }

      id = R.id.tv_profile_setup_guest_security_title;
      TextView tvProfileSetupGuestSecurityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileSetupGuestSecurityTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every lookup, so a root of another type
      // fails here with ClassCastException.
      return new LayoutNexxtNewProfileGuestSecurityStep1Binding((ConstraintLayout) rootView,
          btnCreateProfile, btnProfileSetupAbort, ivProfileSetupGuestSecurity, binding_loader,
          tvProfileSetupGuestSecurityDescription, tvProfileSetupGuestSecurityTitle);
    }
    // Turns the id of the first missing child into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
