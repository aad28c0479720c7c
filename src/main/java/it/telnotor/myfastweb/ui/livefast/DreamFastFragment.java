/*
 * Drives the DreamFAST pregame page as a chain of queued requests. load stores the loyalty data in
 * the shared LiveFastSession and only then asks for the catalogue. The catalogue's DreamFAST
 * product is then kept both in a field and in the session. The play button stays disabled until
 * that product is shown. A tap fetches the product details and launches the game activity from
 * their instant-win data. Whatever the game returns, the launcher callback restarts the chain with
 * load, and every failure ends in the host's error dialog.
 */
package it.telnotor.myfastweb.ui.livefast;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.base.BaseView;
import it.telnotor.myfastweb.databinding.FragmentLivefastDreamfastPregameBinding;
import it.telnotor.myfastweb.livefast.activities.DreamfastGameActivity;
import it.telnotor.myfastweb.model.IWData;
import it.telnotor.myfastweb.livefast.model.LoyaltyProduct;
import it.telnotor.myfastweb.livefast.model.ProductSectionsSchema;
import it.telnotor.myfastweb.livefast.networking.request.GetProductDetailsFallbackCacheRequest;
import it.telnotor.myfastweb.livefast.networking.request.GetProductsFallbackCacheRequest;
import it.telnotor.myfastweb.livefast.networking.request.InitLoyaltyDataFallbackCacheRequest;
import it.telnotor.myfastweb.livefast.networking.response.LoyaltyData;
import it.telnotor.myfastweb.livefast.networking.response.LoyaltyProductDetailsData;
import it.telnotor.myfastweb.livefast.networking.response.LoyaltyProductsData;
import it.telnotor.myfastweb.loyalty.managers.LiveFastSession;

/**
 * The DreamFAST contest before the game: the customer's loyalty data and the catalogue are loaded,
 * the DreamFAST product of the catalogue is shown and kept as the product in play. Playing opens
 * the game of the contest type with the attempts left; back from the game the page reloads.
 */
public class DreamFastFragment extends Fragment {

    /**
     * Set in onCreateView and cleared in onDestroyView; replies can arrive after the view is gone,
     * so they check it for null.
     */
    private FragmentLivefastDreamfastPregameBinding binding;
    /**
     * The host activity when it implements BaseView, otherwise null, in which case errors are
     * dropped without a dialog.
     */
    private BaseView baseView;
    /**
     * Product from the last catalogue load; play does nothing while it is null, including before
     * the first reply.
     */
    private LoyaltyProduct dreamfast;

