/*
 * Sends HTTP POST requests and returns the reply as a map with the keys "codeResponse" and
 * "bodyResponse". postJson always targets the licence endpoint, which is fixed once when the class
 * loads. postForm takes any URL and builds the body from a map. Both methods follow the same path:
 * open the connection through Callback, fix the body length, write the body, read the reply line
 * by line, strip one leading space, record the status, then disconnect in a finally block whether
 * or not the call succeeded.
 */
package com.mitavan.smartagentpassivesdk;

import com.dynatrace.android.callback.Callback;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Holds only static members, so the class is used without instances; being abstract, it cannot be
 * instantiated directly.
 */
public abstract class HttpPoster {

    /**
     * The licence server: the Java system property "smartagent.licenceHost" points it at another
     * server, as "telnotor.host" does (and, when only that is set, it follows it). Read once, when
     * this class is loaded; without either the placeholder host is used.
     */
    private static final String LICENSE_HOST = System.getProperty("smartagent.licenceHost",
            System.getProperty("telnotor.host", "https://license-server.example/"));

    /**
     * A trailing slash is added only when the host lacks one, so hosts given with and without it
     * join "moduleLicenseNew/interface.php" with exactly one slash.
     */
    private static final String LICENSE_URL = (LICENSE_HOST.endsWith("/") ? LICENSE_HOST : LICENSE_HOST + "/")
            + "moduleLicenseNew/interface.php";

    /**
     * Posts the given JSON to the license endpoint; throws IOException on any status other
     * than 200, so the filled map is only returned on success.
     */
    public static HashMap postJson(String json) throws Exception {
        URL url;

        HashMap responseMap = new HashMap();

        try {
            // LICENSE_URL is fixed at class load, so a malformed property value makes every call
            // fail here with an unchecked IllegalArgumentException instead of a
            // MalformedURLException.
            url = new URL(LICENSE_URL);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(
                    "invalid url: " + LICENSE_URL);
        }

        byte[] jsonByte = json.getBytes();

        HttpURLConnection conn = null;
        try {

            URLConnection urlConnection = url.openConnection();
            // The connection is passed to Callback before any request setting is made. Opening the
            // output stream, opening the input stream and reading the status below also go through
            // Callback rather than the connection itself.
            Callback.openConnection(urlConnection);
            // The cast assumes an http or https URL. If it fails, conn is still null, so the
            // finally block skips disconnect.
            conn = (HttpURLConnection) urlConnection;
            conn.setDoOutput(true);
            conn.setUseCaches(false);

            // The declared length is the byte count, not the character count, and exactly that
            // many bytes must be written. A body with multi-byte characters has more bytes than
            // characters.
            conn.setFixedLengthStreamingMode(jsonByte.length);

            conn.setRequestMethod("POST");
            conn.addRequestProperty("Accept", "application/json");
            conn.addRequestProperty("Content-Type", "application/json");
            // The whole body is written and the stream closed before the reply is read.
            OutputStream out = Callback.getOutputStream(conn);
            out.write(jsonByte);
            out.close();

            // Read the response
            InputStream in2 = new BufferedInputStream(Callback.getInputStream(conn));
            // readLine drops line terminators, so a reply spread over three lines comes back as
            // one joined string without newlines.
            BufferedReader reader = new BufferedReader(new InputStreamReader(in2));
            String line;
            StringBuffer jsonBuffer = new StringBuffer();
            while ((line = reader.readLine()) != null) {
                jsonBuffer.append(line);
            }

            String bodyResponse = jsonBuffer.toString();

            in2.close();

            try {
                // Only one leading space is removed, so a body starting with two spaces keeps one.
                // An empty body fails startsWith and is kept as is.
                if (bodyResponse.startsWith(" ")) {
                    bodyResponse = bodyResponse.substring(1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The status is stored as text, e.g. "200", before it is checked.
            responseMap.put("codeResponse", String.valueOf(Callback.getResponseCode(conn)));
            responseMap.put("bodyResponse", bodyResponse);

            // The status check comes after the body is read. A reply such as 204 with an empty
            // body is therefore read first and then rejected with "Post failed with error code
            // 204".
            int responseCode = Callback.getResponseCode(conn);
            if (responseCode != HttpURLConnection.HTTP_OK) {
                throw new IOException("Post failed with error code " + responseCode);
            }

        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }

        return responseMap;

    }


    /**
     * Keys and values are appended exactly as given, with no URL encoding. Each must be a String
     * or the cast throws. For the map {a=1, b=2} the body is "a=1&b=2" or "b=2&a=1", depending on
     * the map's iteration order. An empty map gives an empty body of length zero.
     */
    public static HashMap postForm(String stringURL, HashMap map) throws Exception {
        URL url;

        HashMap responseMap = new HashMap();

        try {
            url = new URL(stringURL);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("invalid url: " + stringURL);
        }

        StringBuilder bodyBuilder = new StringBuilder();
        Iterator iterator = map.entrySet().iterator();

        // Constructs the POST data.
        while (iterator.hasNext()) {
            Map.Entry param = (Map.Entry) iterator.next();
            bodyBuilder.append((String) param.getKey()).append('=').append((String) param.getValue());
            // The separator is added only when another pair follows, so the body never ends with
            // '&'.
            if (iterator.hasNext()) {
                bodyBuilder.append('&');
            }
        }

        String body = bodyBuilder.toString();

        byte[] bytes = body.getBytes();

        HttpURLConnection conn = null;
        try {

            URLConnection urlConnection = url.openConnection();
            Callback.openConnection(urlConnection);
            conn = (HttpURLConnection) urlConnection;
            conn.setDoOutput(true);
            conn.setUseCaches(false);

            conn.setFixedLengthStreamingMode(bytes.length);

            conn.setRequestMethod("POST");
            // Unlike postJson, no Accept header is sent, and the content type is set rather than
            // added.
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
            OutputStream out = Callback.getOutputStream(conn);
            out.write(bytes);
            out.close();

            // Read the response
            InputStream in2 = new BufferedInputStream(Callback.getInputStream(conn));
            BufferedReader reader = new BufferedReader(new InputStreamReader(in2));
            String line;
            StringBuffer jsonBuffer = new StringBuffer();
            while ((line = reader.readLine()) != null) {
                jsonBuffer.append(line);
            }

            String bodyResponse = jsonBuffer.toString();

            in2.close();

            try {
                if (bodyResponse.startsWith(" ")) {
                    bodyResponse = bodyResponse.substring(1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The same status and body keys are filled as in postJson, so callers read both
            // replies the same way.
            responseMap.put("codeResponse", String.valueOf(Callback.getResponseCode(conn)));
            responseMap.put("bodyResponse", bodyResponse);

            int responseCode = Callback.getResponseCode(conn);
            if (responseCode != HttpURLConnection.HTTP_OK) {
                throw new IOException("Post failed with error code " + responseCode);
            }

        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }

        return responseMap;

    }

}
