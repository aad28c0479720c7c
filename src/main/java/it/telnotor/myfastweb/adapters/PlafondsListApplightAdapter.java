/*
 * Shows a list of ServiceTypeObj items as RecyclerView cells, each bound through
 * ViewholderDataApplight with an icon and a background chosen here. The two traffic flags are
 * fixed at construction and shared by every cell: only when both are true do cells use the circle
 * icons and the green background. The detail callback is handed to each holder, and the list is
 * owned by the adapter and replaced as a whole by setDataToServe.
 */
package it.telnotor.myfastweb.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.databinding.CellPlafondApplightBinding;
import it.telnotor.myfastweb.fragments.viewholders.ViewholderDataApplight;
import it.telnotor.myfastweb.model.PlafondR3;
import it.telnotor.myfastweb.model.ServiceTypeObj;

/**
 * The plafonds (data, voice, sms bundles) of a line, one progress cell each. Foreign traffic
 * cells are coloured for roaming, green traffic in green.
 */
public class PlafondsListApplightAdapter extends RecyclerView.Adapter<ViewholderDataApplight> {

    /**
     * Receives the detail lines of a plafond when the user taps its information icon.
     */
    public interface ManageDetailInfo {
        void manageDetailInfo(List<String> details);
    }

    /**
     * Both flags are final and passed to every holder; the adapter switches to its green look only
     * when both are true, so isForeignGreenTraffic alone changes no icon or background here.
     */
    private final boolean isForeignTraffic;
    private final boolean isForeignGreenTraffic;
    private final ManageDetailInfo manageDetailInfoCallback;
    private final List<ServiceTypeObj> items = new ArrayList<>();

    public PlafondsListApplightAdapter(boolean isForeignTraffic, boolean isForeignGreenTraffic, ManageDetailInfo callback) {
        this.isForeignTraffic = isForeignTraffic;
        this.isForeignGreenTraffic = isForeignGreenTraffic;
        this.manageDetailInfoCallback = callback;
    }

    /**
     * Replaces the plafonds shown.
     */
    public void setDataToServe(List<? extends ServiceTypeObj> plafonds) {
        // Copies into the adapter's own list, so later changes to the caller's list are not seen
        // until the next call; null leaves the list empty.
        items.clear();
        if (plafonds != null) {
            items.addAll(plafonds);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ViewholderDataApplight onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CellPlafondApplightBinding binding = CellPlafondApplightBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The holder receives the context, both flags and the callback directly, so taps on a
        // cell's detail icon are handled without going back through the adapter.
        return new ViewholderDataApplight(parent.getContext(), binding.getRoot(), isForeignTraffic, isForeignGreenTraffic, manageDetailInfoCallback);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewholderDataApplight holder, int position) {
        ServiceTypeObj item = items.get(position);
        holder.setItem(item);
        holder.setIcon(getIcon(item));
        // Both branches set a background, so a recycled holder never keeps the look of an earlier
        // item.
        if (isForeignTraffic && isForeignGreenTraffic) {
            holder.setPlafondBackground(R.drawable.dashed_bordered_green_applight_cell);
        } else {
            holder.setPlafondBackground(R.drawable.dashed_bordered_plafond_internet_tile);
        }
    }

    /**
     * Service types match exact, case-sensitive strings. Example: with both flags true, "DATA"
     * gives plafond_dati_circle_icon, while "data" misses that branch and ends with the voice icon
     * unless it is a PlafondR3 with a direction.
     */
    private int getIcon(ServiceTypeObj item) {
        boolean green = isForeignTraffic && isForeignGreenTraffic;
        String serviceType = item.getServiceType();
        if ("SMS_MMS".equals(serviceType)) {
            return green ? R.drawable.plafond_sms_circle_icon : R.drawable.plafond_sms_std_icon;
        } else if ("DATA".equals(serviceType)) {
            return green ? R.drawable.plafond_dati_circle_icon : R.drawable.plafond_dati_std_icon;
        } else if (item instanceof PlafondR3 && ((PlafondR3) item).getDirection() != null) {
            // Voice bundles may count only incoming or only outgoing calls.
            String direction = ((PlafondR3) item).getDirection();
            // The direction is compared to each constant's text ignoring case, so "incoming" and
            // "INCOMING" give the same icon; a direction matching neither falls through to the
            // voice icon.
            if (direction.equalsIgnoreCase(PlafondR3.PlafondDirection.INCOMING.toString())) {
                return green ? R.drawable.plafond_incoming_circle_icon : R.drawable.plafond_incoming_std_icon;
            } else if (direction.equalsIgnoreCase(PlafondR3.PlafondDirection.OUTCOMING.toString())) {
                return green ? R.drawable.plafond_outcoming_circle_icon : R.drawable.plafond_outcoming_std_icon;
            }
        }
        // The default for any other service type, including null, and for items that are not
        // PlafondR3 or have no direction.
        return green ? R.drawable.plafond_voce_circle_icon : R.drawable.plafond_voice_std_icon;
    }
}
