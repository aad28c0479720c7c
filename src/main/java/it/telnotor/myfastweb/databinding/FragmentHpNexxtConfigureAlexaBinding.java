/*
 * Collects typed references to the views of the fragment_hp_nexxt_configure_alexa layout in one
 * immutable holder whose root is a LinearLayout. Both inflate overloads build the view tree from
 * that layout and pass it to bind. bind looks up six children by id in a fixed order and either
 * returns the holder or throws, naming the first id it could not find.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentHpNexxtConfigureAlexaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfigure;

  @NonNull
  public final ImageButton btnInstall;

  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final ImageView ivWidgetBottomImage;

  @NonNull
  public final TextView tvWidgetDescription;

  @NonNull
  public final TextView tvWidgetTitle;

  /**
   * Private, so bind is the only way in, and every field holds a view that was actually found.
   */
  private FragmentHpNexxtConfigureAlexaBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfigure, @NonNull ImageButton btnInstall,
      @NonNull ConstraintLayout clBackground, @NonNull ImageView ivWidgetBottomImage,
      @NonNull TextView tvWidgetDescription, @NonNull TextView tvWidgetTitle) {
    this.rootView = rootView;
    this.btnConfigure = btnConfigure;
    this.btnInstall = btnInstall;
    this.clBackground = clBackground;
    this.ivWidgetBottomImage = ivWidgetBottomImage;
    this.tvWidgetDescription = tvWidgetDescription;
    this.tvWidgetTitle = tvWidgetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHpNexxtConfigureAlexaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container, and the caller must
    // add it to the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHpNexxtConfigureAlexaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false here. With true it would return the parent instead of the
    // inflated view, and bind needs the inflated root.
    View root = inflater.inflate(R.layout.fragment_hp_nexxt_configure_alexa, parent, false);
    // When attachToParent is true, parent must be non-null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHpNexxtConfigureAlexaBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    // Each break jumps past the return straight to the throw. Check order decides what is
    // reported: if btn_configure and tv_widget_title are both absent, only btn_configure is named.
    missingId: {
      id = R.id.btn_configure;
      // findChildViewById searches below rootView, not rootView itself, and yields null when
      // rootView is not a ViewGroup. A view of another class under this id fails the typed
      // assignment with ClassCastException.
      Button btnConfigure = ViewBindings.findChildViewById(rootView, id);
      if (btnConfigure == null) {
        break missingId;
      }

      id = R.id.btn_install;
      ImageButton btnInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnInstall == null) {
        break missingId;
      }

      id = R.id.cl_background;
      ConstraintLayout clBackground = ViewBindings.findChildViewById(rootView, id);
      if (clBackground == null) {
        break missingId;
      }

      id = R.id.iv_widget_bottom_image;
      ImageView ivWidgetBottomImage = ViewBindings.findChildViewById(rootView, id);
      if (ivWidgetBottomImage == null) {
        break missingId;
      }

      id = R.id.tv_widget_description;
      TextView tvWidgetDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetDescription == null) {
        break missingId;
      }

      id = R.id.tv_widget_title;
      TextView tvWidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentHpNexxtConfigureAlexaBinding((LinearLayout) rootView, btnConfigure,
          btnInstall, clBackground, ivWidgetBottomImage, tvWidgetDescription, tvWidgetTitle);
    }
    // getResourceName gives the id's full package:type/entry name, so the message identifies the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
