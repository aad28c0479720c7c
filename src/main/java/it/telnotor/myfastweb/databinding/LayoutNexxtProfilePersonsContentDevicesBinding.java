/*
 * Binds a device row on a ConstraintLayout root: an arrow icon, a content container, a profile
 * image sub-layout, a separator, an on/off switch, an active-state label and a content text. bind
 * looks these up in that fixed order, wraps the image sub-layout in its own binding, and throws a
 * NullPointerException naming the first id it cannot find. Unlike the activities variant, it
 * exposes no clickable container field. inflate delegates to bind after creating the tree and
 * optionally attaching it.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LayoutNexxtProfilePersonsContentDevicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrowLink;

  /**
   * A LinearLayout child under the root; the lookup casts to this type, so the view with this id
   * must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout llProfilePersonsContent;

  @NonNull
  public final LayoutNexxtProfileImageBinding nexxtProfileLayout;

  @NonNull
  public final View separator;

  /**
   * The platform Switch widget, held directly; its checked state is read and set through this
   * field.
   */
  @NonNull
  public final Switch swProfilePersonsContent;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvProfilePersonsContent;

  private LayoutNexxtProfilePersonsContentDevicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrowLink, @NonNull LinearLayout llProfilePersonsContent,
      @NonNull LayoutNexxtProfileImageBinding nexxtProfileLayout, @NonNull View separator,
      @NonNull Switch swProfilePersonsContent, @NonNull TextView tvActive,
      @NonNull TextView tvProfilePersonsContent) {
    this.rootView = rootView;
    this.ivArrowLink = ivArrowLink;
    this.llProfilePersonsContent = llProfilePersonsContent;
    this.nexxtProfileLayout = nexxtProfileLayout;
    this.separator = separator;
    this.swProfilePersonsContent = swProfilePersonsContent;
    this.tvActive = tvActive;
    this.tvProfilePersonsContent = tvProfilePersonsContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNexxtProfilePersonsContentDevicesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation; with no parent, the root's layout attributes produce no layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNexxtProfilePersonsContentDevicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent only provides layout parameters, and the
    // explicit addView below requires it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_nexxt_profile_persons_content_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNexxtProfilePersonsContentDevicesBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in order, and each one overwrites id before it runs, so after a break id
    // always identifies the view that was missing and none of the later views are searched for.
    missingId: {
      id = R.id.iv_arrow_link;
      ImageView ivArrowLink = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLink == null) {
        break missingId;
      }

      id = R.id.ll_profile_persons_content;
      LinearLayout llProfilePersonsContent = ViewBindings.findChildViewById(rootView, id);
      if (llProfilePersonsContent == null) {
        break missingId;
      }

      id = R.id.nexxt_profile_layout;
      View nexxtProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (nexxtProfileLayout == null) {
        break missingId;
      }
      // The found view becomes the root of the nested profile image binding before the separator
      // lookup continues.
      LayoutNexxtProfileImageBinding binding_nexxtProfileLayout = LayoutNexxtProfileImageBinding.bind(nexxtProfileLayout);

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.sw_profile_persons_content;
      Switch swProfilePersonsContent = ViewBindings.findChildViewById(rootView, id);
      if (swProfilePersonsContent == null) {
        break missingId;
      }

      id = R.id.tv_active;
      TextView tvActive = ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tv_profile_persons_content;
      TextView tvProfilePersonsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvProfilePersonsContent == null) {
        break missingId;
      }

      // All seven children exist at this point; the cast requires the root to be a
      // ConstraintLayout, and every reference is stored once and never reassigned.
      return new LayoutNexxtProfilePersonsContentDevicesBinding((ConstraintLayout) rootView,
          ivArrowLink, llProfilePersonsContent, binding_nexxtProfileLayout, separator,
          swProfilePersonsContent, tvActive, tvProfilePersonsContent);
    }
    // Builds the message from the full resource name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
