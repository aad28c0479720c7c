/*
 * Binds the livefast_products_listitem_featured_white layout: the layout is inflated or an
 * inflated view is passed in, ten required children, two of them Guidelines, are located by id,
 * and they are held in public final fields along with a RelativeLayout root. Each inflate path
 * finishes in bind, the sole caller of the private constructor, so an instance exists only after
 * all ten lookups have found a view. Any absent child makes bind throw a NullPointerException
 * naming the first missing id in its lookup order.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.volley.toolbox.NetworkImageView;

import it.telnotor.myfastweb.R;

public final class LivefastProductsListitemFeaturedWhiteBinding implements ViewBinding {
  /**
   * The bound root, available through getRoot; bind casts the incoming view to RelativeLayout
   * before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView livefastAllproductsDescription;

  @NonNull
  public final ImageView livefastAllproductsGodetails;

  /**
   * Both Guideline fields are looked up and checked like the widget fields, so removing either
   * from the layout makes bind fail.
   */
  @NonNull
  public final Guideline livefastAllproductsGuidelinebottomFeat;

  @NonNull
  public final Guideline livefastAllproductsGuidelinetopFeat;

  /**
   * Public fields are set once in the constructor from views that bind has verified, so none of
   * them is null on a constructed binding.
   */
  @NonNull
  public final LinearLayout livefastAllproductsTextsContainer;

  @NonNull
  public final TextView livefastAllproductsTitle;

  @NonNull
  public final RelativeLayout livefastProductsListitemHeartBadge;

  @NonNull
  public final RelativeLayout livefastProductsListitemProximityBadge;

  @NonNull
  public final LinearLayout productListitemClustersContainer;

  @NonNull
  public final NetworkImageView productListitemImage;

  /**
   * Private, leaving bind, which checks each view for null beforehand, as the only route to an
   * instance.
   */
  private LivefastProductsListitemFeaturedWhiteBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView livefastAllproductsDescription,
      @NonNull ImageView livefastAllproductsGodetails,
      @NonNull Guideline livefastAllproductsGuidelinebottomFeat,
      @NonNull Guideline livefastAllproductsGuidelinetopFeat,
      @NonNull LinearLayout livefastAllproductsTextsContainer,
      @NonNull TextView livefastAllproductsTitle,
      @NonNull RelativeLayout livefastProductsListitemHeartBadge,
      @NonNull RelativeLayout livefastProductsListitemProximityBadge,
      @NonNull LinearLayout productListitemClustersContainer,
      @NonNull NetworkImageView productListitemImage) {
    this.rootView = rootView;
    this.livefastAllproductsDescription = livefastAllproductsDescription;
    this.livefastAllproductsGodetails = livefastAllproductsGodetails;
    this.livefastAllproductsGuidelinebottomFeat = livefastAllproductsGuidelinebottomFeat;
    this.livefastAllproductsGuidelinetopFeat = livefastAllproductsGuidelinetopFeat;
    this.livefastAllproductsTextsContainer = livefastAllproductsTextsContainer;
    this.livefastAllproductsTitle = livefastAllproductsTitle;
    this.livefastProductsListitemHeartBadge = livefastProductsListitemHeartBadge;
    this.livefastProductsListitemProximityBadge = livefastProductsListitemProximityBadge;
    this.productListitemClustersContainer = productListitemClustersContainer;
    this.productListitemImage = productListitemImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the returned root is detached and
   * carries no layout params from a container.
   */
  @NonNull
  public static LivefastProductsListitemFeaturedWhiteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivefastProductsListitemFeaturedWhiteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params, yet attaching is left to the following
    // lines; asking to attach with a null parent throws in addView.
    View root = inflater.inflate(R.layout.livefast_products_listitem_featured_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Since bind runs after addView, a failed lookup throws while the root is already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static LivefastProductsListitemFeaturedWhiteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The first null among the ten ordered lookups ends the block: if the text container and the
    // heart badge are both missing, the text container is reported, because it is checked fifth
    // and the badge seventh.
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

      id = R.id.livefast_allproducts_guidelinebottom_feat;
      Guideline livefastAllproductsGuidelinebottomFeat = ViewBindings.findChildViewById(rootView, id);
      if (livefastAllproductsGuidelinebottomFeat == null) {
        break missingId;
      }

      id = R.id.livefast_allproducts_guidelinetop_feat;
      Guideline livefastAllproductsGuidelinetopFeat = ViewBindings.findChildViewById(rootView, id);
      if (livefastAllproductsGuidelinetopFeat == null) {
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

      // Reached only when every lookup returned a view; the root has to be a RelativeLayout,
      // otherwise the cast throws ClassCastException.
      return new LivefastProductsListitemFeaturedWhiteBinding((RelativeLayout) rootView,
          livefastAllproductsDescription, livefastAllproductsGodetails,
          livefastAllproductsGuidelinebottomFeat, livefastAllproductsGuidelinetopFeat,
          livefastAllproductsTextsContainer, livefastAllproductsTitle,
          livefastProductsListitemHeartBadge, livefastProductsListitemProximityBadge,
          productListitemClustersContainer, productListitemImage);
    }
    // id is the one assigned just before the failed lookup, and getResourceName turns it into the
    // package:type/entry text that the exception message ends with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
