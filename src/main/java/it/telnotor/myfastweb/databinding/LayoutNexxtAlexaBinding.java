/*
 * Holds typed references to the views of the layout_nexxt_alexa layout so callers avoid repeated
 * lookups. Either inflate overload builds the view tree and hands its root to bind. bind finds
 * each required child by id, wraps the error and loader children in their own binding objects, and
 * builds the instance only when every child is present. A missing child stops bind with a
 * NullPointerException that names the resource id, so a caller never receives a partly filled
 * binding. All fields are final and set once in the private constructor.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LayoutNexxtAlexaBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the passed view to LinearLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding made by passing the child with id error to LayoutNexxtSubcardErrorBinding.bind,
   * so the raw view itself is not kept here.
   */
  @NonNull
  public final LayoutNexxtSubcardErrorBinding error;

  @NonNull
  public final ImageView ivNexxtAlexaExpandCollapse;

  @NonNull
  public final LayoutNexxtSubcardLoaderBinding loader;

  @NonNull
  public final RelativeLayout rlNexxtAlexaExpandCollapse;

  @NonNull
  public final RecyclerView rvNexxtAlexaDevicesContainer;

  @NonNull
  public final View separator;

  @NonNull
  public final LinearLayout settings;

  @NonNull
  public final RelativeLayout subcardAlexa;

  @NonNull
  public final TextView tvAlexaTitle;

  /**
   * Private so instances come only from bind, which has already checked that no argument is null.
   */
  private LayoutNexxtAlexaBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutNexxtSubcardErrorBinding error, @NonNull ImageView ivNexxtAlexaExpandCollapse,
      @NonNull LayoutNexxtSubcardLoaderBinding loader, @NonNull RelativeLayout rlNexxtAlexaExpandCollapse,
      @NonNull RecyclerView rvNexxtAlexaDevicesContainer, @NonNull View separator,
      @NonNull LinearLayout settings, @NonNull RelativeLayout subcardAlexa,
      @NonNull TextView tvAlexaTitle) {
    this.rootView = rootView;
    this.error = error;
    this.ivNexxtAlexaExpandCollapse = ivNexxtAlexaExpandCollapse;
    this.loader = loader;
    this.rlNexxtAlexaExpandCollapse = rlNexxtAlexaExpandCollapse;
    this.rvNexxtAlexaDevicesContainer = rvNexxtAlexaDevicesContainer;
    this.separator = separator;
    this.settings = settings;
    this.subcardAlexa = subcardAlexa;
    this.tvAlexaTitle = tvAlexaTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static LayoutNexxtAlexaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNexxtAlexaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true: the parent only supplies layout
    // params, and the view is added below so bind always receives the layout's own root rather
    // than the parent. If attachToParent is true with a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_nexxt_alexa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNexxtAlexaBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on any break the variable still names the
    // view that was not found; lookups stop at the first missing view and later ids are never
    // checked. For example, if error exists but iv_nexxt_alexa_expand_collapse does not, id holds
    // that second id and the message names it.
    missingId: {
      id = R.id.error;
      // The search is confined to the children of rootView, so ids reused in other layouts, such
      // as separator, cannot clash here.
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      LayoutNexxtSubcardErrorBinding binding_error = LayoutNexxtSubcardErrorBinding.bind(error);

      id = R.id.iv_nexxt_alexa_expand_collapse;
      ImageView ivNexxtAlexaExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivNexxtAlexaExpandCollapse == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      LayoutNexxtSubcardLoaderBinding binding_loader = LayoutNexxtSubcardLoaderBinding.bind(loader);

      id = R.id.rl_nexxt_alexa_expand_collapse;
      RelativeLayout rlNexxtAlexaExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (rlNexxtAlexaExpandCollapse == null) {
        break missingId;
      }

      id = R.id.rv_nexxt_alexa_devices_container;
      RecyclerView rvNexxtAlexaDevicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvNexxtAlexaDevicesContainer == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.settings;
      LinearLayout settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.subcard_alexa;
      RelativeLayout subcardAlexa = ViewBindings.findChildViewById(rootView, id);
      if (subcardAlexa == null) {
        break missingId;
      }

      id = R.id.tv_alexa_title;
      TextView tvAlexaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlexaTitle == null) {
        break missingId;
      }

      return new LayoutNexxtAlexaBinding((LinearLayout) rootView, binding_error,
          ivNexxtAlexaExpandCollapse, binding_loader, rlNexxtAlexaExpandCollapse,
          rvNexxtAlexaDevicesContainer, separator, settings, subcardAlexa, tvAlexaTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
