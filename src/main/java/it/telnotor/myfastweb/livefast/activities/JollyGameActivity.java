/*
 * Shows the jolly of the current LiveFAST product. onCreate reads the product from LiveFastSession
 * and fills the logo and description. A redeem tap queues a network request, and the reply comes
 * back through RedeemListener to onRedeemDone or onRedeemFailed. On success the button is swapped
 * for a redeemed message. On failure the button is re-enabled and an error dialog is shown.
 */
package it.telnotor.myfastweb.livefast.activities;

import android.os.Bundle;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.lang.ref.WeakReference;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.base.BaseActivity;
import it.telnotor.myfastweb.databinding.ActivityDreamfastJollyBinding;
import it.telnotor.myfastweb.livefast.model.LoyaltyProduct;
import it.telnotor.myfastweb.livefast.networking.request.RedeemProductFallbackCacheRequest;
import it.telnotor.myfastweb.loyalty.managers.LiveFastSession;
import it.telnotor.myfastweb.networking.response.base.BaseResponse;

/**
 * The jolly of a DreamFAST contest: a prize the player may take when the attempts are over. The
 * screen shows the jolly of the product in play and redeems it on request; once redeemed it says
 * so and the caller gets RESULT_OK.
 */
public class JollyGameActivity extends BaseActivity {

    private ActivityDreamfastJollyBinding binding;
    /**
     * Non-null once onCreate has returned without finishing; redeem and the listener callbacks
     * rely on that.
     */
    private LoyaltyProduct jolly;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDreamfastJollyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        LoyaltyProduct product = LiveFastSession.getInstance().getCurrentProduct();
        jolly = product != null ? product.getJolly() : null;
        // Without a jolly in play there is nothing to show.
        if (jolly == null) {
            finish();
            return;
        }

        binding.nivJollyProductLogo.setImageUrl(jolly.getLogoImage(), MyTelnotor.getNetworkManger().getImageLoader());
        binding.tvJollyProductDescription.setText(jolly.getDescription());
        // An already redeemed jolly gets no click listener on the button.
        if (jolly.isRedeemed()) {
            showRedeemed();
        } else {
            binding.btnJollyProductRedeem.setOnClickListener(v -> redeem());
        }
    }

    private void redeem() {
        // Disabling the button before queuing keeps a double tap from sending two redeem requests;
        // only the failure path enables it again.
        binding.btnJollyProductRedeem.setEnabled(false);
        showProgress(null);
        RedeemListener listener = new RedeemListener(this);
        // The class name serves as the request tag, so every pending redeem shares one tag in the
        // queue.
        MyTelnotor.getNetworkManger().addToRequestQueue(
                new RedeemProductFallbackCacheRequest(jolly.getId(), listener, listener),
                RedeemProductFallbackCacheRequest.class.getName());
    }

    private void showRedeemed() {
        binding.btnJollyProductRedeem.setVisibility(View.GONE);
        binding.tvJollyProductDescription.setText(getString(R.string.livefast_jolly_redeemed));
    }

    private void onRedeemDone() {
        hideProgress();
        // RESULT_OK is set only here, so the caller sees it only after a successful redeem.
        setResult(RESULT_OK);
        showRedeemed();
    }

    private void onRedeemFailed(String message) {
        hideProgress();
        binding.btnJollyProductRedeem.setEnabled(true);
        // A null or empty server message falls back to the generic product error text.
        showAlertDialog(getString(R.string.alert_error_title),
                message != null && !message.isEmpty() ? message : getString(R.string.lf_products_detail_error),
                getString(R.string.alert_btn_ok), null, null, null);
    }

    /**
     * Held weakly so a late reply never keeps a closed screen alive.
     */
    private static class RedeemListener implements Response.Listener<BaseResponse<?>>, Response.ErrorListener {
        private final WeakReference<JollyGameActivity> activityRef;

        RedeemListener(JollyGameActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onResponse(BaseResponse<?> response) {
            JollyGameActivity activity = activityRef.get();
            // The reply may arrive after the screen has closed; a collected or finishing activity
            // drops it, so no dialog or view update reaches a window that is going away.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // Only result code 0 counts as success. A missing result or any other code takes the
            // failure path, passing along the server's message if there is one.
            if (response.getResult() != null && response.getResult().getCode() == 0) {
                activity.onRedeemDone();
            } else {
                activity.onRedeemFailed(response.getResult() != null ? response.getResult().getMessage() : null);
            }
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            JollyGameActivity activity = activityRef.get();
            if (activity != null && !activity.isFinishing()) {
                // A network-level error carries no message to show, so the generic text is used.
                activity.onRedeemFailed(null);
            }
        }
    }
}
