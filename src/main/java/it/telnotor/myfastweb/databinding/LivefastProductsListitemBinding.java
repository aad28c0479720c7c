/*
 * Binds the livefast_products_listitem layout: it inflates the layout or takes a view that is
 * already inflated, looks up nine required children by resource id, and keeps them in public final
 * fields next to the ConstraintLayout root. Both inflate overloads end in bind, and bind is the
 * only caller of the private constructor, so an instance exists only once all nine lookups have
 * succeeded. If any child is absent, bind throws a NullPointerException naming that id and returns
 * no partial binding.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.volley.toolbox.NetworkImageView;

import it.telnotor.myfastweb.R;

public final class LivefastProductsListitemBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, reachable only through getRoot; bind casts the view it is given
   * to ConstraintLayout before it is stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds a child found by id in bind, and none is null, because bind constructs
   * the binding only after every lookup returned a view.
   */
  @NonNull
  public final TextView livefastAllproductsDescription;

  @NonNull
  public final ImageView livefastAllproductsGodetails;

  @NonNull
  public final LinearLayout livefastAllproductsTextsContainer;

  @NonNull
  public final TextView livefastAllproductsTitle;

  @NonNull
  public final CardView livefastProductdetailsCardviewNormal;

  @NonNull
  public final RelativeLayout livefastProductsListitemHeartBadge;

  @NonNull
  public final RelativeLayout livefastProductsListitemProximityBadge;

  @NonNull
  public final LinearLayout productListitemClustersContainer;

  @NonNull
  public final NetworkImageView productListitemImage;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private LivefastProductsListitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView livefastAllproductsDescription,
      @NonNull ImageView livefastAllproductsGodetails,
      @NonNull LinearLayout livefastAllproductsTextsContainer,
      @NonNull TextView livefastAllproductsTitle,
      @NonNull CardView livefastProductdetailsCardviewNormal,
      @NonNull RelativeLayout livefastProductsListitemHeartBadge,
      @NonNull RelativeLayout livefastProductsListitemProximityBadge,
      @NonNull LinearLayout productListitemClustersContainer,
      @NonNull NetworkImageView productListitemImage) {
    this.rootView = rootView;
    this.livefastAllproductsDescription = livefastAllproductsDescription;
    this.livefastAllproductsGodetails = livefastAllproductsGodetails;
    this.livefastAllproductsTextsContainer = livefastAllproductsTextsContainer;
    this.livefastAllproductsTitle = livefastAllproductsTitle;
    this.livefastProductdetailsCardviewNormal = livefastProductdetailsCardviewNormal;
    this.livefastProductsListitemHeartBadge = livefastProductsListitemHeartBadge;
    this.livefastProductsListitemProximityBadge = livefastProductsListitemProximityBadge;
    this.productListitemClustersContainer = productListitemClustersContainer;
    this.productListitemImage = productListitemImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater builds no layout params for the root and nothing is
   * attached; the caller places the root itself.
   */
  @NonNull
  public static LivefastProductsListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivefastProductsListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build matching layout params, while attaching
    // is done here by hand; passing attachToParent as true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.livefast_products_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child makes the call throw even though the root
    // may already have been added to the parent.
    return bind(root);
  }

  @NonNull
  public static LivefastProductsListitemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups run in a fixed order, so the reported id is the first missing one in that order:
    // if both the title and the image are absent, the title's id is reported, since it is checked
    // fourth and the image ninth.
    missingId: {
      id = R.id.livefast_allproducts_description;
      TextView livefastAllproductsDescription = ViewBindings.findChildViewById(rootView, id);
      if (livefastAllproductsDescription == null) {
        break missingId;
      }

      id = R.id.livefast_allproducts_godetails;
      ImageView livefastAllproductsGodetails = ViewBindings.findChildViewById(rootView, id);
      if (livefastAllproductsGodetails == null) {
        break missingId;
      }

      id = R.id.livefast_allproducts_texts_container;
      LinearLayout livefastAllproductsTextsContainer = ViewBindings.findChildViewById(rootView, id);
      if (livefastAllproductsTextsContainer == null) {
        break missingId;
      }

      id = R.id.livefast_allproducts_title;
      TextView livefastAllproductsTitle = ViewBindings.findChildViewById(rootView, id);
      if (livefastAllproductsTitle == null) {
        break missingId;
      }

      id = R.id.livefast_productdetails_cardview_normal;
      CardView livefastProductdetailsCardviewNormal = ViewBindings.findChildViewById(rootView, id);
      if (livefastProductdetailsCardviewNormal == null) {
        break missingId;
      }

      id = R.id.livefast_products_listitem_heart_badge;
      RelativeLayout livefastProductsListitemHeartBadge = ViewBindings.findChildViewById(rootView, id);
      if (livefastProductsListitemHeartBadge == null) {
        break missingId;
      }

      id = R.id.livefast_products_listitem_proximity_badge;
      RelativeLayout livefastProductsListitemProximityBadge = ViewBindings.findChildViewById(rootView, id);
      if (livefastProductsListitemProximityBadge == null) {
        break missingId;
      }

      id = R.id.product_listitem_clusters_container;
      LinearLayout productListitemClustersContainer = ViewBindings.findChildViewById(rootView, id);
      if (productListitemClustersContainer == null) {
        break missingId;
      }

      id = R.id.product_listitem_image;
      NetworkImageView productListitemImage = ViewBindings.findChildViewById(rootView, id);
      if (productListitemImage == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the cast requires the layout's root to be
      // a ConstraintLayout and throws ClassCastException otherwise.
      return new LivefastProductsListitemBinding((ConstraintLayout) rootView,
          livefastAllproductsDescription, livefastAllproductsGodetails,
          livefastAllproductsTextsContainer, livefastAllproductsTitle,
          livefastProductdetailsCardviewNormal, livefastProductsListitemHeartBadge,
          livefastProductsListitemProximityBadge, productListitemClustersContainer,
          productListitemImage);
    }
    // At this point id still holds the value set just before the failed lookup, and
    // getResourceName turns it into the full package:type/entry name that the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
