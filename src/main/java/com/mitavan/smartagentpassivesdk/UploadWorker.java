/*
 * Sends one export file per WorkManager run. The file name comes from the "fileName" input path
 * and the target from "urlString". The worker first drops any file not dated today, then makes
 * sure the file parses as a JSON array, trimming it to the first array if needed. It streams the
 * file as the request body. An HTTP 200 records the export time locally and on the server, deletes
 * exported rows up to the id stored under the file name's preference key, and sends a
 * ClientStatusTask. Any other status returns retry. Unexpected exceptions are reported and return
 * failure.
 */
package com.mitavan.smartagentpassivesdk;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.dynatrace.android.callback.Callback;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Uploads one exported JSON file from the cache directory with an HTTP PUT, then clears the
 * rows of the matching local table that the file holds on HTTP 200.
 */
public class UploadWorker extends Worker {

    public final Context context;

    public UploadWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    @NonNull
    @Override
    public Result doWork() {

        AppSettings.reportLog(context, "INFO", "UploadWorker", "START");

        try {

            // Keeps the fourth "/"-separated segment of the input path; for example
            // "a/b/c/name.json" gives "name.json". A missing key, or a path with fewer segments,
            // throws here and ends in the outer catch with failure.
            String fileName = getInputData().getString("fileName").split("/")[3];
            String uploadUrl = getInputData().getString("urlString");

            if(fileName == null || uploadUrl == null) {
                AppSettings.reportLog(context, "ERROR", "ExportFile", "PARAMETRI DI INPUT MANCANTI");
                return Result.failure();
            }

            AppSettings.reportLog(context, "INFO", "UploadWorker", "INVIO DEL FILE = " + fileName + " ---> " + uploadUrl);

            // controllo che il file sia relativo a dati di oggi altrimenti non lo esporto
            try {

                // Today's yyyyMMdd is taken in the device default time zone and compared with the
                // text before the first "_" of the file name. On a mismatch the worker returns
                // success rather than failure, so WorkManager does not run it again. Any exception
                // in this block is only printed, and the upload goes ahead.
                String todayDate = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(new Date());

                if(!todayDate.equals(fileName.split("_")[0])) {

                    AppSettings.reportLog(context, "INFO", "UploadWorker", "NON INVIATO GIORNO ERRATO = " + fileName.split("_")[0] + " ---> FILE = " + fileName);

                    try {
                        new ClientStatusTask(context, "Export Cancelled Wrong Day", fileName).execute();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    return Result.success();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // The file is always looked up by its bare name in the cache directory, whatever
            // folders the input path named.
            File file = new File(context.getCacheDir(), fileName);
            FileWriter fileWriter;

            // A missing file returns failure, not retry, because running again would not make it
            // appear.
            if(!file.exists()) {

                AppSettings.reportLog(context, "ERROR", "ExportFile", "FILE NON ESISTENTE = " + fileName);

                // file non esistente quindi fallisce
                return Result.failure();
            }

            try {
                String fileString = readFile(file);

                try {

                    Gson gson = new Gson();
                    // The parse only checks the file is a valid JSON array; the list itself is not
                    // used.
                    ArrayList<Object> listObjectMapper = gson.fromJson(fileString, TypeToken.getParameterized(ArrayList.class, Object.class).getType());

                } catch (Exception e) {

                    e.printStackTrace();

                    // Keeps only the first of several back-to-back arrays. For example
                    // "[{a}][{b}]" splits into "[{a}" and "{b}]", and the first part plus "]"
                    // gives "[{a}]".
                    String[] dataObjects = fileString.split("]\\[");
                    fileString = dataObjects[0] + "]";

                    try {
                        Gson gson = new Gson();
                        ArrayList<Object> listObjectMapper = gson.fromJson(fileString, TypeToken.getParameterized(ArrayList.class, Object.class).getType());

                        // The trimmed text overwrites the file, because the upload below reads
                        // from the file, not from fileString. If the trimmed text still fails to
                        // parse, or cannot be written, the worker fails.
                        fileWriter = new FileWriter(context.getCacheDir() + "/" + fileName, false);
                        fileWriter.write(fileString);
                        fileWriter.close();
                    } catch (Exception writeException) {
                        writeException.printStackTrace();

                        return Result.failure();
                    }
                }

            } catch (Exception e) {
                // If reading the file throws, the error is only printed and the file is uploaded
                // as it is.
                e.printStackTrace();
            }

            // Callback wraps each connection call; the request is a PUT with a JSON body.
            HttpURLConnection conn = (HttpURLConnection) new URL(uploadUrl).openConnection();
            Callback.openConnection(conn);
            conn.setDoOutput(true);
            conn.setRequestMethod("PUT");
            conn.setRequestProperty("Content-Type", "application/json");


            // The file is streamed in 4096-byte chunks. bytesRead limits each write to the filled
            // part of the buffer, which matters for the last, shorter chunk.
            InputStream inputStream = new FileInputStream(file);
            int bytesRead;
            byte[] buffer = new byte[4096];

            while ((bytesRead = inputStream.read(buffer)) != -1) {
                Callback.getOutputStream((URLConnection) conn).write(buffer, 0, bytesRead);
            }
            inputStream.close();

            // Closing the output stream ends the request body before the response is read.
            Callback.getOutputStream((URLConnection) conn).close();

            BufferedReader in;
            // Codes from 100 to 399 are read from the normal stream and the rest from the error
            // stream. A null error stream is replaced by an empty one, so the loop below ends at
            // once.
            if(100 <= Callback.getResponseCode(conn) && Callback.getResponseCode(conn) <= 399) {
                in = new BufferedReader(new InputStreamReader(Callback.getInputStream((URLConnection) conn)));
            } else {
                InputStream errorStream = Callback.getErrorStream(conn);
                in = new BufferedReader(new InputStreamReader(errorStream != null ? errorStream : new ByteArrayInputStream(new byte[0])));
            }
            String inputLine;
            StringBuilder content = new StringBuilder();
            // readLine drops line breaks, so the logged body is all lines joined together.
            while ((inputLine = in.readLine()) != null) {
                content.append(inputLine);
            }

            AppSettings.reportLog(context, "INFO", "ExportFile", "FILE = " + fileName + "\n RESPONSE CODE = " + Callback.getResponseCode(conn) + "\n MESSAGE = " + Callback.getResponseMessage(conn) + "\n BODY = " + content.toString());

            // Only exactly 200 counts as done. Every other code, including other 2xx codes, falls
            // through to retry.
            if(Callback.getResponseCode(conn) == HttpURLConnection.HTTP_OK) {

                AppSettings.putStringPreference(context, "lastExportS3", AppSettings.currentTimestamp());

                try {
                    Map<String,String> body = new HashMap<>();
                    body.put("action", "updateLastExportS3");
                    body.put("lastExportS3", AppSettings.getStringPreference(context, "lastExportS3"));
                    body.put("idClient", AppSettings.getStringPreference(context, "idClient"));

                    // The response is ignored, and a failure here is only printed, so it does not
                    // change the worker's result.
                    HttpPoster.postJson(new Gson().toJson(body));

                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {

                    SQLiteDatabase database = new DatabaseHelper(context).getWritableDatabase();

                    // Only the rows up to the last id ExportWorker recorded for this file are
                    // removed (none where no id was recorded), so rows written after the export
                    // was built stay for the next one.
                    Object[] lastId = new Object[]{AppSettings.getStringPreference(context, fileName)};

                    // Any file name containing "con" as a substring selects
                    // internetConnectionData; all other names select coverageData.
                    if(fileName.contains("con")) {
                        database.execSQL("DELETE FROM internetConnectionData WHERE id <= ?", lastId);
                    }
                    else {
                        database.execSQL("DELETE FROM coverageData WHERE id <= ?", lastId);
                    }
                    // The per-file key is cleared only after the DELETE, so an exception before
                    // this point leaves it set.
                    AppSettings.putStringPreference(context, fileName, null);

                    database.close();

                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    String dataType;

                    if(fileName.contains("con"))
                        dataType = "Connectivity";
                    else
                        dataType = "Coverage";

                    // The status type is "Export Connectivity" or "Export Coverage", using the
                    // same "con" test, and the cause is the file name.
                    new ClientStatusTask(context,
                            "Export " + dataType,
                            fileName).execute();

                } catch (Exception e) {
                    e.printStackTrace();
                }

                AppSettings.putLongPreference(context, "lastExportS3Epoch", System.currentTimeMillis());

                return Result.success();
            }

            // ripeto il worker perchè c'è un errore
            return Result.retry();

        } catch (Exception e) {

            // Anything thrown outside the inner catches is reported through
            // AppSettings.reportError and returns failure, so WorkManager does not retry.
            e.printStackTrace();

            AppSettings.reportError(context, "UploadWorker", e);

            return Result.failure();
        }

    }

    /**
     * Reads with the platform default charset and adds "\n" after every line, the last one
     * included, so "[1]" with no final newline comes back as "[1]\n". Closing the reader also
     * closes the file stream beneath it.
     */
    public static String readFile(File file) throws IOException {
        FileInputStream fileInputStream = new FileInputStream(file);
        BufferedReader input =  new BufferedReader(new InputStreamReader(fileInputStream));
        StringBuilder buffer = new StringBuilder();
        String line;
        while ((line = input.readLine()) != null) {
            buffer.append(line).append("\n");
        }
        input.close();
        String fileString = buffer.toString();
        fileInputStream.close();

        return fileString;
    }

}
