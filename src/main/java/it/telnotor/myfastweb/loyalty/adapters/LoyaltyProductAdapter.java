/*
 * Binds each LoyaltyProduct of the list to a card and reports taps through one listener shared by
 * all cards. The list given to the constructor is kept as the same reference, not copied, so
 * changes the caller makes to it appear only after a notify call. onCreateViewHolder sizes a card
 * by whether its RecyclerView sits inside a ViewPager2, and onBindViewHolder fills the card and
 * wires the tag and listener that getItem relies on.
 */
package it.telnotor.myfastweb.loyalty.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.databinding.LivefastProductsListitemBinding;
import it.telnotor.myfastweb.livefast.model.LoyaltyProduct;

/**
 * Product cards of the loyalty catalogue, in a list or one page each in a ViewPager2: image, title, short
 * description and the favourite and nearby badges. Each card's view carries its ViewHolder as tag,
 * so the click listener can find the product with {@link #getItem(int)}.
 */
public class LoyaltyProductAdapter extends RecyclerView.Adapter<LoyaltyProductAdapter.ProductViewHolder> {

    private final List<LoyaltyProduct> products;
    private View.OnClickListener onItemClickListener;

    public LoyaltyProductAdapter(List<LoyaltyProduct> products) {
        // A null list becomes an empty one, so getItemCount and getItem never have to check for
        // null.
        this.products = products != null ? products : new ArrayList<>();
    }

    public void setOnItemClickListener(View.OnClickListener onItemClickListener) {
        // Applied to a card only when it is bound, so cards bound before this call keep the old
        // listener until they are bound again.
        this.onItemClickListener = onItemClickListener;
    }

    public Object getItem(int position) {
        // Out-of-range positions, such as RecyclerView.NO_POSITION (-1), give null rather than an
        // exception; callers must cast the Object they get back.
        if (position < 0 || position >= products.size()) {
            return null;
        }
        return products.get(position);
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LivefastProductsListitemBinding binding = LivefastProductsListitemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // ViewPager2 pages must fill the pager; in a plain list the card keeps its own height.
        if (parent.getParent() instanceof ViewPager2) {
            binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return new ProductViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        // The position comes from RecyclerView and is within the list, so no bounds check is made
        // here.
        LoyaltyProduct product = products.get(position);
        LivefastProductsListitemBinding binding = holder.binding;
        binding.livefastAllproductsTitle.setText(product.getTitle());
        binding.livefastAllproductsDescription.setText(product.getShortDescription());
        // The small image is preferred and the full image is the fallback; if both are null, null
        // is passed to the image view.
        String image = product.getSmallImage() != null ? product.getSmallImage() : product.getImage();
        binding.productListitemImage.setImageUrl(image, MyTelnotor.getNetworkManger().getImageLoader());
        // GONE rather than INVISIBLE, so a hidden badge takes up no space.
        binding.livefastProductsListitemHeartBadge.setVisibility(product.isFavorite() ? View.VISIBLE : View.GONE);
        binding.livefastProductsListitemProximityBadge.setVisibility(product.isGeolocal() ? View.VISIBLE : View.GONE);
        // The holder set as tag lets the shared listener read the tapped card's adapter position.
        binding.getRoot().setTag(holder);
        binding.getRoot().setOnClickListener(onItemClickListener);
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * Keeps the binding so binding a card does not look its views up again.
     */
    static class ProductViewHolder extends RecyclerView.ViewHolder {
        final LivefastProductsListitemBinding binding;

        ProductViewHolder(LivefastProductsListitemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
