/*
 * Binds the booster_led_auto_dialog layout, a CardView root holding a button, a progress bar and
 * two text views, to typed final fields. The inflate overloads inflate the layout and hand its
 * root to bind, which checks each child in order and throws with the name of the first one that is
 * absent. The root doubles as livefastProductPopup, so that field and getRoot return the same
 * CardView.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * Every field is set once by bind and is non-null for the object's life.
 */
public final class BoosterLedAutoDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnBoosterLedAuto;

  /**
   * Same object as rootView; it is not looked up as a child.
   */
  @NonNull
  public final CardView livefastProductPopup;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvBoosterLedAutoDesc;

  @NonNull
  public final TextView tvBoosterLedAutoTitle;

  /**
   * Private, so callers get instances only through bind or inflate.
   */
  private BoosterLedAutoDialogBinding(@NonNull CardView rootView,
      @NonNull Button btnBoosterLedAuto, @NonNull CardView livefastProductPopup,
      @NonNull ProgressBar progressBar, @NonNull TextView tvBoosterLedAutoDesc,
      @NonNull TextView tvBoosterLedAutoTitle) {
    this.rootView = rootView;
    this.btnBoosterLedAuto = btnBoosterLedAuto;
    this.livefastProductPopup = livefastProductPopup;
    this.progressBar = progressBar;
    this.tvBoosterLedAutoDesc = tvBoosterLedAutoDesc;
    this.tvBoosterLedAutoTitle = tvBoosterLedAutoTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BoosterLedAutoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoosterLedAutoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root can take layout params from parent; a
    // null parent builds none.
    View root = inflater.inflate(R.layout.booster_led_auto_dialog, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoosterLedAutoDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break skips the return and reaches the error path with id still set to the lookup that
    // failed.
    missingId: {
      id = R.id.btn_booster_led_auto;
      Button btnBoosterLedAuto = ViewBindings.findChildViewById(rootView, id);
      if (btnBoosterLedAuto == null) {
        break missingId;
      }

      // The root is cast here, after the button lookup: a non-CardView root with
      // btn_booster_led_auto absent ends in NullPointerException, but with the button present it
      // fails here with ClassCastException.
      CardView livefastProductPopup = (CardView) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_booster_led_auto_desc;
      TextView tvBoosterLedAutoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterLedAutoDesc == null) {
        break missingId;
      }

      id = R.id.tv_booster_led_auto_title;
      TextView tvBoosterLedAutoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterLedAutoTitle == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; rootView and livefastProductPopup receive the
      // same CardView.
      return new BoosterLedAutoDialogBinding((CardView) rootView, btnBoosterLedAuto,
          livefastProductPopup, progressBar, tvBoosterLedAutoDesc, tvBoosterLedAutoTitle);
    }
    // Example: if tv_booster_led_auto_desc is absent, the button and progress bar are found, the
    // next lookup breaks out with id equal to R.id.tv_booster_led_auto_desc, and its
    // package:type/entry name goes into the message; the title lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
