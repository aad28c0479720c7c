/*
 * Binds the fragment_modify_mode_profile_compatibility layout, exposing its root ConstraintLayout
 * and twelve children: six buttons, two LinearLayouts, a ConstraintLayout container, two text
 * views and a nested loader binding. Inflation and direct binding both end in bind, which looks
 * the children up in a fixed order and builds the instance only when every one is found. The first
 * absent ID stops the search and is reported in a NullPointerException. A layout missing several
 * of these views therefore names only one of them per attempt.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * Holds only references into an existing view tree; it creates no views itself, and every field is
 * fixed at construction.
 */
public final class FragmentModifyModeProfileCompatibilityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAdult;

  @NonNull
  public final Button btnAmbient;

  @NonNull
  public final Button btnGuests;

  @NonNull
  public final Button btnKid;

  @NonNull
  public final Button btnSafehome;

  @NonNull
  public final Button btnTeenager;

  @NonNull
  public final ConstraintLayout clModifyModeParentalControl;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final LayoutNexxtDbItemLoaderBinding loader;

  @NonNull
  public final TextView tvModifyModeParentalControlDescription;

  @NonNull
  public final TextView tvModifyModeParentalControlTitle;

  /**
   * Private, and bind is the only caller, so each argument reaching here has passed a null check.
   */
  private FragmentModifyModeProfileCompatibilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAdult, @NonNull Button btnAmbient, @NonNull Button btnGuests,
      @NonNull Button btnKid, @NonNull Button btnSafehome, @NonNull Button btnTeenager,
      @NonNull ConstraintLayout clModifyModeParentalControl, @NonNull LinearLayout llOne,
      @NonNull LinearLayout llTwo, @NonNull LayoutNexxtDbItemLoaderBinding loader,
      @NonNull TextView tvModifyModeParentalControlDescription,
      @NonNull TextView tvModifyModeParentalControlTitle) {
    this.rootView = rootView;
    this.btnAdult = btnAdult;
    this.btnAmbient = btnAmbient;
    this.btnGuests = btnGuests;
    this.btnKid = btnKid;
    this.btnSafehome = btnSafehome;
    this.btnTeenager = btnTeenager;
    this.clModifyModeParentalControl = clModifyModeParentalControl;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.loader = loader;
    this.tvModifyModeParentalControlDescription = tvModifyModeParentalControlDescription;
    this.tvModifyModeParentalControlTitle = tvModifyModeParentalControlTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating detached: the returned root has no parent until the caller adds
   * getRoot() to one.
   */
  @NonNull
  public static FragmentModifyModeProfileCompatibilityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyModeProfileCompatibilityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that inflate returns the layout's own root; the
    // parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_modify_mode_profile_compatibility, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this fails with NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyModeProfileCompatibilityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // The order of lookups decides which ID gets reported: if both btn_kid and ll_one are absent,
    // id is R.id.btn_kid when the block is left, and ll_one is never checked.
    missingId: {
      id = R.id.btn_adult;
      Button btnAdult = ViewBindings.findChildViewById(rootView, id);
      if (btnAdult == null) {
        break missingId;
      }

      id = R.id.btn_ambient;
      Button btnAmbient = ViewBindings.findChildViewById(rootView, id);
      if (btnAmbient == null) {
        break missingId;
      }

      id = R.id.btn_guests;
      Button btnGuests = ViewBindings.findChildViewById(rootView, id);
      if (btnGuests == null) {
        break missingId;
      }

      id = R.id.btn_kid;
      Button btnKid = ViewBindings.findChildViewById(rootView, id);
      if (btnKid == null) {
        break missingId;
      }

      id = R.id.btn_safehome;
      Button btnSafehome = ViewBindings.findChildViewById(rootView, id);
      if (btnSafehome == null) {
        break missingId;
      }

      id = R.id.btn_teenager;
      Button btnTeenager = ViewBindings.findChildViewById(rootView, id);
      if (btnTeenager == null) {
        break missingId;
      }

      id = R.id.clModifyModeParentalControl;
      ConstraintLayout clModifyModeParentalControl = ViewBindings.findChildViewById(rootView, id);
      if (clModifyModeParentalControl == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The loader view is wrapped as its own binding so its inner views are typed too; the
      // lookups after it continue only if that call returns.
      LayoutNexxtDbItemLoaderBinding binding_loader = LayoutNexxtDbItemLoaderBinding.bind(loader);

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

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // bound root is not a ConstraintLayout.
      return new FragmentModifyModeProfileCompatibilityBinding((ConstraintLayout) rootView,
          btnAdult, btnAmbient, btnGuests, btnKid, btnSafehome, btnTeenager,
          clModifyModeParentalControl, llOne, llTwo, binding_loader,
          tvModifyModeParentalControlDescription, tvModifyModeParentalControlTitle);
    }
    // id holds the ID of the lookup that broke out, and getResourceName makes it readable, e.g. a
    // message ending in package:id/btn_safehome when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
