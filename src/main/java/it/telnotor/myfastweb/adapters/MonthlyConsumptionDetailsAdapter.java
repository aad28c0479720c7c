/*
 * Turns a list of ConsConsumption records into one RecyclerView row per month, showing data
 * volumes, voice counts and amounts, or SMS values. setItems copies each record into a private
 * UsageDetailItem. It picks the Italian/foreign fields or the single fixed-line fields according
 * to the service type and fromFixedEntryPoint. getItemViewType assigns alternating odd/even types,
 * onCreateViewHolder maps each type to a layout and holder, and onBindViewHolder formats the month
 * and values into that holder. Both settings are fixed at construction and shared by all three
 * steps. In mobile voice mode, setItems puts an empty placeholder at index 0, matching the header
 * type that getItemViewType returns for position 0.
 */
package it.telnotor.myfastweb.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.model.enums.ServiceType;
import it.telnotor.myfastweb.networking.response.ConsConsumption;
import it.telnotor.myfastweb.utils.Constants;
import it.telnotor.myfastweb.utils.DLog;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MonthlyConsumptionDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = MonthlyConsumptionDetailsAdapter.class.getName();

    private Context context;
    private LayoutInflater mLayoutInflater;

    private ServiceType mServiceType;

    /**
     * When true, data and voice take the single getAmount/getCount values, no voice header is
     * added, and the foreign data column is hidden.
     */
    private boolean fromFixedEntryPoint = false;


    /**
     * Rebuilt by setItems; in mobile voice mode index 0 is an empty placeholder for the header
     * row, so real months start at index 1.
     */
    private List<UsageDetailItem> mUsageDetailListItems = new ArrayList<>();


    public MonthlyConsumptionDetailsAdapter(Context context, ServiceType mServiceType, boolean fromFixedEntryPoint) {
        this.context = context;
        this.mServiceType = mServiceType;
        this.fromFixedEntryPoint = fromFixedEntryPoint;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        return mUsageDetailListItems.size();
    }

    @Override
    public long getItemId(int position) {
        // IDs are plain positions, so they identify a row only until the next setItems.
        return position;
    }

    @Override
    public int getItemViewType(int position) {

        // Mobile voice: position 0 is the header (type 2), then rows alternate, e.g. position 1
        // gives (1-1)%2 = 0, so type 3 (odd layout), and position 2 gives type 4 (even layout).
        if (mServiceType == ServiceType.VOICE_VIDEO && !fromFixedEntryPoint) {
            if (position == 0) {
                return 2;
            } else if ((position - 1) % 2 == 0) {
                return 3;
            } else {
                return 4;
            }
        }

        // Other modes alternate between 0 at even positions (odd layout) and 1 at odd positions
        // (even layout), e.g. position 0 uses monthly_consumption_odd.
        return position % 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Detail holders serve data, SMS and fixed-entry voice rows; the voice header holder
        // matches neither branch and gets nothing bound.
        if (holder instanceof ItemDetailViewHolder) {
            UsageDetailItem usageItem = mUsageDetailListItems.get(position);

            Date date = null;
            try {
                // On a parse failure the error is only logged and the month view is left as it
                // was.
                date = Constants.formatMonthlyUsageDate.parse(usageItem.date);
            } catch (ParseException e) {
                DLog.e(TAG, e.getMessage());
            }

            if (date != null) {
                String monthText = Constants.formatMonthDate.format(date);

                if (!monthText.isEmpty()) {
                    ItemDetailViewHolder vh = (ItemDetailViewHolder) holder;

                    vh.tvMonth.setText(capitalizeFirst(monthText, Locale.ITALY));
                }
            }

            // Voice detail rows exist only for the fixed entry point, whose holder has just the
            // count and Italian amount views.
            if (mServiceType == ServiceType.VOICE_VIDEO) {
                ItemDetailViewHolder vh = (ItemDetailViewHolder) holder;

                vh.tvCountIta.setText(usageItem.voiceItalianCount != null ? "" + usageItem.voiceItalianCount.intValue() : MyTelnotor.getGlobalContext().getString(R.string.consumption_not_available));
                // Zero is treated like missing; the amount is shown with its cents.
                vh.tvAmountIta.setText(usageItem.voiceItalianAmount != null && usageItem.voiceItalianAmount.doubleValue() != 0 ? NumberFormat.getCurrencyInstance(Locale.ITALY).format(usageItem.voiceItalianAmount.doubleValue()) : MyTelnotor.getGlobalContext().getString(R.string.consumption_not_available));

            }

            if (mServiceType == ServiceType.SMS_MMS) {
                ItemDetailViewHolder vh = (ItemDetailViewHolder) holder;

                // SMS values are Doubles truncated by intValue; unlike the voice amounts, a zero
                // here still shows as "0".
                vh.tvAmountIta.setText(usageItem.smsItalianAmount != null ? "" + usageItem.smsItalianAmount.intValue() : MyTelnotor.getGlobalContext().getString(R.string.consumption_not_available));
                vh.tvAmountForeign.setText(usageItem.smsInternationalAmount != null ? "" + usageItem.smsInternationalAmount.intValue() : MyTelnotor.getGlobalContext().getString(R.string.consumption_not_available));
            }

            if (mServiceType == ServiceType.DATA) {
                Double itVolume = usageItem.internetItalianVolume;
                String itValue;
                // Null or non-positive volumes show the zero-megabyte string, values in (0, 0.001)
                // show less_than_1Mb, and the rest go through string_in_bytes; e.g. 0.0005 gives
                // less_than_1Mb and 2.5 is formatted.
                if (itVolume != null && itVolume.doubleValue() > 0.0) {
                    if (itVolume.doubleValue() < 0.001) {
                        itValue = MyTelnotor.getGlobalContext().getString(R.string.less_than_1Mb);
                    } else {
                        itValue = String.format(MyTelnotor.getGlobalContext().getString(R.string.string_in_bytes), itVolume);
                    }
                } else {
                    itValue = MyTelnotor.getGlobalContext().getString(R.string.zero_megabyte);
                }

                ItemDetailViewHolder vh = (ItemDetailViewHolder) holder;

                vh.tvAmountIta.setText(itValue);

                // The flag never changes for an adapter, so hiding the foreign column here needs
                // no matching VISIBLE reset on recycled views.
                if (fromFixedEntryPoint) {
                    vh.tvAmountForeign.setVisibility(View.GONE);
                } else {
                    Double foreignVolume = usageItem.internetInternationalVolume;
                    String foreignValue;
                    if (foreignVolume != null && foreignVolume.doubleValue() > 0.0) {
                        if (foreignVolume.doubleValue() < 0.001) {
                            foreignValue = MyTelnotor.getGlobalContext().getString(R.string.less_than_1Mb);
                        } else {
                            foreignValue = String.format(MyTelnotor.getGlobalContext().getString(R.string.string_in_bytes), foreignVolume);
                        }
                    } else {
                        foreignValue = MyTelnotor.getGlobalContext().getString(R.string.zero_megabyte);
                    }

                    vh.tvAmountForeign.setText(foreignValue);
                }
            }
        } else if (holder instanceof ItemVoiceViewHolder) {

            // Only mobile voice rows (types 3 and 4) get here, so position is at least 1 and skips
            // the header placeholder.
            UsageDetailItem usageItem = mUsageDetailListItems.get(position);

            Date date = null;
            try {
                date = Constants.formatMonthlyUsageDate.parse(usageItem.date);
            } catch (ParseException e) {
                DLog.e(TAG, e.getMessage());
            }

            if (date != null) {
                String monthText = Constants.formatMonthDate.format(date);

                if (!monthText.isEmpty()) {
                    ItemVoiceViewHolder vh = (ItemVoiceViewHolder) holder;

                    vh.tvMonth.setText(capitalizeFirst(monthText, Locale.ITALY));
                }
            }

            ItemVoiceViewHolder vh = (ItemVoiceViewHolder) holder;

            vh.tvCountIta.setText(usageItem.voiceItalianCount != null ? "" + usageItem.voiceItalianCount.intValue() : MyTelnotor.getGlobalContext().getString(R.string.consumption_not_available));
            vh.tvAmountIta.setText(usageItem.voiceItalianAmount != null && usageItem.voiceItalianAmount.doubleValue() != 0 ? NumberFormat.getCurrencyInstance(Locale.ITALY).format(usageItem.voiceItalianAmount.doubleValue()) : MyTelnotor.getGlobalContext().getString(R.string.consumption_not_available));
            // Foreign values follow the Italian rules: null count shows not-available, and a null
            // or zero amount shows not-available.
            vh.tvCountForeign.setText(usageItem.voiceInternationalCount != null ? "" + usageItem.voiceInternationalCount.intValue() : MyTelnotor.getGlobalContext().getString(R.string.consumption_not_available));
            vh.tvAmountForeign.setText(usageItem.voiceInternationalAmount != null && usageItem.voiceInternationalAmount.doubleValue() != 0 ? NumberFormat.getCurrencyInstance(Locale.ITALY).format(usageItem.voiceInternationalAmount.doubleValue()) : MyTelnotor.getGlobalContext().getString(R.string.consumption_not_available));
        }
    }

    /**
     * Uppercases only the first code point, so a leading surrogate pair stays whole; null or empty
     * input is returned as is. For example, "gennaio" becomes "Gennaio".
     */
    static String capitalizeFirst(String input, Locale locale) {
        if (input == null || input.isEmpty()) {
            return input;
        }
        int firstCodePoint = input.codePointAt(0);
        int indexInString = Character.charCount(firstCodePoint);
        return new String(Character.toChars(firstCodePoint)).toUpperCase(locale) + input.substring(indexInString);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 2 gets the title layout with a header holder that binds nothing; types 3 and 4 get
        // the alternating voice layouts.
        if (viewType == 2) { //talk&text
            View view = mLayoutInflater.inflate(R.layout.monthly_consumption_voice_title, parent, false);
            return new HeaderVoiceViewHolder(view);
        } else if (viewType == 3) { //talk&text
            View view = mLayoutInflater.inflate(R.layout.monthly_consumption_voice_text_odd, parent, false);
            return new ItemVoiceViewHolder(view);
        } else if (viewType == 4) { //talk&text
            View view = mLayoutInflater.inflate(R.layout.monthly_consumption_voice_text_even, parent, false);
            return new ItemVoiceViewHolder(view);
        } else {
            // Types 0 and 1 pick the odd or even detail layout; the holder then binds view IDs for
            // the adapter's service type.
            View view = mLayoutInflater.inflate(viewType == 0 ? R.layout.monthly_consumption_odd : R.layout.monthly_consumption_even, parent, false);
            return new ItemDetailViewHolder(view, mServiceType);
        }
    }

    public void setItems(List<ConsConsumption> consItems) {
        // Replaces all rows; a null consItems list throws in the loop below, after the old rows
        // are already cleared.
        mUsageDetailListItems.clear();

        // The header placeholder goes in first, so the record at index n of consItems ends up at
        // row n+1.
        if (mServiceType == ServiceType.VOICE_VIDEO && !fromFixedEntryPoint) {
            mUsageDetailListItems.add(new UsageDetailItem());
        }

        for (ConsConsumption item : consItems) {

            UsageDetailItem usageItem = new UsageDetailItem();
            usageItem.date = item.getDate();

            if (mServiceType == ServiceType.DATA) {
                // Foreign volume is copied even for the fixed entry point, but binding hides it
                // there.
                usageItem.internetItalianVolume = fromFixedEntryPoint ? item.getAmount() : item.getAmountItaly();
                usageItem.internetInternationalVolume = item.getAmountForeign();
            } else if (mServiceType == ServiceType.VOICE_VIDEO) {
                usageItem.voiceItalianCount = fromFixedEntryPoint ? item.getCount() : item.getCountItaly();
                usageItem.voiceItalianAmount = fromFixedEntryPoint ? item.getAmount() : item.getAmountItaly();
                usageItem.voiceInternationalCount = item.getCountForeign();
                usageItem.voiceInternationalAmount = item.getAmountForeign();
            } else if (mServiceType == ServiceType.SMS_MMS) {
                // SMS always uses the Italy/foreign getters, whatever the entry point.
                usageItem.smsItalianAmount = item.getAmountItaly();
                usageItem.smsInternationalAmount = item.getAmountForeign();
            }

            mUsageDetailListItems.add(usageItem);
        }
        // A full refresh, because the row count and the header placeholder may both change.
        notifyDataSetChanged();
    }

    /**
     * Finds different view IDs per service type and reveals the matching container. Fields not
     * used by that type stay null; e.g. DATA leaves tvCountIta null and VOICE_VIDEO leaves
     * tvAmountForeign null. onBindViewHolder touches only the fields set for the adapter's type.
     */
    public static class ItemDetailViewHolder extends RecyclerView.ViewHolder {

        public TextView tvMonth;
        public TextView tvAmountIta;
        public TextView tvAmountForeign;
        public TextView tvCountIta;

        public ItemDetailViewHolder(View itemView, ServiceType serviceType) {
            super(itemView);
            switch (serviceType) {
                case DATA: {
                    itemView.findViewById(R.id.llContainerItalyForeign).setVisibility(View.VISIBLE);

                    this.tvMonth = itemView.findViewById(R.id.tvMonth);
                    this.tvAmountIta = itemView.findViewById(R.id.tvAmountIta);
                    this.tvAmountForeign = itemView.findViewById(R.id.tvAmountForeign);
                    break;
                }
                case VOICE_VIDEO: {
                    itemView.findViewById(R.id.llContainerCountTotal).setVisibility(View.VISIBLE);

                    this.tvMonth = itemView.findViewById(R.id.tvMonthCheck);
                    this.tvCountIta = itemView.findViewById(R.id.tvCountCheck);
                    this.tvAmountIta = itemView.findViewById(R.id.tvAmountCheck);
                    break;
                }
                case SMS_MMS: {
                    itemView.findViewById(R.id.llContainerItalyForeignSMS).setVisibility(View.VISIBLE);

                    this.tvMonth = itemView.findViewById(R.id.tvMonthSMS);
                    this.tvAmountIta = itemView.findViewById(R.id.tvAmountItaSMS);
                    this.tvAmountForeign = itemView.findViewById(R.id.tvAmountForeignSMS);
                    break;
                }
            }
        }
    }


    /**
     * Holds the static voice title row; there is nothing to bind.
     */
    public static class HeaderVoiceViewHolder extends RecyclerView.ViewHolder {

        public HeaderVoiceViewHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * Mobile voice row showing Italian and foreign count and amount side by side.
     */
    public static class ItemVoiceViewHolder extends RecyclerView.ViewHolder {

        public TextView tvMonth;

        public TextView tvCountIta;
        public TextView tvAmountIta;
        public TextView tvCountForeign;
        public TextView tvAmountForeign;

        public ItemVoiceViewHolder(View itemView) {
            super(itemView);

            this.tvMonth = itemView.findViewById(R.id.tvMonth);
            this.tvCountIta = itemView.findViewById(R.id.tvCountItaVoice);
            this.tvAmountIta = itemView.findViewById(R.id.tvAmountIta);

            this.tvCountForeign = itemView.findViewById(R.id.tvCountForeignVoice);
            this.tvAmountForeign = itemView.findViewById(R.id.tvAmountForeign);

        }
    }


    /**
     * Flat per-month record; only the fields for the current service type are filled and the rest
     * stay null. The header placeholder has every field null, including date.
     */
    private static class UsageDetailItem {
        String date;

        Double internetItalianVolume;
        Double internetInternationalVolume;

        Double voiceItalianCount;
        Double voiceItalianAmount;
        Double voiceInternationalCount;
        Double voiceInternationalAmount;

        Double smsItalianAmount;
        Double smsInternationalAmount;
    }
}
