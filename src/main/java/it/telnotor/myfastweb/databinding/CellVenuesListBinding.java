/*
 * Gives typed access to the seven views of the cell_venues_list layout: four text fields, an image
 * and label pair, and a plain View used as a separator. Inflation always goes through bind, which
 * searches each id under the root in a fixed order. If an id is absent, bind throws
 * NullPointerException with the resource name of the first one missing. Otherwise it builds an
 * instance over the root cast to ConstraintLayout. The instance holds only final references, so
 * binding a new root means calling bind again.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class CellVenuesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cellVenuesAddress;

  @NonNull
  public final TextView cellVenuesNotes;

  @NonNull
  public final TextView cellVenuesPhone;

  @NonNull
  public final TextView cellVenuesTitle;

  @NonNull
  public final ImageView venuesListGotositeImg;

  @NonNull
  public final TextView venuesListGotositeLabel;

  /**
   * Held as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View venuesListSeparator;

  private CellVenuesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cellVenuesAddress, @NonNull TextView cellVenuesNotes,
      @NonNull TextView cellVenuesPhone, @NonNull TextView cellVenuesTitle,
      @NonNull ImageView venuesListGotositeImg, @NonNull TextView venuesListGotositeLabel,
      @NonNull View venuesListSeparator) {
    this.rootView = rootView;
    this.cellVenuesAddress = cellVenuesAddress;
    this.cellVenuesNotes = cellVenuesNotes;
    this.cellVenuesPhone = cellVenuesPhone;
    this.cellVenuesTitle = cellVenuesTitle;
    this.venuesListGotositeImg = venuesListGotositeImg;
    this.venuesListGotositeLabel = venuesListGotositeLabel;
    this.venuesListSeparator = venuesListSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the result is detached
   * and left for the caller to add to a view tree.
   */
  @NonNull
  public static CellVenuesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * addView runs only when attachToParent is true, and then parent must not be null.
   */
  @NonNull
  public static CellVenuesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_venues_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellVenuesListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order matters only for the error. With both notes and phone missing, the break happens at
    // notes, so the message names R.id.cell_venues_notes and phone is not searched.
    missingId: {
      id = R.id.cell_venues_address;
      TextView cellVenuesAddress = ViewBindings.findChildViewById(rootView, id);
      if (cellVenuesAddress == null) {
        break missingId;
      }

      id = R.id.cell_venues_notes;
      TextView cellVenuesNotes = ViewBindings.findChildViewById(rootView, id);
      if (cellVenuesNotes == null) {
        break missingId;
      }

      id = R.id.cell_venues_phone;
      TextView cellVenuesPhone = ViewBindings.findChildViewById(rootView, id);
      if (cellVenuesPhone == null) {
        break missingId;
      }

      id = R.id.cell_venues_title;
      TextView cellVenuesTitle = ViewBindings.findChildViewById(rootView, id);
      if (cellVenuesTitle == null) {
        break missingId;
      }

      id = R.id.venues_list_gotosite_img;
      ImageView venuesListGotositeImg = ViewBindings.findChildViewById(rootView, id);
      if (venuesListGotositeImg == null) {
        break missingId;
      }

      id = R.id.venues_list_gotosite_label;
      TextView venuesListGotositeLabel = ViewBindings.findChildViewById(rootView, id);
      if (venuesListGotositeLabel == null) {
        break missingId;
      }

      id = R.id.venues_list_separator;
      // The separator lookup is typed as View, so a view of any kind with this id is accepted.
      View venuesListSeparator = ViewBindings.findChildViewById(rootView, id);
      if (venuesListSeparator == null) {
        break missingId;
      }

      // Runs after all seven checks. If the root is not a ConstraintLayout, the cast throws
      // ClassCastException.
      return new CellVenuesListBinding((ConstraintLayout) rootView, cellVenuesAddress,
          cellVenuesNotes, cellVenuesPhone, cellVenuesTitle, venuesListGotositeImg,
          venuesListGotositeLabel, venuesListSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
