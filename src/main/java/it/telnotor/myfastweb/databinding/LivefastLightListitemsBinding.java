/*
 * Binds a layout whose root FrameLayout holds an empty-list TextView, a RecyclerView and a
 * SwipeRefreshLayout. The inflate methods inflate the layout and pass its root to bind. bind
 * checks each child ID in a fixed order and either builds an instance holding all four views or
 * throws naming the first ID it could not find. The root is exposed twice, as getRoot and as
 * contentFrame.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LivefastLightListitemsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind takes it by casting the root rather than by looking it up.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView livefastLightEmptyItemsList;

  @NonNull
  public final RecyclerView livefastLightRecview;

  @NonNull
  public final SwipeRefreshLayout livefastRefreshProducts;

  private LivefastLightListitemsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull TextView livefastLightEmptyItemsList,
      @NonNull RecyclerView livefastLightRecview,
      @NonNull SwipeRefreshLayout livefastRefreshProducts) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.livefastLightEmptyItemsList = livefastLightEmptyItemsList;
    this.livefastLightRecview = livefastLightRecview;
    this.livefastRefreshProducts = livefastRefreshProducts;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivefastLightListitemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivefastLightListitemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.livefast_light_listitems, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivefastLightListitemsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException before any child is checked.
      FrameLayout contentFrame = (FrameLayout) rootView;

      id = R.id.livefast_light_empty_items_list;
      TextView livefastLightEmptyItemsList = ViewBindings.findChildViewById(rootView, id);
      if (livefastLightEmptyItemsList == null) {
        // Leaving the labelled block keeps id at this ID, and the code after the block turns it
        // into its resource name for the error message.
        break missingId;
      }

      id = R.id.livefast_light_recview;
      RecyclerView livefastLightRecview = ViewBindings.findChildViewById(rootView, id);
      if (livefastLightRecview == null) {
        // Example: if the empty-list text is found but the RecyclerView is not, id holds
        // R.id.livefast_light_recview here and that name is reported. Any later missing view is
        // never checked.
        break missingId;
      }

      id = R.id.livefast_refresh_products;
      SwipeRefreshLayout livefastRefreshProducts = ViewBindings.findChildViewById(rootView, id);
      if (livefastRefreshProducts == null) {
        break missingId;
      }

      return new LivefastLightListitemsBinding((FrameLayout) rootView, contentFrame,
          livefastLightEmptyItemsList, livefastLightRecview, livefastRefreshProducts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
