/*
 * Binds the views of the listitem_fastwebup_composer_card layout to typed fields, so callers can
 * reach them without looking them up by id. Both inflate overloads build the view tree and pass it
 * to bind. bind finds the seven required children in a fixed order and either returns one holder
 * with every final field set or throws, naming the first id it failed to find. One child is not
 * kept as a view; it is wrapped in its own nested binding object.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.volley.toolbox.NetworkImageView;

import it.telnotor.myfastweb.R;

/**
 * A view binding class for the layout {@code listitem_fastwebup_composer_card}.
 */
public final class ListitemFastwebupComposerCardBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot. bind casts the given view to ConstraintLayout, so the
   * layout root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFastwebupOpenDialog;

  @NonNull
  public final NetworkImageView ivFastwebupTopLogo;

  @NonNull
  public final ImageView ivSurveyed;

  /**
   * Holds a nested binding object built from a child view, not the view itself; reach that part's
   * views through this object.
   */
  @NonNull
  public final LayoutFastwebupShapeableImageViewBinding layoutFastwebupShapeableImageView;

  @NonNull
  public final TextView tvChosen;

  @NonNull
  public final TextView tvFastwebupComposerTitle;

  @NonNull
  public final TextView tvFastwebupPremium;

  private ListitemFastwebupComposerCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFastwebupOpenDialog, @NonNull NetworkImageView ivFastwebupTopLogo,
      @NonNull ImageView ivSurveyed,
      @NonNull LayoutFastwebupShapeableImageViewBinding layoutFastwebupShapeableImageView,
      @NonNull TextView tvChosen, @NonNull TextView tvFastwebupComposerTitle,
      @NonNull TextView tvFastwebupPremium) {
    this.rootView = rootView;
    this.ivFastwebupOpenDialog = ivFastwebupOpenDialog;
    this.ivFastwebupTopLogo = ivFastwebupTopLogo;
    this.ivSurveyed = ivSurveyed;
    this.layoutFastwebupShapeableImageView = layoutFastwebupShapeableImageView;
    this.tvChosen = tvChosen;
    this.tvFastwebupComposerTitle = tvFastwebupComposerTitle;
    this.tvFastwebupPremium = tvFastwebupPremium;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemFastwebupComposerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemFastwebupComposerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout root itself.
    // parent only supplies layout params, and any attaching is done by addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.listitem_fastwebup_composer_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemFastwebupComposerCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivFastwebupOpenDialog;
      // findChildViewById returns null rather than throwing when no view under rootView has the
      // id; each null test turns that into a break to the single error path.
      AppCompatImageView ivFastwebupOpenDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivFastwebupOpenDialog == null) {
        break missingId;
      }

      id = R.id.ivFastwebupTopLogo;
      NetworkImageView ivFastwebupTopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivFastwebupTopLogo == null) {
        break missingId;
      }

      id = R.id.ivSurveyed;
      ImageView ivSurveyed = ViewBindings.findChildViewById(rootView, id);
      if (ivSurveyed == null) {
        break missingId;
      }

      id = R.id.layout_fastwebup_shapeable_image_view;
      View layoutFastwebupShapeableImageView = ViewBindings.findChildViewById(rootView, id);
      if (layoutFastwebupShapeableImageView == null) {
        break missingId;
      }
      // This is built as soon as its view is found, before the last three lookups run, so if this
      // call throws, no later missing view gets reported.
      LayoutFastwebupShapeableImageViewBinding binding_layoutFastwebupShapeableImageView = LayoutFastwebupShapeableImageViewBinding.bind(layoutFastwebupShapeableImageView);

      id = R.id.tvChosen;
      TextView tvChosen = ViewBindings.findChildViewById(rootView, id);
      if (tvChosen == null) {
        break missingId;
      }

      id = R.id.tvFastwebupComposerTitle;
      TextView tvFastwebupComposerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupComposerTitle == null) {
        break missingId;
      }

      id = R.id.tvFastwebupPremium;
      TextView tvFastwebupPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupPremium == null) {
        break missingId;
      }

      return new ListitemFastwebupComposerCardBinding((ConstraintLayout) rootView, ivFastwebupOpenDialog,
          ivFastwebupTopLogo, ivSurveyed, binding_layoutFastwebupShapeableImageView, tvChosen,
          tvFastwebupComposerTitle, tvFastwebupPremium);
    }
    // getResourceName turns the int id into its resource name, so the message names the missing
    // view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
