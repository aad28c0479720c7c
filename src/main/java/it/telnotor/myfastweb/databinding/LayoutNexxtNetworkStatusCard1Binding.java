/*
 * Binds the first network status card layout, with a ConstraintLayout root, to typed fields for an
 * inner ConstraintLayout, an image, a title row and three AppCompat text views. inflate builds the
 * tree from layout_nexxt_network_status_card_1 and passes it to bind, and bind may also wrap a
 * tree inflated elsewhere. Several of these IDs are also looked up by
 * LayoutNexxtNetworkStatusCard2Binding; each binding searches only under the root it is given, so
 * two cards shown together keep their views apart.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LayoutNexxtNetworkStatusCard1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Inner ConstraintLayout found by btn_advanced_settings_card, a different object from rootView.
   */
  @NonNull
  public final ConstraintLayout btnAdvancedSettingsCard;

  @NonNull
  public final ImageView ivAdvancedSettingsCard;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final AppCompatTextView tvAdvancedSettingsCard;

  @NonNull
  public final AppCompatTextView tvAdvancedSettingsCardDesc;

  @NonNull
  public final AppCompatTextView txtBtnAdvancedSettingsCard;

  private LayoutNexxtNetworkStatusCard1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnAdvancedSettingsCard, @NonNull ImageView ivAdvancedSettingsCard,
      @NonNull LinearLayout llTitle, @NonNull AppCompatTextView tvAdvancedSettingsCard,
      @NonNull AppCompatTextView tvAdvancedSettingsCardDesc,
      @NonNull AppCompatTextView txtBtnAdvancedSettingsCard) {
    this.rootView = rootView;
    this.btnAdvancedSettingsCard = btnAdvancedSettingsCard;
    this.ivAdvancedSettingsCard = ivAdvancedSettingsCard;
    this.llTitle = llTitle;
    this.tvAdvancedSettingsCard = tvAdvancedSettingsCard;
    this.tvAdvancedSettingsCardDesc = tvAdvancedSettingsCardDesc;
    this.txtBtnAdvancedSettingsCard = txtBtnAdvancedSettingsCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNexxtNetworkStatusCard1Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no container layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNexxtNetworkStatusCard1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater; parent only shapes layout parameters, and addView below
    // attaches, so attachToParent true requires a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_nexxt_network_status_card_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNexxtNetworkStatusCard1Binding bind(@NonNull View rootView) {
    // id tracks the ID of the latest lookup; a break leaves it on the missing view for the message
    // after the block.
    int id;
    missingId: {
      // Lookups run in this fixed order, so with several views absent the message names the
      // earliest, e.g. btn_advanced_settings_card ahead of ll_title.
      id = R.id.btn_advanced_settings_card;
      ConstraintLayout btnAdvancedSettingsCard = ViewBindings.findChildViewById(rootView, id);
      if (btnAdvancedSettingsCard == null) {
        break missingId;
      }

      id = R.id.iv_advanced_settings_card;
      ImageView ivAdvancedSettingsCard = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvancedSettingsCard == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_advanced_settings_card;
      AppCompatTextView tvAdvancedSettingsCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvancedSettingsCard == null) {
        break missingId;
      }

      id = R.id.tv_advanced_settings_card_desc;
      AppCompatTextView tvAdvancedSettingsCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvancedSettingsCardDesc == null) {
        break missingId;
      }

      id = R.id.txt_btn_advanced_settings_card;
      AppCompatTextView txtBtnAdvancedSettingsCard = ViewBindings.findChildViewById(rootView, id);
      if (txtBtnAdvancedSettingsCard == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast happens only here, so a root
      // that is not a ConstraintLayout fails with ClassCastException after the lookups.
      return new LayoutNexxtNetworkStatusCard1Binding((ConstraintLayout) rootView,
          btnAdvancedSettingsCard, ivAdvancedSettingsCard, llTitle, tvAdvancedSettingsCard,
          tvAdvancedSettingsCardDesc, txtBtnAdvancedSettingsCard);
    }
    // getResourceName gives the package:id/name form, e.g. a message ending in
    // id/tv_advanced_settings_card_desc when that text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
