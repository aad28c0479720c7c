/*
 * Holds typed references to the views of the fragment_profile_type_content_mode layout, so callers
 * read them as fields instead of searching by id. Either inflate overload builds the view tree and
 * passes it to bind, which finds each required child once and creates the instance. bind can also
 * wrap a tree that was inflated elsewhere. The loader child is wrapped in its own nested binding.
 * All references are final and set only through the private constructor, so an instance exists
 * only when every required view was found.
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

public final class FragmentProfileTypeContentModeBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts it to ConstraintLayout, so a tree with
   * a different root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNexxtContentMode;

  @NonNull
  public final ConstraintLayout ivContentTypeMode;

  /**
   * Nested binding over the loader child, so its inner views are reached through this field rather
   * than by a second lookup.
   */
  @NonNull
  public final LayoutNexxtDbItemLoaderRoundedCornersTransparentBinding loader;

  @NonNull
  public final RecyclerView rvContentMode;

  @NonNull
  public final TextView tvTypeContentDescription;

  @NonNull
  public final TextView tvTypeContentTitle;

  private FragmentProfileTypeContentModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNexxtContentMode, @NonNull ConstraintLayout ivContentTypeMode,
      @NonNull LayoutNexxtDbItemLoaderRoundedCornersTransparentBinding loader,
      @NonNull RecyclerView rvContentMode, @NonNull TextView tvTypeContentDescription,
      @NonNull TextView tvTypeContentTitle) {
    this.rootView = rootView;
    this.clNexxtContentMode = clNexxtContentMode;
    this.ivContentTypeMode = ivContentTypeMode;
    this.loader = loader;
    this.rvContentMode = rvContentMode;
    this.tvTypeContentDescription = tvTypeContentDescription;
    this.tvTypeContentTitle = tvTypeContentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileTypeContentModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached, so the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileTypeContentModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater builds layout params from the
    // parent while the attach is left to the next step. With attachToParent true the parent must
    // be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_profile_type_content_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileTypeContentModeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break out of the labeled block, id still
      // names the view that was not found.
      id = R.id.cl_nexxt_content_mode;
      ConstraintLayout clNexxtContentMode = ViewBindings.findChildViewById(rootView, id);
      if (clNexxtContentMode == null) {
        break missingId;
      }

      id = R.id.iv_content_type_mode;
      ConstraintLayout ivContentTypeMode = ViewBindings.findChildViewById(rootView, id);
      if (ivContentTypeMode == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      LayoutNexxtDbItemLoaderRoundedCornersTransparentBinding binding_loader = LayoutNexxtDbItemLoaderRoundedCornersTransparentBinding.bind(loader);

      id = R.id.rv_content_mode;
      RecyclerView rvContentMode = ViewBindings.findChildViewById(rootView, id);
      if (rvContentMode == null) {
        break missingId;
      }

      id = R.id.tv_type_content_description;
      TextView tvTypeContentDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeContentDescription == null) {
        break missingId;
      }

      id = R.id.tv_type_content_title;
      TextView tvTypeContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeContentTitle == null) {
        break missingId;
      }

      return new FragmentProfileTypeContentModeBinding((ConstraintLayout) rootView,
          clNexxtContentMode, ivContentTypeMode, binding_loader, rvContentMode,
          tvTypeContentDescription, tvTypeContentTitle);
    }
    // getResourceName returns the package:type/entry form, so a missing list reads "Missing
    // required view with ID: <package>:id/rv_content_mode".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
