/*
 * Shows billing accounts as a single-choice list in which the checked row marks the favourite
 * account. setItems stores the list and seeds each row's checked state from SessionManager's
 * favourite ID. A row click swaps that row's icon, rewrites the state so only the clicked index is
 * true, refreshes the list and passes the chosen ID to the OnSetFavBillingAccount callback.
 * setItems must run before the list is laid out, since getItemCount reads billingAccounts.
 */
package it.telnotor.myfastweb.adapters;

import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dynatrace.android.callback.Callback;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.model.BillingAccountItem;

import java.util.List;

public class MultiAccountChooserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<BillingAccountItem> billingAccounts;
    /**
     * Maps position to checked; positions with no entry read as false.
     */
    private final SparseBooleanArray itemState = new SparseBooleanArray();
    private final OnSetFavBillingAccount callback;

    public MultiAccountChooserAdapter(OnSetFavBillingAccount callback){
        this.callback = callback;
    }

    /**
     * Marks only the given position true and all others false, then rebinds every row; e.g. with 3
     * accounts, position 1 gives {0:false, 1:true, 2:false}.
     */
    private void cleanTrueArray(int position){
        for (int i = 0 ; i < billingAccounts.size() ; i++){
            itemState.put(i, position == i);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return billingAccounts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BillingAccountItem billingAccount = billingAccounts.get(position);
        ((MultiAccountChooserViewHolder) holder).setInfo(billingAccount.getId(), itemState.get(position, false));
    }

    /**
     * Stores the list by reference and does not notify the adapter itself.
     */
    public void setItems(List<BillingAccountItem> billingAccounts){
        String currentID = SessionManager.getInstance().getFaveBillingAccountID();

        this.billingAccounts = billingAccounts;

        for (int i = 0 ; i < billingAccounts.size() ; i++){
            // A null favourite ID matches no row, so every row starts unchecked; each item's getId
            // must be non-null for equals.
            boolean isFavorite = billingAccounts.get(i).getId().equals(currentID);
            itemState.put(i, isFavorite);
        }
    }

    @NonNull
    @Override
    public MultiAccountChooserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(MyTelnotor.getGlobalContext()).inflate(R.layout.row_account_chooser, parent, false);
        return new MultiAccountChooserViewHolder(view);
    }

    public class MultiAccountChooserViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final TextView number;
        private final ImageView img;

        public MultiAccountChooserViewHolder(@NonNull View itemView) {
            super(itemView);
            number = itemView.findViewById(R.id.accountNumber);
            img = itemView.findViewById(R.id.imageView);
            itemView.setOnClickListener(this);
        }

        private void setInfo(String number, boolean isChecked){
            this.number.setText(number);

            if (isChecked){
                img.setImageDrawable(ResourcesCompat.getDrawable(MyTelnotor.getGlobalContext().getResources(), R.drawable.ic_setting_sign_on, null));
            } else {
                img.setImageDrawable(ResourcesCompat.getDrawable(MyTelnotor.getGlobalContext().getResources(), R.drawable.ic_item_not_checked, null));
            }
        }

        @Override
        public void onClick(View v) {
            // Dynatrace click instrumentation; the finally block makes sure the exit call pairs
            // with this enter even if the callback throws.
            Callback.onClick_enter(v);
            try {
                // NO_POSITION (-1) means the holder is not bound to a row, so the click is
                // ignored.
                int index = this.getBindingAdapterPosition();
                if (index > -1){
                    // Swaps the icon at once, before cleanTrueArray rebinds all rows from the
                    // rewritten state.
                    if (!itemState.get(index, false)){
                        img.setImageDrawable(ResourcesCompat.getDrawable(MyTelnotor.getGlobalContext().getResources(), R.drawable.ic_setting_sign_on, null));
                    } else {
                        img.setImageDrawable(ResourcesCompat.getDrawable(MyTelnotor.getGlobalContext().getResources(), R.drawable.ic_item_not_checked, null));
                    }
                    cleanTrueArray(index);
                    // The callback runs after the state has been updated, with the ID of the
                    // clicked account.
                    callback.onSetBillingAccount(billingAccounts.get(index).getId());
                }
            } finally {
                Callback.onClick_exit();
            }
        }
    }

    public interface OnSetFavBillingAccount {
        void onSetBillingAccount(String billingAccount);
    }
}
