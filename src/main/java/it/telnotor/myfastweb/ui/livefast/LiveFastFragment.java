/*
 * Shows the catalogue from the R3 products request in a RecyclerView. A spinner covers the first
 * load and pull-to-refresh covers later ones. Every reply, good or failed, goes through
 * showProducts, which stops both indicators and rebuilds the adapter. A failure just shows the
 * empty state with no message. Tapping a product starts LiveFastProductDetailActivity with the
 * product as JSON and a flag telling whether its contest type is instant-win.
 */
package it.telnotor.myfastweb.ui.livefast;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.databinding.FragmentLivefastProductsListBinding;
import it.telnotor.myfastweb.livefast.activities.LiveFastProductDetailActivity;
import it.telnotor.myfastweb.livefast.model.LoyaltyProduct;
import it.telnotor.myfastweb.livefast.networking.request.GetProductsFallbackCacheRequestR3;
import it.telnotor.myfastweb.livefast.networking.response.LoyaltyLightProductsData;
import it.telnotor.myfastweb.loyalty.adapters.LoyaltyProductAdapter;

/**
 * LiveFAST catalogue of the light (SIM) access: the products in a list, pulled down to reload. A
 * product opens its detail, or its instant-win contest when it is one.
 */
public class LiveFastFragment extends Fragment {

    /**
     * Cleared in onDestroyView; showProducts returns early when a late reply finds it null.
     */
    private FragmentLivefastProductsListBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentLivefastProductsListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.livefastProductsList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.livefastRefreshProducts.setOnRefreshListener(this::loadProducts);
        // The central spinner is for the first load only; refreshes use the swipe indicator, and
        // showProducts hides both.
        binding.livefastProductsProgress.setVisibility(View.VISIBLE);
        loadProducts();
    }

    private void loadProducts() {
        LiveFastReply<LoyaltyLightProductsData> reply = new LiveFastReply<>(LoyaltyLightProductsData.class,
                new LiveFastReply.Receiver<LoyaltyLightProductsData>() {
                    @Override
                    public void onData(LoyaltyLightProductsData data) {
                        showProducts(data != null ? data.getLoyaltyProductsData() : null);
                    }

                    @Override
                    public void onFailure(String message) {
                        // The server message is dropped, so a failure looks the same as an empty
                        // catalogue.
                        showProducts(null);
                    }
                });
        MyTelnotor.getNetworkManger().addToRequestQueue(new GetProductsFallbackCacheRequestR3(reply, reply),
                GetProductsFallbackCacheRequestR3.class.getName());
    }

    private void showProducts(@Nullable List<LoyaltyProduct> products) {
        if (binding == null) {
            return;
        }
        binding.livefastProductsProgress.setVisibility(View.GONE);
        binding.livefastRefreshProducts.setRefreshing(false);
        // A null list becomes empty, so the empty view shows and the adapter still gets a list.
        List<LoyaltyProduct> items = products != null ? products : new ArrayList<>();
        binding.livefastProductsListEmpty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        // A new adapter is built on every load, replacing the old one and its click listener.
        LoyaltyProductAdapter adapter = new LoyaltyProductAdapter(items);
        adapter.setOnItemClickListener(v -> {
            // The clicked view's tag must hold its ViewHolder; the instanceof check below skips
            // items that are not products.
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) v.getTag();
            Object item = adapter.getItem(holder.getBindingAdapterPosition());
            if (item instanceof LoyaltyProduct) {
                openProduct((LoyaltyProduct) item);
            }
        });
        binding.livefastProductsList.setAdapter(adapter);
    }

    private void openProduct(LoyaltyProduct product) {
        Intent intent = new Intent(requireContext(), LiveFastProductDetailActivity.class);
        // The key is the one ProductDetailFragment and InstantWinFragment read back with Gson.
        intent.putExtra(ProductDetailFragment.EXTRA_PRODUCT_DETAIL, new Gson().toJson(product));
        // Compared ignoring case with a string resource; a product without a contest type is never
        // instant-win.
        boolean instantWin = product.getContestType() != null && product.getContestType()
                .equalsIgnoreCase(getString(R.string.livefast_product_detail_contest_type_instant_win));
        intent.putExtra("extra_livefast_instant_win", instantWin);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
