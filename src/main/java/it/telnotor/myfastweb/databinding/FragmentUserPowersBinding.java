/*
 * Wraps an inflated fragment_user_powers layout and keeps direct references to its proceed button,
 * list, cancel text, description text and title text. It also holds a nested binding for the
 * loader. Both inflate overloads feed into bind, which looks up each required view by id in a
 * fixed order. bind either builds the holder or throws, naming the first id it could not find. The
 * references are final, so callers read them from the fields instead of looking the views up
 * again.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentUserPowersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUserPowersProceed;

  /**
   * Holds a binding object rather than a raw view, because bind wraps the view found under
   * R.id.loader with LayoutNexxtItemLoaderBinding.bind.
   */
  @NonNull
  public final LayoutNexxtItemLoaderBinding loader;

  @NonNull
  public final RecyclerView rvUserPowers;

  @NonNull
  public final TextView tvUserPowersCancel;

  @NonNull
  public final TextView tvUserPowersDescription;

  @NonNull
  public final TextView tvUserPowersTitle;

  private FragmentUserPowersBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnUserPowersProceed, @NonNull LayoutNexxtItemLoaderBinding loader,
      @NonNull RecyclerView rvUserPowers, @NonNull TextView tvUserPowersCancel,
      @NonNull TextView tvUserPowersDescription, @NonNull TextView tvUserPowersTitle) {
    this.rootView = rootView;
    this.btnUserPowersProceed = btnUserPowersProceed;
    this.loader = loader;
    this.rvUserPowers = rvUserPowers;
    this.tvUserPowersCancel = tvUserPowersCancel;
    this.tvUserPowersDescription = tvUserPowersDescription;
    this.tvUserPowersTitle = tvUserPowersTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserPowersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_* attributes are not
    // resolved against any container, and the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserPowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false here, and the explicit addView below does the attaching;
    // passing parent still lets the inflater build layout params. If attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_user_powers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserPowersBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so after a break id still names the view that was
    // not found. For example, if rv_user_powers is absent, the button and loader checks pass, the
    // break fires, and the message carries the rv_user_powers resource name.
    missingId: {
      id = R.id.btn_user_powers_proceed;
      Button btnUserPowersProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnUserPowersProceed == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so any exception from the loader's own binding
      // surfaces ahead of the later missing-id checks here.
      LayoutNexxtItemLoaderBinding binding_loader = LayoutNexxtItemLoaderBinding.bind(loader);

      id = R.id.rv_user_powers;
      RecyclerView rvUserPowers = ViewBindings.findChildViewById(rootView, id);
      if (rvUserPowers == null) {
        break missingId;
      }

      id = R.id.tv_user_powers_cancel;
      TextView tvUserPowersCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPowersCancel == null) {
        break missingId;
      }

      id = R.id.tv_user_powers_description;
      TextView tvUserPowersDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPowersDescription == null) {
        break missingId;
      }

      id = R.id.tv_user_powers_title;
      TextView tvUserPowersTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPowersTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException instead of the missing-id error.
      return new FragmentUserPowersBinding((ConstraintLayout) rootView, btnUserPowersProceed,
          binding_loader, rvUserPowers, tvUserPowersCancel, tvUserPowersDescription,
          tvUserPowersTitle);
    }
    // Reached only through a break; getResourceName turns the integer id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
