/*
 * Connects the listitem_extra_history_list layout, a ConstraintLayout root with a button, two text
 * views and two included layouts, to typed fields. The included layouts are exposed as their own
 * binding objects rather than as raw views. Both inflate overloads end in bind. bind resolves the
 * children in a fixed order, builds the nested bindings as soon as their roots are found, and
 * throws a NullPointerException naming the first id it cannot find.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class ListitemExtraHistoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnView;

  @NonNull
  public final LayoutFastwebupShapeableImageViewBinding layoutFastwebupShapeableImageView;

  @NonNull
  public final LayoutFastwebupTopLogoBinding layoutFastwebupTopLogo;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ListitemExtraHistoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnView,
      @NonNull LayoutFastwebupShapeableImageViewBinding layoutFastwebupShapeableImageView,
      @NonNull LayoutFastwebupTopLogoBinding layoutFastwebupTopLogo,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnView = btnView;
    this.layoutFastwebupShapeableImageView = layoutFastwebupShapeableImageView;
    this.layoutFastwebupTopLogo = layoutFastwebupTopLogo;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemExtraHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemExtraHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so parent only sets layout parameters. The
    // new view is added to parent only when attachToParent is true, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.listitem_extra_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemExtraHistoryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_view;
      Button btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.layout_fastwebup_shapeable_image_view;
      // Only the root of the included layout is looked up here. It is checked for null before
      // being handed to the nested binding.
      View layoutFastwebupShapeableImageView = ViewBindings.findChildViewById(rootView, id);
      if (layoutFastwebupShapeableImageView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining text views are checked. If a later lookup fails,
      // this nested binding has already been built and is simply dropped.
      LayoutFastwebupShapeableImageViewBinding binding_layoutFastwebupShapeableImageView = LayoutFastwebupShapeableImageViewBinding.bind(layoutFastwebupShapeableImageView);

      id = R.id.layout_fastwebup_top_logo;
      View layoutFastwebupTopLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutFastwebupTopLogo == null) {
        break missingId;
      }
      LayoutFastwebupTopLogoBinding binding_layoutFastwebupTopLogo = LayoutFastwebupTopLogoBinding.bind(layoutFastwebupTopLogo);

      // The two text views come last, so a missing description is reported only after the button
      // and both included layouts were found.
      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ListitemExtraHistoryListBinding((ConstraintLayout) rootView, btnView,
          binding_layoutFastwebupShapeableImageView, binding_layoutFastwebupTopLogo, tvDescription,
          tvTitle);
    }
    // id is the id being tried when a break left the block. For example, if only tv_title is
    // absent, four lookups succeed and the message names R.id.tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
