/*
 * Hosts the WOW Fi home screen in either a full or a light layout, chosen by the session's
 * AuthScope, with a usage bottom sheet that holds a WowfiUsageFragment. A WowfiLightPresenter
 * drives it: taps on the info icon, the sheet and deep-link arguments go to the presenter, and the
 * presenter answers through WowfiLightView to toggle the warning banner and sheet, or to open
 * ThresholdForeignLimitsActivity, whose result is sent back to it. The fragment transaction built
 * in init is committed at once when the fragment manager allows it, or else kept and committed in
 * onResume. A bottom-sheet callback keeps the dimming view and the notch icon in step with the
 * sheet's state.
 */
package it.telnotor.myfastweb.fragments;

import listeners.BannerButtonListener;
import handlers.BannerClickHandler;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dynatrace.android.callback.Callback;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.ThresholdForeignLimitsActivity;
import it.telnotor.myfastweb.activities.itf.WowfiLightView;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.fragments.base.BaseFragment;
import it.telnotor.myfastweb.model.enums.AuthScope;
import it.telnotor.myfastweb.presenter.WowfiLightPresenter;
import it.telnotor.myfastweb.presenter.WowfiLightPresenterImpl;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.PlatformAvailability;
import it.telnotor.myfastweb.utils.Utils;
import it.telnotor.myfastweb.utils.widget.RoundedRectOutlineProvider;

import java.util.ArrayList;
import java.util.List;

public class WowFiMainFragment extends BaseFragment implements View.OnClickListener, WowfiLightView, BannerButtonListener {

    public final static String ARGS_DEEPLINK_OPEN_CONNECTIONS = "args_deeplink_open_connections";
    private static final String TAG = WowFiMainFragment.class.getName();
    /**
     * Read once when the instance is constructed, while scope is read in onCreate; the callback
     * uses this field to decide whether to swap the notch icon.
     */
    private final boolean isAppLight = AuthScope.light.equals(SessionManager.getInstance().getScope());

    private View viewBlack;
    private BottomSheetBehavior<View> mBottomSheetBehavior;

    private View mUsageInfoBottomSheet;
    private LinearLayout mWidgetWowfiLlWarning;

    private WowfiLightPresenter mWowfiLighPresenter;

