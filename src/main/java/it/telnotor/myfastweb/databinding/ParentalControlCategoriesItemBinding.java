/*
 * Inflates or wraps the parental_control_categories_item layout and exposes four children of its
 * ConstraintLayout root: a header container, an expand ImageView, and title and description
 * TextViews. Both inflate overloads build the view tree unattached and pass it to bind. bind
 * locates each child by ID in declaration order and throws NullPointerException with the first
 * missing resource name. Every field is final and set once, so a binding cannot be pointed at
 * another view tree; binding a new root yields a new instance.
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

public final class ParentalControlCategoriesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ParentalControlCategoriesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ImageView ivExpand, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.ivExpand = ivExpand;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentalControlCategoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentalControlCategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is kept detached so that one code path serves both cases. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.parental_control_categories_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentalControlCategoriesItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // findChildViewById searches the views below the root, not the root itself, so clHeader and
      // the views after it may sit at any depth. Each ID must be present, or the lookup chain
      // stops at that point.
      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ParentalControlCategoriesItemBinding((ConstraintLayout) rootView, clHeader,
          ivExpand, tvDesc, tvTitle);
    }
    // Only a failed lookup reaches here. For example, with tv_desc absent, clHeader and ivExpand
    // were already found, id is R.id.tv_desc, and tv_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
