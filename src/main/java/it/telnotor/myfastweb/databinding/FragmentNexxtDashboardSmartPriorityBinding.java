/*
 * Turns the smart-priority dashboard layout into typed references. inflate expands
 * R.layout.fragment_nexxt_dashboard_smart_priority and passes the root to bind. bind finds an
 * arrow image, the loader and three text views under that root and returns them in one object. Any
 * absent view makes bind throw with that view's resource name, so no returned instance holds a
 * null field.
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

/**
 * Holds the views of the fragment_nexxt_dashboard_smart_priority layout.
 */
public final class FragmentNexxtDashboardSmartPriorityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LayoutNexxtDbItemLoaderBinding lDbSmartPriorityLoader;

  @NonNull
  public final TextView tvDbSmartPriorityModeName;

  @NonNull
  public final TextView tvDbSmartPriorityModeTitle;

  @NonNull
  public final TextView tvDbSmartPriorityTitle;

  private FragmentNexxtDashboardSmartPriorityBinding(@NonNull ConstraintLayout rootView, @NonNull
      ImageView ivArrow, @NonNull LayoutNexxtDbItemLoaderBinding lDbSmartPriorityLoader, @NonNull
      TextView tvDbSmartPriorityModeName, @NonNull TextView tvDbSmartPriorityModeTitle, @NonNull
      TextView tvDbSmartPriorityTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.lDbSmartPriorityLoader = lDbSmartPriorityLoader;
    this.tvDbSmartPriorityModeName = tvDbSmartPriorityModeName;
    this.tvDbSmartPriorityModeTitle = tvDbSmartPriorityModeTitle;
    this.tvDbSmartPriorityTitle = tvDbSmartPriorityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNexxtDashboardSmartPriorityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNexxtDashboardSmartPriorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater build suitable layout params, and false leaves the view detached.
    // The add below runs only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_nexxt_dashboard_smart_priority, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNexxtDashboardSmartPriorityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order ivArrow, loader, mode name, mode title, title. id is reassigned
    // before each one, so a break leaves it on the first missing view. If only
    // tvDbSmartPriorityTitle is absent, the four earlier checks pass and the message names that
    // ID.
    missingId: {
      // The ID here is iv_arrow in snake case while the field is ivArrow; the lookup goes by the
      // ID.
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.lDbSmartPriorityLoader;
      View lDbSmartPriorityLoader = ViewBindings.findChildViewById(rootView, id);
      if (lDbSmartPriorityLoader == null) {
        break missingId;
      }
      // The found view is wrapped in its own loader binding, and that binding is what the field
      // stores.
      LayoutNexxtDbItemLoaderBinding binding_lDbSmartPriorityLoader = LayoutNexxtDbItemLoaderBinding.bind(lDbSmartPriorityLoader);

      id = R.id.tvDbSmartPriorityModeName;
      TextView tvDbSmartPriorityModeName = ViewBindings.findChildViewById(rootView, id);
      if (tvDbSmartPriorityModeName == null) {
        break missingId;
      }

      id = R.id.tvDbSmartPriorityModeTitle;
      TextView tvDbSmartPriorityModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDbSmartPriorityModeTitle == null) {
        break missingId;
      }

      id = R.id.tvDbSmartPriorityTitle;
      TextView tvDbSmartPriorityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDbSmartPriorityTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, otherwise this cast throws ClassCastException after
      // all lookups have succeeded.
      return new FragmentNexxtDashboardSmartPriorityBinding((ConstraintLayout) rootView, ivArrow,
          binding_lDbSmartPriorityLoader, tvDbSmartPriorityModeName, tvDbSmartPriorityModeTitle,
          tvDbSmartPriorityTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
