/*
 * initViewPager walks the fixed ORDER and, for each kind kept, adds a tab view and a
 * UsageDetailsFragment to two parallel lists. As a result, tab i always belongs to page i. Both
 * lists are then handed to the view, pages first. getServiceTypeId reads positions from the same
 * ORDER array.
 */
package it.telnotor.myfastweb.presenter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.UsageInfoDetailView;
import it.telnotor.myfastweb.fragments.UsageDetailsFragment;
import it.telnotor.myfastweb.model.Line;
import it.telnotor.myfastweb.model.enums.ServiceType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Presenter of the usage detail of a line: one tab and one page (the usage detail list) for each
 * kind of usage shown, in the order voice, messages, data; a null list of kinds shows all three.
 */
public class UsageInfoDetailPresenterImpl extends SessionManagementPresenterImpl {

    /**
     * This array fixes the tab order and the positions returned by getServiceTypeId.
     */
    private static final ServiceType[] ORDER = {ServiceType.VOICE_VIDEO, ServiceType.SMS_MMS, ServiceType.DATA};

    private final UsageInfoDetailView mView;

    public UsageInfoDetailPresenterImpl(UsageInfoDetailView view) {
        super(view);
        mView = view;
    }

    /**
     * Position of the kind's tab and page: voice 0, messages 1, data 2.
     */
    public static int getServiceTypeId(ServiceType serviceType) {
        // For example, DATA gives 2 and null gives 0; a type missing from ORDER gives -1 from
        // indexOf.
        return serviceType != null ? Arrays.asList(ORDER).indexOf(serviceType) : 0;
    }

    public void initViewPager(Activity activity, Line line, List<ServiceType> availableTypes) {
        ArrayList<View> tabs = new ArrayList<>();
        ArrayList<Fragment> pages = new ArrayList<>();
        for (ServiceType type : ORDER) {
            // For example, availableTypes [DATA, VOICE_VIDEO] gives voice then data, whatever the
            // list's own order; an empty list gives no tabs and no pages.
            if (availableTypes == null || availableTypes.contains(type)) {
                tabs.add(createTabItem(activity, type));
                pages.add(UsageDetailsFragment.newInstance(line, type));
            }
        }
        mView.loadViewPagerAdapter(pages);
        mView.loadTabViews(tabs);
    }

    private static TextView createTabItem(Activity activity, ServiceType type) {
        int padding = activity.getResources().getDimensionPixelSize(R.dimen.action_bar_icon_padding);
        // Inflated with no parent, since the view places the tab itself.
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
            // Any type other than voice or messages gets the data label and icon.
            default:
                view.setText(R.string.dati);
                view.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_tabbar_wallet, 0, 0);
                break;
        }
        // Sets the gap between the icon drawn above the text and the text itself.
        view.setCompoundDrawablePadding(padding);
        return view;
    }
}
