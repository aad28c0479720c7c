/*
 * Turns the third installation-step layout into typed references. inflate expands
 * R.layout.fragment_nexxt_installation_step3 and passes the root to bind. bind finds a description
 * and a title text view under that root and returns both with the root. A missing view makes bind
 * throw, so both fields of a returned instance are non-null.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * Holds the views of the fragment_nexxt_installation_step3 layout.
 */
public final class FragmentNexxtInstallationStep3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNexxtInstallationStep2Description2;

  @NonNull
  public final TextView tvNexxtInstallationStep2Title2;

  private FragmentNexxtInstallationStep3Binding(@NonNull ConstraintLayout rootView, @NonNull
      TextView tvNexxtInstallationStep2Description2, @NonNull TextView
      tvNexxtInstallationStep2Title2) {
    this.rootView = rootView;
    this.tvNexxtInstallationStep2Description2 = tvNexxtInstallationStep2Description2;
    this.tvNexxtInstallationStep2Title2 = tvNexxtInstallationStep2Title2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNexxtInstallationStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNexxtInstallationStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params and the view stays detached here. It is added to parent only
    // when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_nexxt_installation_step3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNexxtInstallationStep3Binding bind(@NonNull View rootView) {
    int id;
    // The description is checked before the title. With both missing, the exception names
    // tvNexxtInstallationStep2Description2, and the title lookup never runs.
    missingId: {
      id = R.id.tvNexxtInstallationStep2Description2;
      TextView tvNexxtInstallationStep2Description2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtInstallationStep2Description2 == null) {
        break missingId;
      }

      id = R.id.tvNexxtInstallationStep2Title2;
      TextView tvNexxtInstallationStep2Title2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtInstallationStep2Title2 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new FragmentNexxtInstallationStep3Binding((ConstraintLayout) rootView,
          tvNexxtInstallationStep2Description2, tvNexxtInstallationStep2Title2);
    }
    // The exception message carries the resource name of the ID still held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
