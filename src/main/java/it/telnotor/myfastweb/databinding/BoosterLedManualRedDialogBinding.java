/*
 * Binds the booster_led_manual_red_dialog layout: a button, a ProgressBar and three text views (a
 * title and two descriptions) under a CardView root. inflate creates the view tree and forwards
 * the root to bind. bind fetches each required child in a fixed order and builds the binding only
 * when all five are found. Otherwise it throws a NullPointerException that names the first missing
 * ID. Unlike the other booster dialogs, this layout has no icon view.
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

public final class BoosterLedManualRedDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnBoosterManualRed;

  /**
   * Refers to the root itself, cast to CardView, so it and rootView are one object.
   */
  @NonNull
  public final CardView livefastProductPopup;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvBoosterManualRedDesc1;

  /**
   * The layout carries two separate description views, filled independently by whoever holds the
   * binding.
   */
  @NonNull
  public final TextView tvBoosterManualRedDesc2;

  @NonNull
  public final TextView tvBoosterManualRedTitle;

  private BoosterLedManualRedDialogBinding(@NonNull CardView rootView,
      @NonNull Button btnBoosterManualRed, @NonNull CardView livefastProductPopup,
      @NonNull ProgressBar progressBar, @NonNull TextView tvBoosterManualRedDesc1,
      @NonNull TextView tvBoosterManualRedDesc2, @NonNull TextView tvBoosterManualRedTitle) {
    this.rootView = rootView;
    this.btnBoosterManualRed = btnBoosterManualRed;
    this.livefastProductPopup = livefastProductPopup;
    this.progressBar = progressBar;
    this.tvBoosterManualRedDesc1 = tvBoosterManualRedDesc1;
    this.tvBoosterManualRedDesc2 = tvBoosterManualRedDesc2;
    this.tvBoosterManualRedTitle = tvBoosterManualRedTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BoosterLedManualRedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that leaves the view unattached, for callers that add the root to a dialog
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoosterLedManualRedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, not the parent, which bind
    // needs in order to cast it to CardView.
    View root = inflater.inflate(R.layout.booster_led_manual_red_dialog, parent, false);
    if (attachToParent) {
      // Guarded by the flag only; a null parent combined with true ends in a NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoosterLedManualRedDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path; id records which
    // lookup failed.
    missingId: {
      id = R.id.btnBoosterManualRed;
      Button btnBoosterManualRed = ViewBindings.findChildViewById(rootView, id);
      if (btnBoosterManualRed == null) {
        break missingId;
      }

      // The cast comes right after the first lookup, so a non-CardView root throws
      // ClassCastException as soon as btnBoosterManualRed is found.
      CardView livefastProductPopup = (CardView) rootView;

      // From this point on, failures name the progress bar or a text view; e.g. a missing
      // tvBoosterManualRedDesc2 leaves id at that ID and the message names it.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvBoosterManualRedDesc1;
      TextView tvBoosterManualRedDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterManualRedDesc1 == null) {
        break missingId;
      }

      id = R.id.tvBoosterManualRedDesc2;
      TextView tvBoosterManualRedDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterManualRedDesc2 == null) {
        break missingId;
      }

      id = R.id.tvBoosterManualRedTitle;
      TextView tvBoosterManualRedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterManualRedTitle == null) {
        break missingId;
      }

      // rootView is cast a second time for the constructor; that cast cannot fail, because the
      // same cast already succeeded above.
      return new BoosterLedManualRedDialogBinding((CardView) rootView, btnBoosterManualRed,
          livefastProductPopup, progressBar, tvBoosterManualRedDesc1, tvBoosterManualRedDesc2,
          tvBoosterManualRedTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
