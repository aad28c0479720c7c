/*
 * Binds the item_promos_livefast layout, whose root is a LinearLayout holding two NetworkImageView
 * children for a first and a second gift image. inflate produces the view tree and hands it to
 * bind. bind looks up both images by id, first then second, and builds the binding only when both
 * exist. The image fields are never null in a returned binding; nothing here loads images into
 * them.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.volley.toolbox.NetworkImageView;

import it.telnotor.myfastweb.R;

public final class ItemPromosLivefastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NetworkImageView livefastSpecialCardFirstGift;

  @NonNull
  public final NetworkImageView livefastSpecialCardSecondGift;

  private ItemPromosLivefastBinding(@NonNull LinearLayout rootView,
      @NonNull NetworkImageView livefastSpecialCardFirstGift,
      @NonNull NetworkImageView livefastSpecialCardSecondGift) {
    this.rootView = rootView;
    this.livefastSpecialCardFirstGift = livefastSpecialCardFirstGift;
    this.livefastSpecialCardSecondGift = livefastSpecialCardSecondGift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromosLivefastBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromosLivefastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the view is added to it by hand
    // after inflation.
    View root = inflater.inflate(R.layout.item_promos_livefast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromosLivefastBinding bind(@NonNull View rootView) {
    // If the first image is missing, id still holds its id when the block is left, so the error
    // names the first gift view, not the second.
    int id;
    missingId: {
      id = R.id.livefast_special_card_first_gift;
      NetworkImageView livefastSpecialCardFirstGift = ViewBindings.findChildViewById(rootView, id);
      if (livefastSpecialCardFirstGift == null) {
        break missingId;
      }

      id = R.id.livefast_special_card_second_gift;
      NetworkImageView livefastSpecialCardSecondGift = ViewBindings.findChildViewById(rootView, id);
      if (livefastSpecialCardSecondGift == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemPromosLivefastBinding((LinearLayout) rootView, livefastSpecialCardFirstGift,
          livefastSpecialCardSecondGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
