/*
 * Holds typed references to the views of the fragment_hp_nexxt_install_booster layout, rooted at a
 * LinearLayout. inflate builds the tree and hands it to bind. bind resolves five child ids in
 * order and either returns a filled holder or throws, naming the first id that was not found.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentHpNexxtInstallBoosterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnInstall;

  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final ImageView ivWidgetBottomImage;

  @NonNull
  public final TextView tvWidgetDescription;

  @NonNull
  public final TextView tvWidgetTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private FragmentHpNexxtInstallBoosterBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnInstall, @NonNull ConstraintLayout clBackground,
      @NonNull ImageView ivWidgetBottomImage, @NonNull TextView tvWidgetDescription,
      @NonNull TextView tvWidgetTitle) {
    this.rootView = rootView;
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
  public static FragmentHpNexxtInstallBoosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller is responsible for attaching the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHpNexxtInstallBoosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater returning the new root rather than the parent. Attaching, when
    // wanted, is done explicitly on the next lines.
    View root = inflater.inflate(R.layout.fragment_hp_nexxt_install_booster, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHpNexxtInstallBoosterBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    // A failed lookup leaves id at that view and breaks to the throw. For example, if
    // cl_background is absent, btn_install is found first, then id becomes cl_background and the
    // message names it.
    missingId: {
      id = R.id.btn_install;
      // The lookup covers descendants of rootView only. A view of the wrong class under this id
      // throws ClassCastException on assignment.
      Button btnInstall = ViewBindings.findChildViewById(rootView, id);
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

      // Casting requires the root view to be a LinearLayout.
      return new FragmentHpNexxtInstallBoosterBinding((LinearLayout) rootView, btnInstall,
          clBackground, ivWidgetBottomImage, tvWidgetDescription, tvWidgetTitle);
    }
    // Converts the numeric id into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
