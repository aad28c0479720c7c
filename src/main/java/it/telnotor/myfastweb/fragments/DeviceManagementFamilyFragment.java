/*
 * Tab that lists the family devices in a RecyclerView whose adapter passes name edits, parental
 * control toggles and removal clicks to the presenter by item position. The presenter is built and
 * initialized in onCreateView. The view methods fill the list, remove rows and switch between the
 * list and the layout shown when the gateway is off. The adapter is kept across view recreations
 * and reattached to each new RecyclerView.
 */
package it.telnotor.myfastweb.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.DeviceManagementFamilyView;
import it.telnotor.myfastweb.adapters.FamilyDevicesAdapter;
import it.telnotor.myfastweb.fragments.base.BaseFragment;
import it.telnotor.myfastweb.fragments.base.TabFragment;
import it.telnotor.myfastweb.model.Device;
import it.telnotor.myfastweb.presenter.DeviceManagementFamilyPresenter;
import it.telnotor.myfastweb.presenter.DeviceManagementFamilyPresenterImpl;
import it.telnotor.myfastweb.utils.DLog;

import java.util.List;

public class DeviceManagementFamilyFragment extends BaseFragment implements
        TabFragment, DeviceManagementFamilyView {

    private static final String TAG = DeviceManagementFamilyFragment.class.getName();

    /**
     * Created on the first non-empty list and kept for the fragment's lifetime, so a recreated
     * view can reuse it.
     */
    private FamilyDevicesAdapter mOnlineDeviceAdapter;
    private DeviceManagementFamilyPresenter mDeviceManagementFamilyPresenter;

    private LinearLayout mFastgateDeviceOffLayout;
    private RecyclerView mFamilyDevicesRV;

    private void setupViews(View view) {
        mFamilyDevicesRV = view.findViewById(R.id.fragment_device_management_family_rv);
        mFastgateDeviceOffLayout = view.findViewById(R.id.fragment_device_management_family_fastgate_off);
    }

    @Override
    public int getSectionNameId() {
        return R.string.title_my_telnotor_family;
    }

    @Override
    public void loadFamilyDeviceList(List<Device> devices) {
        FragmentActivity activity = getActivity();
        // A null or empty list is ignored, and so is a call made while the fragment is detached;
        // the adapter then keeps whatever it last showed.
        if (activity != null && isAdded() && devices != null && devices.size() > 0) {
            DLog.d(TAG, "loadFamilyDeviceList - size: " + devices.size());
            if (mOnlineDeviceAdapter == null) {
                // The callbacks report adapter positions, so the presenter's list must be in the
                // same order as the one last given to setItems.
                mOnlineDeviceAdapter = new FamilyDevicesAdapter(activity, new FamilyDevicesAdapter.FamilyDevicesCallbacks()
                {
                    @Override
                    public void onDeviceNameChanged(@NonNull String name, int position) {
                        mDeviceManagementFamilyPresenter.onDeviceNameChanged(name, position);
                    }

                    @Override
                    public void onParentalControlSwitched(int position, boolean isChecked) {
                        mDeviceManagementFamilyPresenter.onParentalControlSwitched(position, isChecked);
                    }

                    @Override
                    public void onRemoveFromFamilyBtnClicked(int position) {
                        mDeviceManagementFamilyPresenter.onRemoveFromFamilyClicked(position);
                    }
                });
                mFamilyDevicesRV.setAdapter(mOnlineDeviceAdapter);
            }
            mOnlineDeviceAdapter.setItems(devices);
        }
    }

    /**
     * Only notifies the adapter; as RecyclerView requires, the removed entry must already be gone
     * from the adapter's data, or its item count and rows fall out of step.
     */
    @Override
    public void notifyFamilyItemRemoved(int position) {
        if (mOnlineDeviceAdapter != null) {
            mOnlineDeviceAdapter.notifyItemRemoved(position);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_device_management_family, container, false);
        // A new presenter is made on each view creation. The adapter callbacks read this field
        // when they fire, so they reach the newest presenter even though the adapter is older.
        mDeviceManagementFamilyPresenter = new DeviceManagementFamilyPresenterImpl(this);

        setupViews(view);
        // Reattaches an adapter that survived an earlier view; without it the new RecyclerView
        // stays empty until the next non-empty load.
        if (mOnlineDeviceAdapter != null) {
            mFamilyDevicesRV.setAdapter(mOnlineDeviceAdapter);
        }
        mDeviceManagementFamilyPresenter.init();
        return view;
    }

    @Override
    public void setConnectionsLayoutVisibility(boolean visibility) {
        mFastgateDeviceOffLayout.setVisibility(visibility ? View.VISIBLE:View.GONE);
    }

    @Override
    public void setFamilyDeviceListVisibility(boolean visibility) {
        mFamilyDevicesRV.setVisibility(visibility ? View.VISIBLE: View.GONE);
    }
}
