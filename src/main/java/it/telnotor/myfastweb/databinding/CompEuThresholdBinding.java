/*
 * Binds the comp_eu_threshold layout: text, image and container views, plus one child layout,
 * fup_container, wrapped in its own LayoutThresholdFupContainerBinding. bind searches eleven ids
 * under the root in a fixed order. The first one not found ends the search and is reported through
 * a NullPointerException with its resource name. Between two of those lookups, the fup_container
 * view is handed to LayoutThresholdFupContainerBinding.bind, so that nested binding is created
 * before the later ids are checked. When all lookups succeed, the root is cast to LinearLayout and
 * the private constructor sets every field once.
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

public final class CompEuThresholdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView actvExploreEuOption;

  @NonNull
  public final AppCompatTextView actvManageEuOption;

  @NonNull
  public final LinearLayout countriesBtn;

  @NonNull
  public final TextView countriesTxt;

  /**
   * Holds the binding created from the fup_container view, not the view itself; no field here
   * refers to that view directly.
   */
  @NonNull
  public final LayoutThresholdFupContainerBinding fupContainer;

  @NonNull
  public final ImageView icCountries;

  @NonNull
  public final LinearLayout llThresholdAddGigaEu;

  @NonNull
  public final RelativeLayout rlExploreEuOption;

  @NonNull
  public final RelativeLayout rlManageEuOption;

  @NonNull
  public final TextView tvThresholdAddGigaEu;

  @NonNull
  public final TextView txtThresholdNotes;

  /**
   * Private, and reached only from bind after all eleven lookups and the nested bind have
   * returned.
   */
  private CompEuThresholdBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView actvExploreEuOption,
      @NonNull AppCompatTextView actvManageEuOption, @NonNull LinearLayout countriesBtn,
      @NonNull TextView countriesTxt, @NonNull LayoutThresholdFupContainerBinding fupContainer,
      @NonNull ImageView icCountries, @NonNull LinearLayout llThresholdAddGigaEu,
      @NonNull RelativeLayout rlExploreEuOption, @NonNull RelativeLayout rlManageEuOption,
      @NonNull TextView tvThresholdAddGigaEu, @NonNull TextView txtThresholdNotes) {
    this.rootView = rootView;
    this.actvExploreEuOption = actvExploreEuOption;
    this.actvManageEuOption = actvManageEuOption;
    this.countriesBtn = countriesBtn;
    this.countriesTxt = countriesTxt;
    this.fupContainer = fupContainer;
    this.icCountries = icCountries;
    this.llThresholdAddGigaEu = llThresholdAddGigaEu;
    this.rlExploreEuOption = rlExploreEuOption;
    this.rlManageEuOption = rlManageEuOption;
    this.tvThresholdAddGigaEu = tvThresholdAddGigaEu;
    this.txtThresholdNotes = txtThresholdNotes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompEuThresholdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because addView on it does the
   * attaching after inflation.
   */
  @NonNull
  public static CompEuThresholdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comp_eu_threshold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompEuThresholdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if countries_txt is absent, id is R.id.countries_txt at the break. Then
    // fup_container and the six ids after it are never looked up, and no nested binding is made.
    missingId: {
      id = R.id.actv_explore_eu_option;
      AppCompatTextView actvExploreEuOption = ViewBindings.findChildViewById(rootView, id);
      if (actvExploreEuOption == null) {
        break missingId;
      }

      id = R.id.actv_manage_eu_option;
      AppCompatTextView actvManageEuOption = ViewBindings.findChildViewById(rootView, id);
      if (actvManageEuOption == null) {
        break missingId;
      }

      id = R.id.countries_btn;
      LinearLayout countriesBtn = ViewBindings.findChildViewById(rootView, id);
      if (countriesBtn == null) {
        break missingId;
      }

      id = R.id.countries_txt;
      TextView countriesTxt = ViewBindings.findChildViewById(rootView, id);
      if (countriesTxt == null) {
        break missingId;
      }

      id = R.id.fup_container;
      // Found as a plain View and passed on rather than stored. The null check still applies, so a
      // missing container is reported with this id.
      View fupContainer = ViewBindings.findChildViewById(rootView, id);
      if (fupContainer == null) {
        break missingId;
      }
      // Runs before ic_countries is searched. If the nested bind throws, no later id in this
      // layout is checked and its exception is the one the caller sees.
      LayoutThresholdFupContainerBinding binding_fupContainer = LayoutThresholdFupContainerBinding.bind(fupContainer);

      id = R.id.ic_countries;
      ImageView icCountries = ViewBindings.findChildViewById(rootView, id);
      if (icCountries == null) {
        break missingId;
      }

      id = R.id.ll_threshold_add_giga_eu;
      LinearLayout llThresholdAddGigaEu = ViewBindings.findChildViewById(rootView, id);
      if (llThresholdAddGigaEu == null) {
        break missingId;
      }

      id = R.id.rl_explore_eu_option;
      RelativeLayout rlExploreEuOption = ViewBindings.findChildViewById(rootView, id);
      if (rlExploreEuOption == null) {
        break missingId;
      }

      id = R.id.rl_manage_eu_option;
      RelativeLayout rlManageEuOption = ViewBindings.findChildViewById(rootView, id);
      if (rlManageEuOption == null) {
        break missingId;
      }

      id = R.id.tv_threshold_add_giga_eu;
      TextView tvThresholdAddGigaEu = ViewBindings.findChildViewById(rootView, id);
      if (tvThresholdAddGigaEu == null) {
        break missingId;
      }

      id = R.id.txt_threshold_notes;
      TextView txtThresholdNotes = ViewBindings.findChildViewById(rootView, id);
      if (txtThresholdNotes == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root view is not a LinearLayout, after all
      // lookups and the nested bind have run.
      return new CompEuThresholdBinding((LinearLayout) rootView, actvExploreEuOption,
          actvManageEuOption, countriesBtn, countriesTxt, binding_fupContainer, icCountries,
          llThresholdAddGigaEu, rlExploreEuOption, rlManageEuOption, tvThresholdAddGigaEu,
          txtThresholdNotes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
