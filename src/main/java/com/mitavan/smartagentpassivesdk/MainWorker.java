package com.mitavan.smartagentpassivesdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class MainWorker extends Worker {

    public final Context context;

    public MainWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        this.context = context;
    }

    @NonNull
    @Override
    public final Result doWork() {
        // trigger the login task if we have not logged-in yet or if the last
        // successful login was more than 3 hours ago.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Long.MAX_VALUE marks no stored login, since the preference default is the same value.
        long lastLoginEpoch = Long.MAX_VALUE;
        try {
            lastLoginEpoch = preferences.getLong("lastLoginEpoch", Long.MAX_VALUE);
        } catch (Exception e) {
            // a value that cannot be read counts as not logged-in
        }

        boolean isNotNeeded = false;
        if (lastLoginEpoch != Long.MAX_VALUE) {
            SharedPreferences preferences2 = PreferenceManager.getDefaultSharedPreferences(context);
            long lastLogin = Long.MAX_VALUE;
            try {
                lastLogin = preferences2.getLong("lastLoginEpoch", Long.MAX_VALUE);
            } catch (Exception e) {
                // a value that cannot be read counts as a recent login
            }
            // Due once the last login is over 10,800,000 ms old; a timestamp in the future also
            // counts as recent.
            isNotNeeded = lastLogin >= System.currentTimeMillis() - (3 * 60 * 60 * 1000); // 3 hours in milliseconds
        }

        if (isNotNeeded) {
            return Result.success();
        }else {
            // Success is returned whether or not the started login works out.
            new LoginTask(context, 0).execute();
            return Result.success();
        }
    }

}
