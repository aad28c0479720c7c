package com.mitavan.smartagentpassivesdk;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Exports the collected coverage and connectivity rows: each table goes to a JSON array file in
 * the cache directory ("yyyyMMdd_HHmmss_cov.json", "..._con.json"), and the upload target is asked
 * for the address of "idLicense/idAccount/idClient/file". UploadWorker sends the file and clears
 * the rows it holds. Nothing is exported while the licence has not enabled exports.
 */
public class ExportWorker extends Worker {

    /** The UploadURLInterface given through SmartAgentAPI.setUploadURLObject. */
    public static Object uploadTarget;

    public final Context context;

    public ExportWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        this.context = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        AppSettings.reportLog(context, "INFO", "ExportWorker", "START");

        String idClient = AppSettings.getStringPreference(context, "idClient");
        if (!"Y".equals(AppSettings.getStringPreference(context, "exportActive")) || AppSettings.isBlank(idClient)) {
            AppSettings.reportLog(context, "INFO", "ExportWorker", "END - export not active");
            return Result.success();
        }

        AppSettings.putStringPreference(context, "lastExport", AppSettings.currentTimestamp());
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        String folder = AppSettings.getStringPreference(context, "ID_LICENSE") + "/"
                + AppSettings.getStringPreference(context, "ID_ACCOUNT") + "/" + idClient + "/";

        exportTable("coverageData", stamp + "_cov.json", folder);
        exportTable("internetConnectionData", stamp + "_con.json", folder);

        AppSettings.reportLog(context, "INFO", "ExportWorker", "END");
        return Result.success();
    }

    private void exportTable(String table, String fileName, String folder) {
        StringBuilder json = new StringBuilder("[");
        int rows = 0;
        long lastId = 0;
        try {
            SQLiteDatabase db = new DatabaseHelper(context).getReadableDatabase();
            try (Cursor cursor = db.rawQuery("SELECT id, data FROM " + table + " ORDER BY id", null)) {
                while (cursor.moveToNext()) {
                    lastId = cursor.getLong(0);
                    String data = cursor.getString(1);
                    if (data == null) continue;
                    if (rows++ > 0) json.append(',');
                    json.append(data);
                }
            }
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
            AppSettings.reportError(context, "ExportWorker", e);
            return;
        }
        if (rows == 0) {
            return;
        }
        json.append(']');

        try (FileWriter writer = new FileWriter(new File(context.getCacheDir(), fileName), false)) {
            writer.write(json.toString());
        } catch (Exception e) {
            e.printStackTrace();
            AppSettings.reportError(context, "ExportWorker", e);
            return;
        }
        AppSettings.putStringPreference(context, "lastExportS3", AppSettings.currentTimestamp());
        // the last row id in the file, so that UploadWorker clears only the rows it holds
        AppSettings.putStringPreference(context, fileName, String.valueOf(lastId));

        Object target = uploadTarget;
        if (target instanceof UploadURLInterface) {
            String path = folder + fileName;
            // the address may come later, through returnURL, which starts the upload itself
            String url = ((UploadURLInterface) target).getUploadURL(path);
            if (!AppSettings.isBlank(url)) {
                new SmartAgentAPI().setUploadURLString(context, url, path);
            }
        } else {
            AppSettings.reportLog(context, "ERROR", "ExportWorker", "NO UPLOAD TARGET FOR " + fileName);
        }
    }
}
