/*
 * Shows one LiveFAST product in two stages. Texts and images come at once from the JSON product in
 * the arguments. A details request then decides whether the venues box shows and whether the
 * redeem button is enabled. Redeeming runs under a progress indicator; on success it hides the
 * button and shows the first voucher code in a dialog. The host is reached through two optional
 * interfaces: ProductDetailListener for venues and change notices, and BaseView for progress and
 * dialogs.
 */
package it.telnotor.myfastweb.ui.livefast;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import java.util.List;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.base.BaseView;
import it.telnotor.myfastweb.databinding.FragmentLivefastProductdetailsBinding;
import it.telnotor.myfastweb.livefast.model.LoyaltyProduct;
import it.telnotor.myfastweb.livefast.model.LoyaltyVoucher;
import it.telnotor.myfastweb.livefast.networking.request.GetProductDetailsFallbackCacheRequest;
import it.telnotor.myfastweb.livefast.networking.request.RedeemProductFallbackCacheRequest;
import it.telnotor.myfastweb.livefast.networking.response.LoyaltyProductDetailsData;
import it.telnotor.myfastweb.livefast.networking.response.LoyaltyRedeemProductData;

/**
 * Detail of a LiveFAST product, given as JSON in "extra_livefst_product_detail": image, logo,
 * texts and validity, then the details from the server. When the product has venues the venue box
 * opens them; the button redeems the product and shows the code received, and the host is told
 * that the product changed.
 */
public class ProductDetailFragment extends Fragment {

    public static final String EXTRA_PRODUCT_DETAIL = "extra_livefst_product_detail";

    /**
     * The screen hosting the detail.
     */
    public interface ProductDetailListener {
        /**
         * Opens the venues of the product with that id.
         */
        void showVenues(int venues);

        /**
         * The product changed (it was redeemed), so the screen that opened the detail reloads.
         */
        void markResultChanged();
    }

