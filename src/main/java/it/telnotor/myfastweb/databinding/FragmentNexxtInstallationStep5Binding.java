/*
 * Turns the fifth installation-step layout into typed references. inflate expands
 * R.layout.fragment_nexxt_installation_step5 and passes the root to bind. bind finds one image and
 * two text views under that root. It returns them with the root, or throws naming the first view
 * it could not find.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * Holds the views of the fragment_nexxt_installation_step5 layout.
 */
public final class FragmentNexxtInstallationStep5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNexxtInstallationStep2Inner4;

  @NonNull
  public final TextView tvNexxtInstallationStep2Description4;

  @NonNull
  public final TextView tvNexxtInstallationStep2Title4;

  private FragmentNexxtInstallationStep5Binding(@NonNull ConstraintLayout rootView, @NonNull
      ImageView ivNexxtInstallationStep2Inner4, @NonNull TextView
      tvNexxtInstallationStep2Description4, @NonNull TextView tvNexxtInstallationStep2Title4) {
    this.rootView = rootView;
    this.ivNexxtInstallationStep2Inner4 = ivNexxtInstallationStep2Inner4;
    this.tvNexxtInstallationStep2Description4 = tvNexxtInstallationStep2Description4;
    this.tvNexxtInstallationStep2Title4 = tvNexxtInstallationStep2Title4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNexxtInstallationStep5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNexxtInstallationStep5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent for its layout params but not attached. It is added only
    // when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_nexxt_installation_step5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNexxtInstallationStep5Binding bind(@NonNull View rootView) {
    int id;
    // Image, description and title are checked in that order. If the title alone is missing, the
    // first two lookups succeed, id becomes R.id.tvNexxtInstallationStep2Title4, and the block
    // breaks with that value.
    missingId: {
      id = R.id.ivNexxtInstallationStep2Inner4;
      ImageView ivNexxtInstallationStep2Inner4 = ViewBindings.findChildViewById(rootView, id);
      if (ivNexxtInstallationStep2Inner4 == null) {
        break missingId;
      }

      id = R.id.tvNexxtInstallationStep2Description4;
      TextView tvNexxtInstallationStep2Description4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtInstallationStep2Description4 == null) {
        break missingId;
      }

      id = R.id.tvNexxtInstallationStep2Title4;
      TextView tvNexxtInstallationStep2Title4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtInstallationStep2Title4 == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, otherwise the cast fails with
      // ClassCastException.
      return new FragmentNexxtInstallationStep5Binding((ConstraintLayout) rootView,
          ivNexxtInstallationStep2Inner4, tvNexxtInstallationStep2Description4,
          tvNexxtInstallationStep2Title4);
    }
    // The missing view's resource name, derived from id, becomes part of the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
