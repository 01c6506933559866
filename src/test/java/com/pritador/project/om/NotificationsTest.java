package com.pritador.project.om;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import backend.Backend;

import com.google.firebase.messaging.RemoteMessage;
import com.pritador.game.six.MyFirebaseMessagingService;
import com.pritador.game.six.R;

import k8.TokenStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    private static final String MANUAL = "api/notification/send-manual-notification";
    private static final String MATCH = ("{'match_id':'42','series':'Test Cup','teamA':'Lions','teamB':'Tigers',"
            + "'scroreTeamA':'120/3','scroreTeamB':'0/0','overTeamA':'15.2','overTeamB':'','is_start_match':'true',"
            + "'result':'','toss':'Lions won the toss','curr_rate':'7.8','rr_rate':'','teamAImg':'','teamBImg':'',"
            + "'last6ball':['1','4','W','6'],'batsman':[{'name':'Rao','run':'45','ball':'30','strike_status':'1'},"
            + "{'name':'-','run':'0','ball':'0','strike_status':'0'}]}").replace('\'', '"');
    private Backend backend;
    private Application app;
    private NotificationManager manager;
    private MyFirebaseMessagingService service;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        Host.plainPhone();
        app = RuntimeEnvironment.getApplication();
        manager = app.getSystemService(NotificationManager.class);
        service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onNewToken("device-1");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void messagesShowNotificationsAndTheTokenIsStored() throws Exception {
        assertEquals("device-1", TokenStore.getInstance(app).getToken());
        service.onMessageReceived(message("title", "Results out", "body", "Kalyan 123-60", "type", "result",
                "notification_id", "7"));
        Notification plain = shadowOf(manager).getNotification(1);
        assertEquals("Results out", plain.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Kalyan 123-60", plain.extras.getString(Notification.EXTRA_TEXT));

        View card = liveCard();
        List<String> texts = texts(card);
        assertTrue(texts.toString(), texts.containsAll(List.of("Test Cup", "Lions", "Tigers", "120/3",
                "Over (15.2)", "Rao", "45(30)", "CRR: 7.8", "1", "4", "W", "6")));
        assertEquals(View.GONE, card.findViewById(R.id.player2).getVisibility());

        // Tapping the card opens the app on the match.
        shadowOf(manager).getNotification(42).contentIntent.send();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("open_exchange", opened.getStringExtra("action"));
        assertEquals("9", opened.getStringExtra("clickId"));
    }

    @Test
    public void cardButtonsReachTheReceiverAndTheWorkerAsksTheBackend() throws Exception {
        View card = liveCard();
        card.findViewById(R.id.refreshIcon).performClick();
        assertTrue(Host.waitFor(() -> !backend.requestsTo(MANUAL).isEmpty()));
        Backend.Request sent = backend.requestsTo(MANUAL).get(0);
        assertEquals("42", sent.param("match_id"));
        assertEquals("cricket", sent.param("topic"));
        assertEquals("manual", sent.param("type"));
        assertEquals("device-1", sent.param("device_token"));

        card.findViewById(R.id.closeBtn).performClick();
        assertTrue(Host.waitFor(() -> shadowOf(manager).getNotification(42) == null));
        // A closed match gets no card again.
        service.onMessageReceived(liveMatch());
        Host.later(500);
        assertNull(shadowOf(manager).getNotification(42));
    }

    @Test
    public void messagesWithoutTheirFieldsShowNothing() {
        service.onMessageReceived(message());
        service.onMessageReceived(message("type", "Live Match", "notification_id", "9", "topic", "cricket"));
        Host.later(500);
        assertEquals(0, shadowOf(manager).size());
    }

    private View liveCard() {
        service.onMessageReceived(liveMatch());
        assertTrue(Host.waitFor(() -> shadowOf(manager).getNotification(42) != null));
        return shadowOf(manager).getNotification(42).bigContentView.apply(app, new FrameLayout(app));
    }

    private static RemoteMessage liveMatch() {
        return message("title", "Live", "body", "Lions v Tigers", "type", "Live Match", "notification_id", "9",
                "topic", "cricket", "matchinfo", MATCH);
    }

    private static RemoteMessage message(String... pairs) {
        Bundle data = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) {
            data.putString(pairs[i], pairs[i + 1]);
        }
        return new RemoteMessage(data);
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view.getVisibility() == View.VISIBLE && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
