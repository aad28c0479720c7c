/*
 * Binds the fragment_modify_mode_parental_control layout to typed fields, giving callers non-null
 * references to its root ConstraintLayout and six child views. Either inflate overload builds the
 * view tree and hands it to bind. bind finds each child by ID, wraps the loader child in its own
 * binding and passes everything to the private constructor. bind can also be called directly on a
 * tree inflated elsewhere. All fields are final, so one instance stays tied to one view tree, and
 * re-inflating needs a new binding.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentModifyModeParentalControlBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot; it is the same object given to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clModifyModeParentalControl;

  @NonNull
  public final LayoutNexxtDbItemLoaderBinding loader;

  @NonNull
  public final RecyclerView rvModifyModeParentalControl;

  @NonNull
  public final TextView tvModifyModeParentalControlDescription;

  @NonNull
  public final TextView tvModifyModeParentalControlTitle;

  @NonNull
  public final TextView tvNoBlock;

  /**
   * Private, so instances come only from bind, which has already checked that none of these views
   * is null.
   */
  private FragmentModifyModeParentalControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clModifyModeParentalControl,
      @NonNull LayoutNexxtDbItemLoaderBinding loader,
      @NonNull RecyclerView rvModifyModeParentalControl,
      @NonNull TextView tvModifyModeParentalControlDescription,
      @NonNull TextView tvModifyModeParentalControlTitle, @NonNull TextView tvNoBlock) {
    this.rootView = rootView;
    this.clModifyModeParentalControl = clModifyModeParentalControl;
    this.loader = loader;
    this.rvModifyModeParentalControl = rvModifyModeParentalControl;
    this.tvModifyModeParentalControlDescription = tvModifyModeParentalControlDescription;
    this.tvModifyModeParentalControlTitle = tvModifyModeParentalControlTitle;
    this.tvNoBlock = tvNoBlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout's root gets no layout params from a container and the
   * caller must attach getRoot() itself.
   */
  @NonNull
  public static FragmentModifyModeParentalControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyModeParentalControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because inflate would then return the
    // parent instead of the layout root, and bind needs the root; the parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_modify_mode_parental_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyModeParentalControlBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Any failed lookup breaks out of this block to the throw below, with id still holding the ID
    // that was not found.
    missingId: {
      id = R.id.clModifyModeParentalControl;
      ConstraintLayout clModifyModeParentalControl = ViewBindings.findChildViewById(rootView, id);
      if (clModifyModeParentalControl == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Reached only after the loader view is known to exist, so the nested bind always receives a
      // non-null view.
      LayoutNexxtDbItemLoaderBinding binding_loader = LayoutNexxtDbItemLoaderBinding.bind(loader);

      id = R.id.rvModifyModeParentalControl;
      RecyclerView rvModifyModeParentalControl = ViewBindings.findChildViewById(rootView, id);
      if (rvModifyModeParentalControl == null) {
        break missingId;
      }

      id = R.id.tvModifyModeParentalControlDescription;
      TextView tvModifyModeParentalControlDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyModeParentalControlDescription == null) {
        break missingId;
      }

      id = R.id.tvModifyModeParentalControlTitle;
      TextView tvModifyModeParentalControlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyModeParentalControlTitle == null) {
        break missingId;
      }

      id = R.id.tvNoBlock;
      TextView tvNoBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBlock == null) {
        break missingId;
      }

      // Runs only if all six lookups succeed; the cast throws ClassCastException if the bound root
      // is not a ConstraintLayout.
      return new FragmentModifyModeParentalControlBinding((ConstraintLayout) rootView,
          clModifyModeParentalControl, binding_loader, rvModifyModeParentalControl,
          tvModifyModeParentalControlDescription, tvModifyModeParentalControlTitle, tvNoBlock);
    }
    // Turns the int ID into a readable name, so a missing loader yields a message ending in
    // package:id/loader rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
