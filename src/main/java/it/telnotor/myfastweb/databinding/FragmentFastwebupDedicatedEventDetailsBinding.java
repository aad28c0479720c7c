/*
 * Binds the dedicated event details screen. Inflate creates the tree from
 * R.layout.fragment_fastwebup_dedicated_event_details and passes it to bind, which looks up eight
 * child views in a fixed order and stores them in final public fields. The eight are a button, a
 * card, a network image, a rating bar and four text views, with the NestedScrollView as root. Each
 * lookup is required, so bind either returns a complete binding or throws a NullPointerException
 * naming the first id it could not find. After that the binding only holds references, and callers
 * fill the views through the public fields.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.volley.toolbox.NetworkImageView;

import it.telnotor.myfastweb.R;

/**
 * A view binding for the view of @R.layout.fragment_fastwebup_dedicated_event_details.xml
 */
public final class FragmentFastwebupDedicatedEventDetailsBinding implements ViewBinding {
  /**
   * Root returned by getRoot, held as the NestedScrollView the layout is expected to start with.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnFastwebupEventDiscoverMore;

  /**
   * CardView holding the event image area, looked up and required like the other views.
   */
  @NonNull
  public final CardView cardFastwebupEventImageContainer;

  /**
   * Volley NetworkImageView, which loads its bitmap from a URL through an ImageLoader set by the
   * caller.
   */
  @NonNull
  public final NetworkImageView ivFastwebupEventImage;

  /**
   * AppCompat rating bar that shows a rating as stars, read and set through its float rating
   * value.
   */
  @NonNull
  public final AppCompatRatingBar ratingFastwebupEvent;

  @NonNull
  public final TextView tvFastwebupDedicatedEventType;

  @NonNull
  public final TextView tvFastwebupEventDescription;

  @NonNull
  public final TextView tvFastwebupEventRatingTitle;

  @NonNull
  public final TextView tvFastwebupEventTitle;

  private FragmentFastwebupDedicatedEventDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnFastwebupEventDiscoverMore,
      @NonNull CardView cardFastwebupEventImageContainer,
      @NonNull NetworkImageView ivFastwebupEventImage,
      @NonNull AppCompatRatingBar ratingFastwebupEvent,
      @NonNull TextView tvFastwebupDedicatedEventType,
      @NonNull TextView tvFastwebupEventDescription,
      @NonNull TextView tvFastwebupEventRatingTitle,
      @NonNull TextView tvFastwebupEventTitle) {
    this.rootView = rootView;
    this.btnFastwebupEventDiscoverMore = btnFastwebupEventDiscoverMore;
    this.cardFastwebupEventImageContainer = cardFastwebupEventImageContainer;
    this.ivFastwebupEventImage = ivFastwebupEventImage;
    this.ratingFastwebupEvent = ratingFastwebupEvent;
    this.tvFastwebupDedicatedEventType = tvFastwebupDedicatedEventType;
    this.tvFastwebupEventDescription = tvFastwebupEventDescription;
    this.tvFastwebupEventRatingTitle = tvFastwebupEventRatingTitle;
    this.tvFastwebupEventTitle = tvFastwebupEventTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFastwebupDedicatedEventDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFastwebupDedicatedEventDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root and not the parent; the parent
    // is still used to derive layout params.
    View root = inflater.inflate(R.layout.fragment_fastwebup_dedicated_event_details, parent, false);
    // When true, parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFastwebupDedicatedEventDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before every lookup, so a break leaves it set to the view that was missing.
      // For example, a missing rating bar leaves id as R.id.rating_telnotor_up_event, and the four
      // text views after it are not searched.
      id = R.id.btn_telnotor_up_event_discover_more;
      Button btnFastwebupEventDiscoverMore = ViewBindings.findChildViewById(rootView, id);
      if (btnFastwebupEventDiscoverMore == null) {
        break missingId;
      }

      id = R.id.card_fastwebup_event_image_container;
      CardView cardFastwebupEventImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardFastwebupEventImageContainer == null) {
        break missingId;
      }

      id = R.id.iv_fastwebup_event_image;
      NetworkImageView ivFastwebupEventImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFastwebupEventImage == null) {
        break missingId;
      }

      id = R.id.rating_telnotor_up_event;
      AppCompatRatingBar ratingFastwebupEvent = ViewBindings.findChildViewById(rootView, id);
      if (ratingFastwebupEvent == null) {
        break missingId;
      }

      id = R.id.tv_fastwebup_dedicated_event_type;
      TextView tvFastwebupDedicatedEventType = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupDedicatedEventType == null) {
        break missingId;
      }

      id = R.id.tv_fastwebup_event_description;
      TextView tvFastwebupEventDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupEventDescription == null) {
        break missingId;
      }

      id = R.id.tv_fastwebup_event_rating_title;
      TextView tvFastwebupEventRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupEventRatingTitle == null) {
        break missingId;
      }

      id = R.id.tv_fastwebup_event_title;
      TextView tvFastwebupEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupEventTitle == null) {
        break missingId;
      }

      // Runs only when all eight lookups found their views. The cast throws ClassCastException if
      // the root is not a NestedScrollView.
      return new FragmentFastwebupDedicatedEventDetailsBinding((NestedScrollView) rootView,
          btnFastwebupEventDiscoverMore, cardFastwebupEventImageContainer, ivFastwebupEventImage,
          ratingFastwebupEvent, tvFastwebupDedicatedEventType, tvFastwebupEventDescription,
          tvFastwebupEventRatingTitle, tvFastwebupEventTitle);
    }
    // The resource name gives a readable message in place of a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
