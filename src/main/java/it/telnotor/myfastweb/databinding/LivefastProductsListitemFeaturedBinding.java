/*
 * Binds the livefast_products_listitem_featured layout: it either inflates that layout or accepts
 * an inflated view, resolves ten required children by id, two of them Guidelines, and keeps them
 * beside a RelativeLayout root. Every path goes through bind, the only code that calls the private
 * constructor, so a binding is created only after each of the ten lookups has returned a view.
 * When a child cannot be found, bind throws a NullPointerException carrying that child's resource
 * name.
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

public final class LivefastProductsListitemFeaturedBinding implements ViewBinding {
  /**
   * Root of the hierarchy, exposed only through getRoot; bind stores the given view here after
   * casting it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields are filled once in the constructor and never reassigned; bind guarantees
   * each is non-null before the constructor runs.
   */
  @NonNull
  public final TextView livefastAllproductsDescription;

  @NonNull
  public final ImageView livefastAllproductsGodetails;

  /**
   * The two Guideline fields are bound as required views like the others, so a layout that lacks
   * either one makes bind throw rather than leave the field null.
   */
  @NonNull
  public final Guideline livefastAllproductsGuidelinebottomFeat;

  @NonNull
  public final Guideline livefastAllproductsGuidelinetopFeat;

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
   * Private so that bind, which checks every view for null first, is the only way to build an
   * instance.
   */
  private LivefastProductsListitemFeaturedBinding(@NonNull RelativeLayout rootView,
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
   * Shortcut with a null parent and no attach: the root gets no layout params from a container and
   * the caller must add it somewhere.
   */
  @NonNull
  public static LivefastProductsListitemFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivefastProductsListitemFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params suited to it, but the inflater
    // never attaches; attachToParent true with a null parent ends in an exception from addView.
    View root = inflater.inflate(R.layout.livefast_products_listitem_featured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so if a child is missing the exception is thrown after the
    // root has already joined the parent.
    return bind(root);
  }

  @NonNull
  public static LivefastProductsListitemFeaturedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Ten lookups run in a fixed order and the first null ends the block: with both guidelines
    // missing, the bottom one is reported, because it is checked third and the top one fourth.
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

      // Only reached when every lookup succeeded; the root must really be a RelativeLayout, or the
      // cast throws ClassCastException.
      return new LivefastProductsListitemFeaturedBinding((RelativeLayout) rootView,
          livefastAllproductsDescription, livefastAllproductsGodetails,
          livefastAllproductsGuidelinebottomFeat, livefastAllproductsGuidelinetopFeat,
          livefastAllproductsTextsContainer, livefastAllproductsTitle,
          livefastProductsListitemHeartBadge, livefastProductsListitemProximityBadge,
          productListitemClustersContainer, productListitemImage);
    }
    // id holds whichever id failed last, and getResourceName gives its full package:type/entry
    // form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
