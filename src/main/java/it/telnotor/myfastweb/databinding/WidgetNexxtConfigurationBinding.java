/*
 * Wraps the widget_nexxt_configuration layout in one object whose final fields point at its views,
 * so callers need no lookups of their own. An instance comes from inflate, which builds the view
 * tree and hands it to bind, or from bind on a tree that already exists. bind looks up each
 * required child by id in a fixed order. It returns the instance only when every child is found,
 * and otherwise throws, naming the first id it could not find.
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

public final class WidgetNexxtConfigurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself, not a child, so it and getRoot() refer to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clMainContainer;

  @NonNull
  public final ImageView ivNexxt;

  @NonNull
  public final TextView tvNexxtDescription;

  @NonNull
  public final TextView tvNexxtTitle;

  private WidgetNexxtConfigurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMainContainer, @NonNull ImageView ivNexxt,
      @NonNull TextView tvNexxtDescription, @NonNull TextView tvNexxtTitle) {
    this.rootView = rootView;
    this.clMainContainer = clMainContainer;
    this.ivNexxt = ivNexxt;
    this.tvNexxtDescription = tvNexxtDescription;
    this.tvNexxtTitle = tvNexxtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNexxtConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetNexxtConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater work out layout params from the parent without
    // attaching; the attach is done below instead. parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.widget_nexxt_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNexxtConfigurationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast directly, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child lookup.
      ConstraintLayout clMainContainer = (ConstraintLayout) rootView;

      // id is set before each lookup so that, after a break, it still holds the id that was not
      // found.
      id = R.id.iv_nexxt;
      ImageView ivNexxt = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNexxt == null) {
        break missingId;
      }

      id = R.id.tv_nexxt_description;
      TextView tvNexxtDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtDescription == null) {
        break missingId;
      }

      id = R.id.tv_nexxt_title;
      TextView tvNexxtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtTitle == null) {
        break missingId;
      }

      return new WidgetNexxtConfigurationBinding((ConstraintLayout) rootView, clMainContainer,
          ivNexxt, tvNexxtDescription, tvNexxtTitle);
    }
    // Example: if iv_nexxt is found but tv_nexxt_description is not, id holds the description id,
    // the title is never looked up, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
