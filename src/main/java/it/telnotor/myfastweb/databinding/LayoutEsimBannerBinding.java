/*
 * Binds R.layout.layout_esim_banner, a ConstraintLayout root whose ImageView and three TextViews
 * are exposed as public final fields. The inflate overloads inflate the layout, optionally attach
 * it, then call bind, which is the only place the fields are found and checked. bind resolves the
 * four children in a fixed order. It either returns a fully populated binding or throws a
 * NullPointerException naming the first ID it could not find.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LayoutEsimBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEsimBanner;

  @NonNull
  public final TextView tvEsimBtn;

  @NonNull
  public final TextView tvEsimSubtitle;

  @NonNull
  public final TextView tvEsimTitle;

  private LayoutEsimBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEsimBanner, @NonNull TextView tvEsimBtn,
      @NonNull TextView tvEsimSubtitle, @NonNull TextView tvEsimTitle) {
    this.rootView = rootView;
    this.ivEsimBanner = ivEsimBanner;
    this.tvEsimBtn = tvEsimBtn;
    this.tvEsimSubtitle = tvEsimSubtitle;
    this.tvEsimTitle = tvEsimTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEsimBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEsimBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_esim_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEsimBannerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_esim_banner;
      // Each lookup searches under rootView by ID, and the result type is checked on assignment. A
      // view with the right ID but the wrong class therefore fails with ClassCastException, not
      // with the missing-ID error.
      ImageView ivEsimBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivEsimBanner == null) {
        break missingId;
      }

      id = R.id.tv_esim_btn;
      TextView tvEsimBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvEsimBtn == null) {
        break missingId;
      }

      id = R.id.tv_esim_subtitle;
      TextView tvEsimSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEsimSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_esim_title;
      TextView tvEsimTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEsimTitle == null) {
        break missingId;
      }

      return new LayoutEsimBannerBinding((ConstraintLayout) rootView, ivEsimBanner, tvEsimBtn,
          tvEsimSubtitle, tvEsimTitle);
    }
    // getResourceName turns the numeric id into its full package:id/entry name. The message then
    // names, for example, tv_esim_btn when that view is absent, which the number alone would not
    // show.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
