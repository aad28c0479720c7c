/*
 * Runs one instant-win contest. The product arrives as JSON in the arguments. A details request
 * then gives the maximum and remaining attempts and whether the contest is already won. Each tap
 * on play joins the contest once and redraws the ring from the returned result. Play is enabled
 * only while attempts remain and the contest is not won, and a win hides it. Every join reply
 * notifies the ProductDetailListener host, and failures go to the host's BaseView dialog.
 */
package it.telnotor.myfastweb.ui.livefast;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.base.BaseView;
import it.telnotor.myfastweb.databinding.ActivityLivefastInstantwinGameBinding;
import it.telnotor.myfastweb.model.IWData;
import it.telnotor.myfastweb.livefast.model.IWResult;
import it.telnotor.myfastweb.livefast.model.LoyaltyProduct;
import it.telnotor.myfastweb.livefast.networking.request.GetProductDetailsFallbackCacheRequest;
import it.telnotor.myfastweb.livefast.networking.request.JoinContestFallbackCacheRequest;
import it.telnotor.myfastweb.livefast.networking.response.JoinContestData;
import it.telnotor.myfastweb.livefast.networking.response.LoyaltyProductDetailsData;

/**
 * Instant-win contest of a LiveFAST product (JSON in "extra_livefst_product_detail"). The ring
 * shows the attempts left out of the maximum; each play joins the contest and shows whether it was
 * won. Once won, or with no attempts left, only the way home remains. Every play tells the host
 * that the product changed.
 */
public class InstantWinFragment extends Fragment {

    /**
     * Non-null only between onCreateView and onDestroyView; replies check it before touching
     * views.
     */
    private ActivityLivefastInstantwinGameBinding binding;
    /**
     * The host activity when it implements the listener; it is told after every join reply.
     */
    private ProductDetailFragment.ProductDetailListener listener;
    private BaseView baseView;
    private LoyaltyProduct product;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof ProductDetailFragment.ProductDetailListener) {
            listener = (ProductDetailFragment.ProductDetailListener) context;
        }
        if (context instanceof BaseView) {
            baseView = (BaseView) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ActivityLivefastInstantwinGameBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String json = getArguments() != null ? getArguments().getString(ProductDetailFragment.EXTRA_PRODUCT_DETAIL) : null;
        product = json != null ? new Gson().fromJson(json, LoyaltyProduct.class) : null;
        // The home button works even without a product; play starts disabled until the details
        // arrive.
        binding.instantwinBtnGohome.setOnClickListener(v -> requireActivity().finish());
        binding.livefastIwBtnPlay.setEnabled(false);
        // Without a product no request is made, so only the home button is usable.
        if (product == null) {
            return;
        }
        binding.livefastIwTitle.setText(product.getTitle());
        binding.livefastIwSubtitle.setText(product.getShortDescription());
        binding.livefastIwBtnPlay.setOnClickListener(v -> play());

        LiveFastReply<LoyaltyProductDetailsData> reply = new LiveFastReply<>(LoyaltyProductDetailsData.class,
                new LiveFastReply.Receiver<LoyaltyProductDetailsData>() {
                    @Override
                    public void onData(LoyaltyProductDetailsData data) {
                        showContest(data != null ? data.getIwData() : null);
                    }

                    @Override
                    public void onFailure(String message) {
                        showError(message);
                    }
                });
        MyTelnotor.getNetworkManger().addToRequestQueue(new GetProductDetailsFallbackCacheRequest(product.getId(), reply, reply),
                GetProductDetailsFallbackCacheRequest.class.getName());
    }

    private void showContest(IWData iwData) {
        if (binding == null) {
            return;
        }
        // Without instant-win data, play is enabled and the ring is left unset; the first join
        // reply will fill it.
        if (iwData == null) {
            binding.livefastIwBtnPlay.setEnabled(true);
            return;
        }
        // Max is set before the progress so the ring is drawn against the right total. With max 3
        // and 1 left, the ring shows 1 of 3 and play is enabled; with 0 left, play is disabled.
        binding.livefastIwAttempts.setMax(iwData.getMaxAttempts());
        showAttempts(iwData.getResidualAttempts());
        if (iwData.isSuccess()) {
            showWin();
        } else {
            binding.livefastIwBtnPlay.setEnabled(iwData.getResidualAttempts() > 0);
        }
    }

    private void play() {
        // Disabled so that one tap joins only once. onFailure enables it again, and showResult
        // decides from the remaining attempts.
        binding.livefastIwBtnPlay.setEnabled(false);
        LiveFastReply<JoinContestData> reply = new LiveFastReply<>(JoinContestData.class,
                new LiveFastReply.Receiver<JoinContestData>() {
                    @Override
                    public void onData(JoinContestData data) {
                        // A reply without a result still notifies the host but leaves the screen
                        // and the disabled button unchanged.
                        showResult(data != null ? data.getIwResult() : null);
                    }

                    @Override
                    public void onFailure(String message) {
                        if (binding != null) {
                            binding.livefastIwBtnPlay.setEnabled(true);
                        }
                        showError(message);
                    }
                });
        MyTelnotor.getNetworkManger().addToRequestQueue(new JoinContestFallbackCacheRequest(product.getId(), 0, reply, reply),
                JoinContestFallbackCacheRequest.class.getName());
    }

    private void showResult(IWResult result) {
        // Notified before the binding check, so the host learns of the play even when the view is
        // gone.
        if (listener != null) {
            listener.markResultChanged();
        }
        if (binding == null || result == null) {
            return;
        }
        showAttempts(result.getResidualAttempts());
        if (result.isSuccess()) {
            showWin();
        } else {
            // A lost play hides any win message and shows the result message. Play stays enabled
            // only while attempts remain.
            binding.livefastIwWinMsg.setVisibility(View.GONE);
            binding.livefastIwResultMsg.setVisibility(View.VISIBLE);
            binding.livefastIwBtnPlay.setEnabled(result.getResidualAttempts() > 0);
        }
    }

    /**
     * Progress and label show the same number; for example, 2 left gives progress 2 and text "2".
     */
    private void showAttempts(int residualAttempts) {
        binding.livefastIwAttempts.setProgress(residualAttempts);
        binding.livefastIwAttempts.setText(String.valueOf(residualAttempts));
    }

    private void showWin() {
        binding.livefastIwResultMsg.setVisibility(View.GONE);
        binding.livefastIwWinMsg.setVisibility(View.VISIBLE);
        binding.livefastIwBtnPlay.setVisibility(View.GONE);
    }

    /**
     * getString needs the fragment attached; a null or empty message becomes the generic detail
     * error.
     */
    private void showError(String message) {
        if (baseView == null || !isAdded()) {
            return;
        }
        baseView.showMessage(getString(R.string.alert_error_title),
                message != null && !message.isEmpty() ? message : getString(R.string.lf_products_detail_error),
                getString(R.string.alert_btn_ok), null, null, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Both host references are dropped, so late replies neither notify nor show dialogs.
        listener = null;
        baseView = null;
    }
}
