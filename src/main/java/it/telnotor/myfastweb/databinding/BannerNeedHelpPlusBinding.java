/*
 * Binds the banner_need_help_plus layout, a CardView root with four named children, to typed final
 * fields. The inflate overloads inflate the layout and pass its root to bind; bind also accepts a
 * caller-inflated root. bind first treats the root itself as footerPlus, then checks each child in
 * order and throws with the name of the first one that is absent. Because the root is both
 * rootView and footerPlus, the two fields always refer to the same CardView.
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

/**
 * Each field is set once by bind, and every field is non-null.
 */
public final class BannerNeedHelpPlusBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the private rootView; bind fills both from the root cast to CardView.
   */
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

  /**
   * Private, so an instance exists only after bind has found all four children.
   */
  private BannerNeedHelpPlusBinding(@NonNull CardView rootView, @NonNull CardView footerPlus,
      @NonNull ImageView iconArrow, @NonNull ImageView imageView7, @NonNull ImageView plusIcon,
      @NonNull TextView tvWidgetNeedHelpTitle) {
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
  public static BannerNeedHelpPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerNeedHelpPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, letting the root take layout params from parent;
    // attaching happens below only on request.
    View root = inflater.inflate(R.layout.banner_need_help_plus, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerNeedHelpPlusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this block for the error path, with id at the failing lookup.
    missingId: {
      // No lookup here: the root itself is the footer, and this cast comes before any lookup, so a
      // root that is not a CardView fails with ClassCastException before any child is checked.
      CardView footerPlus = (CardView) rootView;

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

      // Reached only when all four lookups return non-null views; rootView and footerPlus get the
      // same CardView.
      return new BannerNeedHelpPlusBinding((CardView) rootView, footerPlus, iconArrow, imageView7,
          plusIcon, tvWidgetNeedHelpTitle);
    }
    // Example: if plus_icon is absent, icon_arrow and imageView7 are found, the third lookup
    // breaks out with id equal to R.id.plus_icon, and its package:type/entry name forms the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
