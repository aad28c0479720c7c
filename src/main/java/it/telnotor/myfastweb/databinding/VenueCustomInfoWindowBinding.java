/*
 * Binds a venue info-window layout: a ConstraintLayout root with five TextViews for title,
 * address, city, phone and notes, plus one Button. inflate creates the tree and passes it to bind,
 * which resolves the six children one by one and throws at the first that is absent, so a returned
 * binding has every field set. The constructor is private, so instances come only from bind,
 * whether it is called directly or through inflate.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class VenueCustomInfoWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView infoWindowAddress;

  /**
   * Typed as Button, so if the layout gives this id to another view type, lookup fails with
   * ClassCastException instead of taking the missing-id path.
   */
  @NonNull
  public final Button infoWindowBtn;

  @NonNull
  public final TextView infoWindowCity;

  @NonNull
  public final TextView infoWindowNotes;

  @NonNull
  public final TextView infoWindowPhone;

  @NonNull
  public final TextView infoWindowTitle;

  private VenueCustomInfoWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView infoWindowAddress, @NonNull Button infoWindowBtn,
      @NonNull TextView infoWindowCity, @NonNull TextView infoWindowNotes,
      @NonNull TextView infoWindowPhone, @NonNull TextView infoWindowTitle) {
    this.rootView = rootView;
    this.infoWindowAddress = infoWindowAddress;
    this.infoWindowBtn = infoWindowBtn;
    this.infoWindowCity = infoWindowCity;
    this.infoWindowNotes = infoWindowNotes;
    this.infoWindowPhone = infoWindowPhone;
    this.infoWindowTitle = infoWindowTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VenueCustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root stays detached and has no layout params from a container
    // until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VenueCustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated view itself; passing true would return parent,
    // which bind would then treat as the root.
    View root = inflater.inflate(R.layout.venue_custom_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VenueCustomInfoWindowBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.info_window_address;
      TextView infoWindowAddress = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowAddress == null) {
        break missingId;
      }

      id = R.id.info_window_btn;
      // Looked up the same way as the text views; the order of lookups only decides which id is
      // reported when several are absent.
      Button infoWindowBtn = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowBtn == null) {
        break missingId;
      }

      id = R.id.info_window_city;
      TextView infoWindowCity = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowCity == null) {
        break missingId;
      }

      id = R.id.info_window_notes;
      TextView infoWindowNotes = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowNotes == null) {
        break missingId;
      }

      id = R.id.info_window_phone;
      TextView infoWindowPhone = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowPhone == null) {
        break missingId;
      }

      id = R.id.info_window_title;
      TextView infoWindowTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowTitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; all six children were found beneath it.
      return new VenueCustomInfoWindowBinding((ConstraintLayout) rootView, infoWindowAddress,
          infoWindowBtn, infoWindowCity, infoWindowNotes, infoWindowPhone, infoWindowTitle);
    }
    // If both city and phone are absent, the lookup breaks at city first, so only info_window_city
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
