/*
 * Binds the views of the fragment_usage_info_detail layout to typed final fields, so callers can
 * reach them without looking each one up. Both inflate overloads inflate the layout, optionally
 * attach it to a parent, and pass the root to bind. bind finds each required child by ID in a
 * fixed order and only then calls the private constructor, so a binding object exists only when
 * every field is non-null.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import it.telnotor.myfastweb.R;

public final class FragmentUsageInfoDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clMonthlyConsumptionLine;

  @NonNull
  public final ImageView ivMonthlyConsumptionLine;

  @NonNull
  public final ImageView ivMonthlyConsumptionLineArrow;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvLastUpdate;

  @NonNull
  public final TextView tvMonthlyConsumptionLineTitle;

  @NonNull
  public final TextView usageinfoLine;

  @NonNull
  public final TextView usageinfoPeriod;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentUsageInfoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMonthlyConsumptionLine, @NonNull ImageView ivMonthlyConsumptionLine,
      @NonNull ImageView ivMonthlyConsumptionLineArrow, @NonNull TabLayout tabs,
      @NonNull TextView tvLastUpdate, @NonNull TextView tvMonthlyConsumptionLineTitle,
      @NonNull TextView usageinfoLine, @NonNull TextView usageinfoPeriod,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.clMonthlyConsumptionLine = clMonthlyConsumptionLine;
    this.ivMonthlyConsumptionLine = ivMonthlyConsumptionLine;
    this.ivMonthlyConsumptionLineArrow = ivMonthlyConsumptionLineArrow;
    this.tabs = tabs;
    this.tvLastUpdate = tvLastUpdate;
    this.tvMonthlyConsumptionLineTitle = tvMonthlyConsumptionLineTitle;
    this.usageinfoLine = usageinfoLine;
    this.usageinfoPeriod = usageinfoPeriod;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that was passed to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static FragmentUsageInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and the
    // returned view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsageInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so the result is the
    // layout's own root rather than the parent, which is what bind needs; the parent, if any,
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_usage_info_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsageInfoDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the error path below, with id still holding the ID that
    // failed. For example, if tabs is absent, the three earlier lookups have succeeded and id
    // equals R.id.tabs.
    missingId: {
      id = R.id.clMonthlyConsumptionLine;
      // A null result here means the inflated layout has no child with this ID.
      ConstraintLayout clMonthlyConsumptionLine = ViewBindings.findChildViewById(rootView, id);
      if (clMonthlyConsumptionLine == null) {
        break missingId;
      }

      id = R.id.ivMonthlyConsumptionLine;
      ImageView ivMonthlyConsumptionLine = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthlyConsumptionLine == null) {
        break missingId;
      }

      id = R.id.ivMonthlyConsumptionLineArrow;
      ImageView ivMonthlyConsumptionLineArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthlyConsumptionLineArrow == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tvLastUpdate;
      TextView tvLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdate == null) {
        break missingId;
      }

      id = R.id.tvMonthlyConsumptionLineTitle;
      TextView tvMonthlyConsumptionLineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyConsumptionLineTitle == null) {
        break missingId;
      }

      id = R.id.usageinfo_line;
      TextView usageinfoLine = ViewBindings.findChildViewById(rootView, id);
      if (usageinfoLine == null) {
        break missingId;
      }

      id = R.id.usageinfo_period;
      TextView usageinfoPeriod = ViewBindings.findChildViewById(rootView, id);
      if (usageinfoPeriod == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children are found, so a root of another
      // type fails with ClassCastException, not the missing-view error.
      return new FragmentUsageInfoDetailBinding((LinearLayout) rootView, clMonthlyConsumptionLine,
          ivMonthlyConsumptionLine, ivMonthlyConsumptionLineArrow, tabs, tvLastUpdate,
          tvMonthlyConsumptionLineTitle, usageinfoLine, usageinfoPeriod, viewpager);
    }
    // getResourceName gives the full package:type/entry name, which makes the message point at the
    // exact resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull promise on bind and on every
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
