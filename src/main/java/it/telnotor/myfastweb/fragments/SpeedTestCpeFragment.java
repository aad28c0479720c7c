/*
 * Shows a speed test screen for the customer's own modem, passing taps to a SpeedTestCpePresenter
 * and drawing whatever state that presenter reports back through the SpeedTestCpeView callbacks. A
 * start tap gives haptic feedback, logs an analytics event and asks the presenter to begin. The
 * presenter then drives the screen through its callbacks: a counted Lottie animation, the loading,
 * slow, fast or cancel panel swaps, and the past results list.
 * showFinalResultsAfterGetSpeedTestResults stores the speed-indicator and good-result flags before
 * it picks a state, and both changeViewsState and the help buttons read those flags.
 * Session-derived flags fixed at construction choose the drawables, animation asset and analytics
 * names.
 */
package it.telnotor.myfastweb.fragments;

import listeners.BannerButtonListener;
import handlers.BannerClickHandler;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.airbnb.lottie.LottieAnimationView;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.MenuView;
import it.telnotor.myfastweb.activities.itf.SpeedTestCpeView;
import it.telnotor.myfastweb.adapters.SpeedtestHistoryAdapter;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.model.MyMenuItemId;
import it.telnotor.myfastweb.model.SpeedTestResult;
import it.telnotor.myfastweb.model.enums.ProfilingKey;
import it.telnotor.myfastweb.model.enums.SpeedTestProgressState;
import it.telnotor.myfastweb.model.enums.SpeedTestType;
import it.telnotor.myfastweb.nexxt.extensions.UtilitiesKt;
import it.telnotor.myfastweb.nexxt.fragments.dialog.GenericInfoOldDialog;
import it.telnotor.myfastweb.presenter.SpeedTestCpePresenter;
import it.telnotor.myfastweb.presenter.SpeedTestCpePresenterImpl;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.Utils;
import it.telnotor.myfastweb.utils.UtilsKt;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * BannerButtonListener lets one BannerClickHandler send every tap on the start, help and info
 * buttons to onButtonClicked, which tells them apart by view id.
 */
public class SpeedTestCpeFragment extends BaseSpeedTestFragment implements BannerButtonListener, SpeedTestCpeView {
    /**
     * Used as the log tag and as the fragment tag of the info dialog.
     */
    private static final String TAG = SpeedTestCpeFragment.class.getSimpleName();
    /**
     * Argument key read in onCreateView and onViewCreated; if there are no arguments or the key is
     * missing, the flag is false.
     */
    public static final String IS_OOKLA_ENABLED_PARAM = "isOoklaEnabledParam";

    /**
     * Both flags are read once from the session's HOME menu profiling in the constructor and never
     * change for this instance.
     */
    private final boolean mIsNexxt;
    private final boolean mIsFreeModem;

    /**
     * Starts true and is replaced by the value of the last CPE result; false swaps the numeric
     * download/upload rows for a single text.
     */
    private boolean mIsShowSpeedIndicators;
    /**
     * True only when the last CPE result had semaphore 2; it is passed to the presenter when
     * either help button is tapped.
     */
    private boolean mIsGoodResult;
    private boolean mIsOoklaEnabled;

    /**
     * Created in onCreate; every view callback and click path calls into it.
     */
    private SpeedTestCpePresenter speedTestCpePresenter;

    /**
     * Scene root for the fade transitions in swipeViews.
     */
    private ConstraintLayout root;
    private LinearLayout llPreSpeedtest;
    private LinearLayout llPostSpeedtest;
    private LinearLayout llNumericResult;
    private LinearLayout llHistory;

    private ConstraintLayout clLoadingSpeedtest;
    private ConstraintLayout clOpenOokla;
    private ConstraintLayout clHistorySpeedtest;

    private Button startCpeSpeedTestButton;
    private Button btnSpeedtestKo;
    private Button btnSpeedtestOk;

