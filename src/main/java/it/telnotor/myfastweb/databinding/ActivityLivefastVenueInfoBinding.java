/*
 * Gives typed access to six TextViews of the activity_livefast_venue_info layout, under a
 * LinearLayout root. inflate builds the tree and defers to bind. bind finds each TextView by id in
 * a fixed order and returns a binding only when all six exist. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class ActivityLivefastVenueInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each TextView field is final and set once by the private constructor. None can be null,
   * because bind builds no binding if any lookup fails.
   */
  @NonNull
  public final TextView venueAddress;

  @NonNull
  public final TextView venueNote;

  @NonNull
  public final TextView venueOffer;

  @NonNull
  public final TextView venuePdfUrl;

  @NonNull
  public final TextView venuePhone;

  @NonNull
  public final TextView venueWebsite;

  private ActivityLivefastVenueInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView venueAddress, @NonNull TextView venueNote, @NonNull TextView venueOffer,
      @NonNull TextView venuePdfUrl, @NonNull TextView venuePhone,
      @NonNull TextView venueWebsite) {
    this.rootView = rootView;
    this.venueAddress = venueAddress;
    this.venueNote = venueNote;
    this.venueOffer = venueOffer;
    this.venuePdfUrl = venuePdfUrl;
    this.venuePhone = venuePhone;
    this.venueWebsite = venueWebsite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivefastVenueInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivefastVenueInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the parent only supplies layout params. When the flag is
    // true the root is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_livefast_venue_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivefastVenueInfoBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view, the break jumps past the return to the error path, with id still holding
    // that view's id.
    missingId: {
      id = R.id.venue_address;
      TextView venueAddress = ViewBindings.findChildViewById(rootView, id);
      if (venueAddress == null) {
        break missingId;
      }

      id = R.id.venue_note;
      TextView venueNote = ViewBindings.findChildViewById(rootView, id);
      if (venueNote == null) {
        break missingId;
      }

      id = R.id.venue_offer;
      TextView venueOffer = ViewBindings.findChildViewById(rootView, id);
      if (venueOffer == null) {
        break missingId;
      }

      id = R.id.venue_pdfUrl;
      TextView venuePdfUrl = ViewBindings.findChildViewById(rootView, id);
      if (venuePdfUrl == null) {
        break missingId;
      }

      id = R.id.venue_phone;
      TextView venuePhone = ViewBindings.findChildViewById(rootView, id);
      if (venuePhone == null) {
        break missingId;
      }

      id = R.id.venue_website;
      TextView venueWebsite = ViewBindings.findChildViewById(rootView, id);
      if (venueWebsite == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A root of any other class throws ClassCastException even
      // after all six lookups succeeded.
      return new ActivityLivefastVenueInfoBinding((LinearLayout) rootView, venueAddress, venueNote,
          venueOffer, venuePdfUrl, venuePhone, venueWebsite);
    }
    // Turns the numeric id into its resource name. For example, if venue_address, venue_note,
    // venue_offer and venue_pdfUrl are found but venue_phone is not, the message names venue_phone
    // and venue_website is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
