/*
 * Builds the tabbed pager of the Wi-Fi usage detail screen. One WowfiUsageDetailFragment per
 * traffic type is created through the host fragment's child FragmentFactory, placed in a
 * FragmentPagerAdapter and passed to the view with matching tab views. initViewPager needs a
 * fragment that is attached, since it uses getActivity and getChildFragmentManager. Only the GUEST
 * page and tab are added.
 */
package it.telnotor.myfastweb.presenter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.WowfiUsageDetailHostView;
import it.telnotor.myfastweb.fragments.FragmentType;
import it.telnotor.myfastweb.fragments.FwFragmentFactory;
import it.telnotor.myfastweb.fragments.WowfiUsageDetailFragment;
import it.telnotor.myfastweb.model.enums.WowfiTrafficType;

import java.util.ArrayList;
import java.util.List;

public class WowfiUsageDetailHostPresenterImpl implements WowfiUsageDetailHostPresenter {

  private WowfiUsageDetailHostView mWowfiUsageDetailHostView;

  public WowfiUsageDetailHostPresenterImpl(
      WowfiUsageDetailHostView wowfiUsageDetailHostView) {
    mWowfiUsageDetailHostView = wowfiUsageDetailHostView;
  }

  /**
   * GUEST maps to 0 and HOST to 1; any other value falls through to 0. A null argument throws in
   * the switch.
   */
  public static int getTrafficTypeId(WowfiTrafficType wowfiTrafficType) {
    switch (wowfiTrafficType) {
      case GUEST: {
        return 0;
      }
      case HOST: {
        return 1;
      }
    }
    return 0;
  }

  @Override
  public void initViewPager(Fragment fragment) {
    populateViewPager(fragment);
    initTabIcons(fragment.getActivity());
  }

  private TextView createTabItem(Activity activity, WowfiTrafficType wowfiTrafficType) {
    // The padding dimension is read in pixels and later used as the gap between icon and text.
    int px = activity.getResources().getDimensionPixelSize(R.dimen.padding_general_image_8);
    // Inflated with no parent, so the tab gets no layout params from a container.
    TextView tab = (TextView) LayoutInflater.from(activity)
        .inflate(R.layout.fragment_wowfi_usage_details_tabitem, null);
    switch (wowfiTrafficType) {
      case GUEST: {
        tab.setText(WowfiTrafficType.GUEST.toString());
        // The icon goes in the top slot, above the label.
        tab.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_guest_ap_tablet, 0, 0);
        break;
      }
      case HOST: {
        tab.setText(WowfiTrafficType.HOST.toString());
        tab.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_host_ap_tablet, 0, 0);
        break;
      }
    }
    tab.setCompoundDrawablePadding(px);

    return tab;
  }

  private void initTabIcons(Activity activity) {
    List<View> views = new ArrayList<>();
    views.add(createTabItem(activity, WowfiTrafficType.GUEST));

    mWowfiUsageDetailHostView.loadTabViews(views);
  }

  private WowfiUsageDetailFragment istantiateWowfiUsageDetailTableFragment(
      FragmentFactory fragmentFactory,
      WowfiTrafficType wowfiTrafficType) {
    Bundle fragmentArguments = new Bundle();
    // The traffic type is stored under "arg_traffic_type" in the fragment arguments, so the
    // created fragment can read which traffic it shows.
    fragmentArguments.putSerializable("arg_traffic_type", wowfiTrafficType);

    return (WowfiUsageDetailFragment) FwFragmentFactory
        .instantiateFragmentByType(fragmentFactory, FragmentType.WOWFI_USAGEDETAILS,
            fragmentArguments);
  }

  private void populateViewPager(Fragment fragment) {
    // The child fragment manager makes the pages belong to the host fragment instead of its
    // activity.
    ViewPagerAdapter adapter = new ViewPagerAdapter(fragment.getChildFragmentManager());
    FragmentFactory childFragmentFactory =
        fragment.getChildFragmentManager().getFragmentFactory();
    adapter
        .addFrag(istantiateWowfiUsageDetailTableFragment(childFragmentFactory,
            WowfiTrafficType.GUEST),
            WowfiTrafficType.GUEST.toString());
    mWowfiUsageDetailHostView.loadViewPagerAdapter(adapter);
  }

  static class ViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * Pages and titles sit in two parallel lists kept aligned by addFrag, so a pager position
     * indexes both.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager manager) {
      // With this behavior only the page on screen is resumed; the others stay at a lower
      // lifecycle state.
      super(manager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addFrag(Fragment fragment, String title) {
      mFragmentList.add(fragment);
      mFragmentTitleList.add(title);
    }

    @Override
    public int getCount() {
      return mFragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
      return mFragmentList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
      return mFragmentTitleList.get(position);
    }
  }

}
