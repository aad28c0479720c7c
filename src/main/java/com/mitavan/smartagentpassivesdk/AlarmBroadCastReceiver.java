package com.mitavan.smartagentpassivesdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Woken by the alarms AppSettings.scheduleExport sets; logs each one off the main thread.
 */
public final class AlarmBroadCastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            new Thread(new AlarmTask(context)).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
