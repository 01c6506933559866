/*
 * Turns incoming push data messages into one of three notification kinds: a regular tappable
 * message, an incoming-call notification with accept and reject buttons, or a live match scorecard
 * built from custom layouts. onMessageReceived reads the data map and routes it. The regular and
 * call builders share channel CHANNEL_ID and notification id 1. The scorecard instead uses the
 * match id as its channel id, notification id and pending intent request code. The scorecard's
 * close and refresh buttons broadcast to NotificationDismissReceiver, whose stored list of
 * dismissed match ids is read back here through getList to drop later updates, and onNewToken
 * stores the token that the refresh broadcast carries.
 */
package com.pritador.game.six;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.google.common.reflect.TypeToken;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.pritador.project.om.MainActivity;

import c6.Gson;
import l6.App;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Channel shared by the regular and calling notifications; live match scorecards get a channel
     * per match instead.
     */
    private static final String CHANNEL_ID = "default_channel";
    private String deviceToken = "";
    private BroadcastReceiver notificationUpdateReceiver;

    /**
     * Fetches and decodes the image synchronously on the calling thread, so the notification is
     * built only after the download finishes. Any exception, such as a malformed URL or a network
     * failure, is printed and turns into null; decodeStream also yields null when the bytes are
     * not a decodable image.
     */
    private Bitmap downloadImage(String url) {
        try {
            URL imageUrl = new URL(url);
            URLConnection connection = imageUrl.openConnection();
            try (InputStream inputStream = connection.getInputStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                return bitmap;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads the dismissed match ids that NotificationDismissReceiver writes under the same
     * preference file and key. When nothing has been stored yet it returns an empty list, so a new
     * match is never treated as dismissed; a stored "[12,30]" yields 12 and 30.
     */
    public static List<Integer> getList(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("NOTIFICATION_SHARED_PRED",
                Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = prefs.getString("NOTIF_ID", null);
        if (json == null) return new ArrayList<>();
        return gson.fromJson(json, new TypeToken<List<Integer>>() {}.getType());
    }

    /**
     * Returns the token saved by onNewToken, or null if none has been stored in "MyPrefs" yet.
     */
    public static String getTokenFromPrefs(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        String fetchedToken = sharedPreferences.getString("fcm_token", null);

        return fetchedToken;
    }


    /**
     * Builds the incoming-call notification. It sets no content intent, so only its two action
     * buttons open MainActivity, with the "action" extra set to "answer" or "decline".
     */
    private void showCallingNotification(String title, String messageBody, String imageUrl, String soundUrl) {
        // Create Notification Channel for Heads-Up (Pop-Up) Behavior
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Default Channel", NotificationManager.IMPORTANCE_HIGH);
        channel.setDescription("Channel for heads-up notifications");
        NotificationManager manager = getSystemService(NotificationManager.class);
        if (manager != null) {
            manager.createNotificationChannel(channel);
        }

        // Create an intent to open MainActivity when the call is answered
        Intent answerIntent = new Intent(this, MainActivity.class);
        answerIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        answerIntent.putExtra("action", "answer");

        PendingIntent answerPendingIntent = PendingIntent.getActivity(this, 0, answerIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Intent declineIntent = new Intent(this, MainActivity.class);
        declineIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        declineIntent.putExtra("action", "decline");

        // Request codes 0 and 1 keep the two pending intents apart. Both intents target
        // MainActivity and differ only in extras, which PendingIntent ignores when matching, so
        // with a shared code and FLAG_UPDATE_CURRENT both buttons would deliver the same action.
        PendingIntent declinePendingIntent = PendingIntent.getActivity(this, 1, declineIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);


        // The sound starts before the notification is posted and plays on its own MediaPlayer,
        // separate from any channel sound.
        if (soundUrl != null && !soundUrl.isEmpty()) {
            playSoundFromUrl(soundUrl);
        }

        // Build Notification
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.default_notif_icon) // Ensure this is a valid vector or PNG
                .setContentTitle(title)
                .setContentText(messageBody)
                .setPriority(NotificationCompat.PRIORITY_HIGH) // Ensures pop-up display
                .setAutoCancel(true)
                .addAction(R.drawable.ic_call_accpet, Html.fromHtml("<font color='#228b22'>Accept Call</font>"), answerPendingIntent)  // Answer button
        .addAction(R.drawable.ic_call_reject, Html.fromHtml("<font color='#B90E0A'>Reject Call</font>"), declinePendingIntent);  // Decline button

        // Optional: Load Image if URL is provided
        if (imageUrl != null && !imageUrl.isEmpty()) {
            // The image download blocks here, so a slow URL delays the whole notification.
            Bitmap bitmap = downloadImage(imageUrl);
            notificationBuilder
                    .setLargeIcon(bitmap)
                    .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon(null));
        }


        // Show notification
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // Posting under the fixed id 1 replaces whatever showNotification or an earlier call
            // posted with that id, so at most one of these two kinds is visible at a time.
            notificationManager.notify(1, notificationBuilder.build());
        }
    }

    /**
     * Builds a regular notification whose tap intent extras tell MainActivity what was clicked.
     */
    private void showNotification(String title, String messageBody, String imageUrl, String soundUrl, Boolean check_chat_notif, String type, String sub_type, String notificationId) {
        // Create Notification Channel for Heads-Up (Pop-Up) Behavior
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Default Channel", NotificationManager.IMPORTANCE_HIGH);
        channel.setDescription("Channel for heads-up notifications");
        NotificationManager manager = getSystemService(NotificationManager.class);
        if (manager != null) {
            manager.createNotificationChannel(channel);
        }

        // Create an intent to open MainActivity when notification is tapped
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Chat notifications take precedence: the action is "notification_clicked" and neither
        // type nor clickId is attached. Otherwise a non-empty sub_type wins over type, so type
        // "news" with subtype "video" yields action "video". If both are null or empty, no action
        // extra is set.
        if (check_chat_notif) {
            intent.putExtra("action", "notification_clicked");
        } else if (((sub_type != null && !sub_type.isEmpty()) || (type != null && !type.isEmpty()))) {
            if (sub_type != null && !sub_type.isEmpty()) {
                intent.putExtra("action", sub_type);
            } else {
                intent.putExtra("action", type);
            }
            // notificationId is "" when the message had no notification_id key, and then no
            // clickId extra is added.
            if (!notificationId.isEmpty()) {
                intent.putExtra("clickId", notificationId);
            }
        }

        // Request code 0 with FLAG_UPDATE_CURRENT rewrites one shared pending intent with the
        // latest extras, matching the single notification id 1 posted below.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        if (soundUrl != null && !soundUrl.isEmpty()) {
            playSoundFromUrl(soundUrl);
        }

        // Build Notification
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.default_notif_icon) // Ensure this is a valid vector or PNG
                .setContentTitle(title)
                .setContentText(messageBody)
                .setPriority(NotificationCompat.PRIORITY_HIGH) // Ensures pop-up display
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);  // Handle notification click

        // Optional: Load Image if URL is provided
        if (imageUrl != null && !imageUrl.isEmpty()) {
            Bitmap bitmap = downloadImage(imageUrl);
            notificationBuilder
                    .setLargeIcon(bitmap)
                    .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon(null));
        }


        // Show notification
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.notify(1, notificationBuilder.build());
        }
    }

    /**
     * Only data entries are read; parseBoolean turns a missing or non-"true" flag into false.
     */
    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        // A message with no data entries produces no notification.
        if (message.getData().size() > 0) {
            String title = message.getData().get("title");
            String body = message.getData().get("body");
            String imageUrl = message.getData().get("image");
            String soundUrl = message.getData().get("sound");
            String type = message.getData().get("type");
            String subType = message.getData().get("subtype");
            String matchNotifId = "";
            Boolean checkChatNotif = Boolean.parseBoolean(message.getData().get("chat_notification"));
            Boolean checkCallingNotif = Boolean.parseBoolean(message.getData().get("calling_notification"));

            String topic = message.getData().get("topic");
            // The call notification is chosen only when calling_notification is "true" and
            // chat_notification is not. Calling "true" with chat "true" goes to the regular path,
            // and type "Live Match" within that path selects the scorecard.
            if (!checkCallingNotif || checkChatNotif == true) {
                if (Objects.equals(type, "Live Match")) {
                    matchNotifId = message.getData().get("notification_id");
                    // The whole data map becomes one JSONObject so showCustomNotification can pull
                    // the nested "matchinfo" string out of it.
                    JSONObject data = new JSONObject(message.getData());
                    showCustomNotification(data, topic, matchNotifId);
                } else {
                    // matchNotifId stays "" when the key is absent, which showNotification treats
                    // as no click id.
                    if (message.getData().containsKey("notification_id")) {

                        matchNotifId = message.getData().get("notification_id");
                    }
                    showNotification(title, body, imageUrl, soundUrl, checkChatNotif, type, subType, matchNotifId);

                }
            } else {
                showCallingNotification(title, body, imageUrl, soundUrl);
            }

        }
    }


    /**
     * Stores each refreshed token in "MyPrefs" under "fcm_token", overwriting the previous one.
     * apply writes asynchronously, and getTokenFromPrefs reads the value back when a scorecard's
     * refresh button is wired.
     */
    @Override
    public void onNewToken(@NonNull String s) {
        super.onNewToken(s);
        // Get existing SharedPreferences
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Save new token
        String fcmToken = s;
        editor.putString("fcm_token", fcmToken);
        editor.apply();
    }

    /**
     * A new MediaPlayer is created for each call and is released when playback completes or fails.
     */
    public void playSoundFromUrl(String soundUrl) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(soundUrl); // Set dynamic URL
            // prepareAsync returns at once; playback begins in the prepared listener after the
            // stream has loaded.
            mediaPlayer.prepareAsync(); // Prepare asynchronously to avoid blocking UI
            mediaPlayer.setOnPreparedListener(mp -> mediaPlayer.start()); // Start playing after loading
            mediaPlayer.setOnCompletionListener(mp -> mp.release());

            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                // Swallow playback errors
                mp.release();
                // Returning true marks the error as handled, so the completion listener is not
                // also invoked and the player is released only once.
                return true;
            });
        } catch (IOException e) {
            // A bad data source fails synchronously in setDataSource, so the player is released
            // without ever being prepared.
            mediaPlayer.release();
            Log.d("Error: ", e.getMessage());
        }

    }

    /**
     * Renders a live match scorecard into two RemoteViews: customView is the expanded layout and
     * customView1 the collapsed one. A missing key, malformed JSON or a non-numeric id throws into
     * the outer catch, which only logs, so nothing is posted for that message.
     */
    public void showCustomNotification(JSONObject data, String topic, String notificationId) {
        try {
            // "matchinfo" holds the match as a JSON string inside the data map, so it is parsed a
            // second time; "batsman" and "last6ball" are likewise nested JSON strings.
            String matchInfo = data.getString("matchinfo");
            JSONObject matchData = new JSONObject(matchInfo);
            JSONArray battingPlayers = new JSONArray(matchData.getString("batsman"));
            JSONArray last6Ball = new JSONArray(matchData.getString("last6ball"));
            String matchResult = matchData.getString("result");
            // parseBoolean is true only for "true" in any letter case; any other value counts as
            // not started.
            boolean is_start_match = Boolean.parseBoolean(matchData.getString("is_start_match"));

            RemoteViews customView = new RemoteViews(getApplicationContext().getPackageName(), R.layout.notification_layout);
            RemoteViews customView1 = new RemoteViews(getApplicationContext().getPackageName(), R.layout.notification_small);

            // Clears the ball strip so that it holds only the balls added below.
            customView.removeAllViews(R.id.itemContainer);
            // match_id serves as the channel id, notification id and request code, so it must
            // parse as an int. For "42", notification 42 is posted, and each later update for
            // match 42 replaces it in place.
            String channelId = matchData.getString("match_id");
            List<Integer> items = getList(getApplicationContext());
            // Once the close button has recorded this match id, every later update for that match
            // stops here.
            if (items.contains(Integer.parseInt(channelId))) {
                // Already dismissed, do nothing
                return;
            }

            // Adds one item_number cell per entry, in order, so ["1","4","W"] gives three cells.
            // optString turns a non-string entry into its text.
            for (int i = 0; i < last6Ball.length(); i++) {
                String item = last6Ball.optString(i);
                RemoteViews itemView = new RemoteViews(getApplicationContext().getPackageName(), R.layout.item_number);
                itemView.setTextViewText(R.id.textNumber, item);
                customView.addView(R.id.itemContainer, itemView);
            }

            customView.setTextViewText(R.id.matchName, matchData.getString("series"));
            customView.setTextViewText(R.id.teamA, matchData.getString("teamA"));
            customView.setTextViewText(R.id.teamB, matchData.getString("teamB"));

            customView1.setTextViewText(R.id.matchName, matchData.getString("series"));
            customView1.setTextViewText(R.id.teamA, matchData.getString("teamA"));
            customView1.setTextViewText(R.id.teamB, matchData.getString("teamB"));

            // Scores are filled on both views only once the match has started. Overs show as "Over
            // (12.3)"; an empty value keeps the layout default.
            if (is_start_match) {
                customView.setTextViewText(R.id.scoreA, matchData.getString("scroreTeamA"));
                customView1.setTextViewText(R.id.scoreA, matchData.getString("scroreTeamA"));

                customView.setTextViewText(R.id.scoreB, matchData.getString("scroreTeamB"));
                customView1.setTextViewText(R.id.scoreB, matchData.getString("scroreTeamB"));

                if (!matchData.getString("overTeamA").isEmpty()) {
                    customView.setTextViewText(R.id.overA, "Over (" + matchData.getString("overTeamA") + ")");
                    customView1.setTextViewText(R.id.overA, "Over (" + matchData.getString("overTeamA") + ")");
                }
                if (!matchData.getString("overTeamB").isEmpty()) {
                    customView.setTextViewText(R.id.overB, "Over (" + matchData.getString("overTeamB") + ")");
                    customView1.setTextViewText(R.id.overB, "Over (" + matchData.getString("overTeamB") + ")");
                }
            }

            // Live batting details appear only while a started match has no result text yet.
            if (matchResult.isEmpty() && is_start_match == true) {
                // A name of "-" hides that batsman's row. Index 1 is read unconditionally, so the
                // array needs two entries; with fewer, getJSONObject throws and the whole
                // notification is skipped.
                if (battingPlayers.getJSONObject(0).getString("name").equals("-")) {
                    customView.setViewVisibility(R.id.player1, View.GONE);

                } else {
                    customView.setTextViewText(R.id.playerName, battingPlayers.getJSONObject(0).getString("name"));
                    customView.setTextViewText(R.id.PlayerRun, battingPlayers.getJSONObject(0).getString("run") + "(" + battingPlayers.getJSONObject(0).getString("ball") + ")");
                    // strike_status 1 shows this batsman's strike marker and hides the other one.
                    // If both report 1, the second block runs later and its marker wins; a
                    // non-integer value throws into the outer catch.
                    if (Integer.parseInt(battingPlayers.getJSONObject(0).getString("strike_status")) == 1) {
                        customView.setViewVisibility(R.id.activePlayerA, View.VISIBLE);
                        customView.setViewVisibility(R.id.activePlayerB, View.GONE);

                    }
                }

                if (battingPlayers.getJSONObject(1).getString("name").equals("-")) {
                    customView.setViewVisibility(R.id.player2, View.GONE);

                } else {
                    customView.setTextViewText(R.id.playerName1, battingPlayers.getJSONObject(1).getString("name"));
                    customView.setTextViewText(R.id.PlayerRun1, battingPlayers.getJSONObject(1).getString("run") + "(" + battingPlayers.getJSONObject(1).getString("ball") + ")");
                    if (Integer.parseInt(battingPlayers.getJSONObject(1).getString("strike_status")) == 1) {
                        customView.setViewVisibility(R.id.activePlayerB, View.VISIBLE);
                        customView.setViewVisibility(R.id.activePlayerA, View.GONE);

                    }
                }
                // With curr_rate "7.5" alone the text reads "CRR: 7.5". If rr_rate "9.1" is also
                // present, the next block overwrites it with "CRR: 7.5 | RRR:9.1".
                if (!matchData.getString("curr_rate").isEmpty()) {
                    customView.setTextViewText(R.id.currRunRate, "CRR: " + matchData.getString("curr_rate"));
                }

                if (!matchData.getString("curr_rate").isEmpty() && !matchData.getString("rr_rate").isEmpty()) {
                    customView.setTextViewText(R.id.currRunRate, "CRR: " + matchData.getString("curr_rate") + " | RRR:" + matchData.getString("rr_rate"));
                }
            } else {
                // Reached when a result exists or the match has not started. Scores are guarded
                // with has here because the keys may be absent in this state, while the started
                // branch above requires them.
                if (matchData.has("scroreTeamA")) {
                    customView1.setTextViewText(R.id.scoreA, matchData.getString("scroreTeamA"));
                    customView.setTextViewText(R.id.scoreA, matchData.getString("scroreTeamA"));
                }
                if (matchData.has("scroreTeamB")) {
                    customView1.setTextViewText(R.id.scoreB, matchData.getString("scroreTeamB"));
                    customView.setTextViewText(R.id.scoreB, matchData.getString("scroreTeamB"));
                }

                // Hides the refresh button, the batsmen section and the ball strip, leaving the
                // result line.
                customView.setViewVisibility(R.id.refreshIcon, View.GONE);
                customView1.setViewVisibility(R.id.refreshIcon, View.GONE);
                customView.setViewVisibility(R.id.player_section, View.GONE);
                customView.setViewVisibility(R.id.resultView, View.VISIBLE);
                // A started match shows its result text; an unstarted one shows the "toss" value,
                // which must then be present.
                customView.setTextViewText(R.id.resultView, is_start_match == true ? matchResult : matchData.getString("toss"));
                customView.setViewVisibility(R.id.itemContainer, View.GONE);


            }

            // Gives each match its own channel with sound and vibration off, so repeated score
            // updates arrive quietly. Re-creating a channel whose id already exists leaves its
            // importance unchanged.
            NotificationChannel channel = new NotificationChannel(channelId, "Default Channel", NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager manager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

            channel.setDescription("Channel for heads-up notifications");
            channel.setSound(null, null);

            // Disable vibration
            channel.enableVibration(false);
            channel.setVibrationPattern(new long[]{0});

            if (manager != null) {
                manager.createNotificationChannel(channel);
            }

            // Create an intent to open MainActivity when notification is tapped
            Intent intent = new Intent(this, MainActivity.class);
            // NEW_TASK with CLEAR_TASK opens MainActivity in a fresh task that replaces any
            // existing one. The intent carries "open_exchange" as the action and the message's
            // notification_id as clickId.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("action", "open_exchange");
            intent.putExtra("clickId", notificationId);
            // Using the match id as request code gives each match its own tap intent, so updates
            // for different matches do not overwrite each other's extras.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, Integer.parseInt(channelId), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

            //  open MainActivity when notification tapped
            customView.setOnClickPendingIntent(R.id.notification_root, pendingIntent);
            customView1.setOnClickPendingIntent(R.id.notification_root, pendingIntent);


            // cancel notification on close icon click
            Intent cancelIntent = new Intent(this, NotificationDismissReceiver.class);
            cancelIntent.setAction("DISMISS_NOTIFICATION");
            cancelIntent.putExtra("notification_id", channelId);
            // The dismiss and refresh broadcasts share the match id as request code but carry
            // different actions, which keeps them as separate pending intents.
            PendingIntent pendingCancelIntent = PendingIntent.getBroadcast(this, Integer.parseInt(channelId), cancelIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            // The close button is wired only on the expanded view.
            customView.setOnClickPendingIntent(R.id.closeBtn, pendingCancelIntent);

            Intent notificationUpdate = new Intent(this, NotificationDismissReceiver.class);
            notificationUpdate.setAction("UPDATE_NOTIFICATION");
            notificationUpdate.putExtra("notification_id", channelId);
            notificationUpdate.putExtra("type", "manual");
            notificationUpdate.putExtra("topic", topic);
            // The token is read when the notification is built and is null if none was stored.
            // NotificationDismissReceiver forwards it, with the topic, to NotificationWorker.
            notificationUpdate.putExtra("token", MyFirebaseMessagingService.getTokenFromPrefs(getApplicationContext()));
            PendingIntent pendingRefreshIntent = PendingIntent.getBroadcast(this, Integer.parseInt(channelId), notificationUpdate, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            customView.setOnClickPendingIntent(R.id.refreshIcon, pendingRefreshIntent);


            // Team logos are loaded off the calling thread before the notification is posted
            new Thread(() -> {
                try {
                    Bitmap bitmap = null;
                    Bitmap bitmap1 = null;
                    try {
                        // Each submit(...).get() blocks until its 100x100 bitmap is ready. If the
                        // first load throws, the second is never tried; a missing logo keeps the
                        // layout's default image and the notification is still posted.
                        bitmap = Glide.with(getApplicationContext()).asBitmap().load(matchData.getString("teamAImg")).submit(100, 100).get();
                        bitmap1 = Glide.with(App.context).asBitmap().load(matchData.getString("teamBImg")).submit(100, 100).get();
                    } catch (Exception e) {
                        Log.d("Error:::", String.valueOf(e.getMessage()));
                    }
                    if (bitmap != null) {
                        customView.setImageViewBitmap(R.id.teamALogo, bitmap);
                        customView1.setImageViewBitmap(R.id.teamALogo, bitmap);
                    }
                    if (bitmap1 != null) {
                        customView.setImageViewBitmap(R.id.teamBLogo, bitmap1);
                        customView1.setImageViewBitmap(R.id.teamBLogo, bitmap1);
                    }


                    // Each post gets a random group and sort key, so match notifications are not
                    // bundled under one app group. The notification is ongoing and not
                    // auto-cancelled: a tap opens the app but leaves the scorecard shown until the
                    // close button's dismiss broadcast cancels it.
                    NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
                            .setSmallIcon(R.drawable.default_notif_icon) // Ensure this is a valid vector or PNG
                            .setCustomContentView(customView1)
                            .setCustomBigContentView(customView)
                            .setPriority(NotificationCompat.PRIORITY_HIGH) // Ensures pop-up display
                            .setVisibility((NotificationCompat.VISIBILITY_PUBLIC))
                            .setContentIntent(pendingIntent)
                            .setAutoCancel(false)
                            .setSound(null)
                            .setGroup(UUID.randomUUID().toString())
                            .setGroupSummary(false)
                            .setSortKey(UUID.randomUUID().toString())
                            .setOngoing(true);

                    NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    if (notificationManager != null) {
                        // Posting under the match id replaces the previous scorecard for the same
                        // match instead of adding a second one.
                        notificationManager.notify(Integer.parseInt(channelId), notificationBuilder.build());
                    }
                } catch (Exception e) {
                    // Any failure on this background thread, including building or posting, is
                    // only logged.
                    Log.d("Error:::", e.getMessage());
                }

            }).start();


        } catch (Exception e) {
            Log.d("remoteMessage", e.getMessage());
        }

    }

}
