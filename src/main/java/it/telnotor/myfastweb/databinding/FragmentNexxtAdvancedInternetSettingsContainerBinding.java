/*
 * Wraps one inflated settings layout as a set of typed view references, so callers reach each
 * child view through a field instead of a lookup. Both inflate methods build the view tree from
 * R.layout.fragment_nexxt_advanced_internet_settings_container and hand its root to bind. bind
 * looks up sixteen child ids in a fixed order and creates the object only once every one is found.
 * The fields are final and set once in the private constructor, so an instance keeps pointing at
 * the tree it was bound to, and getRoot exposes that tree's outer LinearLayout.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * Holds references into one specific view tree; wrapping a different tree needs a new call to
 * bind.
 */
public final class FragmentNexxtAdvancedInternetSettingsContainerBinding implements ViewBinding {
  /**
   * Outer LinearLayout of the tree; bind casts the given root to this type, so a root of any other
   * class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Five card containers, one per setting group (DMZ, LAN, MAC filtering, network degradation,
   * port mapping), each matched by name suffix with one ImageView and one TextView below.
   */
  @NonNull
  public final ConstraintLayout advancedSettingsCardDmz;

  @NonNull
  public final ConstraintLayout advancedSettingsCardLan;

  @NonNull
  public final ConstraintLayout advancedSettingsCardMacFiltering;

  @NonNull
  public final ConstraintLayout advancedSettingsCardNetworkDegradation;

  @NonNull
  public final ConstraintLayout advancedSettingsCardPortMapping;

  /**
   * Image views whose suffixes match the five cards one to one; bind requires each of them to
   * exist.
   */
  @NonNull
  public final ImageView currentAdvancedSettingsCardDmz;

  @NonNull
  public final ImageView currentAdvancedSettingsCardLan;

  @NonNull
  public final ImageView currentAdvancedSettingsCardMacFiltering;

  @NonNull
  public final ImageView currentAdvancedSettingsCardNetworkDegradation;

  @NonNull
  public final ImageView currentAdvancedSettingsCardPortMapping;

  /**
   * Per-card text views, matched by suffix to the containers above.
   */
  @NonNull
  public final TextView tvAdvancedSettingsCardDmz;

  @NonNull
  public final TextView tvAdvancedSettingsCardLan;

  @NonNull
  public final TextView tvAdvancedSettingsCardMacFiltering;

  @NonNull
  public final TextView tvAdvancedSettingsCardNetworkDegradation;

  @NonNull
  public final TextView tvAdvancedSettingsCardPortMapping;

  /**
   * Heading text view; it is the last id bind checks, so it is only looked up after all fifteen
   * card views were found.
   */
  @NonNull
  public final TextView tvInternetSettingsTitle;

