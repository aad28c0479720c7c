/*
 * Home widget with Wi-Fi and speed-test buttons. Both buttons share one BannerClickHandler built
 * around this fragment, and onButtonClicked turns their ids into calls on the hosting WidgetsView.
 * It overrides the base default so that it is tracked under its own screen name.
 */
package it.telnotor.myfastweb.fragments.widgets;

import listeners.BannerButtonListener;
import handlers.BannerClickHandler;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.UtilsKt;

/**
 * A simple {@link Fragment} subclass.
 */
public class WidgetFreemodemFragment extends BaseWidgetFragment implements BannerButtonListener {

    private static final String TAG = "WidgetFreemodemFragment";

    public WidgetFreemodemFragment() {
    }

    @Override
    public String getScreenName() {
        // Screen name reported for this widget, which is used because isGAScreenTrackable returns
        // true.
        return "Home/Fisso/Modem generico";
    }

    @Override
    public boolean isGAScreenTrackable() {
        return true;
    }

    @Override
    public void onButtonClicked(int id) {
        switch (id) {
            case R.id.btn_wfm_connect_wifi:
                // Passes true to goToWifi, where WidgetFastgateFragment passes false for the same
                // button id.
                mWidgetsView.goToWifi(true);
                break;
            case R.id.btn_wfm_speed_test:
                mWidgetsView.goToSpeedTest();
                break;
            // Any other id is only logged.
            default:
                DLog.d(TAG, "onButtonClicked: id " + id + " not handled");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_widget_free_modem, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        Button setWifi = view.findViewById(R.id.btn_wfm_connect_wifi);
        Button speedTest = view.findViewById(R.id.btn_wfm_speed_test);
        // A single handler instance is shared by both buttons; onButtonClicked tells them apart by
        // view id.
        BannerClickHandler bannerClickHandler = new BannerClickHandler(this);
        setWifi.setOnClickListener(bannerClickHandler);
        speedTest.setOnClickListener(bannerClickHandler);
        // The settings view gets a button role here but no click listener, so its taps never reach
        // onButtonClicked.
        View wifiSetting = view.findViewById(R.id.tv_wfm_wifi_setting);
        UtilsKt.setButtonRole(wifiSetting);
        super.onViewCreated(view, savedInstanceState);
    }

}