    private ImageButton tvTitleInfo;
    private TextView tvDesc;
    private TextView tvLineName;
    private TextView tvTitle;
    private TextView tvResultTitle;
    private TextView tvResultSubtitle;
    private TextView tvDownloadLabel;
    private TextView tvDownloadResult;
    private TextView tvDownloadCuriosity;
    private TextView tvUploadLabel;
    private TextView tvUploadResult;
    private TextView tvUploadCuriosity;
    private TextView tvResultNoIndicators;
    private TextView tvResultNoIndicatorsCuriosity;
    private TextView tvSpeedtestCuriosityDesc;
    private TextView tvLoading;
    private View bottomView;

    private ImageView ivExpand;
    private ImageView ivResultImage;

    /**
     * Starts false, so the first tap on the history header expands the list.
     */
    private boolean isHistoryExpanded;

    private LottieAnimationView lottieAnimationView;
    /**
     * Created lazily on the first non-empty history, then kept and refilled on later updates.
     */
    private SpeedtestHistoryAdapter adapter;
    private RecyclerView speedtestHistoryList;

    /**
     * SessionManager's menu map must already be filled when the fragment is instantiated, because
     * both flags are taken from it here.
     */
    public SpeedTestCpeFragment() {
        mIsNexxt = UtilitiesKt.checkKey(SessionManager.getInstance().getMenuItemsMap(), MyMenuItemId.HOME, ProfilingKey.H_P_NEXXT);
        mIsFreeModem = UtilitiesKt.checkKey(SessionManager.getInstance().getMenuItemsMap(), MyMenuItemId.HOME, ProfilingKey.H_P_FREEMODEM);

        mIsShowSpeedIndicators = true;
        mIsGoodResult = false;
        mIsOoklaEnabled = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter gets this fragment as its view, which is how the callbacks below are
        // reached.
        speedTestCpePresenter = new SpeedTestCpePresenterImpl(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_speedtest_cpe, container, false);
        // Must be read before setupViews, which picks the description text from it; with no
        // arguments this is false and the description is replaced.
        mIsOoklaEnabled = getArguments() != null && getArguments().getBoolean(IS_OOKLA_ENABLED_PARAM, false);
        setupViews(view);
        // Runs after setupViews because lottieAnimationView is only assigned there.
        setLottieAnimation();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reads the same argument again; with unchanged arguments the result matches the one from
        // onCreateView.
        mIsOoklaEnabled = getArguments() != null && getArguments().getBoolean(IS_OOKLA_ENABLED_PARAM, false);
    }

    @Override
    public void onButtonClicked(int id) {
        if (id == R.id.startCpeSpeedTestButton) {
            // Feedback and tracking happen before the presenter starts the test, so the event is
            // logged even if the presenter later rejects the start.
            startCpeSpeedTestButton.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
            trackStartSpeedTestEvent();
            speedTestCpePresenter.onStartTestClicked();
        } else if (id == R.id.btnSpeedtestOk || id == R.id.btnSpeedtestKo) {
            // Both buttons lead to the same presenter call; only the stored result flags tell it
            // which case applies, not which button was tapped.
            speedTestCpePresenter.onHelpButtonClicked(mIsGoodResult, mIsShowSpeedIndicators);
        }
        // info
        else if (id == R.id.temporaryProblemsInfoButton) {
            String title = MyTelnotor.getGlobalContext().getString(R.string.nexxt_temporary_problems_string);
            String content = MyTelnotor.getGlobalContext().getString(R.string.benchmark_information);
            // Built from two string resources and shown on the child fragment manager, so it is
            // tied to this fragment's lifecycle.
            DialogFragment dialogFragment = GenericInfoOldDialog.Companion.getDialog(title, content, null, null);
            dialogFragment.show(getChildFragmentManager(), TAG);
        } else {
            DLog.d(TAG, "onButtonClicked: id " + id + " not handled");
        }
    }