    /**
     * Non-null only between onCreateView and onDestroyView; every reply path checks it.
     */
    private FragmentLivefastProductdetailsBinding binding;
    private ProductDetailListener listener;
    private BaseView baseView;
    /**
     * Parsed in onViewCreated. The redeemable and redeemed flags used in showDetails come from
     * this JSON, not from the details reply.
     */
    private LoyaltyProduct product;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof ProductDetailListener) {
            listener = (ProductDetailListener) context;
        }
        if (context instanceof BaseView) {
            baseView = (BaseView) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentLivefastProductdetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments or JSON leave product null and the page empty, with no request and no
        // button handler.
        String json = getArguments() != null ? getArguments().getString(EXTRA_PRODUCT_DETAIL) : null;
        product = json != null ? new Gson().fromJson(json, LoyaltyProduct.class) : null;
        if (product == null) {
            return;
        }
        showProduct();
        // Button disabled and venues hidden until showDetails decides from the server reply, so
        // nothing can be redeemed before then.
        binding.livefastProductDetailCta.setEnabled(false);
        binding.livefastProdictdetailsCitiesContainer.setVisibility(View.GONE);
        LiveFastReply<LoyaltyProductDetailsData> reply = new LiveFastReply<>(LoyaltyProductDetailsData.class,
                new LiveFastReply.Receiver<LoyaltyProductDetailsData>() {
                    @Override
                    public void onData(LoyaltyProductDetailsData data) {
                        showDetails(data);
                    }

                    @Override
                    public void onFailure(String message) {
                        // After a details failure the button stays disabled on this view.
                        showError(message);
                    }
                });
        MyTelnotor.getNetworkManger().addToRequestQueue(new GetProductDetailsFallbackCacheRequest(product.getId(), reply, reply),
                GetProductDetailsFallbackCacheRequest.class.getName());
    }

    private void showProduct() {
        binding.livefastProductDetailTitle.setText(product.getTitle());
        binding.livefastProductDetailShortdescription.setText(product.getShortDescription());
        if (product.getDescription() != null) {
            binding.livefastProductDetailDescription.setText(Html.fromHtml(product.getDescription(), Html.FROM_HTML_MODE_LEGACY));
        }
        binding.livefastProductDetailImage.setImageUrl(product.getImage(), MyTelnotor.getNetworkManger().getImageLoader());
        binding.livefastProductDetailLogo.setImageUrl(product.getLogoImage(), MyTelnotor.getNetworkManger().getImageLoader());
        if (product.getEndDate() != null) {
            binding.livefastProductdetailsValidityDate.setText(product.getEndDate());
        }
    }

    private void showDetails(LoyaltyProductDetailsData data) {
        if (binding == null || data == null) {
            return;
        }
        // Venues here only decide visibility; a click hands the product id, not the list, to
        // showVenues.
        List<?> venues = data.getVenues();
        if (venues != null && !venues.isEmpty()) {
            binding.livefastProdictdetailsCitiesContainer.setVisibility(View.VISIBLE);
            View.OnClickListener openVenues = v -> {
                if (listener != null) {
                    listener.showVenues(product.getId());
                }
            };
            binding.livefastProductDetailsVenuesMappreview.setOnClickListener(openVenues);
            binding.livefastMapExpand.setOnClickListener(openVenues);
        }
        // All three must hold. For example, if the server enables the button but the JSON says
        // already redeemed, the button stays disabled and gets no handler.
        boolean redeemable = data.isCTAEnabled() && product.isRedeemable() && !product.isRedeemed();
        binding.livefastProductDetailCta.setEnabled(redeemable);
        binding.livefastProductDetailCta.setOnClickListener(redeemable ? v -> redeem() : null);
    }

    private void redeem() {
        // Disabled at once to stop a second redeem; the progress shown here is hidden in
        // onRedeemed or in showError.
        binding.livefastProductDetailCta.setEnabled(false);
        if (baseView != null) {
            baseView.showProgress(null);
        }
        LiveFastReply<LoyaltyRedeemProductData> reply = new LiveFastReply<>(LoyaltyRedeemProductData.class,
                new LiveFastReply.Receiver<LoyaltyRedeemProductData>() {
                    @Override
                    public void onData(LoyaltyRedeemProductData data) {
                        onRedeemed(data);
                    }

                    @Override
                    public void onFailure(String message) {
                        if (binding != null) {
                            binding.livefastProductDetailCta.setEnabled(true);
                        }
                        showError(message);
                    }
                });
        MyTelnotor.getNetworkManger().addToRequestQueue(new RedeemProductFallbackCacheRequest(product.getId(), reply, reply),
                RedeemProductFallbackCacheRequest.class.getName());
    }

    private void onRedeemed(LoyaltyRedeemProductData data) {
        // Progress is hidden and the host notified before the binding check, so both happen even
        // after the view is gone.
        if (baseView != null) {
            baseView.hideProgress();
        }
        if (listener != null) {
            listener.markResultChanged();
        }
        if (binding == null) {
            return;
        }
        // Hidden rather than disabled, so the redeemed product cannot be redeemed again from this
        // view.
        binding.livefastProductDetailCta.setVisibility(View.GONE);
        List<LoyaltyVoucher> vouchers = data != null ? data.getVouchers() : null;
        // Only the first voucher's code is shown; no vouchers or a null code end the redeem
        // without a dialog.
        if (vouchers != null && !vouchers.isEmpty() && vouchers.get(0).getCode() != null && baseView != null) {
            baseView.showMessage(product.getTitle(), vouchers.get(0).getCode(),
                    getString(R.string.alert_btn_ok), null, null, null);
        }
    }

    /**
     * Also hides the progress started by redeem. getString needs the fragment attached, and a null
     * or empty message becomes the generic detail error.
     */
    private void showError(String message) {
        if (baseView == null || !isAdded()) {
            return;
        }
        baseView.hideProgress();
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
        // Dropped so replies arriving after detach neither call the host nor show dialogs.
        listener = null;
        baseView = null;
    }
}
