/*
 * Handles the two broadcasts fired from a live match scorecard's buttons. "DISMISS_NOTIFICATION"
 * records the match id in a stored list and cancels that notification. MyFirebaseMessagingService
 * reads the same preference file and key, so later updates for a recorded match are dropped.
 * "UPDATE_NOTIFICATION" packs the id, topic and token into work input and enqueues
 * NotificationWorker.
 */
package com.pritador.game.six;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import c6.Gson;

import com.google.common.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class NotificationDismissReceiver extends BroadcastReceiver {
    /**
     * Reads, appends and writes back with no duplicate check: a stored "[12]" plus 30 becomes
     * "[12,30]", and dismissing 12 again appends a second 12.
     */
    public static void addNumber(Context context, int number) {
        List<Integer> items = getList(context);
        items.add(number);
        saveList(context, items);
    }

    private static final String PREF_NAME = "NOTIFICATION_SHARED_PRED";
    private static final String KEY_LIST = "NOTIF_ID";

    public static List<Integer> getList(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = prefs.getString(KEY_LIST, null);
        // A key that was never written means no match has been dismissed yet.
        if (json == null) return new ArrayList<>();
        return gson.fromJson(json,new TypeToken<List<Integer>>() {}.getType());
    }

    public static void saveList(Context context, List<Integer> list) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // apply persists asynchronously, but the next getList already sees the new value.
        prefs.edit().putString(KEY_LIST, new Gson().toJson(list)).apply();
    }
    /**
     * Intents with any other action are ignored.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        if ("DISMISS_NOTIFICATION".equals(intent.getAction())) {
            // Get notification ID and cancel it
            String notificationId = intent.getStringExtra("notification_id");
            Log.d("notificationId:::", String.valueOf(notificationId));
            // Missing, empty or non-numeric ids are skipped.
            if(notificationId != null && !Objects.equals(notificationId, "")) {
                int numb;
                try {
                    numb = Integer.parseInt(notificationId);
                } catch (NumberFormatException e) {
                    return;
                }
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                // The id is recorded before cancelling, and it is recorded even when the
                // notification manager is unavailable.
                addNumber(context.getApplicationContext(),numb);
                if (manager != null) {
                    manager.cancel(numb);
                }
            }

        } else if("UPDATE_NOTIFICATION".equals(intent.getAction())) {
            String notificationId = intent.getStringExtra("notification_id");
            String type = intent.getStringExtra("type");
            String token = intent.getStringExtra("token");
            String topic = intent.getStringExtra("topic");
            // Log.d with a null message throws, so the id is passed through String.valueOf.
            Log.d("CHANNEL_ID notificationId::::", String.valueOf(notificationId));
           if(notificationId !=null) {

               Log.d("APIcallweoker receiver:::", notificationId+type+token+topic);

                Map<String, Object> map = new HashMap<>();
                map.put("notification_id", notificationId);
                // type is always "manual", whatever the broadcast carried; token and topic pass
                // through as received and may be null.
                map.put("type", "manual");
                map.put("token", token);
                map.put("topic", topic);
                Data inputData = new Data.Builder().putAll(map).build();

                // No constraints are set and the delay is zero, so WorkManager may run the worker
                // as soon as it is scheduled.
                WorkRequest workRequest = new OneTimeWorkRequest.Builder(NotificationWorker.class)
                        .setInitialDelay(0, TimeUnit.SECONDS)
                        .setInputData(inputData)
                        .build();
                WorkManager.getInstance(context).enqueue(Collections.singletonList(workRequest));

            }

        }


    }
}
