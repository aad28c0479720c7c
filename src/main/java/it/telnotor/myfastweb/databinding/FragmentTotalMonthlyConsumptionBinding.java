/*
 * Binds the fragment_total_monthly_consumption layout: four TextViews, a TabLayout and a
 * ViewPager2 under a LinearLayout root. bind resolves them in a fixed order. It either returns a
 * complete binding or throws a NullPointerException naming the first missing id. The binding only
 * holds references; it does not link the tabs to the pager.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import it.telnotor.myfastweb.R;

public final class FragmentTotalMonthlyConsumptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView monthlyConsumptionLine;

  @NonNull
  public final TextView monthlyConsumptionModem;

  @NonNull
  public final TextView monthlyConsumptionPeriod;

  @NonNull
  public final TextView monthlyConsumptionTitle;

  /**
   * tabs and viewpager are found independently and nothing here links them, so selecting a tab
   * moves the pager only if the caller wires them together.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * All four TextView arguments share one type, so they must be passed in the same order as the
   * fields are listed, or the fields would silently point at the wrong views.
   */
  private FragmentTotalMonthlyConsumptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView monthlyConsumptionLine, @NonNull TextView monthlyConsumptionModem,
      @NonNull TextView monthlyConsumptionPeriod, @NonNull TextView monthlyConsumptionTitle,
      @NonNull TabLayout tabs, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.monthlyConsumptionLine = monthlyConsumptionLine;
    this.monthlyConsumptionModem = monthlyConsumptionModem;
    this.monthlyConsumptionPeriod = monthlyConsumptionPeriod;
    this.monthlyConsumptionTitle = monthlyConsumptionTitle;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTotalMonthlyConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTotalMonthlyConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply the root's layout params, while the inflater still leaves the
    // root detached.
    View root = inflater.inflate(R.layout.fragment_total_monthly_consumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTotalMonthlyConsumptionBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left by break at the first null lookup, and id still holds that view's
    // id then. For example, if only tabs is absent, the four TextViews are found and id ends as
    // R.id.tabs, so viewpager is never looked up.
    missingId: {
      id = R.id.monthly_consumption_line;
      TextView monthlyConsumptionLine = ViewBindings.findChildViewById(rootView, id);
      if (monthlyConsumptionLine == null) {
        break missingId;
      }

      id = R.id.monthly_consumption_modem;
      TextView monthlyConsumptionModem = ViewBindings.findChildViewById(rootView, id);
      if (monthlyConsumptionModem == null) {
        break missingId;
      }

      id = R.id.monthly_consumption_period;
      TextView monthlyConsumptionPeriod = ViewBindings.findChildViewById(rootView, id);
      if (monthlyConsumptionPeriod == null) {
        break missingId;
      }

      id = R.id.monthly_consumption_title;
      TextView monthlyConsumptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (monthlyConsumptionTitle == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only with all six views non-null. The cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new FragmentTotalMonthlyConsumptionBinding((LinearLayout) rootView,
          monthlyConsumptionLine, monthlyConsumptionModem, monthlyConsumptionPeriod,
          monthlyConsumptionTitle, tabs, viewpager);
    }
    // getResourceName resolves the id against the root's Resources to give a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
