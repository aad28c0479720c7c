/*
 * Binds the plafond item layout: a RelativeLayout root containing a LinearLayout, a ProgressBar
 * and five TextViews. Callers either inflate through the overloads or call bind on an existing
 * view. bind resolves all seven children by id in order and builds the holder only if none is
 * missing; otherwise it throws with the first missing resource name.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LayoutPlafondItemBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type and bind requires the inflated root to
   * be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView plafondEmpty;

  @NonNull
  public final TextView plafondLabel;

  @NonNull
  public final LinearLayout plafondLayout;

  @NonNull
  public final TextView plafondPercent;

  @NonNull
  public final ProgressBar plafondProgress;

  @NonNull
  public final TextView plafondTotal;

  @NonNull
  public final TextView plafondUsed;

  private LayoutPlafondItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView plafondEmpty, @NonNull TextView plafondLabel,
      @NonNull LinearLayout plafondLayout, @NonNull TextView plafondPercent,
      @NonNull ProgressBar plafondProgress, @NonNull TextView plafondTotal,
      @NonNull TextView plafondUsed) {
    this.rootView = rootView;
    this.plafondEmpty = plafondEmpty;
    this.plafondLabel = plafondLabel;
    this.plafondLayout = plafondLayout;
    this.plafondPercent = plafondPercent;
    this.plafondProgress = plafondProgress;
    this.plafondTotal = plafondTotal;
    this.plafondUsed = plafondUsed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlafondItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout params are not applied against any container, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlafondItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_plafond_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlafondItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, reported below.
    int id;
    // There are seven lookups, plafond_empty first and plafond_used last. The holder is built only
    // after all seven succeed, so a caller never sees a partly filled binding.
    missingId: {
      id = R.id.plafond_empty;
      TextView plafondEmpty = ViewBindings.findChildViewById(rootView, id);
      if (plafondEmpty == null) {
        break missingId;
      }

      id = R.id.plafond_label;
      TextView plafondLabel = ViewBindings.findChildViewById(rootView, id);
      if (plafondLabel == null) {
        break missingId;
      }

      id = R.id.plafond_layout;
      LinearLayout plafondLayout = ViewBindings.findChildViewById(rootView, id);
      if (plafondLayout == null) {
        break missingId;
      }

      id = R.id.plafond_percent;
      TextView plafondPercent = ViewBindings.findChildViewById(rootView, id);
      if (plafondPercent == null) {
        break missingId;
      }

      id = R.id.plafond_progress;
      ProgressBar plafondProgress = ViewBindings.findChildViewById(rootView, id);
      if (plafondProgress == null) {
        break missingId;
      }

      id = R.id.plafond_total;
      TextView plafondTotal = ViewBindings.findChildViewById(rootView, id);
      if (plafondTotal == null) {
        break missingId;
      }

      id = R.id.plafond_used;
      TextView plafondUsed = ViewBindings.findChildViewById(rootView, id);
      if (plafondUsed == null) {
        break missingId;
      }

      // The cast happens only after every child was found, so a wrong root type surfaces as
      // ClassCastException only when all ids are present.
      return new LayoutPlafondItemBinding((RelativeLayout) rootView, plafondEmpty, plafondLabel,
          plafondLayout, plafondPercent, plafondProgress, plafondTotal, plafondUsed);
    }
    // The message carries the full resource name, for example "Missing required view with ID:
    // it.telnotor.myfastweb:id/plafond_progress" when the ProgressBar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
