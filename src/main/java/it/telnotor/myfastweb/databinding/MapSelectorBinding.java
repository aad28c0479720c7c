/*
 * Binds the map selector layout, a ConstraintLayout root with a horizontal Guideline and two
 * ImageViews for list and map, to typed fields. inflate creates the tree and calls bind. bind
 * requires all three children and throws a NullPointerException naming the first missing ID.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class MapSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout positioning helper, but bind still requires it, so removing
   * it from the layout breaks binding.
   */
  @NonNull
  public final Guideline mapSelectorGuidelineHorizontal;

  @NonNull
  public final ImageView mapSelectorShowList;

  @NonNull
  public final ImageView mapSelectorShowMap;

  private MapSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline mapSelectorGuidelineHorizontal, @NonNull ImageView mapSelectorShowList,
      @NonNull ImageView mapSelectorShowMap) {
    this.rootView = rootView;
    this.mapSelectorGuidelineHorizontal = mapSelectorGuidelineHorizontal;
    this.mapSelectorShowList = mapSelectorShowList;
    this.mapSelectorShowMap = mapSelectorShowMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the selector detached, with no parent to resolve layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapSelectorBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in order, guideline first, and a break leaves id on the first one that
    // returned null.
    missingId: {
      id = R.id.map_selector_guideline_horizontal;
      Guideline mapSelectorGuidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (mapSelectorGuidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.map_selector_show_list;
      ImageView mapSelectorShowList = ViewBindings.findChildViewById(rootView, id);
      if (mapSelectorShowList == null) {
        break missingId;
      }

      id = R.id.map_selector_show_map;
      ImageView mapSelectorShowMap = ViewBindings.findChildViewById(rootView, id);
      if (mapSelectorShowMap == null) {
        break missingId;
      }

      return new MapSelectorBinding((ConstraintLayout) rootView, mapSelectorGuidelineHorizontal,
          mapSelectorShowList, mapSelectorShowMap);
    }
    // Converts the numeric ID to its resource name so the exception identifies the missing view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
