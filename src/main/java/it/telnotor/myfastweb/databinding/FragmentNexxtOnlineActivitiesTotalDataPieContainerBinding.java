/*
 * Binds the total-data pie container layout, giving a period and title text, a tab strip, a pager,
 * a loader and a linear container as typed fields. Either inflate call creates the view tree and
 * forwards its root to bind, which resolves every child in turn and only then calls the private
 * constructor. A child missing from the layout stops bind with a NullPointerException naming that
 * id, so a built instance never holds a null field. The fields are final and set once, so the
 * object only reports what bind found.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentNexxtOnlineActivitiesTotalDataPieContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain LinearLayout, found by id and not wrapped, unlike the loader.
   */
  @NonNull
  public final LinearLayout llOnlineActivitiesTotalData;

  /**
   * Typed as the rounded-corners loader binding, so callers reach the loader's own views through
   * this object and not through the root.
   */
  @NonNull
  public final LayoutNexxtDbItemLoaderRoundedCornersBinding loader;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvActivitiesTotalDataPeriod;

  @NonNull
  public final TextView tvActivitiesTotalDataTitle;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentNexxtOnlineActivitiesTotalDataPieContainerBinding(
      @NonNull ConstraintLayout rootView, @NonNull LinearLayout llOnlineActivitiesTotalData,
      @NonNull LayoutNexxtDbItemLoaderRoundedCornersBinding loader,
      @NonNull TabLayout tabLayout, @NonNull TextView tvActivitiesTotalDataPeriod,
      @NonNull TextView tvActivitiesTotalDataTitle, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.llOnlineActivitiesTotalData = llOnlineActivitiesTotalData;
    this.loader = loader;
    this.tabLayout = tabLayout;
    this.tvActivitiesTotalDataPeriod = tvActivitiesTotalDataPeriod;
    this.tvActivitiesTotalDataTitle = tvActivitiesTotalDataTitle;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNexxtOnlineActivitiesTotalDataPieContainerBinding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each null check jump straight to the error path without nested ifs.
    // Falling off its end is impossible, because it ends in a return.
    missingId: {
      // Assigning id first matters: if this lookup fails, the message below names
      // R.id.llOnlineActivitiesTotalData and not whichever id was checked last.
      id = R.id.llOnlineActivitiesTotalData;
      LinearLayout llOnlineActivitiesTotalData = ViewBindings.findChildViewById(rootView, id);
      if (llOnlineActivitiesTotalData == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Runs only after the loader view is known to be non-null, so that class's bind never
      // receives null from here.
      LayoutNexxtDbItemLoaderRoundedCornersBinding binding_loader = LayoutNexxtDbItemLoaderRoundedCornersBinding.bind(loader);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvActivitiesTotalDataPeriod;
      TextView tvActivitiesTotalDataPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvActivitiesTotalDataPeriod == null) {
        break missingId;
      }

      id = R.id.tvActivitiesTotalDataTitle;
      TextView tvActivitiesTotalDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivitiesTotalDataTitle == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which throws ClassCastException for a root of any
      // other type.
      return new FragmentNexxtOnlineActivitiesTotalDataPieContainerBinding(
          (ConstraintLayout) rootView, llOnlineActivitiesTotalData, binding_loader, tabLayout,
          tvActivitiesTotalDataPeriod, tvActivitiesTotalDataTitle, viewPager2);
    }
    // getResourceName converts the failing id into a name of the form package:id/entry for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentNexxtOnlineActivitiesTotalDataPieContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attach, and the root is added to parent afterwards if asked.
   * This means attachToParent true needs a non-null parent, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentNexxtOnlineActivitiesTotalDataPieContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nexxt_online_activities_total_data_pie_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
