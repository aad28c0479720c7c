/*
 * Binds the dialog_livefast_product layout, whose root is a ScrollView, to seven required
 * descendants: three RelativeLayouts, two TextViews, a Volley NetworkImageView and a CardView.
 * Both inflate overloads end in bind, and bind also accepts a view inflated by other means. bind
 * looks each child up by id in declaration order. It either builds the immutable binding or throws
 * naming the first id it could not resolve. Callers get the ScrollView through getRoot and the
 * children through the public final fields.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.volley.toolbox.NetworkImageView;

import it.telnotor.myfastweb.R;

public final class DialogLivefastProductBinding implements ViewBinding {
  /**
   * The ScrollView at the top of the layout, kept private so it is read only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout closePopup;

  @NonNull
  public final RelativeLayout dialogLivefastProductBg;

  @NonNull
  public final RelativeLayout dialogLivefastProductGotosection;

  @NonNull
  public final TextView dialogLivefastProductMiddleTitle;

  @NonNull
  public final TextView dialogLivefastProfilePopupTitle;

  @NonNull
  public final NetworkImageView dialogLivefastProfileProductImg;

  @NonNull
  public final CardView livefastProductPopup;

  /**
   * Private, so every instance comes from bind with all seven references already checked non-null.
   */
  private DialogLivefastProductBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout closePopup, @NonNull RelativeLayout dialogLivefastProductBg,
      @NonNull RelativeLayout dialogLivefastProductGotosection,
      @NonNull TextView dialogLivefastProductMiddleTitle,
      @NonNull TextView dialogLivefastProfilePopupTitle,
      @NonNull NetworkImageView dialogLivefastProfileProductImg,
      @NonNull CardView livefastProductPopup) {
    this.rootView = rootView;
    this.closePopup = closePopup;
    this.dialogLivefastProductBg = dialogLivefastProductBg;
    this.dialogLivefastProductGotosection = dialogLivefastProductGotosection;
    this.dialogLivefastProductMiddleTitle = dialogLivefastProductMiddleTitle;
    this.dialogLivefastProfilePopupTitle = dialogLivefastProfilePopupTitle;
    this.dialogLivefastProfileProductImg = dialogLivefastProfileProductImg;
    this.livefastProductPopup = livefastProductPopup;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLivefastProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLivefastProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the ScrollView itself rather than the parent.
    // Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_livefast_product, parent, false);
    // When attachToParent is true, parent must be non-null or addView fails on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLivefastProductBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A failed lookup breaks out of this labeled block to the error path. A complete run returns
    // from inside it instead.
    missingId: {
      id = R.id.close_popup;
      // A ScrollView holds a single direct child, so this and every later lookup search that child
      // and its subtree.
      RelativeLayout closePopup = ViewBindings.findChildViewById(rootView, id);
      if (closePopup == null) {
        break missingId;
      }

      id = R.id.dialog_livefast_product_bg;
      RelativeLayout dialogLivefastProductBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogLivefastProductBg == null) {
        break missingId;
      }

      id = R.id.dialog_livefast_product_gotosection;
      RelativeLayout dialogLivefastProductGotosection = ViewBindings.findChildViewById(rootView, id);
      if (dialogLivefastProductGotosection == null) {
        break missingId;
      }

      id = R.id.dialog_livefast_product_middle_title;
      TextView dialogLivefastProductMiddleTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogLivefastProductMiddleTitle == null) {
        break missingId;
      }

      id = R.id.dialog_livefast_profile_popup_title;
      TextView dialogLivefastProfilePopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogLivefastProfilePopupTitle == null) {
        break missingId;
      }

      id = R.id.dialog_livefast_profile_product_img;
      // NetworkImageView is resolved like any other view. bind only stores the reference and
      // configures nothing on it.
      NetworkImageView dialogLivefastProfileProductImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogLivefastProfileProductImg == null) {
        break missingId;
      }

      id = R.id.livefast_product_popup;
      CardView livefastProductPopup = ViewBindings.findChildViewById(rootView, id);
      if (livefastProductPopup == null) {
        break missingId;
      }

      // The cast requires a ScrollView root; any other root type throws ClassCastException here
      // even though every child was found.
      return new DialogLivefastProductBinding((ScrollView) rootView, closePopup,
          dialogLivefastProductBg, dialogLivefastProductGotosection, dialogLivefastProductMiddleTitle,
          dialogLivefastProfilePopupTitle, dialogLivefastProfileProductImg, livefastProductPopup);
    }
    // Example: if close_popup is absent, the very first lookup breaks with id equal to
    // R.id.close_popup, and no later view is checked before the exception is built from that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
