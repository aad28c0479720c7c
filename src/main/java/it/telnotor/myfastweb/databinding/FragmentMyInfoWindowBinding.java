/*
 * Binds the fragment_my_info_window layout, exposing its root LinearLayout and seven children: two
 * ConstraintLayouts, an ImageView, a CardView, a RecyclerView and two TextViews. Every child here
 * is a plain view lookup with no nested binding. Inflation goes through bind, which builds the
 * instance only when all seven IDs are found under the root.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentMyInfoWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout call;

  @NonNull
  public final ImageView icReturn;

  @NonNull
  public final ConstraintLayout indications;

  @NonNull
  public final CardView returnCard;

  @NonNull
  public final RecyclerView shopDetailsRecyclerView;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView tvShopInfo;

  /**
   * Private; reached only from bind once every view has passed its null check.
   */
  private FragmentMyInfoWindowBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout call, @NonNull ImageView icReturn,
      @NonNull ConstraintLayout indications, @NonNull CardView returnCard,
      @NonNull RecyclerView shopDetailsRecyclerView, @NonNull TextView shopName,
      @NonNull TextView tvShopInfo) {
    this.rootView = rootView;
    this.call = call;
    this.icReturn = icReturn;
    this.indications = indications;
    this.returnCard = returnCard;
    this.shopDetailsRecyclerView = shopDetailsRecyclerView;
    this.shopName = shopName;
    this.tvShopInfo = tvShopInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the view detached; the caller adds getRoot() to a
   * container.
   */
  @NonNull
  public static FragmentMyInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind; a requested attach
    // is done by hand below, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyInfoWindowBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Lookups run in field order, and any failure breaks here to the throw; if both icReturn and
    // shopName are absent, only icReturn is reported.
    missingId: {
      id = R.id.call;
      ConstraintLayout call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.icReturn;
      ImageView icReturn = ViewBindings.findChildViewById(rootView, id);
      if (icReturn == null) {
        break missingId;
      }

      id = R.id.indications;
      ConstraintLayout indications = ViewBindings.findChildViewById(rootView, id);
      if (indications == null) {
        break missingId;
      }

      id = R.id.returnCard;
      CardView returnCard = ViewBindings.findChildViewById(rootView, id);
      if (returnCard == null) {
        break missingId;
      }

      id = R.id.shopDetailsRecyclerView;
      RecyclerView shopDetailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailsRecyclerView == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.tvShopInfo;
      TextView tvShopInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvShopInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new FragmentMyInfoWindowBinding((LinearLayout) rootView, call, icReturn, indications,
          returnCard, shopDetailsRecyclerView, shopName, tvShopInfo);
    }
    // id still holds the ID of the failed lookup, and getResourceName turns it into a name such as
    // package:id/returnCard for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
