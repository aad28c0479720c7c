/*
 * Builds one tab of day-by-day consumption from its arguments alone. newInstance serialises the
 * line and the consumption list with Gson into a Bundle, and onViewCreated reads them back. It
 * then picks one of two RecyclerViews and fills it with a MonthlyConsumptionDetailsAdapter. Voice
 * opened from the mobile entry point uses a wide table that scrolls sideways under a seek bar;
 * every other case uses the plain list with a header row for its service. A missing or empty list
 * shows the empty message instead.
 */
package it.telnotor.myfastweb.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import it.telnotor.myfastweb.adapters.MonthlyConsumptionDetailsAdapter;
import it.telnotor.myfastweb.databinding.FragmentMonthlyConsumptionDetailsBinding;
import it.telnotor.myfastweb.fragments.base.BaseFragment;
import it.telnotor.myfastweb.model.Line;
import it.telnotor.myfastweb.model.enums.ServiceType;
import it.telnotor.myfastweb.networking.response.ConsConsumption;
import it.telnotor.myfastweb.networking.response.GetConsConsumptionsData;

/**
 * One tab of the monthly consumption screen: the day-by-day consumption of one service (data,
 * voice or sms) of a line.
 */
public class MonthlyConsumptionDetailsFragment extends BaseFragment {

    /**
     * Keys shared by newInstance and onViewCreated; if one side is renamed without the other, the
     * read falls back to its default or to null.
     */
    private static final String ARG_LINE = "arg_line";
    private static final String ARG_SERVICE_TYPE = "arg_service_type";
    private static final String ARG_CONSUMPTIONS = "arg_consumptions";
    private static final String ARG_FROM_FIXED_ENTRYPOINT = "arg_from_fixed_entrypoint";

    private FragmentMonthlyConsumptionDetailsBinding binding;

    public MonthlyConsumptionDetailsFragment() {
    }

    /**
     * consumptions is the list of the given service out of response; the line and the lists
     * travel as JSON in the arguments.
     */
    public static MonthlyConsumptionDetailsFragment newInstance(Line line, ServiceType serviceType, List<ConsConsumption> consumptions,
                                                                GetConsConsumptionsData response, boolean fromFixedEntrypoint) {
        Gson gson = new Gson();
        Bundle args = new Bundle();
        // Model objects are stored as JSON strings, so ConsConsumption needs no Parcelable
        // support; onViewCreated rebuilds the list with a TypeToken.
        args.putString(ARG_LINE, gson.toJson(line));
        args.putSerializable(ARG_SERVICE_TYPE, serviceType);
        // A null list is stored as an empty JSON array, so the reading side gets an empty list and
        // shows the empty message.
        args.putString(ARG_CONSUMPTIONS, gson.toJson(consumptions != null ? consumptions : new ArrayList<ConsConsumption>()));
        args.putBoolean(ARG_FROM_FIXED_ENTRYPOINT, fromFixedEntrypoint);
        MonthlyConsumptionDetailsFragment fragment = new MonthlyConsumptionDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMonthlyConsumptionDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws if the fragment was created without arguments, so newInstance is
        // the expected way in.
        Bundle args = requireArguments();
        ServiceType serviceType = (ServiceType) args.getSerializable(ARG_SERVICE_TYPE);
        boolean fromFixedEntrypoint = args.getBoolean(ARG_FROM_FIXED_ENTRYPOINT, false);
        // The anonymous TypeToken subclass keeps the generic type, so Gson builds ConsConsumption
        // objects rather than generic maps.
        List<ConsConsumption> consumptions = new Gson().fromJson(args.getString(ARG_CONSUMPTIONS),
                new TypeToken<List<ConsConsumption>>() {
                }.getType());

        // The data is already in the arguments when the view is built, so the progress indicator
        // and the download row are hidden from the start.
        binding.usageDetailsProgress.setVisibility(View.GONE);
        binding.rlDownload.setVisibility(View.GONE);

        // Mobile voice has more columns than the screen: its table scrolls sideways, driven by
        // the seek bar too.
        boolean wideTable = serviceType == ServiceType.VOICE_VIDEO && !fromFixedEntrypoint;
        RecyclerView list = wideTable ? binding.detailsListVoice : binding.detailsList;
        binding.hScrollView.setVisibility(wideTable ? View.VISIBLE : View.GONE);
        binding.hScrollSeek.setVisibility(wideTable ? View.VISIBLE : View.GONE);
        binding.detailsList.setVisibility(wideTable ? View.GONE : View.VISIBLE);
        binding.headerTable.getRoot().setVisibility(wideTable ? View.GONE : View.VISIBLE);
        // In the plain table only the header row of the current service is shown; a null service
        // type hides all three.
        if (!wideTable) {
            binding.headerTable.rowContainerData.setVisibility(serviceType == ServiceType.DATA ? View.VISIBLE : View.GONE);
            binding.headerTable.rowContainerVoice.setVisibility(serviceType == ServiceType.VOICE_VIDEO ? View.VISIBLE : View.GONE);
            binding.headerTable.rowContainerSms.setVisibility(serviceType == ServiceType.SMS_MMS ? View.VISIBLE : View.GONE);
        } else {
            binding.hScrollSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only moves made by the user scroll the table; progress set from code is
                    // ignored.
                    if (fromUser) {
                        // range is how far the table can scroll: content width minus viewport
                        // width, e.g. 1500 - 1000 = 500 px. Progress 40 of max 100 then scrolls to
                        // 500 * 40 / 100 = 200 px. A missing child gives 0, and Math.max keeps a
                        // zero max from dividing by zero.
                        int range = binding.hScrollView.getChildAt(0) != null
                                ? binding.hScrollView.getChildAt(0).getWidth() - binding.hScrollView.getWidth() : 0;
                        binding.hScrollView.scrollTo(range * progress / Math.max(1, seekBar.getMax()), 0);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        }

        // Null comes from a missing or JSON-null argument; like an empty list, it hides the chosen
        // list and shows the empty message.
        if (consumptions == null || consumptions.isEmpty()) {
            list.setVisibility(View.GONE);
            binding.usageDetailsEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.usageDetailsEmpty.setVisibility(View.GONE);
            // The adapter receives the same service type and entry-point flag that chose the list
            // above.
            MonthlyConsumptionDetailsAdapter adapter = new MonthlyConsumptionDetailsAdapter(requireContext(), serviceType, fromFixedEntrypoint);
            list.setLayoutManager(new LinearLayoutManager(requireContext()));
            list.setAdapter(adapter);
            adapter.setItems(consumptions);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released so the binding does not outlive the view; the seek bar listener reads it only
        // while the view exists.
        binding = null;
    }
}
