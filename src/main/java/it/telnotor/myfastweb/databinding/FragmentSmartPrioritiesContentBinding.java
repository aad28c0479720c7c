/*
 * Binds the fragment_smart_priorities_content layout to typed fields. inflate builds the view tree
 * from the layout and passes its root to bind. bind finds each required child by id and hands them
 * all to the private constructor. The loader child is wrapped in its own
 * LayoutNexxtItemLoaderBinding, so its inner views are reached through
 * lContentSmartPriorityLoader. Every field is final and set once in the constructor, so a binding
 * keeps pointing at the tree it was built from.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.utils.widget.RoundedImageView;

public final class FragmentSmartPrioritiesContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flSmartPriorityInner;

  @NonNull
  public final RoundedImageView ivProfileImage;

  /**
   * A nested binding for the included loader layout rather than a plain View; its own fields give
   * access to the loader's children.
   */
  @NonNull
  public final LayoutNexxtItemLoaderBinding lContentSmartPriorityLoader;

  @NonNull
  public final View paddingView;

  @NonNull
  public final TextView tvDbSmartPriorityDescription;

  @NonNull
  public final TextView tvDbSmartPrioritySubtitle;

  @NonNull
  public final TextView tvDbSmartPriorityTitle;

  private FragmentSmartPrioritiesContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flSmartPriorityInner, @NonNull RoundedImageView ivProfileImage,
      @NonNull LayoutNexxtItemLoaderBinding lContentSmartPriorityLoader,
      @NonNull View paddingView, @NonNull TextView tvDbSmartPriorityDescription,
      @NonNull TextView tvDbSmartPrioritySubtitle, @NonNull TextView tvDbSmartPriorityTitle) {
    this.rootView = rootView;
    this.flSmartPriorityInner = flSmartPriorityInner;
    this.ivProfileImage = ivProfileImage;
    this.lContentSmartPriorityLoader = lContentSmartPriorityLoader;
    this.paddingView = paddingView;
    this.tvDbSmartPriorityDescription = tvDbSmartPriorityDescription;
    this.tvDbSmartPrioritySubtitle = tvDbSmartPrioritySubtitle;
    this.tvDbSmartPriorityTitle = tvDbSmartPriorityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartPrioritiesContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartPrioritiesContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attachToParent is true. The attach is done by
    // addView below, so bind always receives the layout's own root rather than the parent. A
    // non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_smart_priorities_content, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartPrioritiesContentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id still in `id`.
    int id;
    missingId: {
      id = R.id.flSmartPriorityInner;
      // Lookups run in a fixed order, so if both flSmartPriorityInner and tvDbSmartPriorityTitle
      // were absent, the exception would name flSmartPriorityInner.
      FrameLayout flSmartPriorityInner = ViewBindings.findChildViewById(rootView, id);
      if (flSmartPriorityInner == null) {
        break missingId;
      }

      id = R.id.ivProfileImage;
      RoundedImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.lContentSmartPriorityLoader;
      View lContentSmartPriorityLoader = ViewBindings.findChildViewById(rootView, id);
      if (lContentSmartPriorityLoader == null) {
        break missingId;
      }
      // Reached only once the loader view has been found. Any exception from the nested bind
      // propagates out of this method as it is, instead of being turned into the missing-id
      // message.
      LayoutNexxtItemLoaderBinding binding_lContentSmartPriorityLoader = LayoutNexxtItemLoaderBinding.bind(lContentSmartPriorityLoader);

      id = R.id.paddingView;
      View paddingView = ViewBindings.findChildViewById(rootView, id);
      if (paddingView == null) {
        break missingId;
      }

      id = R.id.tvDbSmartPriorityDescription;
      TextView tvDbSmartPriorityDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDbSmartPriorityDescription == null) {
        break missingId;
      }

      id = R.id.tvDbSmartPrioritySubtitle;
      TextView tvDbSmartPrioritySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDbSmartPrioritySubtitle == null) {
        break missingId;
      }

      id = R.id.tvDbSmartPriorityTitle;
      TextView tvDbSmartPriorityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDbSmartPriorityTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException, after all children were already found.
      return new FragmentSmartPrioritiesContentBinding((ConstraintLayout) rootView,
          flSmartPriorityInner, ivProfileImage, binding_lContentSmartPriorityLoader, paddingView,
          tvDbSmartPriorityDescription, tvDbSmartPrioritySubtitle, tvDbSmartPriorityTitle);
    }
    // getResourceName turns the int id into its package:type/entry name. For example, a missing
    // ivProfileImage yields a message ending in id/ivProfileImage.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
