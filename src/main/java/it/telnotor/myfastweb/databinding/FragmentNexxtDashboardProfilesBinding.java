/*
 * Turns the profiles dashboard layout into typed references. inflate expands
 * R.layout.fragment_nexxt_dashboard_profiles and hands the root to bind. bind finds six views
 * under it: a container, an image, the loader, a RecyclerView and two text views. It wraps the
 * loader in its own binding and returns everything in one object. If any view is absent, bind
 * throws rather than returning, so callers can use each public field without null checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * Holds the views of the fragment_nexxt_dashboard_profiles layout.
 */
public final class FragmentNexxtDashboardProfilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDbProfilesDevicesToPair;

  @NonNull
  public final ImageView ivDbProfilesLink;

  /**
   * Binding of the included loader view, built from the view found under R.id.loader.
   */
  @NonNull
  public final LayoutNexxtDbItemLoaderBinding loader;

  @NonNull
  public final RecyclerView rvNexxtProfiles;

  @NonNull
  public final TextView tvDbProfilesDeviceToPairDescription;

  @NonNull
  public final TextView tvDbProfilesTitle;

  private FragmentNexxtDashboardProfilesBinding(@NonNull ConstraintLayout rootView, @NonNull
      ConstraintLayout clDbProfilesDevicesToPair, @NonNull ImageView ivDbProfilesLink, @NonNull
      LayoutNexxtDbItemLoaderBinding loader, @NonNull RecyclerView rvNexxtProfiles, @NonNull
      TextView tvDbProfilesDeviceToPairDescription, @NonNull TextView tvDbProfilesTitle) {
    this.rootView = rootView;
    this.clDbProfilesDevicesToPair = clDbProfilesDevicesToPair;
    this.ivDbProfilesLink = ivDbProfilesLink;
    this.loader = loader;
    this.rvNexxtProfiles = rvNexxtProfiles;
    this.tvDbProfilesDeviceToPairDescription = tvDbProfilesDeviceToPairDescription;
    this.tvDbProfilesTitle = tvDbProfilesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNexxtDashboardProfilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNexxtDashboardProfilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at inflation time, and false keeps the view detached. It
    // is added to parent afterwards when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_nexxt_dashboard_profiles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNexxtDashboardProfilesBinding bind(@NonNull View rootView) {
    int id;
    // The six views are checked in declaration order, and the first absent one ends the block with
    // id still set to it. If rvNexxtProfiles were missing, the container, image and loader would
    // already be found, id would equal R.id.rvNexxtProfiles, and the message would end with that
    // ID's resource name.
    missingId: {
      id = R.id.clDbProfilesDevicesToPair;
      ConstraintLayout clDbProfilesDevicesToPair = ViewBindings.findChildViewById(rootView, id);
      if (clDbProfilesDevicesToPair == null) {
        break missingId;
      }

      id = R.id.ivDbProfilesLink;
      ImageView ivDbProfilesLink = ViewBindings.findChildViewById(rootView, id);
      if (ivDbProfilesLink == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The loader binding is built before the remaining lookups run, so it is discarded if a
      // later view turns out to be missing.
      LayoutNexxtDbItemLoaderBinding binding_loader = LayoutNexxtDbItemLoaderBinding.bind(loader);

      id = R.id.rvNexxtProfiles;
      RecyclerView rvNexxtProfiles = ViewBindings.findChildViewById(rootView, id);
      if (rvNexxtProfiles == null) {
        break missingId;
      }

      id = R.id.tvDbProfilesDeviceToPairDescription;
      TextView tvDbProfilesDeviceToPairDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDbProfilesDeviceToPairDescription == null) {
        break missingId;
      }

      id = R.id.tvDbProfilesTitle;
      TextView tvDbProfilesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDbProfilesTitle == null) {
        break missingId;
      }

      return new FragmentNexxtDashboardProfilesBinding((ConstraintLayout) rootView,
          clDbProfilesDevicesToPair, ivDbProfilesLink, binding_loader, rvNexxtProfiles,
          tvDbProfilesDeviceToPairDescription, tvDbProfilesTitle);
    }
    // getResourceName gives the package:type/entry form, so the message names the missing ID
    // instead of its raw integer. The failure surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
