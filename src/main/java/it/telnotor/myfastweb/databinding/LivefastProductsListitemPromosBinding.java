/*
 * Wraps the promos list-item layout, a LinearLayout root holding a tab layout, a RecyclerView, a
 * network image, an arrow and title texts, in typed fields that are found once, so callers need no
 * repeated findViewById. Both inflate overloads end in bind. bind looks up each required child by
 * ID, then either builds the binding through the private constructor or throws, naming the first
 * ID it did not find. The fields are final and set only by that constructor, so every binding
 * these factories return has all of its views present.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.volley.toolbox.NetworkImageView;
import com.google.android.material.tabs.TabLayout;

import it.telnotor.myfastweb.R;

public final class LivefastProductsListitemPromosBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; this is the view a caller adds to a parent or
   * hands to a list holder.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSpecialCardReward;

  @NonNull
  public final TabLayout intoTabLayout;

  @NonNull
  public final ImageView ivArrowDx;

  @NonNull
  public final TextView livefastExclusiveGiftTitle;

  @NonNull
  public final TextView livefastMoreAdvantagesTitle;

  @NonNull
  public final NetworkImageView nivSpecialCardReward;

  @NonNull
  public final RecyclerView specialCardViewpager;

  @NonNull
  public final TextView tvSpecialCardTitle;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private LivefastProductsListitemPromosBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSpecialCardReward, @NonNull TabLayout intoTabLayout,
      @NonNull ImageView ivArrowDx, @NonNull TextView livefastExclusiveGiftTitle,
      @NonNull TextView livefastMoreAdvantagesTitle, @NonNull NetworkImageView nivSpecialCardReward,
      @NonNull RecyclerView specialCardViewpager, @NonNull TextView tvSpecialCardTitle) {
    this.rootView = rootView;
    this.clSpecialCardReward = clSpecialCardReward;
    this.intoTabLayout = intoTabLayout;
    this.ivArrowDx = ivArrowDx;
    this.livefastExclusiveGiftTitle = livefastExclusiveGiftTitle;
    this.livefastMoreAdvantagesTitle = livefastMoreAdvantagesTitle;
    this.nivSpecialCardReward = nivSpecialCardReward;
    this.specialCardViewpager = specialCardViewpager;
    this.tvSpecialCardTitle = tvSpecialCardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivefastProductsListitemPromosBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: with no parent, the root's layout params are not resolved
    // against a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivefastProductsListitemPromosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the returned View is
    // the layout's own root and not the parent, which is what bind casts. When attachToParent is
    // true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.livefast_products_listitem_promos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivefastProductsListitemPromosBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. The first null exits this labeled block
    // with id still naming that view. For example, if into_tab_layout is absent, the error names
    // that ID and the six later lookups never run.
    missingId: {
      id = R.id.clSpecialCardReward;
      ConstraintLayout clSpecialCardReward = ViewBindings.findChildViewById(rootView, id);
      if (clSpecialCardReward == null) {
        break missingId;
      }

      id = R.id.into_tab_layout;
      TabLayout intoTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (intoTabLayout == null) {
        break missingId;
      }

      id = R.id.iv_arrow_dx;
      ImageView ivArrowDx = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDx == null) {
        break missingId;
      }

      id = R.id.livefast_exclusive_gift_title;
      TextView livefastExclusiveGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (livefastExclusiveGiftTitle == null) {
        break missingId;
      }

      id = R.id.livefast_more_advantages_title;
      TextView livefastMoreAdvantagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (livefastMoreAdvantagesTitle == null) {
        break missingId;
      }

      id = R.id.niv_special_card_reward;
      NetworkImageView nivSpecialCardReward = ViewBindings.findChildViewById(rootView, id);
      if (nivSpecialCardReward == null) {
        break missingId;
      }

      id = R.id.specialCardViewpager;
      RecyclerView specialCardViewpager = ViewBindings.findChildViewById(rootView, id);
      if (specialCardViewpager == null) {
        break missingId;
      }

      id = R.id.tv_special_card_title;
      TextView tvSpecialCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialCardTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new LivefastProductsListitemPromosBinding((LinearLayout) rootView, clSpecialCardReward,
          intoTabLayout, ivArrowDx, livefastExclusiveGiftTitle, livefastMoreAdvantagesTitle,
          nivSpecialCardReward, specialCardViewpager, tvSpecialCardTitle);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
