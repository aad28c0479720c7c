/*
 * Binds a list of items to RecyclerView rows, but only `PlafondR3` elements get a real layout and
 * data; any other element type gets an empty View. The layout type given to the constructor
 * decides three things: which layout is inflated, which child views the holder looks up, and which
 * bind method fills them. The visual organization value only chooses between the two popup
 * layouts. Data arrives through `setData`. `ViewholderGeneric` is an inner class that reads the
 * adapter's `enumLayoutType`, so inflation, view lookup and binding always agree on one layout.
 */
package it.telnotor.myfastweb.adapters;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.model.PlafondR3;
import it.telnotor.myfastweb.model.enums.GenericAdapterLayoutType;
import it.telnotor.myfastweb.model.enums.ServiceType;

import java.util.List;

public class GenericRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference as given to `setData`; null is treated as an empty list by `getItemCount`.
     */
    private List<T> data;
    /**
     * Fixed at construction and read by `onCreateViewHolder`, `onBindViewHolder` and the holder
     * constructor, so the views looked up always match the inflated layout.
     */
    private GenericAdapterLayoutType enumLayoutType;
    /**
     * Only consulted for `THRESHOLD_POPUP`: ROW inflates `item_threshold_popup_select` and COLUMN
     * inflates `item_threshold_popup`.
     */
    private int layoutVisualOrganization;

    /**
     * Accepted values for `layoutVisualOrganization`; any other value leaves popup rows as a bare
     * View.
     */
    public static final int VISUAL_ORGANIZATION_ROW = 1;
    public static final int VISUAL_ORGANIZATION_COLUMN = 2;

    public GenericRecyclerViewAdapter(GenericAdapterLayoutType enumLayoutType,
                                      int layoutVisualOrganization) {
        this.enumLayoutType = enumLayoutType;
        this.layoutVisualOrganization = layoutVisualOrganization;
    }

    @Override
    public int getItemCount() {
        // Returning 0 for a null list means nothing is drawn before `setData` is called.
        return data != null ? data.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 marks a `PlafondR3` and matches `case 0` in `onCreateViewHolder`; every other
        // element type gets -1, which falls through to the blank-view fallback.
        if (data.get(position) instanceof PlafondR3)
            return 0;
        else
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because `onCreateViewHolder` only ever returns `ViewholderGeneric`.
        ViewholderGeneric mHolder = (ViewholderGeneric) holder;
        Object dataObject = data.get(position);

        // Rows that are not `PlafondR3` are left unbound and stay blank.
        if (dataObject instanceof PlafondR3) {
            switch (enumLayoutType) {
                case THRESHOLD_POPUP:
                    mHolder.setPlafondData((PlafondR3) dataObject);
                    break;
                case THRESHOLD_USAGE_ACTIVITY:
                    mHolder.setUsageThresholdFupData((PlafondR3) dataObject);
                    break;
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0: //PlafondR3
                switch (enumLayoutType) {
                    case THRESHOLD_POPUP:
                        // Default blank view, kept when `layoutVisualOrganization` is neither ROW
                        // nor COLUMN.
                        View viewPlafond = new View(MyTelnotor.getGlobalContext());
                        switch (layoutVisualOrganization) {
                            case VISUAL_ORGANIZATION_ROW: //ROW
                                // attachToRoot is false so the parent supplies layout params while
                                // RecyclerView does the attaching itself.
                                viewPlafond = LayoutInflater.from(MyTelnotor.getGlobalContext()).inflate(R.layout.item_threshold_popup_select, parent, false);
                                break;

                            case VISUAL_ORGANIZATION_COLUMN: //COLUMN
                                viewPlafond = LayoutInflater.from(MyTelnotor.getGlobalContext()).inflate(R.layout.item_threshold_popup, parent, false);
                                break;
                        }

                        return new ViewholderGeneric(viewPlafond);

                    case THRESHOLD_USAGE_ACTIVITY:
                        View viewPlafondThresholdUsage = LayoutInflater.from(MyTelnotor.getGlobalContext()).inflate(R.layout.item_threshold_usage_activity, parent, false);
                        return new ViewholderGeneric(viewPlafondThresholdUsage);
                }
                break;
        }
        // Fallback for view type -1 or a layout type with no case above.
        return new ViewholderGeneric(new View(MyTelnotor.getGlobalContext()));
    }

    /**
     * Only swaps the list reference; no change notification is sent from here.
     */
    public void setData(List<T> data) {
        this.data = data;
    }

    /**
     * Fields not present in the chosen layout stay null: `volume` for `THRESHOLD_POPUP`,
     * `description` for `THRESHOLD_USAGE_ACTIVITY`.
     */
    private class ViewholderGeneric extends RecyclerView.ViewHolder {

        private TextView title;
        private TextView volume;
        private TextView description;
        private ImageView ico;

        ViewholderGeneric(View view) {
            super(view);
            switch (enumLayoutType) {
                case THRESHOLD_POPUP:
                    title = view.findViewById(R.id.item_threshold_title);
                    description = view.findViewById(R.id.item_threshold_plafond_desc);
                    ico = view.findViewById(R.id.item_threshold_icon);
                    break;

                case THRESHOLD_USAGE_ACTIVITY:
                    // After super(view), itemView is the same View as view.
                    ico = itemView.findViewById(R.id.icon_service_type);
                    title = itemView.findViewById(R.id.title);
                    volume = itemView.findViewById(R.id.volume);
                    break;
            }

        }

        /**
         * Used when the residual is -1, meaning unlimited: shows the `illimitato` string, replaces
         * the layout params with wrap_content centered horizontally, and shrinks the text. The
         * gravity in `LinearLayout.LayoutParams` only takes effect inside a `LinearLayout` parent.
         */
        private void setInfinitePlafond(TextView textView) {
            textView.setText(R.string.illimitato);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            param.gravity = Gravity.CENTER_HORIZONTAL;
            textView.setLayoutParams(param);
            // `getDimension` already returns pixels, so `COMPLEX_UNIT_PX` keeps the size from
            // being scaled a second time.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, MyTelnotor.getGlobalContext().getResources().getDimension(R.dimen.threshold_item_secondary_text));
        }

        /**
         * Chooses the icon and title by comparing the service type string with each `ServiceType`
         * constant's name. The description is set in every case, even when the service type is
         * null or matches nothing.
         */
        private void setPlafondData(PlafondR3 plafond) {

            String serviceType = plafond.getServiceType();
            if (serviceType != null) {
                if (serviceType.equals(ServiceType.DATA.name())) {
                    ico.setImageDrawable(ResourcesCompat.getDrawable(MyTelnotor.getGlobalContext().getResources(), R.drawable.ic_newtraffic_network, null));
                    if (plafond.getResidual() == -1) {
                        setInfinitePlafond(title);
                    }else {
                        // Data keeps its decimals, with the dot swapped for a comma: a residual of
                        // 2.5 becomes "2,5", a space, then the unit's enum name.
                        title.setText(String.valueOf(plafond.getResidual()).replace(".",",").concat(" ").concat(plafond.getMeasureUnit().name()));
                    }
                } else if (serviceType.equals(ServiceType.SMS_MMS.name())) {
                    ico.setImageDrawable(ResourcesCompat.getDrawable(MyTelnotor.getGlobalContext().getResources(), R.drawable.ic_newtraffic_sms, null));
                    if (plafond.getResidual() == -1) {
                        setInfinitePlafond(title);
                    }else {
                        // SMS and voice are truncated to an int: 120.0 shows as "120" and 12.9 as
                        // "12", followed by the unit name.
                        title.setText(String.valueOf(((Double) plafond.getResidual()).intValue()).concat(" ").concat(plafond.getMeasureUnit().name()));
                    }
                } else if (serviceType.equals(ServiceType.VOICE_VIDEO.name())) {
                    ico.setImageDrawable(ResourcesCompat.getDrawable(MyTelnotor.getGlobalContext().getResources(), R.drawable.ic_newtraffic_phone, null));
                    if (plafond.getResidual() == -1) {
                        setInfinitePlafond(title);
                    }else {
                        title.setText(String.valueOf(((Double) plafond.getResidual()).intValue()).concat(" ").concat(plafond.getMeasureUnit().name()));
                    }
                }
            }

            description.setText(plafond.getLabel());
        }

        /**
         * In the usage layout, DATA keeps the layout's own icon while SMS and voice replace it.
         * `volume` always shows the raw `String.valueOf` of the residual, with no comma swap, so
         * 3.0 shows as "3.0".
         */
        private void setUsageThresholdFupData(PlafondR3 plafond) {

            String serviceType = plafond.getServiceType();
            if (serviceType != null) {
                if (serviceType.equals(ServiceType.DATA.name())) {
                    title.setText(plafond.getLabel());
                } else if (serviceType.equals(ServiceType.SMS_MMS.name())) {
                    ico.setImageDrawable(ResourcesCompat.getDrawable(MyTelnotor.getGlobalContext().getResources(), R.drawable.ic_notification_outline_24px, null));
                    title.setText(plafond.getLabel());
                } else if (serviceType.equals(ServiceType.VOICE_VIDEO.name())) {
                    ico.setImageDrawable(ResourcesCompat.getDrawable(MyTelnotor.getGlobalContext().getResources(), R.drawable.ic_phone_call_round_24px, null));
                    title.setText(plafond.getLabel());
                }
            }
            String originalString = String.valueOf(plafond.getResidual());
            Spannable spannableString = new SpannableString(originalString);
            StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

            // The span covers the whole string; `EXCLUSIVE_EXCLUSIVE` means text later inserted at
            // either edge is not bolded.
            spannableString.setSpan(boldSpan, 0, originalString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            volume.setText(spannableString);
        }
    }
}
