/*
 * Dialog listing billing accounts, read from a JSON string argument, in a RecyclerView. The
 * adapter reports taps through setNewBillingAccount, which records selectedId. Submit saves that
 * id as the favourite and passes it to a MenuView host before closing. Any other click just
 * dismisses.
 */
package it.telnotor.myfastweb.fragments.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.MenuView;
import it.telnotor.myfastweb.adapters.MultiAccountChooserAdapter;
import it.telnotor.myfastweb.model.BillingAccountItem;
import it.telnotor.myfastweb.utils.Utils;

import java.lang.reflect.Type;
import java.util.List;

public class MultiAccountChooserDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Stays null when the argument is absent or empty; it is still handed to the adapter in
     * onCreateView.
     */
    private List<BillingAccountItem> billingAccountItems;

    /**
     * Id last reported by the adapter. It is null until the user picks an account, and submit
     * sends whatever it holds.
     */
    private String selectedId;

    public MultiAccountChooserDialogFragment() {}

    private void setNewBillingAccount(String billingAccountId){ selectedId = billingAccountId; }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Parses only when the "extra_profile_billingaccounts" key holds a non-empty string; a
        // missing key reads as "" and is skipped.
        if(getArguments() != null && !getArguments().getString("extra_profile_billingaccounts", "").equals("")){
            Gson gson = new Gson();

            String jsonUsers = getArguments().getString("extra_profile_billingaccounts", "");
            // The anonymous TypeToken subclass keeps the generic List<BillingAccountItem> type, so
            // Gson builds BillingAccountItem elements.
            Type type = new TypeToken<List<BillingAccountItem>>() {}.getType();
            billingAccountItems = gson.fromJson(jsonUsers, type);
        }

    }

    @Override
    public void onClick(View v) {
        if(v != null && v.getId() == R.id.submit_button_billing_account_chooser){
            FragmentActivity activity = getActivity();
            // When the host is not a MenuView, submit does nothing and the dialog stays open.
            if (activity instanceof MenuView) {
                // The choice is stored as the favourite before the host is notified.
                Utils.saveFavBillingAccount(selectedId);
                ((MenuView) activity).onBillingAccountSelected(selectedId);
                dismiss();
            }
        } else
            dismiss();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NORMAL, R.style.DialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_multiaccount_chooser, container, false);

        RecyclerView billingAccountsList = view.findViewById(R.id.billing_account_list);
        // The adapter calls back into this fragment through the method reference, which only
        // updates selectedId.
        MultiAccountChooserAdapter multiAccountChooserAdapter = new MultiAccountChooserAdapter(this::setNewBillingAccount);

        // Built with the application-wide context from MyTelnotor rather than the fragment's own
        // context.
        billingAccountsList.setLayoutManager(new LinearLayoutManager(MyTelnotor.getGlobalContext()));

        //Valorizzare recyclerView con billingAccountItems
        multiAccountChooserAdapter.setItems(billingAccountItems);
        billingAccountsList.setAdapter(multiAccountChooserAdapter);

        // Both buttons share onClick: the submit id triggers selection and the exit button falls
        // to the dismiss branch.
        view.findViewById(R.id.submit_button_billing_account_chooser).setOnClickListener(this);
        view.findViewById(R.id.exit_button_billing_account_chooser).setOnClickListener(this);

        return view;
    }
}
