/*
 * Binds the network status layout, a ConstraintLayout root holding a single RecyclerView, to a
 * typed field. inflate builds the tree and passes it to bind, which needs just one lookup.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LayoutNexxtNetworkStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCards;

  private LayoutNexxtNetworkStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCards) {
    this.rootView = rootView;
    this.rvCards = rvCards;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNexxtNetworkStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no container layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNexxtNetworkStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, needing a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_nexxt_network_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNexxtNetworkStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rv_cards is the only required child; if absent, id still holds it and the message after
      // the block names it.
      id = R.id.rv_cards;
      RecyclerView rvCards = ViewBindings.findChildViewById(rootView, id);
      if (rvCards == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so another root type fails with
      // ClassCastException.
      return new LayoutNexxtNetworkStatusBinding((ConstraintLayout) rootView, rvCards);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
