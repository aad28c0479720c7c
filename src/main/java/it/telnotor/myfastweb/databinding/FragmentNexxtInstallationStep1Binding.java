/*
 * Turns the first installation-step layout into typed references. inflate expands
 * R.layout.fragment_nexxt_installation_step1 and passes the root to bind. bind finds two buttons,
 * an image, a RecyclerView and a text view under that root and returns them in one object. bind
 * stops at the first absent view and throws with its resource name, so a returned instance has all
 * five fields set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * Holds the views of the fragment_nexxt_installation_step1 layout.
 */
public final class FragmentNexxtInstallationStep1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNexxtInstallationStep1No;

  @NonNull
  public final Button btnNexxtInstallationStep1Yes;

  @NonNull
  public final ImageView ivNexxtInstallationStep1;

  @NonNull
  public final RecyclerView rvNexxtInstallationSteps;

  @NonNull
  public final TextView tvNexxtInstallationStep1;

  private FragmentNexxtInstallationStep1Binding(@NonNull ConstraintLayout rootView, @NonNull Button
      btnNexxtInstallationStep1No, @NonNull Button btnNexxtInstallationStep1Yes, @NonNull ImageView
      ivNexxtInstallationStep1, @NonNull RecyclerView rvNexxtInstallationSteps, @NonNull TextView
      tvNexxtInstallationStep1) {
    this.rootView = rootView;
    this.btnNexxtInstallationStep1No = btnNexxtInstallationStep1No;
    this.btnNexxtInstallationStep1Yes = btnNexxtInstallationStep1Yes;
    this.ivNexxtInstallationStep1 = ivNexxtInstallationStep1;
    this.rvNexxtInstallationSteps = rvNexxtInstallationSteps;
    this.tvNexxtInstallationStep1 = tvNexxtInstallationStep1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNexxtInstallationStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNexxtInstallationStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params while the view stays detached. attachToParent true adds the
    // view afterwards and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_nexxt_installation_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNexxtInstallationStep1Binding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in declaration order. If rv_nexxt_installation_steps is absent, both
    // buttons and the image have already been found, id is R.id.rv_nexxt_installation_steps, and
    // tvNexxtInstallationStep1 is never looked up.
    missingId: {
      // The button IDs are snake case, such as btn_nexxt_installation_step_1_no, while their
      // fields are camel case; the lookup uses the ID as written.
      id = R.id.btn_nexxt_installation_step_1_no;
      Button btnNexxtInstallationStep1No = ViewBindings.findChildViewById(rootView, id);
      if (btnNexxtInstallationStep1No == null) {
        break missingId;
      }

      id = R.id.btn_nexxt_installation_step_1_yes;
      Button btnNexxtInstallationStep1Yes = ViewBindings.findChildViewById(rootView, id);
      if (btnNexxtInstallationStep1Yes == null) {
        break missingId;
      }

      id = R.id.ivNexxtInstallationStep1;
      ImageView ivNexxtInstallationStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNexxtInstallationStep1 == null) {
        break missingId;
      }

      id = R.id.rv_nexxt_installation_steps;
      RecyclerView rvNexxtInstallationSteps = ViewBindings.findChildViewById(rootView, id);
      if (rvNexxtInstallationSteps == null) {
        break missingId;
      }

      id = R.id.tvNexxtInstallationStep1;
      TextView tvNexxtInstallationStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtInstallationStep1 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentNexxtInstallationStep1Binding((ConstraintLayout) rootView,
          btnNexxtInstallationStep1No, btnNexxtInstallationStep1Yes, ivNexxtInstallationStep1,
          rvNexxtInstallationSteps, tvNexxtInstallationStep1);
    }
    // The resource name, not the integer ID, goes into the NullPointerException message, so the
    // failure names the view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
