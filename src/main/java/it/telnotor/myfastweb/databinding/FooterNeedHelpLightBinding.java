/*
 * Binds footer_need_help_light, a CardView root that is also the footer field, with an icon
 * ImageView and a title TextView beneath it. inflate builds the view tree and delegates to bind,
 * which casts the root and then finds both children. The binding is constructed only when both
 * children exist, so every field of a returned binding is non-null.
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

public final class FooterNeedHelpLightBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView footer;

  @NonNull
  public final ImageView ivWidgetNeedHelp;

  @NonNull
  public final TextView tvWidgetNeedHelpTitle;

  private FooterNeedHelpLightBinding(@NonNull CardView rootView, @NonNull CardView footer,
      @NonNull ImageView ivWidgetNeedHelp, @NonNull TextView tvWidgetNeedHelpTitle) {
    this.rootView = rootView;
    this.footer = footer;
    this.ivWidgetNeedHelp = ivWidgetNeedHelp;
    this.tvWidgetNeedHelpTitle = tvWidgetNeedHelpTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterNeedHelpLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterNeedHelpLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only. Passing attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.footer_need_help_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterNeedHelpLightBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id set.
    CardView footer = (CardView) rootView;
    // footer is the same CardView as the root and is cast before any lookup, so a non-CardView
    // root throws ClassCastException ahead of any missing-view check.
    int id;
    missingId: {
      id = R.id.iv_widget_need_help;
      ImageView ivWidgetNeedHelp = ViewBindings.findChildViewById(rootView, id);
      // If the icon is missing, the title is never searched, and the message names
      // iv_widget_need_help through getResourceName.
      if (ivWidgetNeedHelp == null) {
        break missingId;
      }

      id = R.id.tv_widget_need_help_title;
      TextView tvWidgetNeedHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetNeedHelpTitle == null) {
        break missingId;
      }

      return new FooterNeedHelpLightBinding((CardView) rootView, footer, ivWidgetNeedHelp,
          tvWidgetNeedHelpTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
