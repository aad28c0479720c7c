package it.telnotor.myfastweb.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.SpeedTestOoklaView;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.model.MyMenuItemId;
import it.telnotor.myfastweb.model.SpeedTestResult;
import it.telnotor.myfastweb.model.enums.ProfilingKey;
import it.telnotor.myfastweb.model.enums.SpeedTestProgressState;
import it.telnotor.myfastweb.model.enums.SpeedTestType;
import it.telnotor.myfastweb.nexxt.bl.callbacks.BackNavigationHost;
import it.telnotor.myfastweb.nexxt.extensions.UtilitiesKt;
import it.telnotor.myfastweb.presenter.SpeedTestOoklaPresenter;
import it.telnotor.myfastweb.presenter.SpeedTestOoklaPresenterImpl;
import it.telnotor.myfastweb.utils.CustomWebView;
import it.telnotor.myfastweb.utils.DLog;

import java.util.List;

public class SpeedTestOoklaFragment extends BaseSpeedTestFragment implements SpeedTestOoklaView {

    private final String TAG = SpeedTestOoklaFragment.class.getName();
    /**
     * Read once, when the fragment object is constructed, from the session's home menu profiling.
     * It only switches the analytics category and label sent when the test ends.
     */
    private final boolean mIsNexxt = UtilitiesKt.checkKey(
            SessionManager.getInstance().getMenuItemsMap(),
                MyMenuItemId.HOME, ProfilingKey.H_P_NEXXT);
    /**
     * Both flags keep these defaults until a result arrives through setVariables. The help button
     * listeners read them at click time, so a click sees the latest stored result.
     */
    private boolean mIsShowSpeedIndicators = true;
    private boolean mIsGoodResult = true;

    private TextView tvLineName;
    private TextView tvResultTitle;
    private TextView tvResultSubtitle;
    private CustomWebView mSpeedtestOoklaWebview;
    private LinearLayout llResult;
    private Button btnSpeedtestKO;
    private Button btnSpeedtestOK;

    private SpeedTestOoklaPresenter speedTestOoklaPresenter;

