/*
 * Binds a profile header layout with a ConstraintLayout root that holds two included sub-layouts
 * and two text views. Each included sub-layout is found by id and then wrapped in its own binding
 * class through that class's bind, so callers reach its children through the nested binding field.
 * Lookups run in a fixed order: pencil edit, profile image, mode text, then name text. The first
 * one not found ends binding with a NullPointerException naming its id.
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

public final class LayoutNexxtProfileOtherCasesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included pencil edit layout, built from the view found under this root.
   */
  @NonNull
  public final LayoutPencilEditBinding layoutPencilEdit;

  @NonNull
  public final LayoutNexxtProfileImageBinding nexxtProfileLayout;

  @NonNull
  public final TextView nexxtProfileMode;

  @NonNull
  public final TextView nexxtProfileName;

  private LayoutNexxtProfileOtherCasesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutPencilEditBinding layoutPencilEdit,
      @NonNull LayoutNexxtProfileImageBinding nexxtProfileLayout,
      @NonNull TextView nexxtProfileMode, @NonNull TextView nexxtProfileName) {
    this.rootView = rootView;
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
  public static LayoutNexxtProfileOtherCasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNexxtProfileOtherCasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_nexxt_profile_other_cases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNexxtProfileOtherCasesBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error after the block names the view that ended the
    // search.
    int id;
    missingId: {
      id = R.id.layout_pencil_edit;
      View layoutPencilEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutPencilEdit == null) {
        break missingId;
      }
      // Wraps the found view right away, before any later lookup, so a failure inside the nested
      // bind surfaces before the remaining ids are checked.
      LayoutPencilEditBinding binding_layoutPencilEdit = LayoutPencilEditBinding.bind(layoutPencilEdit);

      id = R.id.nexxt_profile_layout;
      View nexxtProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (nexxtProfileLayout == null) {
        break missingId;
      }
      // Same pattern as the pencil edit: the found view becomes the root passed to the profile
      // image binding's bind.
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

      // All four lookups succeeded; the cast requires the supplied root to be a ConstraintLayout.
      return new LayoutNexxtProfileOtherCasesBinding((ConstraintLayout) rootView,
          binding_layoutPencilEdit, binding_nexxtProfileLayout, nexxtProfileMode, nexxtProfileName);
    }
    // Reports the full resource name of the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
