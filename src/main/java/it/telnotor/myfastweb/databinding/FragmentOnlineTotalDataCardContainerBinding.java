/*
 * Wraps fragment_online_total_data_card_container and exposes a LinearLayout, a nested loader
 * binding, a TabLayout, a ViewPager2, and three TextViews for period, title and value. Callers
 * obtain it through inflate, which inflates the layout, optionally attaches it, and then delegates
 * to bind. bind locates all seven children by id before calling the private constructor. A missing
 * child stops binding with a NullPointerException whose message names the missing resource.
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

public final class FragmentOnlineTotalDataCardContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llOnlineActivitiesTotalData;

  @NonNull
  public final LayoutNexxtDbItemLoaderRoundedCornersBinding loader;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvActivitiesTotalDataPeriod;

  @NonNull
  public final TextView tvActivitiesTotalDataTitle;

  @NonNull
  public final TextView tvActivitiesTotalDataValue;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Stores references only: it assigns fields and does no view work, and every argument comes from
   * bind after that argument's null check.
   */
  private FragmentOnlineTotalDataCardContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llOnlineActivitiesTotalData,
      @NonNull LayoutNexxtDbItemLoaderRoundedCornersBinding loader, @NonNull TabLayout tabLayout,
      @NonNull TextView tvActivitiesTotalDataPeriod,
      @NonNull TextView tvActivitiesTotalDataTitle, @NonNull TextView tvActivitiesTotalDataValue,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.llOnlineActivitiesTotalData = llOnlineActivitiesTotalData;
    this.loader = loader;
    this.tabLayout = tabLayout;
    this.tvActivitiesTotalDataPeriod = tvActivitiesTotalDataPeriod;
    this.tvActivitiesTotalDataTitle = tvActivitiesTotalDataTitle;
    this.tvActivitiesTotalDataValue = tvActivitiesTotalDataValue;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineTotalDataCardContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineTotalDataCardContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps the parent's layout params while still returning the
    // inflated root, which bind needs as its search root.
    View root = inflater.inflate(R.layout.fragment_online_total_data_card_container, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineTotalDataCardContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any null lookup jump straight to the error path without nested ifs, and id
    // keeps the last resource id tried.
    missingId: {
      id = R.id.ll_online_activities_total_data;
      LinearLayout llOnlineActivitiesTotalData = ViewBindings.findChildViewById(rootView, id);
      if (llOnlineActivitiesTotalData == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The loader is found as a plain View and then wrapped, because the field's type is the
      // nested binding.
      LayoutNexxtDbItemLoaderRoundedCornersBinding binding_loader = LayoutNexxtDbItemLoaderRoundedCornersBinding.bind(loader);

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_activities_total_data_period;
      TextView tvActivitiesTotalDataPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvActivitiesTotalDataPeriod == null) {
        break missingId;
      }

      id = R.id.tv_activities_total_data_title;
      TextView tvActivitiesTotalDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivitiesTotalDataTitle == null) {
        break missingId;
      }

      id = R.id.tv_activities_total_data_value;
      TextView tvActivitiesTotalDataValue = ViewBindings.findChildViewById(rootView, id);
      if (tvActivitiesTotalDataValue == null) {
        break missingId;
      }

      // This is the last of seven lookups, so reaching the return below means all seven were
      // non-null.
      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new FragmentOnlineTotalDataCardContainerBinding((ConstraintLayout) rootView,
          llOnlineActivitiesTotalData, binding_loader, tabLayout, tvActivitiesTotalDataPeriod,
          tvActivitiesTotalDataTitle, tvActivitiesTotalDataValue, viewPager2);
    }
    // Turns the int id kept from the failed step into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
