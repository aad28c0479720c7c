/*
 * Home widget with Wi-Fi, speed-test and devices buttons and a Wi-Fi settings link. All four views
 * share one BannerClickHandler built around this fragment as its BannerButtonListener.
 * onButtonClicked maps their ids to navigation calls on the WidgetsView stored by
 * BaseWidgetFragment.onAttach, so clicks depend on the fragment being attached. Unlike the base
 * class, it reports itself as trackable under its own screen name.
 */
package it.telnotor.myfastweb.fragments.widgets;

import listeners.BannerButtonListener;
import handlers.BannerClickHandler;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.UtilsKt;

/**
 * A simple {@link Fragment} subclass.
 */
public class WidgetFastgateFragment extends BaseWidgetFragment implements BannerButtonListener {
    private static final String TAG = "WidgetFastgateFragment";

    public WidgetFastgateFragment() {
    }

    @Override
    public String getScreenName() {
        // Screen name reported for this widget, which is used because isGAScreenTrackable returns
        // true.
        return "Home/Fisso/FastGATE";
    }

    @Override
    public boolean isGAScreenTrackable() {
        return true;
    }

    @Override
    public void onButtonClicked(int id) {
        switch (id) {
            //go to wifi
            case R.id.btn_wfm_connect_wifi:
            case R.id.tv_wfm_wifi_setting:
                mWidgetsView.goToWifi(false);
                break;
            //go to speed test
            case R.id.btn_wfm_speed_test:
                mWidgetsView.goToSpeedTest();
                break;
            //go to devices
            case R.id.btn_wfm_devices:
                mWidgetsView.goToDevices();
                break;
            // Any id that is not one of the four wired views is only logged.
            default:
                DLog.d(TAG, "onButtonClicked: id " + id + " not handled");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_widget_fastgate, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        Button setWifi = view.findViewById(R.id.btn_wfm_connect_wifi);
        Button speedTest = view.findViewById(R.id.btn_wfm_speed_test);
        Button devices = view.findViewById(R.id.btn_wfm_devices);
        TextView wifiSetting = view.findViewById(R.id.tv_wfm_wifi_setting);
        // The settings entry is a TextView, not a Button, so it is given a button role before
        // being made clickable like the others.
        UtilsKt.setButtonRole(wifiSetting);
        // One handler instance serves all four views; the tapped view's id is what tells them
        // apart in onButtonClicked.
        BannerClickHandler bannerClickHandler = new BannerClickHandler(this);
        setWifi.setOnClickListener(bannerClickHandler);
        speedTest.setOnClickListener(bannerClickHandler);
        devices.setOnClickListener(bannerClickHandler);
        wifiSetting.setOnClickListener(bannerClickHandler);

        // The base onViewCreated runs only after all listeners are attached.
        super.onViewCreated(view, savedInstanceState);
    }

}
