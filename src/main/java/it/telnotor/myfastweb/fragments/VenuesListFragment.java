/*
 * Shows a list of venues decoded from a JSON argument. onCreate parses the JSON once into the
 * venues field. The inner adapter reads that list for its row count and for each cell. A tap on a
 * cell starts VenueInfoActivity with the venue encoded back to JSON, and a tap on the site link
 * opens the website through ACTION_VIEW. The binding exists only while the view does.
 */
package it.telnotor.myfastweb.fragments;

import android.content.Intent;
import android.net.Uri;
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
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import it.telnotor.myfastweb.databinding.CellVenuesListBinding;
import it.telnotor.myfastweb.databinding.FragmentVenuesListBinding;
import it.telnotor.myfastweb.livefast.activities.VenueInfoActivity;
import it.telnotor.myfastweb.livefast.model.LoyaltyVenue;
import it.telnotor.myfastweb.presenters.VenuesPresenter;

/**
 * The venues of a LiveFAST product as a list: name, address, phone and notes of each; a tap opens
 * the venue, its site link opens the venue's website.
 */
public class VenuesListFragment extends Fragment {

    /**
     * Only filled in onCreate; the adapter reads it directly for both count and content, so it is
     * the single source of rows.
     */
    private final List<LoyaltyVenue> venues = new ArrayList<>();
    private FragmentVenuesListBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing arguments bundle or key leaves the list empty instead of failing; Gson returns
        // null for empty input, which the check below covers.
        String json = getArguments() != null ? getArguments().getString(VenuesPresenter.EXTRA_VENUES_JSON) : null;
        if (json != null) {
            // The anonymous TypeToken subclass keeps the generic List<LoyaltyVenue> type at
            // runtime, so Gson builds LoyaltyVenue objects rather than plain maps.
            List<LoyaltyVenue> parsed = new Gson().fromJson(json, new TypeToken<List<LoyaltyVenue>>() {
            }.getType());
            if (parsed != null) {
                venues.addAll(parsed);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentVenuesListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.venuesListRv.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.venuesListRv.setAdapter(new VenuesAdapter());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void openVenue(LoyaltyVenue venue) {
        Intent intent = new Intent(requireContext(), VenueInfoActivity.class);
        // The venue travels under ARG_VENUE in the same Gson form the list was read from.
        intent.putExtra("ARG_VENUE", new Gson().toJson(venue));
        startActivity(intent);
    }

    private void openWebsite(String website) {
        String url = website.startsWith("http://") || website.startsWith("https://") ? website : "https://" + website;
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private class VenuesAdapter extends RecyclerView.Adapter<VenueViewHolder> {

        @Override
        public int getItemCount() {
            return venues.size();
        }

        @NonNull
        @Override
        public VenueViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new VenueViewHolder(CellVenuesListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull VenueViewHolder holder, int position) {
            LoyaltyVenue venue = venues.get(position);
            CellVenuesListBinding cell = holder.cell;
            cell.cellVenuesTitle.setText(venue.getName());
            // A venue with no address shows an empty line instead of failing.
            cell.cellVenuesAddress.setText(venue.getAddress() != null ? venue.getAddress().getFullAddress() : "");
            showOrHide(cell.cellVenuesPhone, venue.getPhone());
            showOrHide(cell.cellVenuesNotes, venue.getNote());
            // Icon and label share one listener and show only for a non-empty website. When they
            // are hidden, a listener left by an earlier bind of a recycled cell stays attached,
            // but GONE views receive no taps.
            boolean hasWebsite = venue.getWebsite() != null && !venue.getWebsite().isEmpty();
            cell.venuesListGotositeImg.setVisibility(hasWebsite ? View.VISIBLE : View.GONE);
            cell.venuesListGotositeLabel.setVisibility(hasWebsite ? View.VISIBLE : View.GONE);
            if (hasWebsite) {
                View.OnClickListener goToSite = v -> openWebsite(venue.getWebsite());
                cell.venuesListGotositeImg.setOnClickListener(goToSite);
                cell.venuesListGotositeLabel.setOnClickListener(goToSite);
            }
            // The last row hides its separator: with 3 venues, positions 0 and 1 show it and
            // position 2 does not.
            cell.venuesListSeparator.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
            cell.getRoot().setOnClickListener(v -> openVenue(venue));
        }

        /**
         * Null and empty text are treated alike. The text is always reset, so a recycled cell
         * never keeps an earlier venue's phone or notes.
         */
        private void showOrHide(android.widget.TextView view, String text) {
            boolean present = text != null && !text.isEmpty();
            view.setText(present ? text : "");
            view.setVisibility(present ? View.VISIBLE : View.GONE);
        }
    }

    private static class VenueViewHolder extends RecyclerView.ViewHolder {
        final CellVenuesListBinding cell;

        VenueViewHolder(CellVenuesListBinding cell) {
            super(cell.getRoot());
            this.cell = cell;
        }
    }
}
