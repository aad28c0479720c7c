/*
 * Binds the prize layout, a LinearLayout root with three TextViews, a Button, an ImageView, two
 * LinearLayouts and two included sub-layouts. bind looks up each child by id in order. For the two
 * included ones, it finds the included View and passes it to the matching nested binding's bind,
 * storing the resulting binding object rather than the view. If any lookup returns null, the id
 * recorded just before it is turned into a resource name and thrown.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LayoutPrizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView livefastListitemCodeValue;

  @NonNull
  public final TextView livefastListitemDateValue;

  @NonNull
  public final TextView livefastListitemPrizeHeader;

  @NonNull
  public final Button livefastPopupCta;

  /**
   * Holds a nested binding, not a View, built from the view with id livefast_popup_instantwin
   * found under this layout.
   */
  @NonNull
  public final InstantwinContestPageWinBinding livefastPopupInstantwin;

  /**
   * Likewise built by DreamfastContestPageWinBinding.bind from the view found under
   * livefast_popup_win.
   */
  @NonNull
  public final DreamfastContestPageWinBinding livefastPopupWin;

  @NonNull
  public final LinearLayout livefastProductDetailPopupTnc;

  @NonNull
  public final ImageView livefastProductDetailsCopyCode;

  @NonNull
  public final LinearLayout livefastVoucherCode;

  private LayoutPrizeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView livefastListitemCodeValue, @NonNull TextView livefastListitemDateValue,
      @NonNull TextView livefastListitemPrizeHeader, @NonNull Button livefastPopupCta,
      @NonNull InstantwinContestPageWinBinding livefastPopupInstantwin,
      @NonNull DreamfastContestPageWinBinding livefastPopupWin,
      @NonNull LinearLayout livefastProductDetailPopupTnc,
      @NonNull ImageView livefastProductDetailsCopyCode,
      @NonNull LinearLayout livefastVoucherCode) {
    this.rootView = rootView;
    this.livefastListitemCodeValue = livefastListitemCodeValue;
    this.livefastListitemDateValue = livefastListitemDateValue;
    this.livefastListitemPrizeHeader = livefastListitemPrizeHeader;
    this.livefastPopupCta = livefastPopupCta;
    this.livefastPopupInstantwin = livefastPopupInstantwin;
    this.livefastPopupWin = livefastPopupWin;
    this.livefastProductDetailPopupTnc = livefastProductDetailPopupTnc;
    this.livefastProductDetailsCopyCode = livefastProductDetailsCopyCode;
    this.livefastVoucherCode = livefastVoucherCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attaching, when requested, is a separate
    // addView that needs parent non-null.
    View root = inflater.inflate(R.layout.layout_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrizeBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.livefast_listitem_code_value;
      TextView livefastListitemCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (livefastListitemCodeValue == null) {
        break missingId;
      }

      id = R.id.livefast_listitem_date_value;
      TextView livefastListitemDateValue = ViewBindings.findChildViewById(rootView, id);
      if (livefastListitemDateValue == null) {
        break missingId;
      }

      id = R.id.livefast_listitem_prize_header;
      TextView livefastListitemPrizeHeader = ViewBindings.findChildViewById(rootView, id);
      if (livefastListitemPrizeHeader == null) {
        break missingId;
      }

      id = R.id.livefast_popup_cta;
      Button livefastPopupCta = ViewBindings.findChildViewById(rootView, id);
      if (livefastPopupCta == null) {
        break missingId;
      }

      id = R.id.livefast_popup_instantwin;
      // Typed only as View, because the nested binding's bind takes it from there. The null check
      // precedes the nested bind so that an absent include is reported under
      // livefast_popup_instantwin.
      View livefastPopupInstantwin = ViewBindings.findChildViewById(rootView, id);
      if (livefastPopupInstantwin == null) {
        break missingId;
      }
      // Any exception thrown inside the nested bind propagates from this call, not through this
      // method's missing-view message, since id plays no part there.
      InstantwinContestPageWinBinding binding_livefastPopupInstantwin = InstantwinContestPageWinBinding.bind(livefastPopupInstantwin);

      id = R.id.livefast_popup_win;
      View livefastPopupWin = ViewBindings.findChildViewById(rootView, id);
      if (livefastPopupWin == null) {
        break missingId;
      }
      DreamfastContestPageWinBinding binding_livefastPopupWin = DreamfastContestPageWinBinding.bind(livefastPopupWin);

      id = R.id.livefast_product_detail_popup_tnc;
      LinearLayout livefastProductDetailPopupTnc = ViewBindings.findChildViewById(rootView, id);
      if (livefastProductDetailPopupTnc == null) {
        break missingId;
      }

      id = R.id.livefast_product_details_copy_code;
      ImageView livefastProductDetailsCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (livefastProductDetailsCopyCode == null) {
        break missingId;
      }

      id = R.id.livefast_voucher_code;
      LinearLayout livefastVoucherCode = ViewBindings.findChildViewById(rootView, id);
      if (livefastVoucherCode == null) {
        break missingId;
      }

      // The two nested bindings go in the positions of the included views. Argument order must
      // match the constructor's parameter list; several neighbours share a type, so swapping two
      // TextViews would still compile.
      return new LayoutPrizeBinding((LinearLayout) rootView, livefastListitemCodeValue,
          livefastListitemDateValue, livefastListitemPrizeHeader, livefastPopupCta,
          binding_livefastPopupInstantwin, binding_livefastPopupWin,
          livefastProductDetailPopupTnc, livefastProductDetailsCopyCode, livefastVoucherCode);
    }
    // If livefast_popup_win is absent but everything before it is present, id here is
    // R.id.livefast_popup_win, and the instantwin nested binding already built is simply
    // discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
