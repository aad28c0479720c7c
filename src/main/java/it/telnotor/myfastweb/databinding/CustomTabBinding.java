/*
 * Gives typed access to the custom_tab layout: a LinearLayout root holding an ImageView and a
 * TextView found by id. inflate builds the view tree and then delegates to bind. bind resolves
 * both children and throws NullPointerException naming the first one absent.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class CustomTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageTab;

  @NonNull
  public final TextView textTab;

  private CustomTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageTab,
      @NonNull TextView textTab) {
    this.rootView = rootView;
    this.imageTab = imageTab;
    this.textTab = textTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only after inflation, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the message after the label can name whichever view
    // was not found.
    int id;
    missingId: {
      id = R.id.imageTab;
      ImageView imageTab = ViewBindings.findChildViewById(rootView, id);
      if (imageTab == null) {
        break missingId;
      }

      id = R.id.textTab;
      TextView textTab = ViewBindings.findChildViewById(rootView, id);
      if (textTab == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. Any other root type throws ClassCastException.
      return new CustomTabBinding((LinearLayout) rootView, imageTab, textTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
