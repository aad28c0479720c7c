/*
 * Shows the line cards in a RecyclerView and keeps one checked position, which marks that card and
 * its texts as selected. setChecked redraws only the old and new positions; a tap on an unchecked
 * card checks it and reports the subscription and the card's left edge to
 * UsagePersonalLineCallback. The subscription list is kept as given and read both at bind time and
 * at tap time.
 */
package it.telnotor.myfastweb.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.UsagePersonalLineCallback;
import it.telnotor.myfastweb.databinding.LayoutUsagePersonalLineItemBinding;
import it.telnotor.myfastweb.databinding.LayoutUsagePersonalSingleLineBinding;
import it.telnotor.myfastweb.model.SubscriptionR3;
import it.telnotor.myfastweb.model.enums.SubscriptionR3Type;
import it.telnotor.myfastweb.utils.UtilsKt;

/**
 * The lines of the account as cards in a row on the usage box of the home; the checked card is
 * the line whose usage is shown, and tapping another card tells the box to switch to it.
 */
public class UsagePersonalLineAdapter extends RecyclerView.Adapter<UsagePersonalLineAdapter.LineViewHolder> {

    private final UsagePersonalLineCallback callback;
    private final List<SubscriptionR3> subscriptions;
    /**
     * Starts at NO_POSITION, so no card is checked until setChecked is called.
     */
    private int checkedPosition = RecyclerView.NO_POSITION;

    public UsagePersonalLineAdapter(UsagePersonalLineCallback callback, List<SubscriptionR3> subscriptions) {
        this.callback = callback;
        this.subscriptions = subscriptions;
    }

    /**
     * Marks the card at position as the line shown.
     */
    public void setChecked(int position) {
        // Example: with row 1 checked, setChecked(3) redraws only rows 1 and 3; with nothing
        // checked yet, only the new row is redrawn.
        int previous = checkedPosition;
        checkedPosition = position;
        if (previous != RecyclerView.NO_POSITION) {
            notifyItemChanged(previous);
        }
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no card is shown.
        return subscriptions != null ? subscriptions.size() : 0;
    }

    @NonNull
    @Override
    public LineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LineViewHolder(LayoutUsagePersonalLineItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LineViewHolder holder, int position) {
        SubscriptionR3 subscription = subscriptions.get(position);
        LayoutUsagePersonalSingleLineBinding card = holder.card;
        // Recomputed on every bind, so the rows that setChecked redraws take the new state.
        boolean checked = position == checkedPosition;

        card.tvLayoutUsagePersonalSingleLineTitle.setText(UtilsKt.getLineName(subscription.getLine()));
        card.tvLayoutUsagePersonalSingleLineNumber.setText(subscription.getLine() != null ? subscription.getLine().getNumber() : "");
        // A line that is not active is marked as such.
        boolean inactive = subscription.getLine() != null && subscription.getLine().getStatus() != null
                && !subscription.getLine().getStatus().equals("ATTIVA");
        card.tvLayoutUsagePersonalSingleLineStatus.setVisibility(inactive ? View.VISIBLE : View.GONE);
        card.icLayoutUsagePersonalSingleLine.setImageResource(subscription.getType() == SubscriptionR3Type.FISSO
                ? R.drawable.ic_lines_seven_resi_anthracite : R.drawable.ic_line_joy_anthracite);

        // Set to true or false on the card and all three texts, so a recycled row never keeps an
        // earlier checked look.
        card.layoutUsagePersonalSingleLine.setSelected(checked);
        card.tvLayoutUsagePersonalSingleLineTitle.setSelected(checked);
        card.tvLayoutUsagePersonalSingleLineNumber.setSelected(checked);
        card.tvLayoutUsagePersonalSingleLineStatus.setSelected(checked);

        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time rather than captured at bind, since rows can move
            // after binding; NO_POSITION means the row currently has no adapter position.
            int current = holder.getBindingAdapterPosition();
            // A tap on the card already checked does nothing, so the callback fires only when the
            // checked line changes.
            if (current == RecyclerView.NO_POSITION || current == checkedPosition) {
                return;
            }
            setChecked(current);
            if (callback != null) {
                // v.getLeft() is the card's left coordinate in pixels within its parent.
                callback.onLineSelected(subscriptions.get(current), v.getLeft());
            }
        });
    }

    static class LineViewHolder extends RecyclerView.ViewHolder {
        final LayoutUsagePersonalSingleLineBinding card;

        LineViewHolder(LayoutUsagePersonalLineItemBinding binding) {
            super(binding.getRoot());
            // The item layout wraps the card, and the holder keeps only the inner card binding
            // reached through rootLayout.
            card = binding.rootLayout;
        }
    }
}
