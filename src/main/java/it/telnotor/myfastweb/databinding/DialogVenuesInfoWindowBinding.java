/*
 * Binds the dialog_venues_info_window layout, whose ConstraintLayout root holds ten required
 * views. Two of them are for closing (an ImageView and a RelativeLayout), four are TextViews for
 * title, city, phone and notes, one is a plain View, one is a CardView, and two are LinearLayouts.
 * inflate builds the tree, optionally attaches it to a parent, and always ends in bind. bind
 * resolves the ten ids in a fixed order, and the first one that is absent aborts with an exception
 * naming it. A holder that is returned therefore has every field non-null.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class DialogVenuesInfoWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ImageView and the close_popup RelativeLayout are bound as separate fields. A caller can
   * reach either the icon or its surrounding container.
   */
  @NonNull
  public final ImageView btnClosePopup;

  @NonNull
  public final RelativeLayout closePopup;

  @NonNull
  public final TextView dialogVenuesCity;

  /**
   * This field is typed as a plain View, so the lookup accepts any view class with this id and no
   * widget-specific cast can fail for it.
   */
  @NonNull
  public final View dialogVenuesInfoWindowVerticalDash;

  @NonNull
  public final TextView dialogVenuesNotes;

  @NonNull
  public final TextView dialogVenuesPhone;

  @NonNull
  public final TextView dialogVenuesTitle;

  /**
   * The field's type is androidx CardView, so the view with this id must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardView livefastProductPopup;

  @NonNull
  public final LinearLayout venuesInfoCallLayout;

  @NonNull
  public final LinearLayout venuesInfoWebsiteLayout;

  private DialogVenuesInfoWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClosePopup, @NonNull RelativeLayout closePopup,
      @NonNull TextView dialogVenuesCity, @NonNull View dialogVenuesInfoWindowVerticalDash,
      @NonNull TextView dialogVenuesNotes, @NonNull TextView dialogVenuesPhone,
      @NonNull TextView dialogVenuesTitle, @NonNull CardView livefastProductPopup,
      @NonNull LinearLayout venuesInfoCallLayout, @NonNull LinearLayout venuesInfoWebsiteLayout) {
    this.rootView = rootView;
    this.btnClosePopup = btnClosePopup;
    this.closePopup = closePopup;
    this.dialogVenuesCity = dialogVenuesCity;
    this.dialogVenuesInfoWindowVerticalDash = dialogVenuesInfoWindowVerticalDash;
    this.dialogVenuesNotes = dialogVenuesNotes;
    this.dialogVenuesPhone = dialogVenuesPhone;
    this.dialogVenuesTitle = dialogVenuesTitle;
    this.livefastProductPopup = livefastProductPopup;
    this.venuesInfoCallLayout = venuesInfoCallLayout;
    this.venuesInfoWebsiteLayout = venuesInfoWebsiteLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVenuesInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's layout_ attributes. Pass a parent through the
    // other overload when the popup's outer size must follow the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVenuesInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false here so that the return value is always the inflated root. When
    // attaching is requested, the step below does it and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_venues_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVenuesInfoWindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the field order shown, and each assigns id before it searches. Example: if
    // the first six views are present but dialog_venues_title is missing, id equals
    // R.id.dialog_venues_title when the break exits. The six views already found are discarded,
    // and the last three lookups are skipped.
    missingId: {
      id = R.id.btnClosePopup;
      ImageView btnClosePopup = ViewBindings.findChildViewById(rootView, id);
      if (btnClosePopup == null) {
        break missingId;
      }

      id = R.id.close_popup;
      RelativeLayout closePopup = ViewBindings.findChildViewById(rootView, id);
      if (closePopup == null) {
        break missingId;
      }

      id = R.id.dialog_venues_city;
      TextView dialogVenuesCity = ViewBindings.findChildViewById(rootView, id);
      if (dialogVenuesCity == null) {
        break missingId;
      }

      id = R.id.dialog_venues_info_window_vertical_dash;
      View dialogVenuesInfoWindowVerticalDash = ViewBindings.findChildViewById(rootView, id);
      if (dialogVenuesInfoWindowVerticalDash == null) {
        break missingId;
      }

      id = R.id.dialog_venues_notes;
      TextView dialogVenuesNotes = ViewBindings.findChildViewById(rootView, id);
      if (dialogVenuesNotes == null) {
        break missingId;
      }

      id = R.id.dialog_venues_phone;
      TextView dialogVenuesPhone = ViewBindings.findChildViewById(rootView, id);
      if (dialogVenuesPhone == null) {
        break missingId;
      }

      id = R.id.dialog_venues_title;
      TextView dialogVenuesTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogVenuesTitle == null) {
        break missingId;
      }

      id = R.id.livefast_product_popup;
      CardView livefastProductPopup = ViewBindings.findChildViewById(rootView, id);
      if (livefastProductPopup == null) {
        break missingId;
      }

      id = R.id.venues_info_call_layout;
      LinearLayout venuesInfoCallLayout = ViewBindings.findChildViewById(rootView, id);
      if (venuesInfoCallLayout == null) {
        break missingId;
      }

      id = R.id.venues_info_website_layout;
      LinearLayout venuesInfoWebsiteLayout = ViewBindings.findChildViewById(rootView, id);
      if (venuesInfoWebsiteLayout == null) {
        break missingId;
      }

      // This line is reached only after all ten lookups succeed. A ClassCastException is still
      // possible here if the root is not a ConstraintLayout.
      return new DialogVenuesInfoWindowBinding((ConstraintLayout) rootView, btnClosePopup,
          closePopup, dialogVenuesCity, dialogVenuesInfoWindowVerticalDash, dialogVenuesNotes,
          dialogVenuesPhone, dialogVenuesTitle, livefastProductPopup, venuesInfoCallLayout,
          venuesInfoWebsiteLayout);
    }
    // id is the one assigned just before the failed lookup, and getResourceName turns it into the
    // full name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
