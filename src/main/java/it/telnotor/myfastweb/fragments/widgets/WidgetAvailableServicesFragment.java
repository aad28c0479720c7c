/*
 * Shows the logged-out services widget: a login card, a services banner, an assistance footer and
 * an optional eSIM banner. Taps on these are forwarded to the parent fragment when that parent is
 * a WidgetLightContainer. onViewCreated finds the views and wires them through the three set*
 * methods, and refresh re-runs those methods so the login card and banner follow the current
 * maintenance state. The footer opens a support web page from the session configuration, or shows
 * a session-expired message when no configuration is loaded. showEsimBanner must be called after
 * onViewCreated, because it uses the found views directly.
 */
package it.telnotor.myfastweb.fragments.widgets;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.FwWebViewActivity;
import it.telnotor.myfastweb.activities.itf.OnErrorOccurred;
import it.telnotor.myfastweb.activities.itf.WidgetLightContainer;
import it.telnotor.myfastweb.bl.MaintenanceManager;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.fragments.FragmentType;

public class WidgetAvailableServicesFragment extends BaseWidgetLightFragment implements OnErrorOccurred {
    /**
     * Error code passed to onErrorOccurred when the assistance footer finds no session
     * configuration.
     */
    public static final int SESSION_EXPIRED = -1;
    private WidgetLightContainer mWidgetLightContainer;
    private ConstraintLayout loginButton;
    private View mFooter;
    private View mEsimBanner;
    private View mEsimButton;
    private View mBannerCard;
    /**
     * Kept from onAttach so the support web-view intent can be built and started from a click
     * listener.
     */
    private Context mContext;

    public WidgetAvailableServicesFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // Left null when the parent is not a WidgetLightContainer; onViewCreated and the click
        // listeners tolerate that.
        if (getParentFragment() instanceof WidgetLightContainer)
            mWidgetLightContainer = (WidgetLightContainer) getParentFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_widget_available_services, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tells the parent container that this widget's view exists; skipped when onAttach found
        // no container.
        if (mWidgetLightContainer != null)
            mWidgetLightContainer.onWidgetViewCreated();

        loginButton = view.findViewById(R.id.clLoginCard);
        mFooter = view.findViewById(R.id.clFooter);
        mBannerCard = view.findViewById(R.id.clServicesBanner);
        mEsimBanner = view.findViewById(R.id.clOrdereSimBanner);
        mEsimButton = view.findViewById(R.id.clOrderEsimBtn);

        setLoginButton();
        setAssistanceBanner();
        setBannerCard();
    }

    private void setAssistanceBanner() {
        if (mFooter != null)
            mFooter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAssistanceBannerClicked();
                }
            });
    }

    private void setBannerCard() {
        // The banner listener is attached only when maintenance is off; each tap is routed to the
        // container's onLoginOffersPressed.
        if (mBannerCard != null && !MaintenanceManager.getInstance().isMaintenanceOn()) {
            mBannerCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mWidgetLightContainer != null)
                        mWidgetLightContainer.onLoginOffersPressed();
                }
            });
        }
    }

    private void setLoginButton() {
        if (loginButton != null) {
            // With maintenance off, the card is enabled at full opacity and taps go to the
            // container. With maintenance on, its listener is removed, it is disabled and it is
            // dimmed to 60% opacity.
            if (!MaintenanceManager.getInstance().isMaintenanceOn()) {
                loginButton.setEnabled(true);
                loginButton.setAlpha(1f);
                loginButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mWidgetLightContainer != null)
                            mWidgetLightContainer.onLoginPressed();
                    }
                });
            } else {
                loginButton.setOnClickListener(null);
                loginButton.setEnabled(false);
                loginButton.setAlpha(0.6f);
            }
        }
    }

    public void showEsimBanner() {
        // Swaps the generic services banner for the eSIM banner, whose button reports taps to the
        // container's onEsimBtnPressed.
        mBannerCard.setVisibility(View.GONE);
        mEsimBanner.setVisibility(View.VISIBLE);
        mEsimButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mWidgetLightContainer != null)
                    mWidgetLightContainer.onEsimBtnPressed();
            }
        });
    }

    /**
     * To call in order to refresh state values.
     */
    @Override
    public void refresh(int refreshType) {
        // refreshType is not used: every refresh re-applies the maintenance state to the login
        // card and banner and sets the footer listener again.
        setLoginButton();
        setAssistanceBanner();
        setBannerCard();
    }


    private void onAssistanceBannerClicked() {
        // Without a loaded configuration there is no support URL to open, so the session-expired
        // message is shown instead.
        if (SessionManager.getInstance().getConfiguration() != null) {
            Bundle args = new Bundle();
            args.putString("arg_base_url", SessionManager.getInstance().getConfiguration().getSupportURL());
            args.putSerializable("arg_fragment_type", FragmentType.SUPPORT);
            // Starts FwWebViewActivity with the support URL and the SUPPORT fragment type as
            // extras, using the context stored in onAttach.
            Intent intent = new Intent(mContext, FwWebViewActivity.class);
            intent.putExtras(args);
            mContext.startActivity(intent);
        } else {
            onErrorOccurred(SESSION_EXPIRED);
        }
    }

    /**
     * Display any error raised outside of the current fragment context
     *
     * @param errorType type error raised
     */
    @Override
    public void onErrorOccurred(int errorType) {
        // Only SESSION_EXPIRED is handled; any other error code falls through the switch with no
        // effect.
        switch (errorType) {
            /* SESSION EXPIRED */
            case SESSION_EXPIRED:
                // The message text is read through the application-wide context rather than this
                // fragment's.
                String message = MyTelnotor.getGlobalContext().getResources().getString(R.string.error_session_expired);
                showSessionExpiredMessage(message, true, null);
                break;
        }
    }
}
