/*
 * Drives a home-screen app widget showing a line's phone number, plan, billing dates, last update,
 * credit, and voice, SMS and data allowance rows. onUpdate, onAppWidgetOptionsChanged and the
 * update broadcasts handled in onReceive store the widget manager and target ids in fields, push a
 * loading layout and ask the presenter for data. The presenter answers through the WidgetView
 * methods, which build a data or failure layout and push it to the stored ids. Those methods rely
 * on the fields and do nothing while the manager is unset. The first stored id's height picks the
 * compact or large data layout.
 */
package it.telnotor.myfastweb.provider;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.MainActivity;
import it.telnotor.myfastweb.activities.MainLightActivity;
import it.telnotor.myfastweb.activities.view.WidgetView;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.presenter.WidgetPresenter;
import it.telnotor.myfastweb.presenter.WidgetPresenterImpl;
import it.telnotor.myfastweb.model.enums.AuthScope;
import it.telnotor.myfastweb.utils.Logger;

import java.util.ArrayList;

public class WidgetNewHomeScreenProvider extends AppWidgetProvider implements WidgetView {

    private static final String TAG = WidgetNewHomeScreenProvider.class.getSimpleName();

    /**
     * Layout currently being built. The entry points, showWidgetData and showFailureLayout each
     * replace it with a new object, so edits made before a replacement are lost.
     */
    private RemoteViews remoteViews;
    private WidgetPresenter presenter;
    private AppWidgetManager appWidgetManager;
    /**
     * Every push goes to these ids: all instances given to onUpdate, or only the resized one on an
     * options change.
     */
    private int[] widgetIds;
    /**
     * Its size options choose the data layout for all stored ids, and it alone receives the
     * data-changed notifications.
     */
    private int firstWidgetId;

    /**
     * The presenter gets this provider as its view, so its results come back through the
     * WidgetView methods below.
     */
    public WidgetNewHomeScreenProvider(){
        presenter = new WidgetPresenterImpl(this);
    }

    /**
     * Only index 0 attaches the intent, to all three allowance rows; other indexes attach nothing
     * but still push the current layout. Because showWidgetData builds a new RemoteViews, intents
     * set before it runs are dropped along with the old one.
     */
    @Override
    public void setPlafondClickIntents(int index, PendingIntent clickPendingIntent) {
        if(appWidgetManager != null){
            switch (index) {
                case 0:
                    remoteViews.setOnClickPendingIntent(R.id.new_rl_container_plafond_voice_widget_homescreen, clickPendingIntent);
                    remoteViews.setOnClickPendingIntent(R.id.new_rl_container_plafond_sms_widget_homescreen, clickPendingIntent);
                    remoteViews.setOnClickPendingIntent(R.id.new_rl_container_plafond_data_widget_homescreen, clickPendingIntent);
                    break;
            }
            appWidgetManager.updateAppWidget(widgetIds, remoteViews);
        }
    }


