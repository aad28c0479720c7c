/*
 * Holds typed references to the views of the comp_extra_eu_threshold layout. inflate turns the
 * layout into a view tree and passes its root to bind. bind finds eight required children by id,
 * wraps the two included sub-layouts in their own binding objects and builds an instance whose
 * fields never change afterwards. If a required child is absent, bind throws a
 * NullPointerException naming the first id whose lookup failed.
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

public final class CompExtraEuThresholdBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; bind casts the view it receives to LinearLayout, so
   * the layout's root must be one or the cast fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView actvExploreWorldOption;

  @NonNull
  public final ImageView icWorldCountries;

  /**
   * An included layout is exposed as its own binding object, so its children are reached through
   * this field rather than directly from this class.
   */
  @NonNull
  public final CompNotActiveAlertThresholdBinding incWorldNotActive;

  @NonNull
  public final RelativeLayout rlExploreWorldOption;

  @NonNull
  public final TextView txtWorldThresholdNotes;

  @NonNull
  public final LayoutThresholdFupContainerBinding worldContainer;

  @NonNull
  public final LinearLayout worldCountriesBtn;

  @NonNull
  public final TextView worldCountriesTxt;

  private CompExtraEuThresholdBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView actvExploreWorldOption, @NonNull ImageView icWorldCountries,
      @NonNull CompNotActiveAlertThresholdBinding incWorldNotActive,
      @NonNull RelativeLayout rlExploreWorldOption, @NonNull TextView txtWorldThresholdNotes,
      @NonNull LayoutThresholdFupContainerBinding worldContainer,
      @NonNull LinearLayout worldCountriesBtn, @NonNull TextView worldCountriesTxt) {
    this.rootView = rootView;
    this.actvExploreWorldOption = actvExploreWorldOption;
    this.icWorldCountries = icWorldCountries;
    this.incWorldNotActive = incWorldNotActive;
    this.rlExploreWorldOption = rlExploreWorldOption;
    this.txtWorldThresholdNotes = txtWorldThresholdNotes;
    this.worldContainer = worldContainer;
    this.worldCountriesBtn = worldCountriesBtn;
    this.worldCountriesTxt = worldCountriesTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompExtraEuThresholdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompExtraEuThresholdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root and not the
    // parent; attaching is done by hand afterwards, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.comp_extra_eu_threshold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompExtraEuThresholdBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id of the
    // lookup that failed.
    int id;
    // Every lookup stores its id before searching and breaks out on null; the block ends in a
    // return, so the code after it runs only when a view is missing.
    missingId: {
      id = R.id.actv_explore_world_option;
      AppCompatTextView actvExploreWorldOption = ViewBindings.findChildViewById(rootView, id);
      if (actvExploreWorldOption == null) {
        break missingId;
      }

      id = R.id.ic_world_countries;
      ImageView icWorldCountries = ViewBindings.findChildViewById(rootView, id);
      if (icWorldCountries == null) {
        break missingId;
      }

      id = R.id.inc_world_not_active;
      View incWorldNotActive = ViewBindings.findChildViewById(rootView, id);
      if (incWorldNotActive == null) {
        break missingId;
      }
      // The include's root view is handed to the included layout's own bind, and the constructor
      // receives that binding, not the raw view.
      CompNotActiveAlertThresholdBinding binding_incWorldNotActive = CompNotActiveAlertThresholdBinding.bind(incWorldNotActive);

      id = R.id.rl_explore_world_option;
      RelativeLayout rlExploreWorldOption = ViewBindings.findChildViewById(rootView, id);
      if (rlExploreWorldOption == null) {
        break missingId;
      }

      id = R.id.txt_world_threshold_notes;
      TextView txtWorldThresholdNotes = ViewBindings.findChildViewById(rootView, id);
      if (txtWorldThresholdNotes == null) {
        break missingId;
      }

      id = R.id.world_container;
      View worldContainer = ViewBindings.findChildViewById(rootView, id);
      if (worldContainer == null) {
        break missingId;
      }
      LayoutThresholdFupContainerBinding binding_worldContainer = LayoutThresholdFupContainerBinding.bind(worldContainer);

      id = R.id.world_countries_btn;
      LinearLayout worldCountriesBtn = ViewBindings.findChildViewById(rootView, id);
      if (worldCountriesBtn == null) {
        break missingId;
      }

      id = R.id.world_countries_txt;
      TextView worldCountriesTxt = ViewBindings.findChildViewById(rootView, id);
      if (worldCountriesTxt == null) {
        break missingId;
      }

      // Reached only when all eight lookups found their view.
      return new CompExtraEuThresholdBinding((LinearLayout) rootView, actvExploreWorldOption,
          icWorldCountries, binding_incWorldNotActive, rlExploreWorldOption, txtWorldThresholdNotes,
          binding_worldContainer, worldCountriesBtn, worldCountriesTxt);
    }
    // Turns the numeric id into its full resource name, such as ...:id/world_countries_txt, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
