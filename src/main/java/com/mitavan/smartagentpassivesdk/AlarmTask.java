/*
 * Runnable that writes one fixed INFO entry tagged AlarmReceiver through AppSettings.reportLog.
 * Any exception is printed and swallowed, so run never throws.
 */
package com.mitavan.smartagentpassivesdk;

import android.content.Context;

public final class AlarmTask implements Runnable {
    public final Context context;

    public AlarmTask(Context context) {
        this.context = context;
    }
    @Override
    public void run() {
        try {
            AppSettings.reportLog(context, "INFO", "AlarmReceiver", "Allarme scattato");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
