/*
 * Binds a profile row with a ConstraintLayout root, two included sub-layouts and two text views,
 * and exposes the root a second time as a clickable container field. bind first takes the root as
 * that container, then looks up the pencil edit and profile image sub-layouts and wraps each in
 * its own binding, and then finds the mode and name texts. Any id that is not found stops binding
 * with a NullPointerException naming it. inflate only creates the view tree and optionally
 * attaches it before delegating to bind.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LayoutNexxtProfilePersonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; both are set from the root passed to bind.
   */
  @NonNull
  public final ConstraintLayout clRootClickable;

  @NonNull
  public final LayoutPencilEditBinding layoutPencilEdit;

  @NonNull
  public final LayoutNexxtProfileImageBinding nexxtProfileLayout;

  @NonNull
  public final TextView nexxtProfileMode;

  @NonNull
  public final TextView nexxtProfileName;

  private LayoutNexxtProfilePersonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootClickable,
      @NonNull LayoutPencilEditBinding layoutPencilEdit,
      @NonNull LayoutNexxtProfileImageBinding nexxtProfileLayout,
      @NonNull TextView nexxtProfileMode, @NonNull TextView nexxtProfileName) {
    this.rootView = rootView;
    this.clRootClickable = clRootClickable;
    this.layoutPencilEdit = layoutPencilEdit;
    this.nexxtProfileLayout = nexxtProfileLayout;
    this.nexxtProfileMode = nexxtProfileMode;
    this.nexxtProfileName = nexxtProfileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNexxtProfilePersonsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is detached and has no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNexxtProfilePersonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the explicit addView below does, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_nexxt_profile_persons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNexxtProfilePersonsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block starts with the root cast, before any lookup, so a root of the wrong type
    // throws ClassCastException ahead of any missing-id error.
    missingId: {
      // The root view itself is the clickable container.
      ConstraintLayout clRootClickable = (ConstraintLayout) rootView;

      id = R.id.layout_pencil_edit;
      View layoutPencilEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutPencilEdit == null) {
        break missingId;
      }
      // Binds the included view at once, so its nested children are resolved before the remaining
      // lookups here.
      LayoutPencilEditBinding binding_layoutPencilEdit = LayoutPencilEditBinding.bind(layoutPencilEdit);

      id = R.id.nexxt_profile_layout;
      View nexxtProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (nexxtProfileLayout == null) {
        break missingId;
      }
      // The profile image sub-layout is wrapped the same way, using the view found under this root
      // as its root.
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

      // The root is passed twice, as rootView and as the clickable container, so getRoot and
      // clRootClickable return the same view.
      return new LayoutNexxtProfilePersonsBinding((ConstraintLayout) rootView, clRootClickable,
          binding_layoutPencilEdit, binding_nexxtProfileLayout, nexxtProfileMode, nexxtProfileName);
    }
    // Names the id held when a lookup failed, in full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