    /**
     * Registered as a field initializer so it exists before the fragment is created, as the result
     * API requires. The result itself is ignored: any return from the game reloads loyalty data
     * and catalogue.
     */
    private final ActivityResultLauncher<Intent> gameLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> load());

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof BaseView) {
            baseView = (BaseView) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentLivefastDreamfastPregameBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept disabled until showDreamfast has a product, so a tap cannot reach play before the
        // catalogue is in.
        binding.livefastProductDetailCta.setEnabled(false);
        binding.livefastProductDetailCta.setOnClickListener(v -> play());
        load();
    }

    /**
     * First step of the chain. Loyalty data is in the session before the catalogue is requested,
     * and startGame later reads the end message from it. A failure stops the chain here.
     */
    private void load() {
        LiveFastReply<LoyaltyData> reply = new LiveFastReply<>(LoyaltyData.class, new LiveFastReply.Receiver<LoyaltyData>() {
            @Override
            public void onData(LoyaltyData data) {
                LiveFastSession.getInstance().setLoyaltyData(data);
                loadProducts();
            }

            @Override
            public void onFailure(String message) {
                showError(message);
            }
        });
        MyTelnotor.getNetworkManger().addToRequestQueue(new InitLoyaltyDataFallbackCacheRequest(false, reply, reply),
                InitLoyaltyDataFallbackCacheRequest.class.getName());
    }

    /**
     * On success the catalogue is searched. A reply without data passes null to findDreamfast,
     * which ends in the generic error.
     */
    private void loadProducts() {
        LiveFastReply<LoyaltyProductsData> reply = new LiveFastReply<>(LoyaltyProductsData.class, new LiveFastReply.Receiver<LoyaltyProductsData>() {
            @Override
            public void onData(LoyaltyProductsData data) {
                showDreamfast(findDreamfast(data));
            }

            @Override
            public void onFailure(String message) {
                showError(message);
            }
        });
        MyTelnotor.getNetworkManger().addToRequestQueue(new GetProductsFallbackCacheRequest(reply, reply),
                GetProductsFallbackCacheRequest.class.getName());
    }

    /**
     * The hero product wins over the sections; then sections and their items are scanned in order
     * and the first match is returned. For example, a non-DreamFAST hero with sections A (items
     * null) and B (x, dreamfast y, dreamfast z) skips A and returns y. Null data, no sections or
     * no match give null.
     */
    @Nullable
    static LoyaltyProduct findDreamfast(@Nullable LoyaltyProductsData data) {
        if (data == null) {
            return null;
        }
        if (data.getHeroProduct() != null && data.getHeroProduct().isDreamfast()) {
            return data.getHeroProduct();
        }
        if (data.getSections() != null) {
            for (ProductSectionsSchema section : data.getSections()) {
                if (section.getItems() == null) {
                    continue;
                }
                for (LoyaltyProduct product : section.getItems()) {
                    if (product.isDreamfast()) {
                        return product;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Field and session are updated before the binding check, so the product is kept even when the
     * view is gone. A null product shows the generic error and leaves the button disabled.
     */
    private void showDreamfast(@Nullable LoyaltyProduct product) {
        dreamfast = product;
        LiveFastSession.getInstance().setCurrentProduct(product);
        if (binding == null) {
            return;
        }
        if (product == null) {
            showError(getString(R.string.lf_products_detail_error));
            return;
        }
        binding.livefastProductDetailTitle.setText(product.getTitle());
        binding.livefastProductDetailShortdescription.setText(product.getShortDescription());
        if (product.getDescription() != null) {
            binding.livefastProductDetailDescription.setText(Html.fromHtml(product.getDescription(), Html.FROM_HTML_MODE_LEGACY));
        }
        binding.livefastProductDetailImage.setImageUrl(product.getImage(), MyTelnotor.getNetworkManger().getImageLoader());
        binding.livefastProductDetailImageLogo.setImageUrl(product.getLogoImage(), MyTelnotor.getNetworkManger().getImageLoader());
        binding.livefastProductDetailCta.setEnabled(true);
    }

    /**
     * Disabling first stops a second tap from queuing another details request. onFailure enables
     * the button again directly, and onData does so through startGame.
     */
    private void play() {
        if (dreamfast == null) {
            return;
        }
        binding.livefastProductDetailCta.setEnabled(false);
        LiveFastReply<LoyaltyProductDetailsData> reply = new LiveFastReply<>(LoyaltyProductDetailsData.class,
                new LiveFastReply.Receiver<LoyaltyProductDetailsData>() {
                    @Override
                    public void onData(LoyaltyProductDetailsData data) {
                        startGame(data != null ? data.getIwData() : null);
                    }

                    @Override
                    public void onFailure(String message) {
                        if (binding != null) {
                            binding.livefastProductDetailCta.setEnabled(true);
                        }
                        showError(message);
                    }
                });
        MyTelnotor.getNetworkManger().addToRequestQueue(new GetProductDetailsFallbackCacheRequest(dreamfast.getId(), reply, reply),
                GetProductDetailsFallbackCacheRequest.class.getName());
    }

    private void startGame(@Nullable IWData iwData) {
        if (binding != null) {
            binding.livefastProductDetailCta.setEnabled(true);
        }
        // The button is enabled before this check, so an error never leaves it stuck. A missing
        // game type counts as missing data and shows the generic error.
        if (!isAdded() || iwData == null || iwData.getType() == null) {
            showError(null);
            return;
        }
        Intent intent = new Intent(requireContext(), DreamfastGameActivity.class);
        intent.putExtra("extra_dreamfast_game", iwData.getType());
        intent.putExtra("extra_dreamfast_remaining_attemps", iwData.getResidualAttempts());
        // The end message is added only when load has stored loyalty data in the session.
        LoyaltyData loyaltyData = LiveFastSession.getInstance().getLoyaltyData();
        if (loyaltyData != null) {
            intent.putExtra("extra_dreamfast_attempted_message", loyaltyData.getAttemptedEndMessage());
        }
        gameLauncher.launch(intent);
    }

    /**
     * getString needs an attached fragment, hence the isAdded guard; a null or empty message falls
     * back to the generic detail error.
     */
    private void showError(@Nullable String message) {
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
        // Later callbacks see null here and skip their view work.
        binding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        baseView = null;
    }
}
