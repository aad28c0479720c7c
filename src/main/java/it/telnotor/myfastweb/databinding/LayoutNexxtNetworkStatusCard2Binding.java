/*
 * Binds the second network status card layout to typed fields: the controls it shares by ID with
 * the first card, a row of indicators, download and upload values with their labels, an alternate
 * description text and a nested loader binding. inflate builds the tree from
 * layout_nexxt_network_status_card_2 and passes it to bind. bind looks up thirteen children in a
 * fixed order and, for the loader, builds a sub-binding from the found view through
 * LayoutNexxtDbItemLoaderRoundedCornersBinding.bind before continuing.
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

public final class LayoutNexxtNetworkStatusCard2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnAdvancedSettingsCard;

  @NonNull
  public final ImageView ivAdvancedSettingsCard;

  @NonNull
  public final LinearLayout llShowIndicators;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Holds a binding object rather than a view, so the loader's own widgets are reached through
   * that object's fields.
   */
  @NonNull
  public final LayoutNexxtDbItemLoaderRoundedCornersBinding loader;

  @NonNull
  public final AppCompatTextView tvAdvancedSettingsCard;

  @NonNull
  public final AppCompatTextView tvAdvancedSettingsCardDesc;

  /**
   * A second description text beside tvAdvancedSettingsCardDesc; both are required, so the layout
   * must contain both IDs.
   */
  @NonNull
  public final AppCompatTextView tvAdvancedSettingsCardDescAlt;

  /**
   * tvDownload and tvUpload pair with their label views; bind requires all four.
   */
  @NonNull
  public final AppCompatTextView tvDownload;

  @NonNull
  public final AppCompatTextView tvDownloadLabel;

  @NonNull
  public final AppCompatTextView tvUpload;

  @NonNull
  public final AppCompatTextView tvUploadLabel;

  @NonNull
  public final AppCompatTextView txtBtnAdvancedSettingsCard;

  private LayoutNexxtNetworkStatusCard2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnAdvancedSettingsCard, @NonNull ImageView ivAdvancedSettingsCard,
      @NonNull LinearLayout llShowIndicators, @NonNull LinearLayout llTitle,
      @NonNull LayoutNexxtDbItemLoaderRoundedCornersBinding loader,
      @NonNull AppCompatTextView tvAdvancedSettingsCard,
      @NonNull AppCompatTextView tvAdvancedSettingsCardDesc,
      @NonNull AppCompatTextView tvAdvancedSettingsCardDescAlt,
      @NonNull AppCompatTextView tvDownload, @NonNull AppCompatTextView tvDownloadLabel,
      @NonNull AppCompatTextView tvUpload, @NonNull AppCompatTextView tvUploadLabel,
      @NonNull AppCompatTextView txtBtnAdvancedSettingsCard) {
    this.rootView = rootView;
    this.btnAdvancedSettingsCard = btnAdvancedSettingsCard;
    this.ivAdvancedSettingsCard = ivAdvancedSettingsCard;
    this.llShowIndicators = llShowIndicators;
    this.llTitle = llTitle;
    this.loader = loader;
    this.tvAdvancedSettingsCard = tvAdvancedSettingsCard;
    this.tvAdvancedSettingsCardDesc = tvAdvancedSettingsCardDesc;
    this.tvAdvancedSettingsCardDescAlt = tvAdvancedSettingsCardDescAlt;
    this.tvDownload = tvDownload;
    this.tvDownloadLabel = tvDownloadLabel;
    this.tvUpload = tvUpload;
    this.tvUploadLabel = tvUploadLabel;
    this.txtBtnAdvancedSettingsCard = txtBtnAdvancedSettingsCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNexxtNetworkStatusCard2Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no container layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNexxtNetworkStatusCard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes layout parameters, and addView below
    // attaches, so attachToParent true needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_nexxt_network_status_card_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNexxtNetworkStatusCard2Binding bind(@NonNull View rootView) {
    // id tracks the ID of the latest lookup; each break leaves it on the missing view, which the
    // code after the block names in the message.
    int id;
    missingId: {
      // Lookups run in this order, so with several views absent the message names the earliest,
      // e.g. ll_show_indicators ahead of tv_upload.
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

      id = R.id.ll_show_indicators;
      LinearLayout llShowIndicators = ViewBindings.findChildViewById(rootView, id);
      if (llShowIndicators == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.loader;
      // Found as a plain View, because its content is resolved by its own binding on the next
      // step.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so any exception it throws leaves this
      // method before tv_advanced_settings_card or any later ID is checked.
      LayoutNexxtDbItemLoaderRoundedCornersBinding binding_loader = LayoutNexxtDbItemLoaderRoundedCornersBinding.bind(loader);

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

      id = R.id.tv_advanced_settings_card_desc_alt;
      AppCompatTextView tvAdvancedSettingsCardDescAlt = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvancedSettingsCardDescAlt == null) {
        break missingId;
      }

      id = R.id.tv_download;
      AppCompatTextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_download_label;
      AppCompatTextView tvDownloadLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadLabel == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      AppCompatTextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.tv_upload_label;
      AppCompatTextView tvUploadLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadLabel == null) {
        break missingId;
      }

      id = R.id.txt_btn_advanced_settings_card;
      AppCompatTextView txtBtnAdvancedSettingsCard = ViewBindings.findChildViewById(rootView, id);
      if (txtBtnAdvancedSettingsCard == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups and the nested bind succeeded; the root cast
      // happens only here, so a root of another type fails with ClassCastException after the
      // lookups, and the loader field receives the sub-binding, not the found view.
      return new LayoutNexxtNetworkStatusCard2Binding((ConstraintLayout) rootView,
          btnAdvancedSettingsCard, ivAdvancedSettingsCard, llShowIndicators, llTitle,
          binding_loader, tvAdvancedSettingsCard, tvAdvancedSettingsCardDesc,
          tvAdvancedSettingsCardDescAlt, tvDownload, tvDownloadLabel, tvUpload, tvUploadLabel,
          txtBtnAdvancedSettingsCard);
    }
    // getResourceName gives the package:id/name form, e.g. a message ending in id/tv_upload_label
    // when that label is missing; nothing here catches the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
