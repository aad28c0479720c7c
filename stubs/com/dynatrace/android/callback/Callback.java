/*
 * Stand-in for the Dynatrace OneAgent for Android API, which no registry serves: only the classes
 * and members the app calls. It keeps what it is given in memory and sends nothing off the device.
 */
package com.dynatrace.android.callback;

import android.app.Activity;
import android.app.Application;
import android.view.MenuItem;
import android.view.View;

import com.dynatrace.android.agent.DTXAction;
import com.dynatrace.android.agent.Dynatrace;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;

/**
 * The hooks the agent's build plugin puts into the app: lifecycle and click hooks open and close
 * user actions; connection hooks do the connection's own call.
 */
public final class Callback {

    private static final ThreadLocal<DTXAction> currentAction = new ThreadLocal<>();

    private Callback() {
    }

    public static void onCreate(Application application) {
        Dynatrace.enterAction("Application start " + application.getClass().getSimpleName()).leaveAction();
    }

    private static void lifecycle(String event, Activity activity) {
        Dynatrace.enterAction(event + " " + activity.getClass().getSimpleName()).leaveAction();
    }

    public static void onCreate(Activity activity) {
        lifecycle("onCreate", activity);
    }

    public static void onPostCreate(Activity activity) {
        lifecycle("onPostCreate", activity);
    }

    public static void onStart(Activity activity) {
        lifecycle("onStart", activity);
    }

    public static void onRestart(Activity activity) {
        lifecycle("onRestart", activity);
    }

    public static void onResume(Activity activity) {
        lifecycle("onResume", activity);
    }

    public static void onPostResume(Activity activity) {
        lifecycle("onPostResume", activity);
    }

    public static void onPause(Activity activity) {
        lifecycle("onPause", activity);
    }

    public static void onStop(Activity activity) {
        lifecycle("onStop", activity);
    }

    public static void onDestroy(Activity activity) {
        lifecycle("onDestroy", activity);
    }

    private static void enter(String name) {
        exit();
        currentAction.set(Dynatrace.enterAction(name));
    }

    private static String describe(View view) {
        if (view == null) {
            return "null";
        }
        if (view.getId() != View.NO_ID) {
            try {
                return view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException ignored) {
                // an id made in code has no name
            }
        }
        return view.getClass().getSimpleName();
    }

    private static void exit() {
        DTXAction action = currentAction.get();
        if (action != null) {
            action.leaveAction();
            currentAction.remove();
        }
    }

    public static void onClick_enter(View view) {
        enter("Touch on " + describe(view));
    }

    public static void onClick_exit() {
        exit();
    }

    public static void onItemSelected_enter(View view, int position) {
        enter("Select " + describe(view) + " #" + position);
    }

    public static void onItemSelected_exit() {
        exit();
    }

    public static void onOptionsItemSelected_enter(MenuItem item) {
        enter("Menu " + (item != null ? item.getTitle() : "null"));
    }

    public static void onOptionsItemSelected_exit() {
        exit();
    }

    public static void openConnection(URLConnection connection) {
        // nothing to tag: no server of the agent's receives the request
    }

    public static OutputStream getOutputStream(URLConnection connection) throws IOException {
        return connection.getOutputStream();
    }

    public static InputStream getInputStream(URLConnection connection) throws IOException {
        return connection.getInputStream();
    }

    /**
     * Gives back the connection's own code and records nothing about the request, whereas the
     * agent's hooks time each request and report it as a web request.
     */
    public static int getResponseCode(HttpURLConnection connection) throws IOException {
        return connection.getResponseCode();
    }

    public static String getResponseMessage(HttpURLConnection connection) throws IOException {
        return connection.getResponseMessage();
    }

    public static InputStream getErrorStream(HttpURLConnection connection) {
        return connection.getErrorStream();
    }
}
