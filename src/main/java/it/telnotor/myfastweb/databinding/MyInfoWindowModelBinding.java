/*
 * Binds the my_info_window_model layout to a holder with one public field per required child view:
 * three TextViews, a Guideline, a RecyclerView and a plain View. The inflate overloads inflate
 * without attaching and add the root to the parent only on request. Then they defer to bind. bind
 * looks up each child by id in a fixed order and casts it to its declared type. The first child
 * that is missing stops the lookup and is reported by resource name in a NullPointerException.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class MyInfoWindowModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView call;

  @NonNull
  public final Guideline centerVerticalGuideline;

  @NonNull
  public final TextView indications;

  /**
   * Held as a plain View, so its lookup below needs no cast.
   */
  @NonNull
  public final View myInfoWindowModelView1;

  @NonNull
  public final RecyclerView shopDetailsRecyclerView;

  @NonNull
  public final TextView shopName;

  private MyInfoWindowModelBinding(@NonNull LinearLayout rootView, @NonNull TextView call,
      @NonNull Guideline centerVerticalGuideline, @NonNull TextView indications,
      @NonNull View myInfoWindowModelView1, @NonNull RecyclerView shopDetailsRecyclerView,
      @NonNull TextView shopName) {
    this.rootView = rootView;
    this.call = call;
    this.centerVerticalGuideline = centerVerticalGuideline;
    this.indications = indications;
    this.myInfoWindowModelView1 = myInfoWindowModelView1;
    this.shopDetailsRecyclerView = shopDetailsRecyclerView;
    this.shopName = shopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyInfoWindowModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyInfoWindowModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_info_window_model, parent, false);
    // A null parent with attachToParent = true fails here, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyInfoWindowModelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only the first missing view is reported. For example, if both call and indications are
    // absent, id still holds R.id.call when the break happens. The message then names only call.
    missingId: {
      id = R.id.call;
      // A view found under this id with another type throws ClassCastException here, not the
      // NullPointerException below.
      TextView call = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.center_vertical_guideline;
      Guideline centerVerticalGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (centerVerticalGuideline == null) {
        break missingId;
      }

      id = R.id.indications;
      TextView indications = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (indications == null) {
        break missingId;
      }

      id = R.id.my_info_window_model_view_1;
      View myInfoWindowModelView1 = ViewBindings.findChildViewById(rootView, id);
      if (myInfoWindowModelView1 == null) {
        break missingId;
      }

      id = R.id.shop_details_recycler_view;
      // RecyclerView comes from androidx, so the view in the layout must be that class or a
      // subclass for this cast to pass.
      RecyclerView shopDetailsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (shopDetailsRecyclerView == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      // Reached only after all six lookups have succeeded. The root must also be a LinearLayout.
      return new MyInfoWindowModelBinding((LinearLayout) rootView, call, centerVerticalGuideline,
          indications, myInfoWindowModelView1, shopDetailsRecyclerView, shopName);
    }
    // getResourceName gives the full package:type/entry form, which is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
