/*
 * Holds typed references to the four child views of R.layout.activity_dreamfast_jolly_pregame and
 * to its ConstraintLayout root. inflate creates the tree without attaching it, unless asked to.
 * bind then looks up each child by id and either returns a complete instance or throws a
 * NullPointerException that names the first id it could not find.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class ActivityDreamfastJollyPregameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDreamfastJollyPregameReady;

  @NonNull
  public final ImageView ivJollyCards;

  /**
   * The id iv_jolly_logo is also looked up by ActivityDreamfastJollyBinding. Each bind searches
   * only the tree it is given, so the two lookups never see each other's views.
   */
  @NonNull
  public final ImageView ivJollyLogo;

  @NonNull
  public final TextView tvJollyPregameDescription;

  private ActivityDreamfastJollyPregameBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDreamfastJollyPregameReady, @NonNull ImageView ivJollyCards,
      @NonNull ImageView ivJollyLogo, @NonNull TextView tvJollyPregameDescription) {
    this.rootView = rootView;
    this.btnDreamfastJollyPregameReady = btnDreamfastJollyPregameReady;
    this.ivJollyCards = ivJollyCards;
    this.ivJollyLogo = ivJollyLogo;
    this.tvJollyPregameDescription = tvJollyPregameDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDreamfastJollyPregameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDreamfastJollyPregameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; the root is added to parent at most once,
    // by the next step, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dreamfast_jolly_pregame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDreamfastJollyPregameBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups stop at the first miss. For example, if iv_jolly_cards is absent, id keeps
    // R.id.iv_jolly_cards, the last two lookups never run, and the message names that id.
    missingId: {
      id = R.id.btn_dreamfast_jolly_pregame_ready;
      Button btnDreamfastJollyPregameReady = ViewBindings.findChildViewById(rootView, id);
      if (btnDreamfastJollyPregameReady == null) {
        break missingId;
      }

      id = R.id.iv_jolly_cards;
      ImageView ivJollyCards = ViewBindings.findChildViewById(rootView, id);
      if (ivJollyCards == null) {
        break missingId;
      }

      id = R.id.iv_jolly_logo;
      ImageView ivJollyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivJollyLogo == null) {
        break missingId;
      }

      id = R.id.tv_jolly_pregame_description;
      TextView tvJollyPregameDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvJollyPregameDescription == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null. The cast throws a
      // ClassCastException if the bound root is not a ConstraintLayout.
      return new ActivityDreamfastJollyPregameBinding((ConstraintLayout) rootView,
          btnDreamfastJollyPregameReady, ivJollyCards, ivJollyLogo, tvJollyPregameDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
