/*
 * Holds direct references to the eight child views of the item_normal_livefast_light layout, whose
 * root is a ConstraintLayout, so callers use fields instead of repeated lookups. Both inflate
 * overloads turn the layout into a view tree and pass it to bind. bind finds every required child
 * by id and builds the binding only when all of them are present. Every field of a returned
 * binding is therefore non-null; a layout lacking any of the ids makes bind throw instead.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.volley.toolbox.NetworkImageView;

import it.telnotor.myfastweb.R;

public final class ItemNormalLivefastLightBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the cast in bind means it is always a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView livefastAllproductsDescription;

  @NonNull
  public final ImageView livefastAllproductsGodetails;

  @NonNull
  public final Guideline livefastAllproductsGuidelinebottomFeat;

  @NonNull
  public final Guideline livefastAllproductsGuidelinetopFeat;

  @NonNull
  public final LinearLayout livefastAllproductsTextsContainer;

  @NonNull
  public final TextView livefastAllproductsTitle;

  @NonNull
  public final LinearLayout productListitemClustersContainer;

  @NonNull
  public final NetworkImageView productListitemImage;

  private ItemNormalLivefastLightBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView livefastAllproductsDescription, @NonNull ImageView livefastAllproductsGodetails,
      @NonNull Guideline livefastAllproductsGuidelinebottomFeat,
      @NonNull Guideline livefastAllproductsGuidelinetopFeat,
      @NonNull LinearLayout livefastAllproductsTextsContainer, @NonNull TextView livefastAllproductsTitle,
      @NonNull LinearLayout productListitemClustersContainer, @NonNull NetworkImageView productListitemImage) {
    this.rootView = rootView;
    this.livefastAllproductsDescription = livefastAllproductsDescription;
    this.livefastAllproductsGodetails = livefastAllproductsGodetails;
    this.livefastAllproductsGuidelinebottomFeat = livefastAllproductsGuidelinebottomFeat;
    this.livefastAllproductsGuidelinetopFeat = livefastAllproductsGuidelinetopFeat;
    this.livefastAllproductsTextsContainer = livefastAllproductsTextsContainer;
    this.livefastAllproductsTitle = livefastAllproductsTitle;
    this.productListitemClustersContainer = productListitemClustersContainer;
    this.productListitemImage = productListitemImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNormalLivefastLightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNormalLivefastLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and the view is added by hand afterwards, so bind receives the
    // item view itself rather than the parent; with attachToParent true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_normal_livefast_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNormalLivefastLightBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so when a lookup fails and control breaks out of the
    // block, the error below names exactly that view.
    int id;
    // Any failed lookup breaks out of this labelled block; the return at its end is reached only
    // if all eight views were found.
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

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ItemNormalLivefastLightBinding((ConstraintLayout) rootView,
          livefastAllproductsDescription, livefastAllproductsGodetails,
          livefastAllproductsGuidelinebottomFeat, livefastAllproductsGuidelinetopFeat,
          livefastAllproductsTextsContainer, livefastAllproductsTitle,
          productListitemClustersContainer, productListitemImage);
    }
    // getResourceName turns the numeric id into its resource name, so a missing title is reported
    // by the name livefast_allproducts_title rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