    private void setVariables(SpeedTestResult result) {
        if (result != null) {
            mIsShowSpeedIndicators = result.isShowSpeedIndicators();
            // Only a semaphore of exactly 2 counts as good. A null result leaves both flags
            // unchanged.
            mIsGoodResult = result.getSemaphore() == 2;
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupViews(View view) {
        mSpeedtestOoklaWebview = view.findViewById(R.id.speedtest_webView);
        mSpeedtestOoklaWebview.getSettings().setJavaScriptEnabled(true);

        tvLineName = view.findViewById(R.id.speedtest_ookla_websl_text_line);
        tvResultTitle = view.findViewById(R.id.speedtest_ookla_websl_text_title);
        tvResultSubtitle = view.findViewById(R.id.speedtest_ookla_websl_text_msg);

        // Tablets get the network address label and other devices the mobile line label.
        tvLineName.setText((MyTelnotor.isTablet()) ? R.string.address_network : R.string.address_mobile_line_sim);

        llResult = view.findViewById(R.id.speedtest_websl_result);
        btnSpeedtestKO = view.findViewById(R.id.speedtest_websl_result_btn_load);
        btnSpeedtestOK = view.findViewById(R.id.speedtest_websl_result_btn_okay);


        // The test page signals its end by navigating to a custom-scheme address, and this client
        // catches that navigation.
        mSpeedtestOoklaWebview.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Newer WebView versions call this overload. It forwards the URL string to the
                // other overload, so a single check covers both.
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Returning true consumes the custom-scheme URL, so the web view does not try to
                // load it. Every other URL returns false and loads normally inside the web view.
                if (url.equals("mfapp://speedtest/end")){

                    DLog.d(TAG, "redirect Url: " + url + " url.equals(Services.SERVICE_OOKLA_FINISHED_REDIRECT)");

                    speedTestOoklaPresenter.trackGAevent(
                            mIsNexxt ? "Modem NeXXt Action" : "FASTGate Action",
                            "Start SpeedTest",
                            mIsNexxt ? "Quando il cliente avvia lo speed Test NeXXt" : "Quando il cliente avvia lo speed Test");
                    // The analytics event is sent before the presenter is notified, so it is
                    // logged even if the presenter's follow-up work fails.
                    speedTestOoklaPresenter.onCounterFinished();

                    return true;
                } else {

                    DLog.d(TAG, "!url.equals(Services.SERVICE_OOKLA_FINISHED_REDIRECT)");

                    return false;
                }
            }
        });
    }

    @Override
    public void showUrlInWebView(String url, String allowOrigin) {
        // The call is ignored while the fragment is not attached to an activity.
        if (getActivity() != null)
            mSpeedtestOoklaWebview.loadUrl(url);
    }

    @Override
    public void changeProgressMessagesAndActionsState(SpeedTestProgressState newState) {
        // Both branches fill the same title, subtitle and result panel, and each shows only its
        // own button. SLOW clears any end icon that an earlier FAST call may have set on the
        // title.
        if (getActivity() != null)
            switch (newState) {
                case SLOW:
                    tvResultTitle.setText(MyTelnotor.getGlobalContext().getString(R.string.speedtest_websl_result_ko));
                    tvResultTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                    tvResultSubtitle.setText(MyTelnotor.getGlobalContext().getString(R.string.speedtest_websl_result_msg_ko));
                    btnSpeedtestKO.setOnClickListener(v -> {
                        speedTestOoklaPresenter.onHelpButtonClicked(mIsGoodResult, mIsShowSpeedIndicators);
                    });
                    btnSpeedtestKO.setVisibility(View.VISIBLE);
                    llResult.setVisibility(View.VISIBLE);
                    break;
                case FAST:
                    tvResultTitle.setText(MyTelnotor.getGlobalContext().getString(R.string.speedtest_websl_result_ok));
                    // getActivity is non-null here because of the guard above, and it is needed to
                    // resolve the check drawable.
                    tvResultTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getActivity(),R.drawable.ic_guida_check),null);
                    tvResultSubtitle.setText(MyTelnotor.getGlobalContext().getString(R.string.speedtest_websl_result_msg_ok));
                    btnSpeedtestOK.setOnClickListener(v -> {
                        speedTestOoklaPresenter.onHelpButtonClicked(mIsGoodResult, mIsShowSpeedIndicators);
                    });
                    btnSpeedtestOK.setVisibility(View.VISIBLE);
                    llResult.setVisibility(View.VISIBLE);
                    break;
            }
    }

    @Override
    public void showFinalResultsAfterGetSpeedTestResults(List<SpeedTestResult> speedTestResults) {
        // OOKLA entries are processed in list order, so when there are several, the last one
        // decides both the panel and the stored flags. Semaphore 0 or 1 selects SLOW and any other
        // value selects FAST; for example, semaphore 2 shows FAST and sets mIsGoodResult true.
        // Entries of other types are skipped, and a null or empty list changes nothing.
        if (getActivity() != null)
            if (speedTestResults != null && !speedTestResults.isEmpty())
                for (int i = 0; i < speedTestResults.size(); i++)
                    if (speedTestResults.get(i).getType().equals(SpeedTestType.OOKLA.toString())){
                        switch (speedTestResults.get(i).getSemaphore()){
                            case 0:
                            case 1:
                                changeProgressMessagesAndActionsState(SpeedTestProgressState.SLOW);
                                break;
                            default:
                                changeProgressMessagesAndActionsState(SpeedTestProgressState.FAST);
                                break;
                        }
                        // This runs after the panel and listeners are set up, but the listeners
                        // read the fields only when clicked, so they still get these values.
                        setVariables(speedTestResults.get(i));
                    }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter exists before setupViews builds the web view client that calls it.
        speedTestOoklaPresenter = new SpeedTestOoklaPresenterImpl(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_speedtest_ookla_view, container, false);

        setupViews(view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FragmentActivity activity = getActivity();

        // Tells a host activity that supports it that this fragment does not handle back presses
        // itself.
        if (activity != null && activity instanceof BackNavigationHost)
            ((BackNavigationHost) activity).setFragmentHandlesBackNavigation(false);

        // This is called last, so callbacks such as showUrlInWebView find the web view already set
        // up.
        speedTestOoklaPresenter.init();
    }
}
