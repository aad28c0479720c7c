/*
 * Binds footer_need_help_plus_light, a CardView root exposed both through getRoot and as
 * footerPlus, with three ImageViews and a title TextView beneath it. The inflate overloads build
 * the view tree and hand it to bind, which casts the root and resolves the four children one by
 * one. The constructor runs only when all four are found, so a returned binding never holds a null
 * field.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FooterNeedHelpPlusLightBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView footerPlus;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView plusIcon;

  @NonNull
  public final TextView tvWidgetNeedHelpTitle;

  private FooterNeedHelpPlusLightBinding(@NonNull CardView rootView,
      @NonNull CardView footerPlus, @NonNull ImageView iconArrow, @NonNull ImageView imageView7,
      @NonNull ImageView plusIcon, @NonNull TextView tvWidgetNeedHelpTitle) {
    this.rootView = rootView;
    this.footerPlus = footerPlus;
    this.iconArrow = iconArrow;
    this.imageView7 = imageView7;
    this.plusIcon = plusIcon;
    this.tvWidgetNeedHelpTitle = tvWidgetNeedHelpTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterNeedHelpPlusLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterNeedHelpPlusLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the parent only contributes layout params. The root joins the
    // parent through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.footer_need_help_plus_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterNeedHelpPlusLightBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id set.
    CardView footerPlus = (CardView) rootView;
    // footerPlus is the root itself cast to CardView, so the cast fails before any child lookup
    // when the root has another type.
    int id;
    missingId: {
      // The four lookups run in the order icon_arrow, imageView7, plus_icon,
      // tv_widget_need_help_title, and id holds the one being tried. For example, if plus_icon and
      // the title are both absent, the exception names plus_icon.
      id = R.id.icon_arrow;
      ImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.plus_icon;
      ImageView plusIcon = ViewBindings.findChildViewById(rootView, id);
      if (plusIcon == null) {
        break missingId;
      }

      id = R.id.tv_widget_need_help_title;
      TextView tvWidgetNeedHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetNeedHelpTitle == null) {
        break missingId;
      }

      // Reachable only after all four lookups returned non-null views.
      return new FooterNeedHelpPlusLightBinding((CardView) rootView, footerPlus, iconArrow,
          imageView7, plusIcon, tvWidgetNeedHelpTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
