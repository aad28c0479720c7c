/*
 * Builds the rows of a shop's info window in a RecyclerView, each from a MyInfoWindowParentModel
 * that supplies an icon, a text and a click listener. A row marked as open child with no listener
 * becomes an open/closed status line. isShopOpened compares the clock with today's intervals in
 * the shop's opening-hours map, which sets the icon tint and the text. As a side effect it stores
 * today's name in dayName. The same bind then builds a collapsible weekly hours table and bolds
 * the row whose key equals dayName, so isShopOpened must run before that loop. The expanded state
 * is one adapter field shared by every holder and is reapplied on each bind.
 */
package it.telnotor.myfastweb.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.model.Interval;
import it.telnotor.myfastweb.model.MyInfoWindowParentModel;
import it.telnotor.myfastweb.model.OpeningHours;
import it.telnotor.myfastweb.model.Shop;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.Utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class MyInfoWindowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ArrayList<MyInfoWindowParentModel> list;
    private final Shop shop;
    private final LayoutInflater layoutInflater;
    private final Context ctx;
    /**
     * Held by the adapter, not by a holder, so every row that shows hours opens and closes
     * together; it starts false, so the table starts collapsed.
     */
    private boolean isExpanded;
    /**
     * Lowercase Days name of today, written only by isShopOpened and read by bind to bold today's
     * row; it is null until isShopOpened has run once.
     */
    private String dayName;
    private final Typeface typefaceBold = Typeface.defaultFromStyle(Typeface.BOLD);

    private static final String TAG = MyInfoWindowAdapter.class.getName();


    public MyInfoWindowAdapter(Context ctx, ArrayList<MyInfoWindowParentModel> list, Shop shop) {
        this.ctx = ctx;
        this.list = list;
        this.shop = shop;
        layoutInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // onCreateViewHolder only ever makes ViewHolderParent, so with this single view type the
        // cast below always holds.
        MyInfoWindowParentModel model = list.get(position);

        ViewHolderParent holderParent = (ViewHolderParent) holder;
        holderParent.bind(model);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing parent with false gives the row the parent's layout params without attaching it,
        // since RecyclerView attaches rows itself.
        View view = layoutInflater.inflate(R.layout.adapter_info_window_shop_template, parent, false);
        return new ViewHolderParent(view);
    }

    /**
     * The constant names are the lowercase keys looked up in the opening-hours map, and their
     * declared order, Monday first, is the row order of the hours table.
     */
    private enum Days {
        monday,
        tuesday,
        wednesday,
        thursday,
        friday,
        saturday,
        sunday
    }

    class ViewHolderParent extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView text;
        LinearLayout layout;
        ImageView logo;
        ImageView icInfoWindow;
        ImageView ivExpand;
        LinearLayout llDesc;
        ConstraintLayout clOpeningHours;
        ConstraintLayout clCurrentlyOpenContainer;

        ViewHolderParent(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_info_window);
            text = itemView.findViewById(R.id.tv_info_window);

            layout = itemView.findViewById(R.id.ll_info_window);
            logo = itemView.findViewById(R.id.iv_logo_info_window);
            ivExpand = itemView.findViewById(R.id.iv_expand);
            clOpeningHours = itemView.findViewById(R.id.clOpeningHours);
            icInfoWindow = itemView.findViewById(2131363339);
            llDesc = itemView.findViewById(R.id.ll_desc);
            clCurrentlyOpenContainer = itemView.findViewById(R.id.clcurrentlyOpen);
        }

        /**
         * Sets icon, text and listener, then either turns the row into the status line with its
         * hours table or, for any other row, hides the hours header.
         */
        void bind(MyInfoWindowParentModel item) {
            icon.setImageResource(item.getDrawable());
            // The logo is shown only beside the shop pin icon.
            if (item.getDrawable() == R.drawable.pin_shop) {
                logo.setVisibility(View.VISIBLE);
            }
            text.setText(item.getTextToShow());

            if (Utils.isDarkModeEnabled()) {
                text.setTextColor(ctx.getResources().getColor(android.R.color.white));
            } else {
                text.setTextColor(ctx.getResources().getColor(R.color.black));
            }

            layout.setOnClickListener(item.getListener());

            // Only a row the model marks as open child and gives no listener is the status line; a
            // row with a listener keeps its own text and click action.
            if (item.isOpenChild() && (item.getListener() == null)) {
                // isShopOpened is called here and again on the text line; each call reads the
                // clock afresh and rewrites dayName.
                if (isShopOpened()) {
                    icon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.shop_opened_icon_tint)));
                } else
                    icon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.shop_closed_icon_tint)));
                text.setText(isShopOpened() ? ctx.getString(R.string.shop_open_in_google_maps) : ctx.getString(R.string.shop_closed_in_google_maps));
                // The table needs the opening-hours string to be set and non-empty, while the rows
                // themselves come from getNewOpeningHours.
                if (shop.getOpeningHours() != null && !Objects.equals(shop.getOpeningHours(), "")) {
                    clCurrentlyOpenContainer.setVisibility(View.VISIBLE);
                    clOpeningHours.setVisibility(View.VISIBLE);
                    // Reapplies the shared isExpanded so a recycled or rebound row matches the
                    // state last chosen by a tap.
                    expandHours();
                    clOpeningHours.setOnClickListener(this::onHoursClick);

                    Days[] daysArray = Days.values();
                    View llHours;
                    // Walks every Days value in order and shows the days present in the map.
                    // Earlier rows are removed from llDesc first, so binding again rebuilds the
                    // table.
                    llDesc.removeAllViews();
                    for (int i = 0; i < daysArray.length; i++) {
                        String day = daysArray[i].toString();

                        // Inflated against llDesc for its layout params but not attached; only
                        // days found in the map are added further down.
                        llHours = layoutInflater.inflate(R.layout.line_info_opening_hours, llDesc, false);
                        TextView tvDay = llHours.findViewById(R.id.tv_day);
                        TextView hours = llHours.findViewById(R.id.tv_hours);

                        tvDay.setText(findTheDay(day));
                        // The key is the lowercase constant name such as "monday"; a day with no
                        // entry gets no row at all.
                        OpeningHours ohRetrieved = shop.getNewOpeningHours().get(day);
                        if (ohRetrieved != null) {
                            Interval intervalEnRetrieved = ohRetrieved.getCountinuous();
                            Interval intervalMorning = ohRetrieved.getMorning();
                            Interval intervalAfternoon = ohRetrieved.getAfternoon();

                            // Priority order: continuous interval, then morning plus afternoon,
                            // then morning only, then afternoon only. If no interval is set, the
                            // hours text stays empty.
                            if (intervalEnRetrieved != null) {
                                hours.setText(String.format(ctx.getString(R.string.from_hour_to_hour), intervalEnRetrieved.getFrom(), intervalEnRetrieved.getTo()));
                            } else if (intervalMorning != null && intervalAfternoon != null) {
                                hours.setText(String.format(ctx.getString(R.string.double_from_to), intervalMorning.getFrom(), intervalMorning.getTo(), intervalAfternoon.getFrom(), intervalAfternoon.getTo()));
                            } else if (intervalMorning != null) {
                                hours.setText(String.format(ctx.getString(R.string.from_hour_to_hour), intervalMorning.getFrom(), intervalMorning.getTo()));
                            } else if (intervalAfternoon != null) {
                                hours.setText(String.format(ctx.getString(R.string.from_hour_to_hour), intervalAfternoon.getFrom(), intervalAfternoon.getTo()));
                            }
                            // dayName was set by the isShopOpened calls above, so this bolds
                            // today's row.
                            if (day.equals(dayName)) {
                                tvDay.setTypeface(typefaceBold);
                                hours.setTypeface(typefaceBold);
                            }

                            llDesc.addView(llHours);
                        }
                    }
                } else {
                    clOpeningHours.setVisibility(View.GONE);
                    clCurrentlyOpenContainer.setVisibility(View.GONE);
                }
            } else {
                // Rows that are not the status line hide the hours header; icon, text and listener
                // are set again to the same values as at the start of bind.
                clOpeningHours.setVisibility(View.GONE);
                icon.setImageResource(item.getDrawable());
                text.setText(item.getTextToShow());
                layout.setOnClickListener(item.getListener());
            }
        }

        private void onHoursClick(View view) {
            toggleHours(view);
        }

        /**
         * Maps a lowercase day name to its label in week_days_capital_letter by index, Monday at 0
         * through Sunday at 6, so that array needs seven entries in this order; an unknown name
         * yields an empty string.
         */
        private String findTheDay(String day) {
            String[] arrayHours = ctx.getResources().getStringArray(R.array.week_days_capital_letter);
            if (day.equals(Days.monday.toString())) return arrayHours[0];
            if (day.equals(Days.tuesday.toString())) return arrayHours[1];
            if (day.equals(Days.wednesday.toString())) return arrayHours[2];
            if (day.equals(Days.thursday.toString())) return arrayHours[3];
            if (day.equals(Days.friday.toString())) return arrayHours[4];
            if (day.equals(Days.saturday.toString())) return arrayHours[5];
            if (day.equals(Days.sunday.toString())) return arrayHours[6];
            return "";
        }

        private void toggleHours(View view) {
            // Flips the shared flag and redraws this row's table and arrow at once; other rows
            // pick up the new state on their next bind.
            isExpanded = !isExpanded;
            expandHours();
        }

        /**
         * Expanded shows the table with an up arrow; collapsed hides it with GONE, freeing its
         * space, and shows a down chevron.
         */
        private void expandHours() {
            if (isExpanded) {
                llDesc.setVisibility(View.VISIBLE);
                ivExpand.setImageDrawable(AppCompatResources.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.ic_keyboard_arrow_up_black));
            } else {
                llDesc.setVisibility(View.GONE);
                ivExpand.setImageDrawable(AppCompatResources.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.ic_chevron_down_black));
            }
        }

        /**
         * Returns true when the current time lies strictly inside one of today's intervals,
         * returning at the first match. Example: with a continuous interval 09:00 to 13:00, 10:30
         * counts as open, while exactly 09:00 or 13:00 counts as closed because both comparisons
         * are strict.
         */
        private boolean isShopOpened() {
            boolean isOpenStatus = false;
            long currentTime, fromTime, toTime;
            Calendar cal = Calendar.getInstance();
            currentTime = cal.getTimeInMillis();
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ITALY);
            // Month and day are not zero-padded, so month 3 and day 5 end in "-3-5 "; the trailing
            // space separates the date from the HH:mm time appended when parsing.
            String todayDate = cal.get(Calendar.YEAR) + "-" +
                    (cal.get(Calendar.MONTH) + 1) // this method count from 0 to 11
                    + "-" +
                    cal.get(Calendar.DAY_OF_MONTH) + " ";

            // Translates Calendar's weekday into the Days name; this switch is the only place
            // dayName is written.
            switch (cal.get(Calendar.DAY_OF_WEEK)) {
                case Calendar.SUNDAY:
                    dayName = Days.sunday.toString();
                    break;
                case Calendar.MONDAY:
                    dayName = Days.monday.toString();
                    break;
                case Calendar.TUESDAY:
                    dayName = Days.tuesday.toString();
                    break;
                case Calendar.WEDNESDAY:
                    dayName = Days.wednesday.toString();
                    break;
                case Calendar.THURSDAY:
                    dayName = Days.thursday.toString();
                    break;
                case Calendar.FRIDAY:
                    dayName = Days.friday.toString();
                    break;
                case Calendar.SATURDAY:
                    dayName = Days.saturday.toString();
                    break;
            }

            Map<String, OpeningHours> map = shop.getNewOpeningHours();

            // Scans every entry for the one whose key equals today's name; entries for other days
            // are skipped.
            for (Map.Entry<String, OpeningHours> entry : map.entrySet()) {

                if (entry.getKey().equals(dayName)) {

                    Interval intervalContinuous = entry.getValue().getCountinuous();
                    Interval morningInterval = entry.getValue().getMorning();
                    Interval afternoonInterval = entry.getValue().getAfternoon();

                    // A continuous interval takes precedence; morning and afternoon are checked
                    // only when it is absent.
                    if (intervalContinuous != null) {
                        try {
                            Date date1 = dateFormat.parse(todayDate + intervalContinuous.getFrom());
                            // A null parse result falls back to 0, which no current time is below,
                            // so that bound can never match.
                            fromTime = (date1 != null ? date1.getTime() : 0);
                            Date date2 = dateFormat.parse(todayDate + intervalContinuous.getTo());
                            toTime = (date2 != null ? date2.getTime() : 0);
                            if (currentTime > fromTime && currentTime < toTime) {
                                isOpenStatus = true;
                                return isOpenStatus;
                            }
                        } catch (ParseException e) {
                            // If a time fails to parse, the error is logged and this entry's check
                            // is skipped, so the day counts as closed.
                            DLog.e(TAG, e.getMessage());
                        }
                    } else {
                        // Absent intervals keep both bounds at 0, and no time is both above and
                        // below 0, so a missing morning or afternoon never matches. Example: with
                        // only an afternoon from 15:00 to 19:00, 16:00 is open through the second
                        // test alone.
                        long mFrom, mTo = 0;
                        long aFrom = 0, aTo = 0;
                        try {
                            if (morningInterval != null) {
                                Date date1 = dateFormat.parse(todayDate + morningInterval.getFrom());
                                mFrom = date1 != null ? date1.getTime() : 0;
                                Date date2 = dateFormat.parse(todayDate + morningInterval.getTo());
                                mTo = date2 != null ? date2.getTime() : 0;
                            } else mFrom = 0;
                            if (afternoonInterval != null) {
                                Date date1 = dateFormat.parse(todayDate + afternoonInterval.getFrom());
                                aFrom = (date1 != null ? date1.getTime() : 0);
                                Date date2 = dateFormat.parse(todayDate + afternoonInterval.getTo());
                                aTo = (date2 != null ? date2.getTime() : 0);
                            }
                            if ((currentTime > mFrom && currentTime < mTo) || (currentTime > aFrom && currentTime < aTo)) {
                                isOpenStatus = true;
                                return isOpenStatus;
                            }
                        } catch (ParseException e) {
                            DLog.e(TAG, e.getMessage());
                        }
                    }
                }
            }

            // Reached when no entry matches today or no interval contains the current time.
            return isOpenStatus;
        }
    }
}
