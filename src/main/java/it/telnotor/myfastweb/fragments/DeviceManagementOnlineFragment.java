/*
 * Tab that lists online devices, with add-to-family, boost and stop taps passed to the presenter
 * by adapter position. It also shows an error dialog, a layout for devices that are off, and the
 * added-to-family popup. Showing the popup commits a fragment transaction, so showPopup defers it
 * while the fragment is paused: it stores the device and a pending flag, and onResume shows it.
 * isTransactionSafe is true only between onResume and onPause.
 */
package it.telnotor.myfastweb.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.DeviceManagementOnlineView;
import it.telnotor.myfastweb.adapters.OnlineDevicesAdapter;
import it.telnotor.myfastweb.fragments.base.BaseFragment;
import it.telnotor.myfastweb.fragments.base.TabFragment;
import it.telnotor.myfastweb.model.Device;
import it.telnotor.myfastweb.presenter.DeviceManagementOnlinePresenter;
import it.telnotor.myfastweb.presenter.DeviceManagementOnlinePresenterImpl;

import java.util.List;

public class DeviceManagementOnlineFragment extends BaseFragment implements
        TabFragment, DeviceManagementOnlineView {

    private LinearLayout deviceOffLayout;
    private OnlineDevicesAdapter mOnlineDevicesAdapter;
    private DeviceManagementOnlinePresenter mManagementOnlinePresenter;

    private RecyclerView mDeviceManagementRecyclerView;

    /**
     * Device waiting for its popup; only one is kept, so if several arrive while paused only the
     * last is shown on resume.
     */
    private Device device;

    /**
     * Cleared in onPause before the instance state is saved, because committing a dialog
     * transaction after that point throws IllegalStateException.
     */
    private boolean isTransactionSafe;
    private boolean isTransactionPending;

    private void setupViews(View view) {
        deviceOffLayout = view.findViewById(R.id.fragment_devices_off_layout);
        mDeviceManagementRecyclerView = view.findViewById(R.id.fragment_device_management_recyclerview);
    }

    @Override
    public int getSectionNameId() {
        return R.string.title_my_telnotor_online;
    }

    @Override
    public void loadDeviceList(List<Device> deviceList) {
        FragmentActivity activity = getActivity();
        // A null or empty list, or a detached fragment, leaves the current rows untouched.
        if (activity != null && isAdded() && deviceList != null && deviceList.size() > 0) {
            if (mOnlineDevicesAdapter == null) {
                mOnlineDevicesAdapter = new OnlineDevicesAdapter(activity, new OnlineDevicesAdapter.OnlineDeviceListener() {

                    @Override
                    public void onAddFamilyClicked(int adapterPosition) {
                      mManagementOnlinePresenter.onAddToFamilyClicked(adapterPosition);
                    }

                    @Override
                    public void onBoostIconClick(int adapterPosition, boolean isConnected) {
                     mManagementOnlinePresenter.onBoostIconClick(adapterPosition, isConnected);
                    }

                    @Override
                    public void onStopIconClick(int adapterPosition, boolean isConnected) {
                       mManagementOnlinePresenter.onStopIconClick(adapterPosition, isConnected);
                    }
                });
            }
            // The adapter is set only when the RecyclerView holds a different one, as after a view
            // recreation, so repeated loads do not swap in the same adapter again.
            if (mDeviceManagementRecyclerView.getAdapter() != mOnlineDevicesAdapter) {
                mDeviceManagementRecyclerView.setAdapter(mOnlineDevicesAdapter);
            }
            mOnlineDevicesAdapter.setItems(deviceList);
        }
    }

    @Override
    public void loadDeviceListError(String cause) {
        showMessage(MyTelnotor.getGlobalContext().getString(R.string.error), cause,
                MyTelnotor.getGlobalContext().getString(R.string.ok), null, null, null);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_device_management_online, container, false);
        // A presenter is built for every new view and initialized only after setupViews has found
        // the fields its callbacks use.
        mManagementOnlinePresenter = new DeviceManagementOnlinePresenterImpl(this);
        setupViews(view);
        mManagementOnlinePresenter.init();
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        isTransactionSafe = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isTransactionSafe = true;
        // isTransactionSafe is already true here, so showPopup takes the immediate branch; the
        // flag is reset only after a stored device is shown.
        if(isTransactionPending){
            if(device != null){
                showPopup(device);
                isTransactionPending = false;
            }
        }
    }

    @Override
    public void scrollListToPosition(int position) {
        mDeviceManagementRecyclerView.scrollToPosition(position);
    }

    @Override
    public void setRecyclerViewVisibility(boolean visibility) {
        mDeviceManagementRecyclerView.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showDeviceOffVisible(boolean visibility) {
        deviceOffLayout.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showPopup(Device device){
        // For example, a device added while the app is in the background is stored here, and its
        // dialog appears the next time the fragment resumes; the dialog class name serves as the
        // tag.
        if(isTransactionSafe){
            FragmentManager fm = getParentFragmentManager();
            AddedToFamilyDialog.newInstance(device).show(fm, AddedToFamilyDialog.class.getSimpleName());
        }else{
            this.device = device;
            isTransactionPending = true;
        }
    }
}
