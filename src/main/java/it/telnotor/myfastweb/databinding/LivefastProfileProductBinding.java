/*
 * Binds the profile product layout, a ConstraintLayout root with a text container, a title, an
 * info RelativeLayout and a NetworkImageView, to typed fields. Callers either inflate, which
 * creates the view tree and then binds it, or call bind on an existing tree. Both paths check the
 * four children in order and throw a NullPointerException naming the first missing ID. The result
 * holds final references to the views of that one tree.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.volley.toolbox.NetworkImageView;

import it.telnotor.myfastweb.R;

public final class LivefastProfileProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout livefastAllproductsTextsContainer;

  @NonNull
  public final TextView livefastAllproductsTitle;

  @NonNull
  public final RelativeLayout livefastProfileInfo;

  /**
   * A Volley NetworkImageView; nothing here starts loading an image into it.
   */
  @NonNull
  public final NetworkImageView productListitemImage;

  private LivefastProfileProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout livefastAllproductsTextsContainer,
      @NonNull TextView livefastAllproductsTitle, @NonNull RelativeLayout livefastProfileInfo,
      @NonNull NetworkImageView productListitemImage) {
    this.rootView = rootView;
    this.livefastAllproductsTextsContainer = livefastAllproductsTextsContainer;
    this.livefastAllproductsTitle = livefastAllproductsTitle;
    this.livefastProfileInfo = livefastProfileInfo;
    this.productListitemImage = productListitemImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivefastProfileProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is created detached, and the caller must
    // add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivefastProfileProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent says; the addView below does the
    // attaching, so the root of the returned tree is the ConstraintLayout and not parent.
    View root = inflater.inflate(R.layout.livefast_profile_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivefastProfileProductBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and a null result breaks out with id holding that view's ID. For
    // example, a tree lacking livefast_profile_info fails at the third lookup, and the image is
    // never searched.
    missingId: {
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

      id = R.id.livefast_profile_info;
      RelativeLayout livefastProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (livefastProfileInfo == null) {
        break missingId;
      }

      id = R.id.product_listitem_image;
      NetworkImageView productListitemImage = ViewBindings.findChildViewById(rootView, id);
      if (productListitemImage == null) {
        break missingId;
      }

      return new LivefastProfileProductBinding((ConstraintLayout) rootView,
          livefastAllproductsTextsContainer, livefastAllproductsTitle, livefastProfileInfo,
          productListitemImage);
    }
    // Reached only through a break; the resource name of the missing ID goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
