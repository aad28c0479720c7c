/*
 * Binds a clickable profile row that also shows content text, an arrow icon and a separator, on a
 * ConstraintLayout root. bind reuses the root as the clickable container, looks up six children in
 * order (arrow, profile image sub-layout, mode text, name text, separator, content text), and
 * wraps the image sub-layout in its own binding. The first child not found ends binding with a
 * NullPointerException naming its id; otherwise the private constructor stores every reference.
 * inflate creates the tree from the layout resource and delegates to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LayoutNexxtProfilePersonsContentActivitiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, typed as a ConstraintLayout; it is not a separate child view.
   */
  @NonNull
  public final ConstraintLayout clRootClickable;

  @NonNull
  public final ImageView ivArrowLink;

  @NonNull
  public final LayoutNexxtProfileImageBinding nexxtProfileLayout;

  @NonNull
  public final TextView nexxtProfileMode;

  @NonNull
  public final TextView nexxtProfileName;

  /**
   * Looked up as a plain View, so any widget type carrying this id satisfies bind.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvProfilePersonsContent;

  private LayoutNexxtProfilePersonsContentActivitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootClickable, @NonNull ImageView ivArrowLink,
      @NonNull LayoutNexxtProfileImageBinding nexxtProfileLayout,
      @NonNull TextView nexxtProfileMode, @NonNull TextView nexxtProfileName,
      @NonNull View separator, @NonNull TextView tvProfilePersonsContent) {
    this.rootView = rootView;
    this.clRootClickable = clRootClickable;
    this.ivArrowLink = ivArrowLink;
    this.nexxtProfileLayout = nexxtProfileLayout;
    this.nexxtProfileMode = nexxtProfileMode;
    this.nexxtProfileName = nexxtProfileName;
    this.separator = separator;
    this.tvProfilePersonsContent = tvProfilePersonsContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNexxtProfilePersonsContentActivitiesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation without a parent; callers add the returned root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNexxtProfilePersonsContentActivitiesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false in every case; the flag only controls the manual addView
    // below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_nexxt_profile_persons_content_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNexxtProfilePersonsContentActivitiesBinding bind(@NonNull View rootView) {
    int id;
    // The block is left by a break on the first null lookup, with id still holding that lookup's
    // id; for example, a missing separator leaves the separator id after the arrow, image, mode
    // and name checks have passed.
    missingId: {
      // The root view itself is the clickable container.
      ConstraintLayout clRootClickable = (ConstraintLayout) rootView;

      id = R.id.iv_arrow_link;
      ImageView ivArrowLink = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLink == null) {
        break missingId;
      }

      id = R.id.nexxt_profile_layout;
      View nexxtProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (nexxtProfileLayout == null) {
        break missingId;
      }
      // Only this child is an included layout, so only it gets a nested binding; the rest are
      // stored as found.
      LayoutNexxtProfileImageBinding binding_nexxtProfileLayout = LayoutNexxtProfileImageBinding.bind(nexxtProfileLayout);

      id = R.id.nexxt_profile_mode;
      TextView nexxtProfileMode = ViewBindings.findChildViewById(rootView, id);
      if (nexxtProfileMode == null) {
        break missingId;
      }

      id = R.id.nexxt_profile_name;
      TextView nexxtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (nexxtProfileName == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_profile_persons_content;
      TextView tvProfilePersonsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvProfilePersonsContent == null) {
        break missingId;
      }

      // Reached after all six lookups succeed; the root is stored both as rootView and as the
      // clickable container.
      return new LayoutNexxtProfilePersonsContentActivitiesBinding((ConstraintLayout) rootView,
          clRootClickable, ivArrowLink, binding_nexxtProfileLayout, nexxtProfileMode,
          nexxtProfileName, separator, tvProfilePersonsContent);
    }
    // Turns the last attempted id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
