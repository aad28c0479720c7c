/*
 * Builds each row of a line list in code as a SwipeRevealLayout that holds a favourite box and,
 * over it, the line card, picking start, middle or last layouts by position. Binding fills the
 * card from a SubscriptionR3 and routes taps to the screen's listener: the card only selects the
 * line, while the favourite box also makes it the main line. The main line, set through
 * setMainSubscription or by a tap on a favourite box, decides which row shows the star.
 */
package it.telnotor.myfastweb.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.databinding.ItemSubscriptionChangeFavouriteLineAdapterBinding;
import it.telnotor.myfastweb.databinding.ItemSubscriptionChangeFavouriteLineAdapterLastBinding;
import it.telnotor.myfastweb.databinding.ItemSubscriptionChangeFavouriteLineAdapterStartBinding;
import it.telnotor.myfastweb.databinding.ItemSubscriptionChangeLineAdapterLastBinding;
import it.telnotor.myfastweb.databinding.ItemSubscriptionChangeLineAdapterStartBinding;
import it.telnotor.myfastweb.databinding.ItemSubscriptionChangelineAdapterBinding;
import it.telnotor.myfastweb.model.SubscriptionR3;
import it.telnotor.myfastweb.model.SwipeRevealLayout;
import it.telnotor.myfastweb.model.enums.SubscriptionR3Type;
import it.telnotor.myfastweb.utils.UtilsKt;

/**
 * The lines to choose from on the change-line screen. Each row is a card over a "favourite" box:
 * tapping the card picks the line, swiping it aside uncovers the box that makes it the favourite
 * line. The favourite (main) line shows a star.
 */
public class SubscriptionAdapter extends RecyclerView.Adapter<SubscriptionAdapter.SubscriptionViewHolder> {

    /**
     * What the screen does with the rows: pick a line (onFavoriteClick when picked through its
     * favourite box), store the favourite line, block closing while a row moves, close.
     */
    public interface OnSubscriptionClickListener {
        void onSubscriptionSelected(SubscriptionR3 subscription, boolean onFavoriteClick);

        void setFavorite(SubscriptionR3 favoriteSubscription);

        void setLocked(boolean locked);

        void onFinish();
    }

    /**
     * View types depend on position only: the first row is always TYPE_START, even when it is also
     * the last one.
     */
    private static final int TYPE_START = 0;
    private static final int TYPE_MIDDLE = 1;
    private static final int TYPE_LAST = 2;

    private final OnSubscriptionClickListener listener;
    private final List<SubscriptionR3> subscriptions;
    private final LayoutInflater inflater;
    /**
     * Not final: it is replaced by setMainSubscription and by a tap on a favourite box; while it
     * is null no row shows the star.
     */
    private SubscriptionR3 mainSubscription;

    /**
     * context is the screen, which must implement OnSubscriptionClickListener.
     */
    public SubscriptionAdapter(Context context, List<SubscriptionR3> subscriptions) {
        // The cast throws ClassCastException at construction when the context does not implement
        // OnSubscriptionClickListener.
        this.listener = (OnSubscriptionClickListener) context;
        // The list is kept as given, so changes the caller makes to it appear once the adapter is
        // notified.
        this.subscriptions = subscriptions;
        this.inflater = LayoutInflater.from(context);
    }

    public void setMainSubscription(SubscriptionR3 mainSubscription) {
        this.mainSubscription = mainSubscription;
    }

