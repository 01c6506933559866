package com.pritador.project.om;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pritador.game.six.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.AccountRoutes;
import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        Host.plainPhone();
        // A signed-in user, as the account code stores one, known to the backend.
        s8.PrefUtils.getPrefs(RuntimeEnvironment.getApplication()).edit().putString("sp_emp_id", "7")
                .putString("sp_emp_name", "Ravi").putString("sp_emp_contact", "9800000001").commit();
        AccountRoutes.User user = new AccountRoutes.User();
        user.id = "7";
        user.name = "Ravi";
        user.mobile = "9800000001";
        backend.account.users.put(user.mobile, user);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void howToPlayLoadsItsContent() {
        HowToPlay activity = Robolectric.buildActivity(HowToPlay.class).setup().get();
        assertTrue(Host.waitFor(() -> Host.texts(activity).stream().anyMatch(t -> t.startsWith("Choose a bazar"))));
        assertEquals("howto01", activity.videoId);
    }

    @Test
    public void noticeBoardListsTheNotices() {
        ActivityNoticeBoard activity = Robolectric.buildActivity(ActivityNoticeBoard.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list_notice_board);
        assertTrue(Host.waitFor(() -> list.getChildCount() == 2));
        assertTrue(Host.texts(activity).contains("Withdrawals"));
        assertEquals("onlinematka", backend.requestsTo("api/notices").get(0).param("app_name"));
    }

    @Test
    public void liveChatOpens() {
        Activity activity = Robolectric.buildActivity(ActivityLiveChat.class).setup().get();
        assertTrue(Host.texts(activity).contains("Live Chat"));
    }

    @Test
    public void feedbackIsSentWithTheUsersName() {
        ActivityFeedback activity = Robolectric.buildActivity(ActivityFeedback.class).setup().get();
        assertTrue(Host.waitFor(() -> "Ravi".equals(activity.noteText)));
        ((EditText) activity.findViewById(R.id.edit_note_tv)).setText("More bazars please");
        submit(activity);
        assertTrue(Host.waitFor(() -> backend.dashboard.feedback.size() == 1));
        assertEquals("{emp_id=7, name=Ravi, app_name=onlinematka, feedback=More bazars please}",
                backend.dashboard.feedback.get(0).toString());
        assertTrue(Host.waitFor(() -> "Thank you for your feedback".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void emptyFeedbackIsRefused() {
        ActivityFeedback activity = Robolectric.buildActivity(ActivityFeedback.class).setup().get();
        submit(activity);
        assertEquals("Please Enter Note", ShadowToast.getTextOfLatestToast());
        Host.waitFor(() -> !backend.requestsTo("api/profile").isEmpty());
        assertTrue(backend.requestsTo("api/feedback").isEmpty());
    }

    private static void submit(Activity activity) {
        android.view.ViewGroup form = (android.view.ViewGroup) activity.findViewById(R.id.edit_note_tv).getParent();
        ((Button) form.getChildAt(form.getChildCount() - 1)).performClick();
    }
}
