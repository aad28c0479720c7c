/*
 * Binds a settings card whose root is a ConstraintLayout holding two images and a text view. The
 * card container itself is exposed as a field and is the same object as the root, so that field is
 * never searched for and cannot cause the missing-view error. inflate builds the view tree and
 * passes it to bind. bind then looks up the three children and throws at the first one that is
 * absent.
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

public final class LayoutNexxtAdvancedSettingsCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object that getRoot returns, not to a separate child view.
   */
  @NonNull
  public final ConstraintLayout advancedSettingsCardWifi;

  @NonNull
  public final ImageView currentAdvancedSettingsCardWifi;

  @NonNull
  public final ImageView ivAdvancedSettingsCardWifi;

  @NonNull
  public final TextView tvAdvancedSettingsCardWifi;

  private LayoutNexxtAdvancedSettingsCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout advancedSettingsCardWifi,
      @NonNull ImageView currentAdvancedSettingsCardWifi,
      @NonNull ImageView ivAdvancedSettingsCardWifi,
      @NonNull TextView tvAdvancedSettingsCardWifi) {
    this.rootView = rootView;
    this.advancedSettingsCardWifi = advancedSettingsCardWifi;
    this.currentAdvancedSettingsCardWifi = currentAdvancedSettingsCardWifi;
    this.ivAdvancedSettingsCardWifi = ivAdvancedSettingsCardWifi;
    this.tvAdvancedSettingsCardWifi = tvAdvancedSettingsCardWifi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNexxtAdvancedSettingsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNexxtAdvancedSettingsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params, since attachToRoot is false. The addView below
    // attaches the root, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_nexxt_advanced_settings_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNexxtAdvancedSettingsCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, so it is cast here and not looked up. This step can only
      // fail with a ClassCastException, never through the missing-id path.
      ConstraintLayout advancedSettingsCardWifi = (ConstraintLayout) rootView;

      // The first id is assigned here, before any break can happen, so id is always set when the
      // code after the block runs.
      id = R.id.current_advanced_settings_card_wifi;
      ImageView currentAdvancedSettingsCardWifi = ViewBindings.findChildViewById(rootView, id);
      if (currentAdvancedSettingsCardWifi == null) {
        break missingId;
      }

      id = R.id.iv_advanced_settings_card_wifi;
      ImageView ivAdvancedSettingsCardWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvancedSettingsCardWifi == null) {
        break missingId;
      }

      id = R.id.tv_advanced_settings_card_wifi;
      TextView tvAdvancedSettingsCardWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvancedSettingsCardWifi == null) {
        break missingId;
      }

      // The root is cast a second time and passed both as rootView and as
      // advancedSettingsCardWifi, so both fields point to the same view.
      return new LayoutNexxtAdvancedSettingsCardBinding((ConstraintLayout) rootView,
          advancedSettingsCardWifi, currentAdvancedSettingsCardWifi, ivAdvancedSettingsCardWifi,
          tvAdvancedSettingsCardWifi);
    }
    // Turns the failed id into its resource name; it can only be one of the three child ids, never
    // the root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
