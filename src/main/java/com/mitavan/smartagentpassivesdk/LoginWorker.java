/*
 * Runs as a WorkManager job that launches a LoginTask with the automaticLogin flag and reports
 * success at once, without waiting for the login's outcome.
 */
package com.mitavan.smartagentpassivesdk;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class LoginWorker extends Worker {

    public final Context context;

    public LoginWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        this.context = context;
    }

    @NonNull
    @Override
    public final Result doWork() {
        new LoginTask(context, null).execute();
        return Result.success();
    }

}
