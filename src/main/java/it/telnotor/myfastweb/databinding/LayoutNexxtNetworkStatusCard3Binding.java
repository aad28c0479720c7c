/*
 * Wraps the layout_nexxt_network_status_card_3 layout in an object that holds a ConstraintLayout
 * root and typed references to eight children, one of which is a nested binding for the loader
 * rather than a plain view. Both inflate overloads inflate that layout and pass the root to bind.
 * bind looks up every required child by ID and either builds the object or throws, naming the
 * first ID it could not find. The fields are final, so callers can read them repeatedly with no
 * further lookups.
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

public final class LayoutNexxtNetworkStatusCard3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnAdvancedSettingsCard;

  @NonNull
  public final ImageView ivAdvancedSettingsCard;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Holds a binding object, not a view, so callers reach the loader's own children through it;
   * bind builds it from the view found under R.id.loader.
   */
  @NonNull
  public final LayoutNexxtDbItemLoaderRoundedCornersBinding loader;

  @NonNull
  public final AppCompatTextView tvAdvancedSettingsCard;

  @NonNull
  public final AppCompatTextView tvAdvancedSettingsCardDesc;

  @NonNull
  public final AppCompatTextView tvAdvancedSettingsCardDesc2;

  @NonNull
  public final AppCompatTextView txtBtnAdvancedSettingsCard;

  /**
   * Private, so instances come only from bind, and every argument has been checked non-null before
   * construction.
   */
  private LayoutNexxtNetworkStatusCard3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnAdvancedSettingsCard, @NonNull ImageView ivAdvancedSettingsCard,
      @NonNull LinearLayout llTitle, @NonNull LayoutNexxtDbItemLoaderRoundedCornersBinding loader,
      @NonNull AppCompatTextView tvAdvancedSettingsCard,
      @NonNull AppCompatTextView tvAdvancedSettingsCardDesc,
      @NonNull AppCompatTextView tvAdvancedSettingsCardDesc2,
      @NonNull AppCompatTextView txtBtnAdvancedSettingsCard) {
    this.rootView = rootView;
    this.btnAdvancedSettingsCard = btnAdvancedSettingsCard;
    this.ivAdvancedSettingsCard = ivAdvancedSettingsCard;
    this.llTitle = llTitle;
    this.loader = loader;
    this.tvAdvancedSettingsCard = tvAdvancedSettingsCard;
    this.tvAdvancedSettingsCardDesc = tvAdvancedSettingsCardDesc;
    this.tvAdvancedSettingsCardDesc2 = tvAdvancedSettingsCardDesc2;
    this.txtBtnAdvancedSettingsCard = txtBtnAdvancedSettingsCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNexxtNetworkStatusCard3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached; the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNexxtNetworkStatusCard3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens by hand below; the parent
    // is still passed so the root's layout parameters are built for that container.
    View root = inflater.inflate(R.layout.layout_nexxt_network_status_card_3, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly;
    // the one-argument overload never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNexxtNetworkStatusCard3Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried.
    // The success path returns from inside the block, so only a failure reaches the code after it.
    missingId: {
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

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The nested binding is created as soon as the loader view is found, before the remaining
      // four IDs are checked.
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

      id = R.id.tv_advanced_settings_card_desc_2;
      AppCompatTextView tvAdvancedSettingsCardDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvancedSettingsCardDesc2 == null) {
        break missingId;
      }

      id = R.id.txt_btn_advanced_settings_card;
      AppCompatTextView txtBtnAdvancedSettingsCard = ViewBindings.findChildViewById(rootView, id);
      if (txtBtnAdvancedSettingsCard == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type fails here with
      // ClassCastException, after all lookups have succeeded.
      return new LayoutNexxtNetworkStatusCard3Binding((ConstraintLayout) rootView,
          btnAdvancedSettingsCard, ivAdvancedSettingsCard, llTitle, binding_loader,
          tvAdvancedSettingsCard, tvAdvancedSettingsCardDesc, tvAdvancedSettingsCardDesc2,
          txtBtnAdvancedSettingsCard);
    }
    // Example: if both tv_advanced_settings_card_desc_2 and txt_btn_advanced_settings_card are
    // absent, id holds the first of them here, so the message names only
    // tv_advanced_settings_card_desc_2 by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
