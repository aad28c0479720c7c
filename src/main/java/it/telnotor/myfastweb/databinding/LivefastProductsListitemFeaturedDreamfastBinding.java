/*
 * Binds the livefast_products_listitem_featured_dreamfast layout by inflating it or wrapping a
 * view already inflated, finding ten required children by id, including two Guidelines, and
 * storing them with the RelativeLayout root. Both inflate overloads hand the root to bind, which
 * alone calls the private constructor, so no instance exists unless all ten children were found.
 * Where one is missing, bind stops at the first gap in its lookup order and throws a
 * NullPointerException naming that resource.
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

public final class LivefastProductsListitemFeaturedDreamfastBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; it is stored only after bind has cast it to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView livefastAllproductsDescription;

  @NonNull
  public final ImageView livefastAllproductsGodetails;

  /**
   * The top and bottom Guideline fields are required like every other child, so both must exist in
   * the layout for bind to succeed.
   */
  @NonNull
  public final Guideline livefastAllproductsGuidelinebottomFeat;

  @NonNull
  public final Guideline livefastAllproductsGuidelinetopFeat;

  /**
   * Every public field is final and assigned once here, so a binding always reflects the views
   * that were found when bind ran.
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
   * Private: bind, which has already rejected null views, is the only place an instance is
   * constructed.
   */
  private LivefastProductsListitemFeaturedDreamfastBinding(@NonNull RelativeLayout rootView,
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
   * Same as the three-argument form with no parent and attachToParent false, so the root is
   * neither attached nor given layout params from a container.
   */
  @NonNull
  public static LivefastProductsListitemFeaturedDreamfastBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivefastProductsListitemFeaturedDreamfastBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to generate layout params and is told not to attach;
    // the attach step below is manual, and a null parent with attachToParent true throws in
    // addView.
    View root = inflater.inflate(R.layout.livefast_products_listitem_featured_dreamfast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing child leads to an exception with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static LivefastProductsListitemFeaturedDreamfastBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order of the ten lookups decides which id appears in the error: if the description and
    // the image are both missing, the description is reported, because it is checked first and the
    // image last.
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

      // Runs only once all ten views are non-null; a root that is not a RelativeLayout makes this
      // cast throw ClassCastException.
      return new LivefastProductsListitemFeaturedDreamfastBinding((RelativeLayout) rootView,
          livefastAllproductsDescription, livefastAllproductsGodetails,
          livefastAllproductsGuidelinebottomFeat, livefastAllproductsGuidelinetopFeat,
          livefastAllproductsTextsContainer, livefastAllproductsTitle,
          livefastProductsListitemHeartBadge, livefastProductsListitemProximityBadge,
          productListitemClustersContainer, productListitemImage);
    }
    // id keeps the value assigned right before the failing lookup, and getResourceName expands it
    // to the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
