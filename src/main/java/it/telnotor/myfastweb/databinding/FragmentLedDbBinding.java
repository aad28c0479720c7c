/*
 * Binds the views of the fragment_led_db layout, whose root is a ConstraintLayout, to typed final
 * fields. Both inflate methods build the layout and delegate to bind, which looks up each required
 * child in a fixed order. It turns the included loader layout into a
 * LayoutNexxtDbItemLoaderBinding and passes everything to the private constructor. A missing child
 * makes bind throw, naming the first id it could not find.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;

import it.telnotor.myfastweb.R;

public final class FragmentLedDbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat advancedSettingsCardContainer;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ConstraintLayout clLedBrightnessContainer;

  /**
   * Holds the included loader layout as its own binding, not as a plain View.
   */
  @NonNull
  public final LayoutNexxtDbItemLoaderBinding loader;

  @NonNull
  public final Slider sliderLedBrightness;

  @NonNull
  public final SwitchCompat switchLed;

  @NonNull
  public final TextView switchLedDesc;

  @NonNull
  public final TextView tvLedBrightnessTitle;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Only bind calls this, after checking every view; the constructor stores the references as
   * given.
   */
  private FragmentLedDbBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat advancedSettingsCardContainer, @NonNull Button btnSave,
      @NonNull ConstraintLayout clLedBrightnessContainer, @NonNull LayoutNexxtDbItemLoaderBinding loader,
      @NonNull Slider sliderLedBrightness, @NonNull SwitchCompat switchLed,
      @NonNull TextView switchLedDesc, @NonNull TextView tvLedBrightnessTitle,
      @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.advancedSettingsCardContainer = advancedSettingsCardContainer;
    this.btnSave = btnSave;
    this.clLedBrightnessContainer = clLedBrightnessContainer;
    this.loader = loader;
    this.sliderLedBrightness = sliderLedBrightness;
    this.switchLed = switchLed;
    this.switchLedDesc = switchLedDesc;
    this.tvLedBrightnessTitle = tvLedBrightnessTitle;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; a caller that later adds the root to a container
   * supplies its layout params then.
   */
  @NonNull
  public static FragmentLedDbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLedDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so a parent, when given, only shapes layout params;
    // attachToParent true requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_led_db, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLedDbBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any failed lookup breaks out of this block with id set to the view being tried. For example,
    // if both sliderLedBrightness and tvSubtitle are missing, the slider is checked first and is
    // the one reported.
    missingId: {
      id = R.id.advancedSettingsCardContainer;
      LinearLayoutCompat advancedSettingsCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (advancedSettingsCardContainer == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.clLedBrightnessContainer;
      ConstraintLayout clLedBrightnessContainer = ViewBindings.findChildViewById(rootView, id);
      if (clLedBrightnessContainer == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Binds the included loader's root; the raw View found above is used only to build this
      // nested binding.
      LayoutNexxtDbItemLoaderBinding binding_loader = LayoutNexxtDbItemLoaderBinding.bind(loader);

      id = R.id.sliderLedBrightness;
      Slider sliderLedBrightness = ViewBindings.findChildViewById(rootView, id);
      if (sliderLedBrightness == null) {
        break missingId;
      }

      id = R.id.switchLed;
      SwitchCompat switchLed = ViewBindings.findChildViewById(rootView, id);
      if (switchLed == null) {
        break missingId;
      }

      id = R.id.switchLedDesc;
      TextView switchLedDesc = ViewBindings.findChildViewById(rootView, id);
      if (switchLedDesc == null) {
        break missingId;
      }

      id = R.id.tvLedBrightnessTitle;
      TextView tvLedBrightnessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLedBrightnessTitle == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast assumes the root view is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentLedDbBinding((ConstraintLayout) rootView, advancedSettingsCardContainer,
          btnSave, clLedBrightnessContainer, binding_loader, sliderLedBrightness, switchLed,
          switchLedDesc, tvLedBrightnessTitle, tvSubtitle);
    }
    // Converts the last tried id into a package:type/entry name for the exception message, for
    // example one ending in id/btnSave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
