/*
 * Binds the cell_data_circle_applight layout, a RelativeLayout holding an icon, two progress bars
 * and three text views, to typed fields. inflate builds the layout and calls bind; bind looks up
 * six children by id, reuses the root itself as the container field, and then builds the instance.
 * CellDataExtraApplightBinding.bind also creates this binding for its included cell, so a missing
 * child here aborts that outer bind too.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class CellDataCircleApplightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIconViehwholderApplight;

  @NonNull
  public final ProgressBar plafondViewholderApplight;

  @NonNull
  public final ProgressBar plafondViewholderApplightBg;

  /**
   * Not looked up by id: bind assigns the root view to it, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final RelativeLayout plafondViewholderApplightContainer;

  @NonNull
  public final AppCompatTextView txtDescriptionViewholderApplight;

  @NonNull
  public final AppCompatTextView txtTitleViewholderApplight;

  @NonNull
  public final AppCompatTextView txtTitleViewholderApplight2;

  private CellDataCircleApplightBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgIconViehwholderApplight,
      @NonNull ProgressBar plafondViewholderApplight,
      @NonNull ProgressBar plafondViewholderApplightBg,
      @NonNull RelativeLayout plafondViewholderApplightContainer,
      @NonNull AppCompatTextView txtDescriptionViewholderApplight,
      @NonNull AppCompatTextView txtTitleViewholderApplight,
      @NonNull AppCompatTextView txtTitleViewholderApplight2) {
    this.rootView = rootView;
    this.imgIconViehwholderApplight = imgIconViehwholderApplight;
    this.plafondViewholderApplight = plafondViewholderApplight;
    this.plafondViewholderApplightBg = plafondViewholderApplightBg;
    this.plafondViewholderApplightContainer = plafondViewholderApplightContainer;
    this.txtDescriptionViewholderApplight = txtDescriptionViewholderApplight;
    this.txtTitleViewholderApplight = txtTitleViewholderApplight;
    this.txtTitleViewholderApplight2 = txtTitleViewholderApplight2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDataCircleApplightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDataCircleApplightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the root is added by hand only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_data_circle_applight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches only below rootView, which is why the container is taken from
   * rootView itself instead of being searched for.
   */
  @NonNull
  public static CellDataCircleApplightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so on a break it holds the id that was missing when the
    // message is built after this block.
    missingId: {
      id = R.id.img_icon_viehwholder_applight;
      ImageView imgIconViehwholderApplight = ViewBindings.findChildViewById(rootView, id);
      if (imgIconViehwholderApplight == null) {
        break missingId;
      }

      id = R.id.plafond_viewholder_applight;
      ProgressBar plafondViewholderApplight = ViewBindings.findChildViewById(rootView, id);
      if (plafondViewholderApplight == null) {
        break missingId;
      }

      id = R.id.plafond_viewholder_applight_bg;
      ProgressBar plafondViewholderApplightBg = ViewBindings.findChildViewById(rootView, id);
      if (plafondViewholderApplightBg == null) {
        break missingId;
      }

      // This cast runs between the lookups, so a root that is not a RelativeLayout throws
      // ClassCastException after the icon and both progress bars were found but before the text
      // views are checked.
      RelativeLayout plafondViewholderApplightContainer = (RelativeLayout) rootView;

      id = R.id.txt_description_viewholder_applight;
      AppCompatTextView txtDescriptionViewholderApplight = ViewBindings.findChildViewById(rootView, id);
      if (txtDescriptionViewholderApplight == null) {
        break missingId;
      }

      id = R.id.txt_title_viewholder_applight;
      AppCompatTextView txtTitleViewholderApplight = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleViewholderApplight == null) {
        break missingId;
      }

      id = R.id.txt_title_viewholder_applight_2;
      AppCompatTextView txtTitleViewholderApplight2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleViewholderApplight2 == null) {
        break missingId;
      }

      // rootView already passed the same cast above, so this one cannot fail.
      return new CellDataCircleApplightBinding((RelativeLayout) rootView,
          imgIconViehwholderApplight, plafondViewholderApplight, plafondViewholderApplightBg,
          plafondViewholderApplightContainer, txtDescriptionViewholderApplight,
          txtTitleViewholderApplight, txtTitleViewholderApplight2);
    }
    // Example: with every view present except txt_title_viewholder_applight_2, id holds that id
    // here and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
