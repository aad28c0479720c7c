/*
 * Wraps a NestedScrollView-rooted profile-setup screen and holds final references to its ten
 * required child views, so callers read fields instead of searching by id. Both inflate overloads
 * end in bind, which looks up each child under the root and wraps the loader child in its own
 * LayoutNexxtNoCornersLoaderBinding. bind then either builds the object through the private
 * constructor or throws when an id is absent. Each field is set once, so a binding stays tied to
 * the view tree it was built from.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.utils.widget.RoundedImageView;

public final class LayoutNexxtNewEnvironmentStep1Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnProfileSetupAbort;

  @NonNull
  public final Button btnProfileSetupNext;

  @NonNull
  public final ConstraintLayout clImageEnvironment;

  @NonNull
  public final TextInputEditText etProfileSetupEnvironmentName;

  @NonNull
  public final ImageView ivEditPropic;

  @NonNull
  public final RoundedImageView ivProfileSetupPersonPropic;

  /**
   * Holds a nested binding rather than a View; bind builds it from the view found under
   * R.id.loader, and the loader's own children are reached through it.
   */
  @NonNull
  public final LayoutNexxtNoCornersLoaderBinding loader;

  @NonNull
  public final TextView tvProfileSetupEnvironmentDescription;

  @NonNull
  public final TextView tvProfileSetupEnvironmentNameDetails;

  @NonNull
  public final TextView tvProfileSetupEnvironmentTitle;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private LayoutNexxtNewEnvironmentStep1Binding(@NonNull NestedScrollView rootView,
      @NonNull Button btnProfileSetupAbort, @NonNull Button btnProfileSetupNext,
      @NonNull ConstraintLayout clImageEnvironment,
      @NonNull TextInputEditText etProfileSetupEnvironmentName, @NonNull ImageView ivEditPropic,
      @NonNull RoundedImageView ivProfileSetupPersonPropic,
      @NonNull LayoutNexxtNoCornersLoaderBinding loader,
      @NonNull TextView tvProfileSetupEnvironmentDescription,
      @NonNull TextView tvProfileSetupEnvironmentNameDetails,
      @NonNull TextView tvProfileSetupEnvironmentTitle) {
    this.rootView = rootView;
    this.btnProfileSetupAbort = btnProfileSetupAbort;
    this.btnProfileSetupNext = btnProfileSetupNext;
    this.clImageEnvironment = clImageEnvironment;
    this.etProfileSetupEnvironmentName = etProfileSetupEnvironmentName;
    this.ivEditPropic = ivEditPropic;
    this.ivProfileSetupPersonPropic = ivProfileSetupPersonPropic;
    this.loader = loader;
    this.tvProfileSetupEnvironmentDescription = tvProfileSetupEnvironmentDescription;
    this.tvProfileSetupEnvironmentNameDetails = tvProfileSetupEnvironmentNameDetails;
    this.tvProfileSetupEnvironmentTitle = tvProfileSetupEnvironmentTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutNexxtNewEnvironmentStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNexxtNewEnvironmentStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so the parent only
    // supplies layout params; the view is added by hand on the next lines, and a caller passing
    // true must pass a non-null parent.
    View root = inflater.inflate(R.layout.layout_nexxt_new_environment_step_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, on the same view tree either way.
    return bind(root);
  }

  /**
   * Expects a view inflated from layout_nexxt_new_environment_step_1; the root is cast to
   * NestedScrollView only at construction, so a root of another type passes every lookup and then
   * fails with ClassCastException.
   */
  @NonNull
  public static LayoutNexxtNewEnvironmentStep1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Lookups run in field order, so for a root that lacks both btn_profile_setup_abort and
    // tv_profile_setup_environment_title, id still holds the abort button's id when the block is
    // left.
    missingId: {
      id = R.id.btn_profile_setup_abort;
      // findChildViewById searches below rootView and returns null instead of throwing when
      // nothing matches, which is what lets each null check route to the error path.
      Button btnProfileSetupAbort = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileSetupAbort == null) {
        break missingId;
      }

      id = R.id.btn_profile_setup_next;
      Button btnProfileSetupNext = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileSetupNext == null) {
        break missingId;
      }

      id = R.id.cl_image_environment;
      ConstraintLayout clImageEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (clImageEnvironment == null) {
        break missingId;
      }

      id = R.id.et_profile_setup_environment_name;
      TextInputEditText etProfileSetupEnvironmentName = ViewBindings.findChildViewById(rootView, id);
      if (etProfileSetupEnvironmentName == null) {
        break missingId;
      }

      id = R.id.iv_edit_propic;
      ImageView ivEditPropic = ViewBindings.findChildViewById(rootView, id);
      if (ivEditPropic == null) {
        break missingId;
      }

      id = R.id.iv_profile_setup_person_propic;
      RoundedImageView ivProfileSetupPersonPropic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileSetupPersonPropic == null) {
        break missingId;
      }

      id = R.id.loader;
      // Fetched as a plain View because the loader is an included layout; its typed binding is
      // made only after the view is known to exist.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The nested bind does its own required-child checks and can throw for an id inside the
      // loader layout before the remaining lookups here run.
      LayoutNexxtNoCornersLoaderBinding binding_loader = LayoutNexxtNoCornersLoaderBinding.bind(loader);

      id = R.id.tv_profile_setup_environment_description;
      TextView tvProfileSetupEnvironmentDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileSetupEnvironmentDescription == null) {
        break missingId;
      }

      id = R.id.tv_profile_setup_environment_name_details;
      TextView tvProfileSetupEnvironmentNameDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileSetupEnvironmentNameDetails == null) {
        break missingId;
      }

      id = R.id.tv_profile_setup_environment_title;
      TextView tvProfileSetupEnvironmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileSetupEnvironmentTitle == null) {
        break missingId;
      }

      // At this point every local is non-null, which matches the constructor's NonNull parameters.
      return new LayoutNexxtNewEnvironmentStep1Binding((NestedScrollView) rootView,
          btnProfileSetupAbort, btnProfileSetupNext, clImageEnvironment, etProfileSetupEnvironmentName,
          ivEditPropic, ivProfileSetupPersonPropic, binding_loader, tvProfileSetupEnvironmentDescription,
          tvProfileSetupEnvironmentNameDetails, tvProfileSetupEnvironmentTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form; for example, a
    // missing title gives a name ending in id/tv_profile_setup_environment_title.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name in the message points directly at the layout entry that is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
