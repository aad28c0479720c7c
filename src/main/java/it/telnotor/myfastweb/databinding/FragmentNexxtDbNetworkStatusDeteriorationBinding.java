/*
 * Binds a card layout for a network status deterioration row, covering its action and row
 * containers, a guideline, a separator, several labels and an included loader. The inflate
 * overloads produce the card tree and call bind. bind looks up each required child under the root
 * card, turns the loader include into its own binding and then calls the private constructor. An
 * absent child stops binding with a NullPointerException carrying its resource name, and a root
 * that is not a CardView fails the final cast.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentNexxtDbNetworkStatusDeteriorationBinding implements ViewBinding {
  /**
   * Root card returned by getRoot; bind obtains it by casting the view it was given.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clDbNetworkStatusActionContainer;

  /**
   * ConstraintLayout guideline that only positions other views and draws nothing, yet bind still
   * requires it to exist.
   */
  @NonNull
  public final Guideline horizontal;

  @NonNull
  public final LinearLayout llDbNetworkStatusTitleContainer;

  /**
   * Nested binding for the loader include, found under its own id, loader_deterioration_card,
   * rather than a shared loader id.
   */
  @NonNull
  public final LayoutNexxtItemLoaderBinding loaderDeteriorationCard;

  @NonNull
  public final ConstraintLayout nexxtRowContainer;

  /**
   * Held as a plain View, so bind accepts any widget type under the separator id.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvNetworkStatusAction;

  @NonNull
  public final TextView tvNetworkStatusTitle;

  @NonNull
  public final TextView tvResultDescription;

  @NonNull
  public final TextView tvResultDescriptionGood;

  private FragmentNexxtDbNetworkStatusDeteriorationBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clDbNetworkStatusActionContainer, @NonNull Guideline horizontal,
      @NonNull LinearLayout llDbNetworkStatusTitleContainer,
      @NonNull LayoutNexxtItemLoaderBinding loaderDeteriorationCard,
      @NonNull ConstraintLayout nexxtRowContainer, @NonNull View separator,
      @NonNull TextView tvNetworkStatusAction, @NonNull TextView tvNetworkStatusTitle,
      @NonNull TextView tvResultDescription, @NonNull TextView tvResultDescriptionGood) {
    this.rootView = rootView;
    this.clDbNetworkStatusActionContainer = clDbNetworkStatusActionContainer;
    this.horizontal = horizontal;
    this.llDbNetworkStatusTitleContainer = llDbNetworkStatusTitleContainer;
    this.loaderDeteriorationCard = loaderDeteriorationCard;
    this.nexxtRowContainer = nexxtRowContainer;
    this.separator = separator;
    this.tvNetworkStatusAction = tvNetworkStatusAction;
    this.tvNetworkStatusTitle = tvNetworkStatusTitle;
    this.tvResultDescription = tvResultDescription;
    this.tvResultDescriptionGood = tvResultDescriptionGood;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNexxtDbNetworkStatusDeteriorationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNexxtDbNetworkStatusDeteriorationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the card itself; attaching, when requested, is done by
    // the addView call below.
    View root = inflater.inflate(R.layout.fragment_nexxt_db_network_status_deterioration, parent, false);
    // A true attachToParent with a null parent cannot be honoured, so callers must pass a
    // container in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNexxtDbNetworkStatusDeteriorationBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id for the error message.
    int id;
    missingId: {
      // Lookups search only descendants of the card and stop at the first failure, so a missing
      // action container hides any later missing ids.
      id = R.id.cl_db_network_status_action_container;
      ConstraintLayout clDbNetworkStatusActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (clDbNetworkStatusActionContainer == null) {
        break missingId;
      }

      id = R.id.horizontal;
      // The generic lookup result is assigned to Guideline, so a view of another type under this
      // id fails with a ClassCastException rather than the missing-view error.
      Guideline horizontal = ViewBindings.findChildViewById(rootView, id);
      if (horizontal == null) {
        break missingId;
      }

      id = R.id.ll_db_network_status_title_container;
      LinearLayout llDbNetworkStatusTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDbNetworkStatusTitleContainer == null) {
        break missingId;
      }

      id = R.id.loader_deterioration_card;
      // Located as a plain View and only then wrapped, since the include's root type is handled by
      // the loader's own binding.
      View loaderDeteriorationCard = ViewBindings.findChildViewById(rootView, id);
      if (loaderDeteriorationCard == null) {
        break missingId;
      }
      LayoutNexxtItemLoaderBinding binding_loaderDeteriorationCard = LayoutNexxtItemLoaderBinding.bind(loaderDeteriorationCard);

      id = R.id.nexxt_row_container;
      ConstraintLayout nexxtRowContainer = ViewBindings.findChildViewById(rootView, id);
      if (nexxtRowContainer == null) {
        break missingId;
      }

      id = R.id.separator;
      // Any view type is accepted here because the field is declared as View.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_network_status_action;
      TextView tvNetworkStatusAction = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkStatusAction == null) {
        break missingId;
      }

      id = R.id.tv_network_status_title;
      TextView tvNetworkStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_result_description;
      TextView tvResultDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvResultDescription == null) {
        break missingId;
      }

      id = R.id.tv_result_description_good;
      TextView tvResultDescriptionGood = ViewBindings.findChildViewById(rootView, id);
      if (tvResultDescriptionGood == null) {
        break missingId;
      }

      // Reached only when all ten children were found, leaving the cast as the last check that can
      // fail.
      return new FragmentNexxtDbNetworkStatusDeteriorationBinding((CardView) rootView,
          clDbNetworkStatusActionContainer, horizontal, llDbNetworkStatusTitleContainer,
          binding_loaderDeteriorationCard, nexxtRowContainer, separator, tvNetworkStatusAction,
          tvNetworkStatusTitle, tvResultDescription, tvResultDescriptionGood);
    }
    // A missing good-result label, for example, gives a message ending in
    // id/tv_result_description_good.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
