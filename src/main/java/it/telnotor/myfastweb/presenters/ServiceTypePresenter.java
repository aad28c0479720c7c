/*
 * Builds one UsageDetailsFragment and one tab view for each ServiceType that is shown, in enum
 * order, and gives both lists to the PagerView, so page i always matches tab i. getTabIndex
 * repeats the same filtering, so a caller can turn a kind into a position without building the
 * pages.
 */
package it.telnotor.myfastweb.presenters;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.views.PagerView;
import it.telnotor.myfastweb.fragments.UsageDetailsFragment;
import it.telnotor.myfastweb.model.Line;
import it.telnotor.myfastweb.model.enums.ServiceType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds the pages of a line's usage detail, one per kind of usage (data, voice, messages in that
 * order; a null list of kinds shows all three), and their tabs.
 */
public class ServiceTypePresenter {

    private final PagerView mView;

    public ServiceTypePresenter(PagerView view) {
        mView = view;
    }

    /**
     * Position of the kind's tab and page among the kinds loadTabs shows for serviceTypes; 0 when
     * the kind is null or not shown.
     */
    public static int getTabIndex(ServiceType serviceType, List<ServiceType> serviceTypes) {
        // Starts from every kind in enum order and keeps only the requested ones, the same filter
        // loadTabs uses. For example, with enum order DATA, VOICE_VIDEO, SMS_MMS and serviceTypes
        // [SMS_MMS, DATA], the list is [DATA, SMS_MMS] and SMS_MMS gives 1; indexOf's -1 becomes
        // 0.
        List<ServiceType> shown = new ArrayList<>(Arrays.asList(ServiceType.values()));
        if (serviceTypes != null) {
            shown.retainAll(serviceTypes);
        }
        return Math.max(shown.indexOf(serviceType), 0);
    }

    public void loadTabs(FragmentActivity activity, Line line, List<ServiceType> serviceTypes) {
        final List<Fragment> pages = new ArrayList<>();
        List<View> tabs = new ArrayList<>();
        for (ServiceType type : ServiceType.values()) {
            // The order of the requested list has no effect, and duplicates in it add no pages,
            // because each kind is visited once.
            if (serviceTypes == null || serviceTypes.contains(type)) {
                pages.add(UsageDetailsFragment.newInstance(line, type));
                tabs.add(createTab(activity, type));
            }
        }
        // The adapter returns the fragments built above. With
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen is resumed.
        mView.setPagerAdapter(new FragmentPagerAdapter(activity.getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
        // The tabs are set after the adapter, and both lists have the same order.
        mView.setupTabs(tabs);
    }

    private static View createTab(FragmentActivity activity, ServiceType type) {
        // Inflated with no parent; the layout's root must be a TextView for the cast to work.
        TextView view = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_title_tab, null);
        switch (type) {
            case VOICE_VIDEO:
                view.setText(R.string.voce_video);
                view.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_tabbar_phone, 0, 0);
                break;
            case SMS_MMS:
                view.setText(R.string.sms_mms);
                view.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_tabbar_sms, 0, 0);
                break;
            case DATA:
            // DATA and any other kind get the data label and icon.
            default:
                view.setText(R.string.dati);
                view.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_tabbar_wallet, 0, 0);
                break;
        }
        // The icon sits above the label, and this sets the gap between them.
        view.setCompoundDrawablePadding(activity.getResources().getDimensionPixelSize(R.dimen.action_bar_icon_padding));
        return view;
    }
}
