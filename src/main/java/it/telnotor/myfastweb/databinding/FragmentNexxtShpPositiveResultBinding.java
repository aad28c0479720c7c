/*
 * Exposes two buttons and title and description texts of a result screen with a ConstraintLayout
 * root. Either inflate overload creates the tree and calls bind. bind searches the four children
 * in order and returns a fully populated holder or throws naming the first absent one, so no
 * public field is null once an instance exists.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * Holds the views of the fragment_nexxt_shp_positive_result layout.
 */
public final class FragmentNexxtShpPositiveResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  /**
   * Second button, separate from btnAction; the class stores both and attaches no listeners to
   * either.
   */
  @NonNull
  public final Button btnPinCode;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind constructs instances, after every view has been found.
   */
  private FragmentNexxtShpPositiveResultBinding(@NonNull ConstraintLayout rootView, @NonNull Button
      btnAction, @NonNull Button btnPinCode, @NonNull TextView tvDescription, @NonNull TextView
      tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnPinCode = btnPinCode;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNexxtShpPositiveResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNexxtShpPositiveResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching happens manually below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_nexxt_shp_positive_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNexxtShpPositiveResultBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id on the view that was not found.
    missingId: {
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // A view with this ID that is not a Button would throw ClassCastException at this assignment
      // rather than yield null.
      id = R.id.btnPinCode;
      Button btnPinCode = ViewBindings.findChildViewById(rootView, id);
      if (btnPinCode == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached with all four views present; the cast fixes the root type returned by
      // getRoot.
      return new FragmentNexxtShpPositiveResultBinding((ConstraintLayout) rootView, btnAction,
          btnPinCode, tvDescription, tvTitle);
    }
    // Example: if btnPinCode is absent, id is R.id.btnPinCode, and the description and title are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
