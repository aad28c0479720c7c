/*
 * Binds the footer_need_help layout, whose root CardView also serves as the footer field, along
 * with two ImageViews and a title TextView. bind casts the root first, then resolves the three
 * children in order and builds the binding only if each one is present. The inflate overloads just
 * produce the view that bind receives.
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

public final class FooterNeedHelpBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView footer;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivWidgetNeedHelp;

  @NonNull
  public final TextView tvWidgetNeedHelpTitle;

  private FooterNeedHelpBinding(@NonNull CardView rootView, @NonNull CardView footer,
      @NonNull ImageView imageView7, @NonNull ImageView ivWidgetNeedHelp,
      @NonNull TextView tvWidgetNeedHelpTitle) {
    this.rootView = rootView;
    this.footer = footer;
    this.imageView7 = imageView7;
    this.ivWidgetNeedHelp = ivWidgetNeedHelp;
    this.tvWidgetNeedHelpTitle = tvWidgetNeedHelpTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterNeedHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterNeedHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the parent's layout params without attaching the root. Attachment
    // happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.footer_need_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterNeedHelpBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id set.
    CardView footer = (CardView) rootView;
    // footer, cast just above, is the root itself, so footer and getRoot return the same CardView.
    // A root of any other type throws ClassCastException before any lookup runs.
    int id;
    missingId: {
      // Children are checked in the order imageView7, iv_widget_need_help,
      // tv_widget_need_help_title. The first one that is absent is named in the exception, and
      // later ones are not searched.
      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.iv_widget_need_help;
      ImageView ivWidgetNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivWidgetNeedHelp == null) {
        break missingId;
      }

      id = R.id.tv_widget_need_help_title;
      TextView tvWidgetNeedHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetNeedHelpTitle == null) {
        break missingId;
      }

      return new FooterNeedHelpBinding((CardView) rootView, footer, imageView7, ivWidgetNeedHelp,
          tvWidgetNeedHelpTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