    @Override
    public void onAppWidgetOptionsChanged( Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        this.appWidgetManager = appWidgetManager;
        this.widgetIds = new int[]{appWidgetId};
        firstWidgetId = appWidgetId;
        remoteViews = new RemoteViews(MyTelnotor.getAppContext().getPackageName(),
                R.layout.widget_new_homescreen_loading);
        // The fields above must be set before this call, because the presenter's callbacks use
        // appWidgetManager and widgetIds and do nothing while the manager is null. The push that
        // follows reads remoteViews at that moment, so a layout the presenter has already put in
        // its place is the one sent.
        presenter.loadWidgetData(context);
        // widgetIds holds only the resized widget's id here.
        this.appWidgetManager.updateAppWidget(widgetIds, remoteViews);
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

    /**
     * Handles ACTION_APPWIDGET_UPDATE itself, including the refresh button's broadcast. It ignores
     * any ids in the intent and refreshes every placed instance of this provider. Other actions go
     * to AppWidgetProvider, which dispatches them to callbacks such as onAppWidgetOptionsChanged.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.log(TAG, "onReceive " + intent.getAction());
        String action = intent.getAction();
        if (action != null && action.equals(AppWidgetManager.ACTION_APPWIDGET_UPDATE)) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            if(appWidgetManager != null){
                int appWidgetIds[] = appWidgetManager.getAppWidgetIds(new ComponentName(context.getPackageName(),
                        WidgetNewHomeScreenProvider.class.getName()));
                // The guard keeps onUpdate from reading widgetIds[0] on an empty array.
                if (appWidgetIds.length > 0) {
                    onUpdate(context, appWidgetManager, appWidgetIds);
                }
            }
        } else {
            super.onReceive(context, intent);
        }
    }

    /**
     * The ids array must be non-empty because widgetIds[0] is read. Unlike an options change,
     * every given id receives the loading layout and the layout pushed by the later callbacks.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Logger.log(TAG, "onUpdate");
        this.appWidgetManager = appWidgetManager;
        this.widgetIds = appWidgetIds;
        firstWidgetId = widgetIds[0];
        remoteViews = new RemoteViews(MyTelnotor.getAppContext().getPackageName(),
                R.layout.widget_new_homescreen_loading);
        presenter.loadWidgetData(context);
        this.appWidgetManager.updateAppWidget(widgetIds, remoteViews);
    }

    /**
     * Keeps only digits and dots; for example "120 min" becomes "120" and "1 200" becomes "1200".
     * Null stays null.
     */
    private String stripNonNumeric(@Nullable String src){
        return src == null ? null : src.replaceAll("[^\\d.]", "");
    }

    /**
     * phoneNumber must be non-null with at least three characters and keys must be non-null;
     * otherwise the phone formatting or keys.size() throws. Nothing happens while appWidgetManager
     * is null.
     */
    @Override
    public void showWidgetData(String phoneNumber, String planName, String startDate, String endDate, String lastUpdate, String credit, ArrayList<Bundle> keys) {
        if(appWidgetManager != null){
            Context context = MyTelnotor.getAppContext();
            Bundle appWidgetInfo = appWidgetManager.getAppWidgetOptions(firstWidgetId);
            // Missing size options read as 0, which gives category 1 and the compact layout.
            int height = appWidgetInfo.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT);
            int widgetSize = getSizeCategory(height);
            remoteViews = createRemoteViews(context, height);

            // Inserts a space after the third character, e.g. "3331234567" becomes "333 1234567".
            StringBuilder phoneBuilder = new StringBuilder(phoneNumber);
            phoneBuilder .insert(3, " ");
            String formattedPhone = phoneBuilder .toString();

            Intent openAppIntent = null;

            // A light-scope session opens MainLightActivity; any other scope opens MainActivity.
            if (AuthScope.light.equals(SessionManager.getInstance().getScope()))
                openAppIntent = new Intent(context, MainLightActivity.class);
            else
                openAppIntent = new Intent(context, MainActivity.class);

            PendingIntent openAppPendingIntent = PendingIntent.getActivity(context, 0,
                    openAppIntent, 0);
            openAppIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Set the pending intent for click action
            remoteViews.setOnClickPendingIntent(R.id.new_widget_fw, openAppPendingIntent);

            //Set click intent for refresh button
            remoteViews.setOnClickPendingIntent(R.id.widget_new_refresh_btn, createRefreshIntent());
            //Set plan name
            remoteViews.setTextViewText(R.id.txt_plan_name_widget_homescreen, planName);

            //Set usage dates
            String formattedUsage = context.getResources().getString(R.string.usage_dates_widget_new_homescreen, startDate, endDate);
            remoteViews.setTextViewText(R.id.txt_usage_dates_widgethomescreen, formattedUsage);

            //Set last update date
            String formattedLastUpdate = context.getResources().getString(R.string.last_update_new_widget_homescreen_value, lastUpdate);
            remoteViews.setTextViewText(R.id.txt_last_update_widget_homescreen, formattedLastUpdate);

            //Set Actual credit ( only on medium and large widget )
            String euroValue = context.getResources().getString(R.string.euro_value, credit);
            String actualCredit = context.getResources().getString(R.string.credit_placeholder_widget_new_homescreen, euroValue);
            SpannableString actualCreditSpann = new SpannableString(actualCredit);
            // Both spans cover the first occurrence of euroValue found by indexOf. The credit
            // placeholder string must therefore contain its argument unchanged; otherwise indexOf
            // returns -1 and setSpan throws.
            actualCreditSpann.setSpan(new StyleSpan(Typeface.BOLD), actualCredit.indexOf(euroValue), actualCredit.indexOf(euroValue) + euroValue.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            actualCreditSpann.setSpan(new RelativeSizeSpan(1.3f), actualCredit.indexOf(euroValue), actualCredit.indexOf(euroValue)+euroValue.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // This is the same test that made createRemoteViews pick the large layout, so the
            // compact layout never gets the credit text.
            if(widgetSize > 1){
                remoteViews.setTextViewText(R.id.new_txt_actual_credit_widget_homescreen, actualCreditSpann);
            }
            //Set phone number
            remoteViews.setTextViewText(R.id.new_txt_phonenumber_widget_homescreen, formattedPhone);

            //Hide every Plafond line. They will be shown if plafond keys are present
            remoteViews.setViewVisibility(R.id.new_rl_container_plafond_data_widget_homescreen, View.GONE);
            remoteViews.setViewVisibility(R.id.new_rl_container_plafond_voice_widget_homescreen, View.GONE);
            remoteViews.setViewVisibility(R.id.new_rl_container_plafond_sms_widget_homescreen, View.GONE);

            //Populate based on plafond keys present
            if(keys.size() > 0){
                for(Bundle b : keys){
                    String used;
                    String extra_plafond_type;
                    // A bundle is skipped when it is null, lacks extra_plafond_used or type, or
                    // has a null type or extra_plafond_type. A later bundle of the same type
                    // overwrites an earlier one's row.
                    if(b != null){
                         used = b.getString("extra_plafond_used");
                         extra_plafond_type = b.getString("extra_plafond_type");
                        if(used != null){
                            String formatted = stripNonNumeric(used);
                            // The threshold becomes the bar's progress out of 100 through
                            // Integer.parseInt, so it must be an integer string such as "45". A
                            // missing key gives 0, while "45.5" throws NumberFormatException.
                            String threshold = b.getString("extra_plafond_threshold",String.valueOf(0));
                            if(b.containsKey("type")){
                                String key = b.getString("type");
                                if(key != null && extra_plafond_type != null){
                                    switch (key){
                                        case "data":
                                            // Data rows show the numeric extra_plafond_gb_used
                                            // instead of used. The -1 default marks it as missing,
                                            // and the data row then stays hidden.
                                            Double threshold1 = b.getDouble("extra_plafond_gb_used",-1);
                                            if(threshold1 != null && threshold1 != -1) {
                                                String measureValue = context.getResources().getString(R.string.widget_homescreen_measure_gb);
                                                // The number sits above the unit: 2.5 gives "2.5", a
                                                // newline, then the unit. Double.toString keeps a
                                                // decimal, so 3 shows as "3.0".
                                                String appended = threshold1.toString().concat("\n").concat(measureValue);
                                                SpannableString spannAppended = new SpannableString(appended);
                                                int tmpend = appended.indexOf(threshold1.toString()) +threshold1.toString().length();
                                                spannAppended.setSpan(new StyleSpan(Typeface.BOLD), appended.indexOf(threshold1.toString()), tmpend, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                                int measureEnd = appended.indexOf(measureValue) +measureValue.length();
                                                // getColor(int, Theme) exists only from API 23, so
                                                // older releases use the one-argument form.
                                                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M){
                                                    spannAppended.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.fw_warm_grey,null)),
                                                            appended.indexOf(measureValue),measureEnd,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                                }
                                                else
                                                    spannAppended.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.fw_warm_grey)),
                                                            appended.indexOf(measureValue),measureEnd,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                                                spannAppended.setSpan(new RelativeSizeSpan(1.3f), appended.indexOf(threshold1.toString()), tmpend, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                                                // An extra_plafond_type of UCAP replaces the text
                                                // with an infinity sign over a label, enlarged 1.5x,
                                                // and sets both the bar's max and progress to 0. Any
                                                // other type gives threshold out of 100.
                                                if(b.getString("extra_plafond_type") != null && extra_plafond_type.equals("UCAP")){
                                                    appended = "\u221E".concat("\n").concat("INTERNET");
                                                    spannAppended = new SpannableString(appended);
                                                    spannAppended.setSpan(new StyleSpan(Typeface.BOLD), appended.indexOf("\u221E"), appended.indexOf("\u221E") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                                    spannAppended.setSpan(new RelativeSizeSpan(1.5f), appended.indexOf("\u221E"), appended.indexOf("\u221E") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                                    remoteViews.setTextViewText(R.id.new_txt_consumes_data_widgethomescreen,spannAppended);
                                                    remoteViews.setProgressBar(R.id.new_plafond_data_widget_homescreen,0,0,false);

                                                }else{
                                                    remoteViews.setTextViewText(R.id.new_txt_consumes_data_widgethomescreen,spannAppended);
                                                    remoteViews.setProgressBar(R.id.new_plafond_data_widget_homescreen,100,Integer.parseInt(threshold),false);

                                                }
                                                remoteViews.setViewVisibility(R.id.new_rl_container_plafond_data_widget_homescreen, View.VISIBLE);

                                            }
                                            break;
                                        case "voice":

                                            String measureValue = context.getResources().getString(R.string.widget_homescreen_measure_min);
                                            // Voice and SMS rows show used as received, with the
                                            // bold span placed over the stripped value found
                                            // inside it. For example, "120 min" strips to "120",
                                            // and the span covers 0 to 3. The digits and dots in
                                            // used must be contiguous; "1 200" strips to "1200",
                                            // which is not found, and setSpan throws.
                                            String appended = used.concat("\n").concat(context.getResources().getString(R.string.widget_homescreen_measure_min));
                                            SpannableString spannAppended = new SpannableString(appended);
                                            spannAppended.setSpan(new StyleSpan(Typeface.BOLD), appended.indexOf(formatted), appended.indexOf(formatted) + formatted.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            spannAppended.setSpan(new RelativeSizeSpan(1.3f), appended.indexOf(formatted), appended.indexOf(formatted) + formatted.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            int tmpend = appended.indexOf(measureValue) +measureValue.length();
                                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M){
                                                spannAppended.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.fw_warm_grey,null)),
                                                        appended.indexOf(measureValue),tmpend,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            }
                                            else
                                                spannAppended.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.fw_warm_grey)),
                                                        appended.indexOf(measureValue),tmpend,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


                                            // Same UCAP rule as for data, with MIN as the label.
                                            if(b.getString("extra_plafond_type") != null && extra_plafond_type.equals("UCAP")){
                                                appended = "\u221E".concat("\n").concat("MIN");
                                                spannAppended = new SpannableString(appended);
                                                spannAppended.setSpan(new StyleSpan(Typeface.BOLD), appended.indexOf("\u221E"), appended.indexOf("\u221E") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                                spannAppended.setSpan(new RelativeSizeSpan(1.5f), appended.indexOf("\u221E"), appended.indexOf("\u221E") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                                remoteViews.setTextViewText(R.id.new_txt_consumes_phone_widgethomescreen,spannAppended);
                                                remoteViews.setProgressBar(R.id.new_plafond_voice_widget_homescreen,0,0,false);
                                            }else{
                                                remoteViews.setTextViewText(R.id.new_txt_consumes_phone_widgethomescreen,spannAppended);
                                                remoteViews.setProgressBar(R.id.new_plafond_voice_widget_homescreen,100,Integer.parseInt(threshold),false);

                                            }
                                            remoteViews.setViewVisibility(R.id.new_rl_container_plafond_voice_widget_homescreen, View.VISIBLE);

                                            break;
                                        case "sms":
                                            // These variables were declared under case voice; all
                                            // cases share one block scope, so sms reassigns each
                                            // of them here and no voice value carries over. Their
                                            // declarations must stay visible to this case.
                                            measureValue = context.getResources().getString(R.string.widget_homescreen_measure_sms);
                                            appended = used.concat("\n").concat(context.getResources().getString(R.string.widget_homescreen_measure_sms));
                                            spannAppended = new SpannableString(appended);
                                            spannAppended.setSpan(new StyleSpan(Typeface.BOLD), appended.indexOf(formatted), appended.indexOf(formatted) + formatted.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            spannAppended.setSpan(new RelativeSizeSpan(1.3f), appended.indexOf(formatted), appended.indexOf(formatted) + formatted.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                                            tmpend = appended.indexOf(measureValue) +measureValue.length();
                                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M){
                                                spannAppended.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.fw_warm_grey,null)),
                                                        appended.indexOf(measureValue),tmpend,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            }
                                            else
                                                spannAppended.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.fw_warm_grey)),
                                                        appended.indexOf(measureValue),tmpend,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                                            if(b.getString("extra_plafond_type") != null && extra_plafond_type.equals("UCAP")){
                                                appended = "\u221E".concat("\n").concat("SMS");
                                                spannAppended = new SpannableString(appended);
                                                spannAppended.setSpan(new StyleSpan(Typeface.BOLD), appended.indexOf("\u221E"), appended.indexOf("\u221E") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                                spannAppended.setSpan(new RelativeSizeSpan(1.5f), appended.indexOf("\u221E"), appended.indexOf("\u221E") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                                remoteViews.setTextViewText(R.id.new_txt_consumes_sms_widgethomescreen,spannAppended);
                                                remoteViews.setProgressBar(R.id.new_plafond_sms_widget_homescreen,0,0,false);
                                            }else{
                                                remoteViews.setTextViewText(R.id.new_txt_consumes_sms_widgethomescreen,spannAppended);
                                                remoteViews.setProgressBar(R.id.new_plafond_sms_widget_homescreen,100,Integer.parseInt(threshold),false);

                                            }
                                            remoteViews.setViewVisibility(R.id.new_rl_container_plafond_sms_widget_homescreen, View.VISIBLE);

                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }

                        }
                    }

                }
            }else{
                remoteViews.setViewVisibility(R.id.no_plafonds_widgethomescreen, View.VISIBLE);
            }

            // Data-changed notices go to firstWidgetId only, while the layout below goes to every
            // stored id.
            appWidgetManager.notifyAppWidgetViewDataChanged(firstWidgetId, R.id.new_rl_container_plafond_data_widget_homescreen);
            appWidgetManager.notifyAppWidgetViewDataChanged(firstWidgetId, R.id.new_rl_container_plafond_voice_widget_homescreen);
            appWidgetManager.notifyAppWidgetViewDataChanged(firstWidgetId, R.id.new_rl_container_plafond_sms_widget_homescreen);
            appWidgetManager.updateAppWidget(widgetIds, remoteViews);
            // Runs after the push, so any later presenter call that edits remoteViews, such as
            // setPlafondClickIntents, edits this data layout.
            presenter.onDataShown(0);
        }
    }

    /**
     * Swaps in the failure layout with the message for all stored ids. The button's text and click
     * are set only when showButton is true; otherwise the button is hidden. Nothing happens while
     * appWidgetManager is null.
     */
    @Override
    public void showFailureLayout(String koMessage, boolean showButton, String koButtonText, int koButtonAction, PendingIntent clickPendingIntent) {
        Logger.log(TAG, "showFailureRequestLayout");
        if(appWidgetManager != null){
            remoteViews = new RemoteViews(MyTelnotor.getAppContext().getPackageName(),R.layout.widget_new_homescreen_ko);
            remoteViews.setTextViewText(R.id.widget_ko_message, koMessage);
            remoteViews.setViewVisibility(R.id.widget_ko_btn, showButton ? View.VISIBLE : View.GONE);
            if(showButton){
                remoteViews.setTextViewText(R.id.widget_ko_btn, koButtonText);
                remoteViews.setOnClickPendingIntent(R.id.widget_ko_btn, clickPendingIntent);
            }

            appWidgetManager.updateAppWidget(widgetIds, remoteViews);

        }
    }

    /**
     * Broadcasts back to this provider with the update action, which onReceive turns into a
     * refresh of every instance. The fixed request code 1 with FLAG_UPDATE_CURRENT makes each call
     * return the same PendingIntent, with its extras replaced by the current widgetIds.
     */
    @Override
    public PendingIntent createRefreshIntent() {
        Intent refreshIntent = new Intent(MyTelnotor.getAppContext(), WidgetNewHomeScreenProvider.class);
        refreshIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        refreshIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds);
        return PendingIntent.getBroadcast(MyTelnotor.getAppContext(), 1, refreshIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Category 1 gets the compact layout and every larger category shares the large one, so there
     * are only two data layouts.
     */
    private RemoteViews createRemoteViews(Context context, int height) {
        int sizeCategory = getSizeCategory(height);
        RemoteViews newRemoteViews;
        if (sizeCategory == 1) {
            newRemoteViews =  new RemoteViews(context.getPackageName(),
                    R.layout.widget_homescreen_new);
        } else {
            newRemoteViews = new RemoteViews(context.getPackageName(),
                    R.layout.widget_homescreen_large_new);
        }

        return newRemoteViews;
    }

    /*
        Using number of cells to calculate widget Size.
     */
    private static int getSizeCategory(int height) {
        // Returns one less than the smallest cell count n, starting at 2, for which 70n - 30 dp
        // reaches height. For example, 0 to 110 gives 1, 111 to 180 gives 2, and 181 to 250 gives
        // 3.
        int cells = 2;
        while (cells * 70 - 30 < height) {
            cells++;
        }
        return cells - 1;
    }
}
