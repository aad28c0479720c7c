/*
 * Binds ten child views of the dialog_nexxt_wifi_qrcode layout, whose root is a LinearLayout, to
 * final fields. The children are a RelativeLayout, an ImageButton, two ImageViews and six text
 * views. The inflate overloads read the layout and call bind, which resolves each child by id in
 * declaration order and throws with the resource name of the first that cannot be found. Otherwise
 * bind returns one holder. All references are final, so each inflated layout needs its own
 * binding.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class DialogNexxtWifiQrcodeBinding implements ViewBinding {
  /**
   * A LinearLayout here; bind casts the view it is given, so the layout root must stay of this
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view found under this id must be a RelativeLayout, since the generic lookup in bind is
   * assigned straight to this type.
   */
  @NonNull
  public final RelativeLayout btnShareWifi;

  @NonNull
  public final ImageButton ibShowHide;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvNetworkName;

  @NonNull
  public final TextView tvNetworkNameTitle;

  @NonNull
  public final TextView tvNetworkPassword;

  @NonNull
  public final TextView tvNetworkPasswordTitle;

  @NonNull
  public final TextView tvShareWifiTitle;

  /**
   * Private constructor taking eleven references, called only from bind once all ten children are
   * known to be non-null.
   */
  private DialogNexxtWifiQrcodeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnShareWifi, @NonNull ImageButton ibShowHide,
      @NonNull ImageView icClose, @NonNull ImageView ivQrcode, @NonNull TextView tvInstructions,
      @NonNull TextView tvNetworkName, @NonNull TextView tvNetworkNameTitle,
      @NonNull TextView tvNetworkPassword, @NonNull TextView tvNetworkPasswordTitle,
      @NonNull TextView tvShareWifiTitle) {
    this.rootView = rootView;
    this.btnShareWifi = btnShareWifi;
    this.ibShowHide = ibShowHide;
    this.icClose = icClose;
    this.ivQrcode = ivQrcode;
    this.tvInstructions = tvInstructions;
    this.tvNetworkName = tvNetworkName;
    this.tvNetworkNameTitle = tvNetworkNameTitle;
    this.tvNetworkPassword = tvNetworkPassword;
    this.tvNetworkPasswordTitle = tvNetworkPasswordTitle;
    this.tvShareWifiTitle = tvShareWifiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNexxtWifiQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNexxtWifiQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Passing false keeps the inflated root as
    // the return value, and the optional attach is done explicitly below.
    View root = inflater.inflate(R.layout.dialog_nexxt_wifi_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNexxtWifiQrcodeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // Ten lookups run in order. If, say, ivQrcode and tvNetworkPassword are both missing, the
    // first three succeed, ivQrcode fails at the fourth step, and the message names ivQrcode.
    missingId: {
      id = R.id.btnShareWifi;
      RelativeLayout btnShareWifi = ViewBindings.findChildViewById(rootView, id);
      if (btnShareWifi == null) {
        break missingId;
      }

      id = R.id.ibShowHide;
      ImageButton ibShowHide = ViewBindings.findChildViewById(rootView, id);
      if (ibShowHide == null) {
        break missingId;
      }

      id = R.id.icClose;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.ivQrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.tvInstructions;
      TextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tvNetworkName;
      TextView tvNetworkName = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkName == null) {
        break missingId;
      }

      id = R.id.tvNetworkNameTitle;
      TextView tvNetworkNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkNameTitle == null) {
        break missingId;
      }

      id = R.id.tvNetworkPassword;
      TextView tvNetworkPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkPassword == null) {
        break missingId;
      }

      id = R.id.tvNetworkPasswordTitle;
      TextView tvNetworkPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkPasswordTitle == null) {
        break missingId;
      }

      id = R.id.tvShareWifiTitle;
      TextView tvShareWifiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWifiTitle == null) {
        break missingId;
      }

      return new DialogNexxtWifiQrcodeBinding((LinearLayout) rootView, btnShareWifi, ibShowHide,
          icClose, ivQrcode, tvInstructions, tvNetworkName, tvNetworkNameTitle, tvNetworkPassword,
          tvNetworkPasswordTitle, tvShareWifiTitle);
    }
    // id is left at the value of the lookup that failed, since every break comes right after one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
