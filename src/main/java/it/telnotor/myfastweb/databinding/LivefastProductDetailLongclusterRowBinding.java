/*
 * Binds a row layout whose LinearLayout root holds four TextViews, numbered 1 to 4, one per
 * cluster position. The inflate methods produce the root and defer to bind. bind resolves the four
 * text views in numeric order, then takes the root itself as the container, and builds an instance
 * only when all are present. The first missing ID ends the lookup and becomes part of the error
 * message.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LivefastProductDetailLongclusterRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView livefastProductDetailCluster1Txt;

  @NonNull
  public final TextView livefastProductDetailCluster2Txt;

  @NonNull
  public final TextView livefastProductDetailCluster3Txt;

  @NonNull
  public final TextView livefastProductDetailCluster4Txt;

  /**
   * Refers to the same LinearLayout as rootView, taken from the root by cast in bind.
   */
  @NonNull
  public final LinearLayout livefastProductDetailLongclusterContainer;

  /**
   * Private, so every instance comes from bind, with the four text views already checked non-null.
   */
  private LivefastProductDetailLongclusterRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView livefastProductDetailCluster1Txt,
      @NonNull TextView livefastProductDetailCluster2Txt,
      @NonNull TextView livefastProductDetailCluster3Txt,
      @NonNull TextView livefastProductDetailCluster4Txt,
      @NonNull LinearLayout livefastProductDetailLongclusterContainer) {
    this.rootView = rootView;
    this.livefastProductDetailCluster1Txt = livefastProductDetailCluster1Txt;
    this.livefastProductDetailCluster2Txt = livefastProductDetailCluster2Txt;
    this.livefastProductDetailCluster3Txt = livefastProductDetailCluster3Txt;
    this.livefastProductDetailCluster4Txt = livefastProductDetailCluster4Txt;
    this.livefastProductDetailLongclusterContainer = livefastProductDetailLongclusterContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivefastProductDetailLongclusterRowBinding inflate(@NonNull LayoutInflater inflater
      ) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivefastProductDetailLongclusterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so a given parent supplies layout parameters.
    // The addView below attaches the root only when asked, and a non-null parent is required then.
    View root = inflater.inflate(R.layout.livefast_product_detail_longcluster_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivefastProductDetailLongclusterRowBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.livefast_product_detail_cluster1_txt;
      TextView livefastProductDetailCluster1Txt = ViewBindings.findChildViewById(rootView, id);
      if (livefastProductDetailCluster1Txt == null) {
        // Breaking out here skips the remaining three lookups; id still holds the cluster 1 ID,
        // which is the one reported.
        break missingId;
      }

      id = R.id.livefast_product_detail_cluster2_txt;
      TextView livefastProductDetailCluster2Txt = ViewBindings.findChildViewById(rootView, id);
      if (livefastProductDetailCluster2Txt == null) {
        break missingId;
      }

      id = R.id.livefast_product_detail_cluster3_txt;
      TextView livefastProductDetailCluster3Txt = ViewBindings.findChildViewById(rootView, id);
      if (livefastProductDetailCluster3Txt == null) {
        break missingId;
      }

      id = R.id.livefast_product_detail_cluster4_txt;
      TextView livefastProductDetailCluster4Txt = ViewBindings.findChildViewById(rootView, id);
      if (livefastProductDetailCluster4Txt == null) {
        break missingId;
      }

      // Taken only after all four lookups succeed, so a root of the wrong type fails with
      // ClassCastException only when every text view was found.
      LinearLayout livefastProductDetailLongclusterContainer = (LinearLayout) rootView;

      return new LivefastProductDetailLongclusterRowBinding((LinearLayout) rootView,
          livefastProductDetailCluster1Txt, livefastProductDetailCluster2Txt,
          livefastProductDetailCluster3Txt, livefastProductDetailCluster4Txt,
          livefastProductDetailLongclusterContainer);
    }
    // Example: with clusters 1 and 2 present but cluster 3 missing, id holds the cluster 3 ID here
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