    private AuthScope scope;
    private WowfiUsageFragment wowfiUsageFragment;
    /**
     * Holds a transaction that could not be committed yet; onResume commits it and clears the
     * field.
     */
    private FragmentTransaction pendingTransaction;
    private final BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            switch (newState) {
                case BottomSheetBehavior.STATE_HIDDEN:
                    break;
                // In full scope, a drag is answered by forcing the sheet back to collapsed, so the
                // user cannot drag it open.
                case BottomSheetBehavior.STATE_DRAGGING:
                    if (null != scope) {
                        if (scope == AuthScope.full) {
                            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        }

                    }

                    break;
                // When expanded, the dimming view is shown at its full 0.6 alpha, and in light
                // scope the notch points down to show the sheet can close.
                case BottomSheetBehavior.STATE_EXPANDED:
                    viewBlack.setVisibility(View.VISIBLE);
                    viewBlack.setAlpha(0.6f);
                    if (isAppLight && null != wowfiUsageFragment) {
                        wowfiUsageFragment.setNotchIcon(R.drawable.ic_pill_arrow_down_black);
                    }
                    break;

                case BottomSheetBehavior.STATE_COLLAPSED:
                    viewBlack.setAlpha(0f);
                    viewBlack.setVisibility(View.GONE);
                    if (isAppLight && null != wowfiUsageFragment) {
                        wowfiUsageFragment.setNotchIcon(R.drawable.ic_pill_arrow_up_black);
                    }
                    break;
                case BottomSheetBehavior.STATE_HALF_EXPANDED:
                    break;
                case BottomSheetBehavior.STATE_SETTLING:
                    break;
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            // Dimming grows four times as fast as the slide and is capped at 0.6. For example, an
            // offset of 0.1 gives alpha 0.4, while 0.15 and above give 0.6.
            float alpha = slideOffset * 4;
            {
                viewBlack.setVisibility(View.VISIBLE);
                if (alpha < 0.6f) {
                    viewBlack.setAlpha(alpha);
                } else {
                    viewBlack.setAlpha(0.6f);
                }
            }
        }
    };
    private final ActivityResultLauncher<Intent> usageInfoRequest;

    public WowFiMainFragment() {
        super();
        // The launcher is registered in the constructor because AndroidX requires it before the
        // fragment is created. The result lambda relies on the presenter set in onCreate, which
        // exists by the time any result can arrive.
        usageInfoRequest = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> mWowfiLighPresenter.onActivityResult(result.getResultCode(), result.getData()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DLog.d(TAG, "onCreate");
        mWowfiLighPresenter = new WowfiLightPresenterImpl(this);
        scope = SessionManager.getInstance().getScope();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Full scope gets the full layout, and any other scope, including null, gets the light
        // one.
        View v = scope == AuthScope.full ? inflater.inflate(R.layout.fragment_wowfi_main, container, false) : inflater.inflate(R.layout.fragment_wowfi_light_main, container, false);
        init(v);
        // A deep link that asks for connections acts as if the sheet had been tapped, so the
        // presenter opens the usage info.
        if (getArguments() != null && getArguments().getBoolean(ARGS_DEEPLINK_OPEN_CONNECTIONS)) {
            mWowfiLighPresenter.onBottomSheetClicked();
        }
        return v;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void init(View v) {

        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        FrameLayout wowfiWidget;
        TextView info;

        viewBlack = v.findViewById(R.id.viewBlack);
        info = v.findViewById(R.id.widget_wowfi_info_button);
        viewBlack.setOnClickListener(this);
        wowfiWidget = v.findViewById(R.id.widget_wowfi);

        // In light scope, both the widget and its parent are clipped to rounded corners of the
        // corner_radius dimension.
        if (scope == AuthScope.light) {
            ((View) wowfiWidget.getParent()).setOutlineProvider(new RoundedRectOutlineProvider(MyTelnotor.getGlobalContext().getResources().getDimensionPixelSize(R.dimen.corner_radius)));
            ((View) wowfiWidget.getParent()).setClipToOutline(true);
            wowfiWidget.setOutlineProvider(new RoundedRectOutlineProvider(MyTelnotor.getGlobalContext().getResources().getDimensionPixelSize(R.dimen.corner_radius)));
            wowfiWidget.setClipToOutline(true);
        }

        mUsageInfoBottomSheet = v.findViewById(R.id.wowfi_usage_bottom_sheet);

        int height = (int) Utils.getDisplayHeight(activity);
        // The sheet is sized to half the display height; a 2000-pixel display gives a 1000-pixel
        // sheet.
        mUsageInfoBottomSheet.getLayoutParams().height = height / 2;

        ViewCompat.setElevation(mUsageInfoBottomSheet, 50);

        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        FragmentFactory fragmentFactory = fm.getFragmentFactory();
        // The child is created through the manager's FragmentFactory and kept in
        // wowfiUsageFragment so the sheet callback can change its notch icon.
        Fragment fragment = fragmentFactory.instantiate(activity.getClassLoader(), WowfiUsageFragment.class.getName());
        wowfiUsageFragment = (WowfiUsageFragment) fragment;

        // The heat-map helper receives the same transaction before commit, so anything it queues
        // is committed together with the usage fragment.
        PlatformAvailability.INSTANCE.getWowFiHeatMap(fragmentFactory,
                transaction,
                getActivity(),
                TAG
        );

        transaction.replace(R.id.wowfi_usage_bottom_sheet, fragment, WowfiUsageFragment.class.getSimpleName());

        // Commits now if allowed, or defers the commit to onResume, so the transaction is not
        // committed after state has been saved.
        assignPendingTransaction(transaction);

        mBottomSheetBehavior = BottomSheetBehavior.from(mUsageInfoBottomSheet);

        // The peek is 90 dp in full scope and 100 dp otherwise.
        int peek_height = (int) (scope == AuthScope.full ? Utils.convertDpToPixel(90, MyTelnotor.getGlobalContext()) : Utils.convertDpToPixel(100, MyTelnotor.getGlobalContext()));

        mBottomSheetBehavior.setPeekHeight(peek_height);
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        mBottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback);

        BannerClickHandler clickHandler = new BannerClickHandler(this);
        info.setOnClickListener(clickHandler);

        // Only full scope makes the sheet tappable and fills the warning text; in light scope
        // mWidgetWowfiLlWarning stays null.
        if (scope == AuthScope.full) {
            mUsageInfoBottomSheet.setOnClickListener(clickHandler);

            TextView widget_wowFi_tv_warning = v.findViewById(R.id.widget_wowFi_tv_warning);

            mWidgetWowfiLlWarning = v.findViewById(R.id.widget_wowFi_ll_warning);

            List<String> boldStrings = new ArrayList<>();
            boldStrings.add("Wi-Fi");
            boldStrings.add("localizzazione");

            // The words "Wi-Fi" and "localizzazione" are rendered bold inside the warning string.
            widget_wowFi_tv_warning.setText(Utils.getStringWithBoldSubStrings(MyTelnotor.getGlobalContext(), MyTelnotor.getGlobalContext().getString(R.string.wowFiWarningErrorString), boldStrings));
        }
    }

    @Override
    public void onClick(View v) {
        // The Dynatrace enter and exit calls bracket the click, and exit sits in finally so it
        // runs even if the handling throws.
        Callback.onClick_enter(v);
        try {
            switch (v.getId()) {
                case R.id.viewBlack:
                    viewBlack.setAlpha(0f);
                    // Tapping the dimmed area collapses the sheet and sets the peek to 100 dp,
                    // whichever scope is active.
                    mBottomSheetBehavior.setPeekHeight((int) Utils.convertDpToPixel(100, MyTelnotor.getGlobalContext()));
                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    break;
                default:
                    break;
            }
        } finally {
            Callback.onClick_exit();
        }
    }

    @Override
    public void setWowFiErrorBannerVisibility(boolean visible) {
        // This is a no-op in light scope, where the banner is never looked up.
        if (mWidgetWowfiLlWarning != null) {
            mWidgetWowfiLlWarning.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setWowFiUsageBottomSheetVisible(boolean visible) {
        mUsageInfoBottomSheet.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void assignPendingTransaction(FragmentTransaction transaction) {
        if (isAdded() && !getParentFragmentManager().isStateSaved()) {
            transaction.commit();
            pendingTransaction = null;
        } else {
            pendingTransaction = transaction;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Commits a transaction deferred by assignPendingTransaction before the presenter resumes.
        if (pendingTransaction != null) {
            pendingTransaction.commit();
            pendingTransaction = null;
        }
        mWowfiLighPresenter.onResume();
    }

    @Override
    public void getUsageInfo(Bundle extras) {

        Intent i = new Intent(getActivity(), ThresholdForeignLimitsActivity.class);

        if (extras != null) {
            i.putExtras(extras);
        }

        usageInfoRequest.launch(i);
    }

    @Override
    public void onButtonClicked(int id) {

        if (id == R.id.widget_wowfi_info_button) {
            mWowfiLighPresenter.onInfoIconPressed();
        } else if (id == R.id.wowfi_usage_bottom_sheet) {
            mWowfiLighPresenter.onBottomSheetClicked();
        } else {
            DLog.d(TAG, "onButtonClicked: id " + id + " not handled");
        }
    }

    @Override
    public String getScreenName() {
        // Returns null in light scope, so that screen gets no name.
        return !AuthScope.light.equals(SessionManager.getInstance().getScope()) ? "WOW FI - Home" : null;
    }
}
