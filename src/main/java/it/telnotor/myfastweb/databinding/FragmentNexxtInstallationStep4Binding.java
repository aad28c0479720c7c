/*
 * Turns the fourth installation-step layout into typed references. inflate expands
 * R.layout.fragment_nexxt_installation_step4 and passes the root to bind. bind finds one image and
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
 * Holds the views of the fragment_nexxt_installation_step4 layout.
 */
public final class FragmentNexxtInstallationStep4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNexxtInstallationStep2Inner3;

  @NonNull
  public final TextView tvNexxtInstallationStep2Description3;

  @NonNull
  public final TextView tvNexxtInstallationStep2Title3;

  private FragmentNexxtInstallationStep4Binding(@NonNull ConstraintLayout rootView, @NonNull
      ImageView ivNexxtInstallationStep2Inner3, @NonNull TextView
      tvNexxtInstallationStep2Description3, @NonNull TextView tvNexxtInstallationStep2Title3) {
    this.rootView = rootView;
    this.ivNexxtInstallationStep2Inner3 = ivNexxtInstallationStep2Inner3;
    this.tvNexxtInstallationStep2Description3 = tvNexxtInstallationStep2Description3;
    this.tvNexxtInstallationStep2Title3 = tvNexxtInstallationStep2Title3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNexxtInstallationStep4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNexxtInstallationStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params without attaching. The explicit add
    // that follows happens only for attachToParent true and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_nexxt_installation_step4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNexxtInstallationStep4Binding bind(@NonNull View rootView) {
    int id;
    // Order is image, description, title, and id tracks the current lookup. If the image exists
    // but the description does not, id is R.id.tvNexxtInstallationStep2Description3 at the break,
    // and the title is not checked.
    missingId: {
      id = R.id.ivNexxtInstallationStep2Inner3;
      ImageView ivNexxtInstallationStep2Inner3 = ViewBindings.findChildViewById(rootView, id);
      if (ivNexxtInstallationStep2Inner3 == null) {
        break missingId;
      }

      id = R.id.tvNexxtInstallationStep2Description3;
      TextView tvNexxtInstallationStep2Description3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtInstallationStep2Description3 == null) {
        break missingId;
      }

      id = R.id.tvNexxtInstallationStep2Title3;
      TextView tvNexxtInstallationStep2Title3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtInstallationStep2Title3 == null) {
        break missingId;
      }

      // rootView has to be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentNexxtInstallationStep4Binding((ConstraintLayout) rootView,
          ivNexxtInstallationStep2Inner3, tvNexxtInstallationStep2Description3,
          tvNexxtInstallationStep2Title3);
    }
    // getResourceName turns the int ID into its package:id/name form for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