    /**
     * Plays the loading animation so that it spans progressValue seconds, then tells the presenter
     * when that time is up. If the fragment is detached, nothing runs and onCounterFinished is
     * never called.
     */
    @Override
    public void setProgressValue(int progressValue) {
        if (getActivity() != null && isAdded()) {
            // Lottie speed is set to 10 divided by the seconds. For example, 20 gives speed 0.5
            // over a 20000 ms timer, and 5 gives speed 2.0 over 5000 ms.
            float counter_speed = 10.0f / progressValue;
            lottieAnimationView.setSpeed(counter_speed);
            lottieAnimationView.playAnimation();
            WeakReference<SpeedTestCpeFragment> reference = new WeakReference<>(this);
            // The timer only matters for onFinish; ticks every 1 ms do nothing.
            new CountDownTimer(progressValue * 1000L, 1) {
                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    // The presenter is notified only while the weak reference still returns this
                    // fragment.
                    if (reference.get() != null) {
                        speedTestCpePresenter.onCounterFinished();
                    }
                }
            }.start();
        }
    }

    @Override
    public void changeViewsState(SpeedTestProgressState state) {
        if (getActivity() != null && isAdded()) {
            switch (state) {
                case LOADING:
                    swipeViews(llPreSpeedtest, View.GONE, clLoadingSpeedtest, View.VISIBLE);
                    // INVISIBLE rather than GONE keeps the title's space in the layout while the
                    // info button is removed.
                    tvTitle.setVisibility(View.INVISIBLE);
                    tvTitleInfo.setVisibility(View.GONE);
                    // A new curiosity text is fetched from the presenter at each start.
                    tvSpeedtestCuriosityDesc.setText(speedTestCpePresenter.getCuriosity());
                    bottomView.setVisibility(View.VISIBLE);
                    tvLoading.setVisibility(View.VISIBLE);
                    // The focus event makes accessibility services announce the loading label.
                    tvLoading.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                    break;
                case CANCEL:
                    swipeViews(clLoadingSpeedtest, View.GONE, llPreSpeedtest, View.VISIBLE);
                    tvTitle.setVisibility(View.VISIBLE);
                    tvTitleInfo.setVisibility(View.VISIBLE);
                    bottomView.setVisibility(View.GONE);
                    tvLoading.setVisibility(View.GONE);
                    // Pausing and resetting the progress to 0 makes the next run start the
                    // animation from its first frame.
                    lottieAnimationView.pauseAnimation();
                    lottieAnimationView.setProgress(0.0f);
                    break;
                case SLOW:
                    Drawable backgroundDrawable;

                    // isNexxtOne is checked before isSeven, so if both hold, the "one" drawable
                    // wins; non-Nexxt sessions get the generic slow ellipse.
                    if (mIsNexxt) {
                        if (SessionManager.getInstance().isNexxtOne()) {
                            backgroundDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.shape_ellipse_nexxt_one_slow);
                        } else if (SessionManager.getInstance().isSeven()) {
                            backgroundDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.shape_ellipse_seven_slow);
                        } else {
                            backgroundDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.shape_ellipse_nexxt_slow);
                        }
                    } else {
                        backgroundDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.shape_ellipse_slow_new);
                    }

                    ivResultImage.setImageDrawable(backgroundDrawable);
                    // The static result image takes the place of the animation in the same spot.
                    lottieAnimationView.setVisibility(View.INVISIBLE);
                    ivResultImage.setVisibility(View.VISIBLE);

                    // Label icons are tinted white only in dark mode; otherwise the layout's tint
                    // stays.
                    if (Utils.isDarkModeEnabled()) {
                        ColorStateList defaultLabelDrawableTint = ContextCompat.getColorStateList(getActivity(), R.color.white);
                        TextViewCompat.setCompoundDrawableTintList(tvDownloadLabel, defaultLabelDrawableTint);
                        TextViewCompat.setCompoundDrawableTintList(tvUploadLabel, defaultLabelDrawableTint);
                    }

                    int slowTextColor = ContextCompat.getColor(getActivity(), R.color.prs_preRiunioni);

                    tvDownloadResult.setTextColor(slowTextColor);
                    tvUploadResult.setTextColor(slowTextColor);

                    tvResultTitle.setText(MyTelnotor.getGlobalContext().getString(R.string.slow_title));
                    tvResultTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                                                                  ContextCompat.getDrawable(getActivity(), R.drawable.ic_benchmark_cross), null);
                    // Only the slow subtitle is parsed as HTML; the fast subtitle below is set as
                    // a plain string.
                    tvResultSubtitle.setText(HtmlCompat.fromHtml(MyTelnotor.getGlobalContext().getString(
                            mIsShowSpeedIndicators ? R.string.result_subtitle_slow : R.string.result_no_ookla_subtitle_slow),
                                                                 HtmlCompat.FROM_HTML_MODE_LEGACY));
                    // In the slow state the per-speed curiosity rows are always hidden, even when
                    // indicators are shown.
                    tvDownloadCuriosity.setVisibility(View.GONE);
                    tvUploadCuriosity.setVisibility(View.GONE);
                    // Without indicators, the numeric row is replaced by a fixed slow text in the
                    // same slow color.
                    if (!mIsShowSpeedIndicators) {
                        tvResultNoIndicators.setText(MyTelnotor.getGlobalContext().getString(R.string.no_values_slow));
                        tvResultNoIndicators.setTextColor(slowTextColor);
                        tvResultNoIndicators.setVisibility(View.VISIBLE);
                        llNumericResult.setVisibility(View.GONE);
                        tvResultNoIndicatorsCuriosity.setVisibility(View.VISIBLE);
                    }
                    // The slow result always offers the Ko help button; the open panel is never
                    // shown in this state.
                    btnSpeedtestKo.setVisibility(View.VISIBLE);
                    bottomView.setVisibility(View.GONE);
                    tvLoading.setVisibility(View.GONE);
                    swipeViews(clLoadingSpeedtest, View.GONE, llPostSpeedtest, View.VISIBLE);
                    break;
                case FAST:
                    Drawable backgroundFastDrawable;

                    // The same drawable choice as the slow case, using the fast variants.
                    if (mIsNexxt) {
                        if (SessionManager.getInstance().isNexxtOne()) {
                            backgroundFastDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.shape_ellipse_nexxt_one_fast);
                        } else if (SessionManager.getInstance().isSeven()) {
                            backgroundFastDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.shape_ellipse_seven_fast);
                        } else {
                            backgroundFastDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.shape_ellipse_nexxt_fast);
                        }
                    } else {
                        backgroundFastDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.shape_ellipse_fast_new);
                    }

                    ivResultImage.setImageDrawable(backgroundFastDrawable);
                    lottieAnimationView.setVisibility(View.INVISIBLE);
                    ivResultImage.setVisibility(View.VISIBLE);

                    if (Utils.isDarkModeEnabled()) {
                        ColorStateList defaultLabelDrawableTint = ContextCompat.getColorStateList(getActivity(), R.color.white);
                        TextViewCompat.setCompoundDrawableTintList(tvDownloadLabel, defaultLabelDrawableTint);
                        TextViewCompat.setCompoundDrawableTintList(tvUploadLabel, defaultLabelDrawableTint);
                    }

                    // Fast results use the primary color, while slow results use the
                    // prs_preRiunioni color.
                    int fastTextColor = ContextCompat.getColor(getActivity(), R.color.color_primary);

                    tvDownloadResult.setTextColor(fastTextColor);
                    tvUploadResult.setTextColor(fastTextColor);

                    // Title and subtitle each have a variant for results without speed indicators.
                    tvResultTitle.setText(MyTelnotor.getGlobalContext().getString(mIsShowSpeedIndicators ? R.string.fast_title :
                                                                                         R.string.fast_no_ookla_title));
                    tvResultTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                                                                  ContextCompat.getDrawable(getActivity(), R.drawable.ic_benchmark_check), null);
                    tvResultSubtitle.setText(MyTelnotor.getGlobalContext().getString(mIsShowSpeedIndicators ?
                                                                                            R.string.result_subtitle_fast : R.string.result_no_ookla_subtitle_fast));

                    if (!mIsShowSpeedIndicators) {
                        tvResultNoIndicators.setText(MyTelnotor.getGlobalContext().getString(R.string.no_values_fast));
                        tvResultNoIndicators.setTextColor(fastTextColor);
                        tvResultNoIndicators.setVisibility(View.VISIBLE);
                        tvResultNoIndicatorsCuriosity.setVisibility(View.VISIBLE);
                        llNumericResult.setVisibility(View.GONE);
                    }

                    // When the flag is on, the open panel takes the place of the Ok button. The
                    // click casts the host activity to MenuView at tap time, so the host must
                    // implement it.
                    if (mIsOoklaEnabled) {
                        clOpenOokla.setVisibility(View.VISIBLE);
                        clOpenOokla.setOnClickListener(view -> ((MenuView) getActivity()).goToSection(MyMenuItemId.FASTGATE_CONNECTIONS_SPEEDTEST_OOKLA, null));
                    } else {
                        btnSpeedtestOk.setVisibility(View.VISIBLE);
                    }
                    bottomView.setVisibility(View.GONE);
                    tvLoading.setVisibility(View.GONE);
                    swipeViews(clLoadingSpeedtest, View.GONE, llPostSpeedtest, View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    public void enableStartSpeedTestButton() {
        if (getActivity() != null && isAdded()) {
            startCpeSpeedTestButton.setEnabled(true);
        }
    }

    @Override
    public void disableStartSpeedTestButton() {
        if (getActivity() != null && isAdded()) {
            startCpeSpeedTestButton.setEnabled(false);
        }
    }

    @Override
    public String getScreenName() {
        if (mIsNexxt) {
            if (SessionManager.getInstance().isSeven()) {
                return "SEVEN - Avvia Speedtest";
            } else {
                return "NEXXT - Avvia Speedtest";
            }
        } else {
            return "FASTGate - Speedtest";
        }
    }

    @Override
    public boolean isGAScreenTrackable() {
        return true;
    }

    @Override
    public void showFinalResultsAfterGetSpeedTestResults(List<SpeedTestResult> results) {
        if (getActivity() != null && isAdded() && results != null) {
            for (int i = 0; i < results.size(); i++) {
                if (results.get(i).getType().equals(SpeedTestType.CPE.toString())) {
                    if (results.get(i).isShowSpeedIndicators()) {
                        // Each value is formatted with the result's own measure unit, not a fixed
                        // one.
                        tvDownloadResult.setText(MyTelnotor.getGlobalContext().getString(R.string.mbps_unit_with_value, String.valueOf(results.get(i).getDownlink()),
                                                                                        results.get(i).getMeasureUnit()));
                        tvUploadResult.setText(MyTelnotor.getGlobalContext().getString(R.string.mbps_unit_with_value, String.valueOf(results.get(i).getUplink()),
                                                                                      results.get(i).getMeasureUnit()));
                        // The second argument is true when the unit differs from the
                        // speedtest_mbps_unit string; the curiosity helpers then return the fixed
                        // non-Mbps text.
                        tvDownloadCuriosity.setText(getDownloadCuriosity(results.get(i).getDownlink(), !results.get(i).getMeasureUnit().equals(
                                getString(R.string.speedtest_mbps_unit))));
                        tvUploadCuriosity.setText(getUploadCuriosity(results.get(i).getUplink(), !results.get(i).getMeasureUnit().equals(
                                getString(R.string.speedtest_mbps_unit))));
                    } else {
                        // Without indicators, only the download curiosity is shown, in the single
                        // no-indicators text.
                        tvResultNoIndicatorsCuriosity.setText(getDownloadCuriosity(results.get(i).getDownlink(),
                                                                                   !results.get(i).getMeasureUnit().equals(getString(R.string.speedtest_mbps_unit))));
                    }

                    // The flags are stored before changeViewsState runs, because that method reads
                    // mIsShowSpeedIndicators.
                    mIsShowSpeedIndicators = results.get(i).isShowSpeedIndicators();
                    mIsGoodResult = results.get(i).getSemaphore() == 2;
                    int semaphoreValue = results.get(i).getSemaphore();
                    // Semaphore 0 or 1 gives SLOW; any other value gives FAST. For example, 2
                    // gives FAST with mIsGoodResult true, while 3 gives FAST with mIsGoodResult
                    // false.
                    switch (semaphoreValue) {
                        case 0:
                        case 1:
                            changeViewsState(SpeedTestProgressState.SLOW);
                            break;
                        default:
                            changeViewsState(SpeedTestProgressState.FAST);
                            break;
                    }
                }
            }
        }
    }

    @Override
    public void showSpeedtestHistoryResults(List<SpeedTestResult> results) {
        // An empty or null history leaves the panel hidden. The adapter is created only once and
        // reused on later updates. Each new list view gets a layout manager and the adapter.
        if (getActivity() != null && isAdded() && results != null && !results.isEmpty()) {
            if (adapter == null) {
                adapter = new SpeedtestHistoryAdapter(getActivity());
            }
            // The adapter can outlive the view, while speedtestHistoryList is looked up again on
            // each onCreateView; this identity check detects a fresh list.
            if (speedtestHistoryList.getAdapter() != adapter) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                speedtestHistoryList.setLayoutManager(layoutManager);
                speedtestHistoryList.setAdapter(adapter);
            }
            adapter.setItems(results);
            // This only shows the collapsible header; the list body under llHistory follows the
            // isHistoryExpanded toggle.
            clHistorySpeedtest.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds every widget, fills the line name, wires the click handlers and sets the description;
     * it runs from onCreateView before the view is attached.
     */
    private void setupViews(View view) {
        // The inflated view has no parent yet, so getRootView returns the view itself; the
        // layout's top element must therefore be a ConstraintLayout for this cast.
        root = (ConstraintLayout) view.getRootView();
        llPreSpeedtest = view.findViewById(R.id.ll_presSpeedTest);
        llPostSpeedtest = view.findViewById(R.id.ll_postSpeedTest);
        llNumericResult = view.findViewById(R.id.ll_risultatoDaOokla);
        llHistory = view.findViewById(R.id.ll_history_speedtest);

        clLoadingSpeedtest = view.findViewById(R.id.cl_loadingSpeedtest);
        clOpenOokla = view.findViewById(R.id.cl_openOokla);
        clHistorySpeedtest = view.findViewById(R.id.cl_historySpeedtest);

        startCpeSpeedTestButton = view.findViewById(R.id.startCpeSpeedTestButton);
        btnSpeedtestKo = view.findViewById(R.id.btnSpeedtestKo);
        btnSpeedtestOk = view.findViewById(R.id.btnSpeedtestOk);

        tvTitleInfo = view.findViewById(R.id.temporaryProblemsInfoButton);
        tvDesc = view.findViewById(R.id.tv_desc_benchmark);
        tvLineName = view.findViewById(R.id.tv_lineName);
        tvTitle = view.findViewById(R.id.tv_title_benchmark);
        tvResultTitle = view.findViewById(R.id.tv_result_title_benchmark);
        tvResultSubtitle = view.findViewById(R.id.tv_result_subtitle_benchmark);
        tvDownloadLabel = view.findViewById(R.id.tvDownloadLabel);
        tvDownloadResult = view.findViewById(R.id.tvDownloadResult);
        tvDownloadCuriosity = view.findViewById(R.id.tv_download_curiosity);
        tvUploadLabel = view.findViewById(R.id.tvUploadLabel);
        tvUploadResult = view.findViewById(R.id.tvUploadResult);
        tvUploadCuriosity = view.findViewById(R.id.tv_upload_curiosity);
        tvResultNoIndicators = view.findViewById(R.id.tv_result_no_indicators);
        tvResultNoIndicatorsCuriosity = view.findViewById(R.id.tv_no_ookla_curiosity);
        tvSpeedtestCuriosityDesc = view.findViewById(R.id.tv_desc_curiosity);
        tvLoading = view.findViewById(R.id.tv_loading);
        bottomView = view.findViewById(R.id.bottom_view);
        lottieAnimationView = view.findViewById(R.id.lottie_loading_animation);

        // The line name comes from the first fixed line of the current billing account; with no
        // account or no lines, the layout's own text stays.
        if (SessionManager.getInstance().getCurrentBillingAccount() != null) {
            if (SessionManager.getInstance().getCurrentBillingAccount().getFixedLines() != null &&
                    !SessionManager.getInstance().getCurrentBillingAccount().getFixedLines().isEmpty()) {
                tvLineName.setText(UtilsKt.getLineName(SessionManager.getInstance().getCurrentBillingAccount()
                                                               .getFixedLines().get(0)));
            }
        }

        // One handler is shared by all four controls and sends them to onButtonClicked.
        BannerClickHandler clickHandler = new BannerClickHandler(this);
        tvTitleInfo.setOnClickListener(clickHandler);
        startCpeSpeedTestButton.setOnClickListener(clickHandler);
        btnSpeedtestKo.setOnClickListener(clickHandler);
        btnSpeedtestOk.setOnClickListener(clickHandler);

        ivExpand = view.findViewById(R.id.iv_expand);
        ivResultImage = view.findViewById(R.id.iv_result_image);
        speedtestHistoryList = view.findViewById(R.id.rv_history);

        // Each tap flips the flag; expanded shows the list with a caret pointing up, collapsed
        // hides it with a caret pointing down.
        clHistorySpeedtest.setOnClickListener(clickedView -> {
            isHistoryExpanded = !isHistoryExpanded;
            if (isHistoryExpanded) {
                llHistory.setVisibility(View.VISIBLE);
                ivExpand.setImageDrawable(MyTelnotor.getGlobalContext().getDrawable(R.drawable.ic_caretup));
            } else {
                llHistory.setVisibility(View.GONE);
                ivExpand.setImageDrawable(MyTelnotor.getGlobalContext().getDrawable(R.drawable.ic_caretdown));
            }
        });
        // The description is replaced only when the flag is off; otherwise the layout's text is
        // kept.
        if (!mIsOoklaEnabled) {
            tvDesc.setText(MyTelnotor.getGlobalContext().getString(R.string.benchmark_desc_ooklaless));
        }
    }

    /**
     * Picks a bundled Lottie asset by session; the Nexxt flag is checked before the free-modem
     * flag, with the same nexxt-one-then-seven order as the result drawables.
     */
    private void setLottieAnimation() {
        if (mIsNexxt) {
            if (SessionManager.getInstance().isNexxtOne()) {
                lottieAnimationView.setAnimation("speedtest_nexxt_one_animation.json");
            } else if (SessionManager.getInstance().isSeven()) {
                lottieAnimationView.setAnimation("speedtest_seven_animation.json");
            } else {
                lottieAnimationView.setAnimation("speedtest_nexxt_animation.json");
            }
        } else if (!mIsFreeModem) {
            // the free modem gets no animation
            lottieAnimationView.setAnimation("speedtest_fastgate_animation.json");
        }

    }

    /**
     * Fades hideView out and showView in as one set. beginDelayedTransition must run before the
     * visibility changes; if the order is swapped, the change happens with no animation.
     */
    private void swipeViews(View hideView, int hideVisibility, View showView, int showVisibility) {
        final TransitionSet set = new TransitionSet();
        final Transition transitionOut = new Fade(Fade.OUT);
        transitionOut.addTarget(hideView);
        final Transition transitionIn = new Fade(Fade.IN);
        transitionIn.addTarget(showView);
        set.addTransition(transitionOut);
        set.addTransition(transitionIn);

        TransitionManager.beginDelayedTransition(root, set);

        hideView.setVisibility(hideVisibility);
        showView.setVisibility(showVisibility);
    }

    /**
     * Buckets the download speed. Below 5 gives slow, 5 to under 15 gives medium, and 15 to under
     * 200 gives fast. For example, 50 gives the fast text; 200 or more, or NaN, where every
     * comparison is false, falls back to the non-Mbps text.
     */
    private String getDownloadCuriosity(double downlink, Boolean isNotOokla) {
        if (isNotOokla) {
            return MyTelnotor.getGlobalContext().getString(R.string.not_mbps_unit_curiosity);
        }

        if (downlink < 5) {
            return MyTelnotor.getGlobalContext().getString(R.string.slow_download_curiosity);
        } else if (downlink >= 5 && downlink < 15) {
            return MyTelnotor.getGlobalContext().getString(R.string.medium_download_curiosity);
        } else if (downlink >= 15 && downlink < 200) {
            return MyTelnotor.getGlobalContext().getString(R.string.fast_download_curiosity);
        }
        return MyTelnotor.getGlobalContext().getString(R.string.not_mbps_unit_curiosity);
    }

    /**
     * Buckets the upload speed. Below 3 gives slow, 3 to under 5 gives medium 1, 5 to under 20
     * gives medium 2, and 20 to under 30 gives fast. For example, 10 gives medium 2; 30 or more
     * falls back to the non-Mbps download text.
     */
    private String getUploadCuriosity(double uplink, Boolean isNotOokla) {
        if (isNotOokla) {
            return MyTelnotor.getGlobalContext().getString(R.string.not_mbps_unit_download_curiosity);
        }

        if (uplink < 3) {
            return MyTelnotor.getGlobalContext().getString(R.string.slow_upload_curiosity);
        } else if (uplink >= 3 && uplink < 5) {
            return MyTelnotor.getGlobalContext().getString(R.string.medium_upload_curiosity_1);
        } else if (uplink >= 5 && uplink < 20) {
            return MyTelnotor.getGlobalContext().getString(R.string.medium_upload_curiosity_2);
        } else if (uplink >= 20 && uplink < 30) {
            return MyTelnotor.getGlobalContext().getString(R.string.fast_upload_curiosity);
        }
        return MyTelnotor.getGlobalContext().getString(R.string.not_mbps_unit_download_curiosity);
    }

    private void trackStartSpeedTestEvent() {
        // Nexxt sessions pick their texts by isSeven, while other sessions use the FASTGate
        // category.
        final String trackCategory;
        if (mIsNexxt) {
            trackCategory = SessionManager.getInstance().isSeven() ?
                    "Modem Seven Action" :
                    "Modem NeXXt Action";
        } else {
            trackCategory = "FASTGate Action";
        }

        final String dimension;
        if (mIsNexxt) {
            dimension = SessionManager.getInstance().isSeven() ?
                    "Quando il cliente avvia lo speed Test Seven" :
                    "Quando il cliente avvia lo speed Test NeXXt";
        } else {
            // Outside Nexxt, the category string itself is sent as the dimension.
            dimension = trackCategory;
        }

        final String label = "Start SpeedTest";
        // Only the dimension changes by session; the label and the action text sent to the
        // presenter are fixed.
        speedTestCpePresenter.trackGAevent(dimension, label, "Quando il cliente avvia lo speed Test");
    }
}
