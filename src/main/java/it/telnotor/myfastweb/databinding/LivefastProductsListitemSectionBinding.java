/*
 * Binds the section list-item layout, a RelativeLayout root with a background image, a
 * RecyclerView of items and a title, to typed fields. inflate always routes through bind, which
 * checks the three children in order and throws a NullPointerException naming the first missing
 * ID. A returned binding therefore has all three views.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LivefastProductsListitemSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView livefastProductsSectionBg;

  @NonNull
  public final RecyclerView livefastProductsSectionItems;

  @NonNull
  public final TextView livefastProductsSectionTitle;

  /**
   * Only bind calls this, after every child lookup has succeeded.
   */
  private LivefastProductsListitemSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView livefastProductsSectionBg,
      @NonNull RecyclerView livefastProductsSectionItems,
      @NonNull TextView livefastProductsSectionTitle) {
    this.rootView = rootView;
    this.livefastProductsSectionBg = livefastProductsSectionBg;
    this.livefastProductsSectionItems = livefastProductsSectionItems;
    this.livefastProductsSectionTitle = livefastProductsSectionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivefastProductsListitemSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivefastProductsListitemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given it supplies layout params during inflation. Attaching is done
    // separately by addView, so root stays the inflated RelativeLayout.
    View root = inflater.inflate(R.layout.livefast_products_listitem_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivefastProductsListitemSectionBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the ID of the view that was
    // not found; reaching the return means all three lookups succeeded.
    missingId: {
      id = R.id.livefast_products_section_bg;
      ImageView livefastProductsSectionBg = ViewBindings.findChildViewById(rootView, id);
      if (livefastProductsSectionBg == null) {
        break missingId;
      }

      id = R.id.livefast_products_section_items;
      RecyclerView livefastProductsSectionItems = ViewBindings.findChildViewById(rootView, id);
      if (livefastProductsSectionItems == null) {
        break missingId;
      }

      id = R.id.livefast_products_section_title;
      TextView livefastProductsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (livefastProductsSectionTitle == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout, matching the type of the rootView
      // field.
      return new LivefastProductsListitemSectionBinding((RelativeLayout) rootView,
          livefastProductsSectionBg, livefastProductsSectionItems, livefastProductsSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
