/*
 * Binds the activity_livefast_venues layout, a ConstraintLayout root holding a content frame, a
 * search field, a search button, two guidelines and a selector view. bind checks each id in order.
 * For the selector view, it passes the found view to MapSelectorBinding.bind, so that part is
 * exposed as its own binding object. The root is reachable twice, through getRoot() and through
 * livefastVenuesActivityRoot. A missing id ends in a NullPointerException that names it.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class ActivityLivefastVenuesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final EditText fragmentVenuesSearchText;

  /**
   * Same object as rootView: bind assigns the cast root to this field instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout livefastVenuesActivityRoot;

  /**
   * Typed as a MapSelectorBinding, not a View, so the selector's views are reached through that
   * binding object.
   */
  @NonNull
  public final MapSelectorBinding livefastVenuesSelectorView;

  @NonNull
  public final Guideline venuesMapSelectorGuidelineH;

  @NonNull
  public final Guideline venuesMapSelectorGuidelineV;

  /**
   * Declared as a FrameLayout, not a Button, so any click handling is set on the frame itself.
   */
  @NonNull
  public final FrameLayout venuesSearchBtn;

  private ActivityLivefastVenuesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull EditText fragmentVenuesSearchText,
      @NonNull ConstraintLayout livefastVenuesActivityRoot,
      @NonNull MapSelectorBinding livefastVenuesSelectorView,
      @NonNull Guideline venuesMapSelectorGuidelineH,
      @NonNull Guideline venuesMapSelectorGuidelineV, @NonNull FrameLayout venuesSearchBtn) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.fragmentVenuesSearchText = fragmentVenuesSearchText;
    this.livefastVenuesActivityRoot = livefastVenuesActivityRoot;
    this.livefastVenuesSelectorView = livefastVenuesSelectorView;
    this.venuesMapSelectorGuidelineH = venuesMapSelectorGuidelineH;
    this.venuesMapSelectorGuidelineV = venuesMapSelectorGuidelineV;
    this.venuesSearchBtn = venuesSearchBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivefastVenuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivefastVenuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the parent only supplies layout params. When the flag is
    // true the root is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_livefast_venues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivefastVenuesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.fragment_venues_search_text;
      EditText fragmentVenuesSearchText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVenuesSearchText == null) {
        break missingId;
      }

      // Taken from the root itself instead of searched for, so this step cannot break out and
      // leaves id unchanged. A root that is not a ConstraintLayout throws ClassCastException here,
      // before the selector is looked up.
      ConstraintLayout livefastVenuesActivityRoot = (ConstraintLayout) rootView;

      id = R.id.livefast_venues_selector_view;
      // Fetched as a plain View, then handed to MapSelectorBinding.bind, which builds the nested
      // binding that is stored in livefastVenuesSelectorView.
      View livefastVenuesSelectorView = ViewBindings.findChildViewById(rootView, id);
      if (livefastVenuesSelectorView == null) {
        break missingId;
      }
      MapSelectorBinding binding_livefastVenuesSelectorView = MapSelectorBinding.bind(livefastVenuesSelectorView);

      id = R.id.venues_map_selector_guideline_h;
      Guideline venuesMapSelectorGuidelineH = ViewBindings.findChildViewById(rootView, id);
      if (venuesMapSelectorGuidelineH == null) {
        break missingId;
      }

      id = R.id.venues_map_selector_guideline_v;
      Guideline venuesMapSelectorGuidelineV = ViewBindings.findChildViewById(rootView, id);
      if (venuesMapSelectorGuidelineV == null) {
        break missingId;
      }

      id = R.id.venues_search_btn;
      FrameLayout venuesSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (venuesSearchBtn == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout again. This cast cannot fail here, because the same
      // object already passed the earlier cast.
      return new ActivityLivefastVenuesBinding((ConstraintLayout) rootView, contentFrame,
          fragmentVenuesSearchText, livefastVenuesActivityRoot,
          binding_livefastVenuesSelectorView, venuesMapSelectorGuidelineH,
          venuesMapSelectorGuidelineV, venuesSearchBtn);
    }
    // id holds the last id assigned before the break. For example, if only the search button is
    // missing, every earlier lookup passes and the message names venues_search_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