    /**
     * Closes the rows swiped open; the screen redraws the list afterwards.
     */
    public void reset() {
        // Only unlocks through the listener; the rows return to their rest position when they are
        // next bound, since binding resets the card offset.
        listener.setLocked(false);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is created or bound.
        return subscriptions != null ? subscriptions.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_START;
        }
        // Example with four rows: positions 0, 1, 2 and 3 give START, MIDDLE, MIDDLE and LAST;
        // with two rows, 0 is START and 1 is LAST.
        return position == getItemCount() - 1 ? TYPE_LAST : TYPE_MIDDLE;
    }

    @NonNull
    @Override
    public SubscriptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is built in code rather than inflated, so it gets RecyclerView layout params
        // here, full width and as tall as its content.
        SwipeRevealLayout row = new SwipeRevealLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        SubscriptionViewHolder holder = new SubscriptionViewHolder(row);

        // The favourite box lies below the card: the first child is the part uncovered by a swipe.
        View favouriteBox;
        // The favourite box and the card are chosen by the same viewType, so the first and last
        // rows get matching start and last shapes for both layers.
        switch (viewType) {
            case TYPE_START: {
                ItemSubscriptionChangeFavouriteLineAdapterStartBinding fav = ItemSubscriptionChangeFavouriteLineAdapterStartBinding.inflate(inflater, row, false);
                favouriteBox = fav.getRoot();
                holder.favouriteSelect = fav.clFavouriteSelect;
                break;
            }
            case TYPE_LAST: {
                ItemSubscriptionChangeFavouriteLineAdapterLastBinding fav = ItemSubscriptionChangeFavouriteLineAdapterLastBinding.inflate(inflater, row, false);
                favouriteBox = fav.getRoot();
                holder.favouriteSelect = fav.clFavouriteSelect;
                break;
            }
            default: {
                ItemSubscriptionChangeFavouriteLineAdapterBinding fav = ItemSubscriptionChangeFavouriteLineAdapterBinding.inflate(inflater, row, false);
                favouriteBox = fav.getRoot();
                holder.favouriteSelect = fav.clFavouriteSelect;
                break;
            }
        }
        // The width comes from a dimension resource and overrides whatever width the inflated
        // layout declared.
        favouriteBox.getLayoutParams().width = row.getResources().getDimensionPixelSize(R.dimen.subscription_favorite_box_width);
        // Must be added before the card, because the first child is the one a swipe uncovers.
        row.addView(favouriteBox);

        View card;
        switch (viewType) {
            case TYPE_START: {
                ItemSubscriptionChangeLineAdapterStartBinding item = ItemSubscriptionChangeLineAdapterStartBinding.inflate(inflater, row, false);
                card = item.getRoot();
                // The three card bindings expose the same five views under the same names, so the
                // holder gets one set of fields whatever the row type.
                holder.bind(item.usagePersonalActiveSubscription, item.usagePersonalActivePhonenumber, item.itemSubscriptionChangelineStatus, item.icoTypeLine, item.usagePersonalStarFavourite);
                break;
            }
            case TYPE_LAST: {
                ItemSubscriptionChangeLineAdapterLastBinding item = ItemSubscriptionChangeLineAdapterLastBinding.inflate(inflater, row, false);
                card = item.getRoot();
                holder.bind(item.usagePersonalActiveSubscription, item.usagePersonalActivePhonenumber, item.itemSubscriptionChangelineStatus, item.icoTypeLine, item.usagePersonalStarFavourite);
                break;
            }
            default: {
                ItemSubscriptionChangelineAdapterBinding item = ItemSubscriptionChangelineAdapterBinding.inflate(inflater, row, false);
                card = item.getRoot();
                holder.bind(item.usagePersonalActiveSubscription, item.usagePersonalActivePhonenumber, item.itemSubscriptionChangelineStatus, item.icoTypeLine, item.usagePersonalStarFavourite);
                break;
            }
        }
        // The card is the view the screen slides for its swipe hint.
        card.setId(R.id.usage_personal_subscription_container);
        // Added second, so the card lies over the favourite box and is what slides.
        row.addView(card);
        holder.card = card;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull SubscriptionViewHolder holder, int position) {
        SubscriptionR3 subscription = subscriptions.get(position);
        // Reset on every bind, so a recycled card does not stay shifted by an earlier slide.
        holder.card.setTranslationX(0);

        holder.title.setText(UtilsKt.getLineName(subscription.getLine()));
        // A subscription without a line shows an empty number; getLineName receives the null line
        // as it is.
        holder.number.setText(subscription.getLine() != null ? subscription.getLine().getNumber() : "");
        // The status is compared with the exact string ATTIVA; a null line or null status counts
        // as active and keeps the label hidden.
        boolean inactive = subscription.getLine() != null && subscription.getLine().getStatus() != null
                && !subscription.getLine().getStatus().equals("ATTIVA");
        holder.status.setVisibility(inactive ? View.VISIBLE : View.GONE);
        // FISSO gets one icon; any other type, null included, gets the other.
        holder.lineType.setImageResource(subscription.getType() == SubscriptionR3Type.FISSO
                ? R.drawable.ic_lines_seven_resi_anthracite : R.drawable.ic_line_joy_anthracite);
        // INVISIBLE rather than GONE, so the star keeps its space whether or not the row is the
        // main line.
        holder.star.setVisibility(isMain(subscription) ? View.VISIBLE : View.INVISIBLE);

        // Both listeners capture this bind's subscription and are replaced on every bind, so a
        // recycled row never reports its earlier item.
        holder.card.setOnClickListener(v -> listener.onSubscriptionSelected(subscription, false));
        holder.favouriteSelect.setOnClickListener(v -> {
            // Stored here so that isMain matches this line at the next bind, which is when the
            // star moves.
            mainSubscription = subscription;
            listener.setFavorite(subscription);
            // true tells the screen the line was picked through its favourite box rather than its
            // card.
            listener.onSubscriptionSelected(subscription, true);
        });
    }

    /**
     * When both have a line, lines match by number: two distinct objects with number 1234 both
     * match, and a main line with a null number matches nothing; otherwise equals decides.
     */
    private boolean isMain(SubscriptionR3 subscription) {
        if (mainSubscription == null) {
            return false;
        }
        if (mainSubscription.getLine() != null && subscription.getLine() != null) {
            return mainSubscription.getLine().getNumber() != null
                    && mainSubscription.getLine().getNumber().equals(subscription.getLine().getNumber());
        }
        return mainSubscription.equals(subscription);
    }

    /**
     * The fields are filled in onCreateViewHolder after construction: card and favouriteSelect
     * directly, the other five through bind.
     */
    static class SubscriptionViewHolder extends RecyclerView.ViewHolder {
        View card;
        View favouriteSelect;
        TextView title;
        TextView number;
        TextView status;
        ImageView lineType;
        ImageView star;

        SubscriptionViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Called once per holder at creation, not per item; it only stores view references for
         * onBindViewHolder.
         */
        void bind(TextView title, TextView number, TextView status, ImageView lineType, ImageView star) {
            this.title = title;
            this.number = number;
            this.status = status;
            this.lineType = lineType;
            this.star = star;
        }
    }
}
