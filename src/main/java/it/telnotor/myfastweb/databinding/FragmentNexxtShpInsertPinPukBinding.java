/*
 * Exposes the views of an entry screen: a TextInputEditText, title, help and retries texts, and a
 * next button, all under a ConstraintLayout root. bind looks the five children up in a fixed order
 * and either returns a holder with all of them or throws, naming the first one not found. The
 * inflate overloads only create the tree and delegate to bind, so a layout missing any of these
 * views fails at creation rather than at first use.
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
import com.google.android.material.textfield.TextInputEditText;

import it.telnotor.myfastweb.R;

/**
 * Holds the views of the fragment_nexxt_shp_insert_pin_puk layout.
 */
public final class FragmentNexxtShpInsertPinPukBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * Material text field; only the reference is stored, so reading or clearing its text is left to
   * callers.
   */
  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvRetries;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance is built by bind with five views already confirmed present.
   */
  private FragmentNexxtShpInsertPinPukBinding(@NonNull ConstraintLayout rootView, @NonNull Button
      btnNext, @NonNull TextInputEditText etPassword, @NonNull TextView tvHelp, @NonNull TextView
      tvRetries, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etPassword = etPassword;
    this.tvHelp = tvHelp;
    this.tvRetries = tvRetries;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNexxtShpInsertPinPukBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNexxtShpInsertPinPukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params here. The attach step below is separate and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_nexxt_shp_insert_pin_puk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNexxtShpInsertPinPukBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order; the first miss jumps past the return, so later views are
    // not searched at all.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The layout ID is et_password while the field is etPassword, so a renamed XML ID must be
      // changed in this lookup.
      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvRetries;
      TextView tvRetries = ViewBindings.findChildViewById(rootView, id);
      if (tvRetries == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five views are found; the cast makes getRoot return the
      // ConstraintLayout root.
      return new FragmentNexxtShpInsertPinPukBinding((ConstraintLayout) rootView, btnNext,
          etPassword, tvHelp, tvRetries, tvTitle);
    }
    // Example: if tvRetries is missing, id equals R.id.tvRetries, tvTitle is never searched, and
    // the message names the retries view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