  /**
   * Private so that instances come only from bind, which passes a non-null value for every
   * argument.
   */
  private FragmentNexxtAdvancedInternetSettingsContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout advancedSettingsCardDmz,
      @NonNull ConstraintLayout advancedSettingsCardLan,
      @NonNull ConstraintLayout advancedSettingsCardMacFiltering,
      @NonNull ConstraintLayout advancedSettingsCardNetworkDegradation,
      @NonNull ConstraintLayout advancedSettingsCardPortMapping,
      @NonNull ImageView currentAdvancedSettingsCardDmz,
      @NonNull ImageView currentAdvancedSettingsCardLan,
      @NonNull ImageView currentAdvancedSettingsCardMacFiltering,
      @NonNull ImageView currentAdvancedSettingsCardNetworkDegradation,
      @NonNull ImageView currentAdvancedSettingsCardPortMapping,
      @NonNull TextView tvAdvancedSettingsCardDmz, @NonNull TextView tvAdvancedSettingsCardLan,
      @NonNull TextView tvAdvancedSettingsCardMacFiltering,
      @NonNull TextView tvAdvancedSettingsCardNetworkDegradation,
      @NonNull TextView tvAdvancedSettingsCardPortMapping,
      @NonNull TextView tvInternetSettingsTitle) {
    this.rootView = rootView;
    this.advancedSettingsCardDmz = advancedSettingsCardDmz;
    this.advancedSettingsCardLan = advancedSettingsCardLan;
    this.advancedSettingsCardMacFiltering = advancedSettingsCardMacFiltering;
    this.advancedSettingsCardNetworkDegradation = advancedSettingsCardNetworkDegradation;
    this.advancedSettingsCardPortMapping = advancedSettingsCardPortMapping;
    this.currentAdvancedSettingsCardDmz = currentAdvancedSettingsCardDmz;
    this.currentAdvancedSettingsCardLan = currentAdvancedSettingsCardLan;
    this.currentAdvancedSettingsCardMacFiltering = currentAdvancedSettingsCardMacFiltering;
    this.currentAdvancedSettingsCardNetworkDegradation = currentAdvancedSettingsCardNetworkDegradation;
    this.currentAdvancedSettingsCardPortMapping = currentAdvancedSettingsCardPortMapping;
    this.tvAdvancedSettingsCardDmz = tvAdvancedSettingsCardDmz;
    this.tvAdvancedSettingsCardLan = tvAdvancedSettingsCardLan;
    this.tvAdvancedSettingsCardMacFiltering = tvAdvancedSettingsCardMacFiltering;
    this.tvAdvancedSettingsCardNetworkDegradation = tvAdvancedSettingsCardNetworkDegradation;
    this.tvAdvancedSettingsCardPortMapping = tvAdvancedSettingsCardPortMapping;
    this.tvInternetSettingsTitle = tvInternetSettingsTitle;
  }

  /**
   * Returns the same LinearLayout passed in at construction.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root is detached and the caller
   * must add it to a container itself.
   */
  @NonNull
  public static FragmentNexxtAdvancedInternetSettingsContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches by hand afterward, so the inflater returns the
   * layout's own root rather than the parent; when attachToParent is true, parent must be non-null
   * because addView is called on it.
   */
  @NonNull
  public static FragmentNexxtAdvancedInternetSettingsContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the inflater build layout params for the root from it even though
    // the root is not attached yet.
    View root = inflater.inflate(R.layout.fragment_nexxt_advanced_internet_settings_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind then checks the new tree; if a required id is missing it throws at this point, after
    // the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child by id below rootView and returns a binding only when all sixteen
   * are present; otherwise it throws NullPointerException naming the first id that was not found.
   */
  @NonNull
  public static FragmentNexxtAdvancedInternetSettingsContainerBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; it is declared outside the block so that after a
    // break it still names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the error path. For example, if the LAN card is missing, the DMZ lookup succeeds,
    // id is left at R.id.advanced_settings_card_lan, and the message names that resource.
    missingId: {
      id = R.id.advanced_settings_card_dmz;
      // findChildViewById searches the descendants of rootView and its result is assigned to the
      // declared type, so a view of another class under this id would fail here with
      // ClassCastException.
      ConstraintLayout advancedSettingsCardDmz = ViewBindings.findChildViewById(rootView, id);
      if (advancedSettingsCardDmz == null) {
        break missingId;
      }

      id = R.id.advanced_settings_card_lan;
      ConstraintLayout advancedSettingsCardLan = ViewBindings.findChildViewById(rootView, id);
      if (advancedSettingsCardLan == null) {
        break missingId;
      }

      id = R.id.advanced_settings_card_mac_filtering;
      ConstraintLayout advancedSettingsCardMacFiltering = ViewBindings.findChildViewById(rootView, id);
      if (advancedSettingsCardMacFiltering == null) {
        break missingId;
      }

      id = R.id.advanced_settings_card_network_degradation;
      ConstraintLayout advancedSettingsCardNetworkDegradation = ViewBindings.findChildViewById(rootView, id);
      if (advancedSettingsCardNetworkDegradation == null) {
        break missingId;
      }

      id = R.id.advanced_settings_card_port_mapping;
      ConstraintLayout advancedSettingsCardPortMapping = ViewBindings.findChildViewById(rootView, id);
      if (advancedSettingsCardPortMapping == null) {
        break missingId;
      }

      id = R.id.current_advanced_settings_card_dmz;
      ImageView currentAdvancedSettingsCardDmz = ViewBindings.findChildViewById(rootView, id);
      if (currentAdvancedSettingsCardDmz == null) {
        break missingId;
      }

      id = R.id.current_advanced_settings_card_lan;
      ImageView currentAdvancedSettingsCardLan = ViewBindings.findChildViewById(rootView, id);
      if (currentAdvancedSettingsCardLan == null) {
        break missingId;
      }

      id = R.id.current_advanced_settings_card_mac_filtering;
      ImageView currentAdvancedSettingsCardMacFiltering = ViewBindings.findChildViewById(rootView, id);
      if (currentAdvancedSettingsCardMacFiltering == null) {
        break missingId;
      }

      id = R.id.current_advanced_settings_card_network_degradation;
      ImageView currentAdvancedSettingsCardNetworkDegradation = ViewBindings.findChildViewById(rootView, id);
      if (currentAdvancedSettingsCardNetworkDegradation == null) {
        break missingId;
      }

      id = R.id.current_advanced_settings_card_port_mapping;
      ImageView currentAdvancedSettingsCardPortMapping = ViewBindings.findChildViewById(rootView, id);
      if (currentAdvancedSettingsCardPortMapping == null) {
        break missingId;
      }

      id = R.id.tv_advanced_settings_card_dmz;
      TextView tvAdvancedSettingsCardDmz = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvancedSettingsCardDmz == null) {
        break missingId;
      }

      id = R.id.tv_advanced_settings_card_lan;
      TextView tvAdvancedSettingsCardLan = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvancedSettingsCardLan == null) {
        break missingId;
      }

      id = R.id.tv_advanced_settings_card_mac_filtering;
      TextView tvAdvancedSettingsCardMacFiltering = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvancedSettingsCardMacFiltering == null) {
        break missingId;
      }

      id = R.id.tv_advanced_settings_card_network_degradation;
      TextView tvAdvancedSettingsCardNetworkDegradation = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvancedSettingsCardNetworkDegradation == null) {
        break missingId;
      }

      id = R.id.tv_advanced_settings_card_port_mapping;
      TextView tvAdvancedSettingsCardPortMapping = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvancedSettingsCardPortMapping == null) {
        break missingId;
      }

      id = R.id.tv_internet_settings_title;
      TextView tvInternetSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInternetSettingsTitle == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the cast of rootView relies on the layout's root
      // being a LinearLayout.
      return new FragmentNexxtAdvancedInternetSettingsContainerBinding((LinearLayout) rootView,
          advancedSettingsCardDmz, advancedSettingsCardLan, advancedSettingsCardMacFiltering,
          advancedSettingsCardNetworkDegradation, advancedSettingsCardPortMapping,
          currentAdvancedSettingsCardDmz, currentAdvancedSettingsCardLan,
          currentAdvancedSettingsCardMacFiltering, currentAdvancedSettingsCardNetworkDegradation,
          currentAdvancedSettingsCardPortMapping, tvAdvancedSettingsCardDmz,
          tvAdvancedSettingsCardLan, tvAdvancedSettingsCardMacFiltering,
          tvAdvancedSettingsCardNetworkDegradation, tvAdvancedSettingsCardPortMapping,
          tvInternetSettingsTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so every field of a binding that does get built can be
    // marked NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
