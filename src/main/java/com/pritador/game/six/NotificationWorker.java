/*
 * Runs under WorkManager when a scorecard's refresh button is pressed. doWork reads the match id,
 * topic and token from its input and calls sendNotification. That method performs a blocking GET
 * to the manual notification endpoint, passing the values as query parameters. The outcome is kept
 * in requestSucceeded, which doWork maps to success or retry; the response body is only logged.
 */
package com.pritador.game.six;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.IOException;

import ra.Call;
import ra.Callback;
import ra.MediaType;
import ra.OkHttpClient;
import ra.Request;
import ra.RequestBody;
import ra.Response;

public class NotificationWorker extends Worker {
    public static final String NOTIFICATION_ID_KEY = "notification_id";
    /**
     * Starts false on every run, since WorkManager creates a new worker instance per attempt; only
     * a successful HTTP response sets it.
     */
    private boolean requestSucceeded;

    public NotificationWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {

        // Retrieve notification ID
        String ChannelId = getInputData().getString("notification_id");
        String type = getInputData().getString("type");
        String token = getInputData().getString("token");
        String topic = getInputData().getString("topic");
        // NotificationDismissReceiver enqueues this worker only with a non-null notification_id.
        Log.d("CHANNEL_ID 56::::", ChannelId);

        Log.d("ApiCallWorker", "API Call triggered for notification ID: " + ChannelId+token+type+topic);

        // Request a manual notification update from the server
       sendNotification( ChannelId, topic, "manual", token);
        // The worker reports success only once the HTTP call has succeeded; otherwise it asks
        // WorkManager to retry.
        return requestSucceeded ? Result.success() : Result.retry();
    }


    /**
     * doWork passes the literal "manual" as type, and the query string hardcodes type=manual as
     * well, so the input "type" value is only logged.
     */
    private void sendNotification(String ChannelId,String topic,String type, String token) {
        Context context = getApplicationContext();
            OkHttpClient client = new OkHttpClient();
            Log.d("line 50:::", String.valueOf(ChannelId));
            String jsonBody ="{ \"match_id\": \""+ ChannelId+"\","+" \"topic\": \""+topic+"\" , \"type\": \""+type+"\" , \"device_token\": \""+token+"\" }";
            // the body is built but not sent; the request below is a GET carrying the values as query parameters
            RequestBody body = RequestBody.Companion.create(
                    jsonBody, MediaType.Companion.parse("application/json; charset=utf-8"));


            String baseUrl = "https://www.scoreserver.example/api/notification/send-manual-notification";


        // For id "42" and topic "live_42" the query reads
        // "?match_id=42&topic=live_42&type=manual&device_token=" followed by the token. Values are
        // concatenated as they are, so a null token becomes "null".
        Request request = new Request.Builder()
                    .url(baseUrl + "?match_id=" + ChannelId + "&topic=" + topic + "&type=manual&device_token=" + token)
                    .method("GET", null)
                    .build();



            // The callback runs on the worker thread before doWork returns. The
            // response is only logged.
            Callback callback = new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.d("API_ERROR", "Request Failed: " + e.getMessage());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try{
                        // A non-2xx response leaves requestSucceeded false, so doWork asks for a
                        // retry.
                        if (response.isSuccessful()) {
                            String responseData = response.body().string();
                            Log.d("API_RESPONSE Worker", "Response: " + responseData);
                            requestSucceeded = true;
                        }
                    }catch (Exception e){
                        Log.d("API_ERROR:::", e.getMessage());

                    } finally {
                        // The body is closed in every case, including after a failed read.
                        response.body().close();
                    }
                }
            };
            Call call = client.newCall(request);
            try {
                // Only an IOException from execute reaches onFailure; errors while reading the
                // body are caught inside onResponse.
                callback.onResponse(call, call.execute());
            } catch (IOException e) {
                callback.onFailure(call, e);
            }

    }
}
