/*
 * Binds a ConstraintLayout whose one required child, root_layout, is bound as a nested
 * LayoutUsagePersonalSingleLineBinding. Callers reach the inner views through rootLayout. bind
 * first finds that child and then hands it to the nested bind, which runs its own lookups and
 * casts.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * ViewBinding for {@code R.layout.layout_usage_personal_line_item}.
 */
@SuppressWarnings("unused")
public final class LayoutUsagePersonalLineItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding whose getRoot returns the root_layout child, not this binding's own root.
   */
  @NonNull
  public final LayoutUsagePersonalSingleLineBinding rootLayout;

  private LayoutUsagePersonalLineItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutUsagePersonalSingleLineBinding rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUsagePersonalLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUsagePersonalLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_usage_personal_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUsagePersonalLineItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.root_layout;
      View rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }
      // A view missing inside root_layout makes the nested bind throw with its own id, so the
      // message may name an inner view rather than root_layout. root_layout must also be a
      // ConstraintLayout, or the nested cast throws ClassCastException.
      LayoutUsagePersonalSingleLineBinding rootLayoutBinding = LayoutUsagePersonalSingleLineBinding.bind(rootLayout);

      return new LayoutUsagePersonalLineItemBinding((ConstraintLayout) rootView, rootLayoutBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
