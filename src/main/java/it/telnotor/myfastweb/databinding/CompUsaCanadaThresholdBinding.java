/*
 * Wraps a layout with eight required children, two of which are included layouts with their own
 * nested bindings. inflate inflates the layout and hands the root to bind. bind looks up each
 * child by id in a fixed order, binds the included ones as soon as they are found, and throws a
 * NullPointerException naming the first missing id. Each nested binding receives the found view,
 * so its own children are checked inside its bind method.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class CompUsaCanadaThresholdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView actvExploreUsaCanadaOption;

  @NonNull
  public final ImageView icUsaCountries;

  /**
   * Gives typed access to the included not-active alert views;
   * CompNotActiveAlertThresholdBinding.bind builds it.
   */
  @NonNull
  public final CompNotActiveAlertThresholdBinding incUsaCanadaNotActive;

  @NonNull
  public final RelativeLayout rlExploreUsaCanadaOption;

  @NonNull
  public final TextView txtUsaThresholdNotes;

  /**
   * Gives typed access to the included container; LayoutThresholdFupContainerBinding.bind builds
   * it.
   */
  @NonNull
  public final LayoutThresholdFupContainerBinding usaContainer;

  @NonNull
  public final LinearLayout usaCountriesBtn;

  @NonNull
  public final TextView usaCountriesTxt;

  private CompUsaCanadaThresholdBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView actvExploreUsaCanadaOption, @NonNull ImageView icUsaCountries,
      @NonNull CompNotActiveAlertThresholdBinding incUsaCanadaNotActive,
      @NonNull RelativeLayout rlExploreUsaCanadaOption, @NonNull TextView txtUsaThresholdNotes,
      @NonNull LayoutThresholdFupContainerBinding usaContainer,
      @NonNull LinearLayout usaCountriesBtn, @NonNull TextView usaCountriesTxt) {
    this.rootView = rootView;
    this.actvExploreUsaCanadaOption = actvExploreUsaCanadaOption;
    this.icUsaCountries = icUsaCountries;
    this.incUsaCanadaNotActive = incUsaCanadaNotActive;
    this.rlExploreUsaCanadaOption = rlExploreUsaCanadaOption;
    this.txtUsaThresholdNotes = txtUsaThresholdNotes;
    this.usaContainer = usaContainer;
    this.usaCountriesBtn = usaCountriesBtn;
    this.usaCountriesTxt = usaCountriesTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompUsaCanadaThresholdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompUsaCanadaThresholdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the parent supplies layout parameters. It is attached
    // afterwards only on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.comp_usa_canada_threshold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompUsaCanadaThresholdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The ids are checked in alphabetical order of their names, from
      // actv_explore_usa_canada_option to usa_countries_txt. When several views are absent, the
      // message names the earliest one in that order.
      id = R.id.actv_explore_usa_canada_option;
      AppCompatTextView actvExploreUsaCanadaOption = ViewBindings.findChildViewById(rootView, id);
      if (actvExploreUsaCanadaOption == null) {
        break missingId;
      }

      id = R.id.ic_usa_countries;
      ImageView icUsaCountries = ViewBindings.findChildViewById(rootView, id);
      if (icUsaCountries == null) {
        break missingId;
      }

      id = R.id.inc_usa_canada_not_active;
      // Included layouts are found as plain View and wrapped right away.
      // CompNotActiveAlertThresholdBinding.bind throws its own missing-view error if either of its
      // two text views is absent.
      View incUsaCanadaNotActive = ViewBindings.findChildViewById(rootView, id);
      if (incUsaCanadaNotActive == null) {
        break missingId;
      }
      CompNotActiveAlertThresholdBinding binding_incUsaCanadaNotActive = CompNotActiveAlertThresholdBinding.bind(incUsaCanadaNotActive);

      id = R.id.rl_explore_usa_canada_option;
      RelativeLayout rlExploreUsaCanadaOption = ViewBindings.findChildViewById(rootView, id);
      if (rlExploreUsaCanadaOption == null) {
        break missingId;
      }

      id = R.id.txt_usa_threshold_notes;
      TextView txtUsaThresholdNotes = ViewBindings.findChildViewById(rootView, id);
      if (txtUsaThresholdNotes == null) {
        break missingId;
      }

      id = R.id.usa_container;
      // This view is fetched as a plain View and turned into a binding by the nested binding
      // class, not cast to a widget type.
      View usaContainer = ViewBindings.findChildViewById(rootView, id);
      if (usaContainer == null) {
        break missingId;
      }
      LayoutThresholdFupContainerBinding binding_usaContainer = LayoutThresholdFupContainerBinding.bind(usaContainer);

      id = R.id.usa_countries_btn;
      LinearLayout usaCountriesBtn = ViewBindings.findChildViewById(rootView, id);
      if (usaCountriesBtn == null) {
        break missingId;
      }

      id = R.id.usa_countries_txt;
      TextView usaCountriesTxt = ViewBindings.findChildViewById(rootView, id);
      if (usaCountriesTxt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and the arguments must follow the constructor's
      // parameter order.
      return new CompUsaCanadaThresholdBinding((LinearLayout) rootView, actvExploreUsaCanadaOption,
          icUsaCountries, binding_incUsaCanadaNotActive, rlExploreUsaCanadaOption,
          txtUsaThresholdNotes, binding_usaContainer, usaCountriesBtn, usaCountriesTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
