/*
 * Wraps the views of the cell_plafond_circle_column_appfull layout in one object, so callers reach
 * each child through a typed field instead of repeated lookups. Both inflate overloads end in
 * bind. bind looks up seven child ids under the root and stops at the first one that is absent,
 * reporting it by resource name. When all are found, it builds the object with the root cast to
 * CardView. The fields are final and set once by the private constructor, so a binding keeps the
 * views it was created from.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * Instances come only from bind, so every field holds a view found under the same root.
 */
public final class CellPlafondCircleColumnAppfullBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgIconViehwholderApplight;

  @NonNull
  public final LinearLayout llContainerTitle;

  @NonNull
  public final ProgressBar plafondViewholderApplight;

  @NonNull
  public final RelativeLayout plafondViewholderApplightContainer;

  @NonNull
  public final TextView txtDescriptionViewholderApplight;

  @NonNull
  public final TextView txtPercentApplight;

  @NonNull
  public final TextView txtTitleViewholderApplight;

  /**
   * Private so that only bind can construct an instance, and only after every lookup has
   * succeeded.
   */
  private CellPlafondCircleColumnAppfullBinding(@NonNull CardView rootView,
      @NonNull ImageView imgIconViehwholderApplight, @NonNull LinearLayout llContainerTitle,
      @NonNull ProgressBar plafondViewholderApplight,
      @NonNull RelativeLayout plafondViewholderApplightContainer,
      @NonNull TextView txtDescriptionViewholderApplight, @NonNull TextView txtPercentApplight,
      @NonNull TextView txtTitleViewholderApplight) {
    this.rootView = rootView;
    this.imgIconViehwholderApplight = imgIconViehwholderApplight;
    this.llContainerTitle = llContainerTitle;
    this.plafondViewholderApplight = plafondViewholderApplight;
    this.plafondViewholderApplightContainer = plafondViewholderApplightContainer;
    this.txtDescriptionViewholderApplight = txtDescriptionViewholderApplight;
    this.txtPercentApplight = txtPercentApplight;
    this.txtTitleViewholderApplight = txtTitleViewholderApplight;
  }

  /**
   * Returns the CardView that bind received, which is the top view the layout inflated.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static CellPlafondCircleColumnAppfullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater for its layout params, with attach set to false. The view is
   * added to the parent only here, by addView, when attachToParent is true, so that case needs a
   * non-null parent.
   */
  @NonNull
  public static CellPlafondCircleColumnAppfullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_plafond_circle_column_appfull, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPlafondCircleColumnAppfullBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that was not found.
    // For example, if the ProgressBar lookup returns null, id still holds
    // R.id.plafond_viewholder_applight, the views after it are never searched, and the error names
    // that id.
    missingId: {
      id = R.id.img_icon_viehwholder_applight;
      ImageView imgIconViehwholderApplight = ViewBindings.findChildViewById(rootView, id);
      if (imgIconViehwholderApplight == null) {
        break missingId;
      }

      id = R.id.ll_container_title;
      LinearLayout llContainerTitle = ViewBindings.findChildViewById(rootView, id);
      if (llContainerTitle == null) {
        break missingId;
      }

      id = R.id.plafond_viewholder_applight;
      ProgressBar plafondViewholderApplight = ViewBindings.findChildViewById(rootView, id);
      if (plafondViewholderApplight == null) {
        break missingId;
      }

      id = R.id.plafond_viewholder_applight_container;
      RelativeLayout plafondViewholderApplightContainer = ViewBindings.findChildViewById(rootView, id);
      if (plafondViewholderApplightContainer == null) {
        break missingId;
      }

      id = R.id.txt_description_viewholder_applight;
      TextView txtDescriptionViewholderApplight = ViewBindings.findChildViewById(rootView, id);
      if (txtDescriptionViewholderApplight == null) {
        break missingId;
      }

      id = R.id.txt_percent_applight;
      TextView txtPercentApplight = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentApplight == null) {
        break missingId;
      }

      id = R.id.txt_title_viewholder_applight;
      TextView txtTitleViewholderApplight = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleViewholderApplight == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The cast throws ClassCastException
      // if the root view is not a CardView.
      return new CellPlafondCircleColumnAppfullBinding((CardView) rootView,
          imgIconViehwholderApplight, llContainerTitle, plafondViewholderApplight,
          plafondViewholderApplightContainer, txtDescriptionViewholderApplight, txtPercentApplight,
          txtTitleViewholderApplight);
    }
    // getResourceName turns the int id into its full resource name, so the message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
