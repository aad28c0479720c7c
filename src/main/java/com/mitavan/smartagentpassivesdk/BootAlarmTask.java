/*
 * Runnable that writes one fixed INFO entry tagged BootReceiver through AppSettings.reportLog. Any
 * exception is printed and swallowed, so run never throws to its caller.
 */
package com.mitavan.smartagentpassivesdk;

import android.content.Context;

public final class BootAlarmTask implements Runnable {
    public final Context context;

    public BootAlarmTask(Context context) {
        this.context = context;
    }
    @Override
    public void run() {
        try {
            AppSettings.reportLog(context, "INFO", "BootReceiver", "Riavvio dispositivo setto nuovamente gli alarm");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
