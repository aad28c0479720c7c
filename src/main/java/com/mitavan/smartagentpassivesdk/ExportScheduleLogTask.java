/*
 * Runnable that logs when an export is scheduled to run: now plus delayMillis, formatted and as
 * epoch milliseconds, together with a separately supplied delay value. Exceptions are printed and
 * swallowed.
 */
package com.mitavan.smartagentpassivesdk;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ExportScheduleLogTask implements Runnable {
    public final Context context;
    public final long delayMillis;
    public final long loggedDelay;

    public ExportScheduleLogTask(Context context, long delayMillis, long loggedDelay) {
        this.context = context;
        this.delayMillis = delayMillis;
        this.loggedDelay = loggedDelay;
    }

    @Override
    public void run() {
        try {
            // No time zone is set, so the formatted time is in the device default zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH.mm.ss", Locale.ENGLISH);
            String strDate = sdf.format(new Date(System.currentTimeMillis() + delayMillis));

            // currentTimeMillis is read a second time here, so the epoch shown can differ from the
            // formatted time by a few milliseconds. The loggedDelay is printed as given and is not
            // checked against delayMillis.
            AppSettings.reportLog(context, "CONFIG", "setExportWorker", strDate + " - (" + (System.currentTimeMillis() + delayMillis) + ") Delay: " + loggedDelay);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
