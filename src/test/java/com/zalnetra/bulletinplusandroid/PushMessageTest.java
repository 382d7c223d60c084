/*
 * Feeds push messages to BulletinMessagingService and checks the notification it posts and what
 * tapping that notification opens. receive builds the service, calls onMessageReceived with the
 * data map on a separate thread, and expects exactly one posted notification. tap sends the
 * content intent and builds the MainActivity it started. Native graphics mode is set so that the
 * large icon decodes into real pixels, which sameAs can compare with the church's icon file.
 */
package com.zalnetra.bulletinplusandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.zalnetra.bulletinplusandroid.messaging.BulletinMessagingService;
import com.zalnetra.bulletinplusandroid.mvp.view.MainActivity;
import com.zalnetra.bulletinplusandroid.mvp.view.MainFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.MediaDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PushMessageTest extends BackendTest {

    @Test
    public void aMessageBecomesTheChurchsNotificationWhoseTapOpensTheAnnouncement() throws Exception {
        TestBackend.openMainScreen("river");
        Map<String, String> data = new HashMap<>();
        data.put("message", "The picnic starts at noon.");
        // The "ai" entry is what lets the tap open an announcement, and the second test, which
        // omits it, gets no announcementId extra.
        data.put("ai", "101-a4");
        Notification notification = receive(data);

        // The title is the church's name, which does not appear in the message data.
        assertEquals("Riverside Community Church", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("The picnic starts at noon.", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Bitmap icon = ((BitmapDrawable) notification.getLargeIcon().loadDrawable(app())).getBitmap();
        byte[] churchIcon = Files.readAllBytes(TestBackend.data.resolve("files/notify_101.png"));
        // Comparing pixels against the decoded notify_101.png file shows that the icon belongs to
        // this church.
        assertTrue(icon.sameAs(BitmapFactory.decodeByteArray(churchIcon, 0, churchIcon.length)));

        MainActivity activity = tap(notification);
        TestBackend.waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof MediaDetailFragment
                && ((TextView) activity.findViewById(R.id.media_title_textview)).getText().length() > 0);
        assertEquals("Church picnic", ((TextView) activity.findViewById(R.id.media_title_textview)).getText().toString());
    }

    @Test
    public void aMessageWithoutTextOrAnnouncementShowsAnEmptyTextAndItsTapOpensTheMainScreen() throws Exception {
        TestBackend.openMainScreen("hill");
        Notification notification = receive(new HashMap<>());

        assertEquals("Hillside Fellowship", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // getSavedIntent returns the intent wrapped in the PendingIntent, so its extras can be
        // checked before any tap.
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        assertNull(intent.getStringExtra("announcementId"));

        // Without an announcement the tap lands on the main screen, which is waited on before its
        // fragment is checked.
        MainActivity activity = TestBackend.waitForMainScreen(tap(notification));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof MainFragment);
    }

    /**
     * Hands the message to the app's messaging service on a thread of its own, as the messaging
     * library does, and returns the one notification it posted.
     */
    private static Notification receive(Map<String, String> data) throws Exception {
        BulletinMessagingService service = Robolectric.buildService(BulletinMessagingService.class).create().get();
        Thread delivery = new Thread(() -> service.onMessageReceived(new RemoteMessage(data)));
        delivery.start();
        // join waits at most 15 seconds, and if delivery takes longer the count assertion below
        // fails.
        delivery.join(15000);
        // Posted notifications are read from the shadow of the application's NotificationManager.
        List<Notification> notifications = shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, notifications.size());
        return notifications.get(0);
    }

    /**
     * Sends the notification's content intent and starts the activity that it asks for.
     */
    private static MainActivity tap(Notification notification) throws Exception {
        notification.contentIntent.send();
        // Under Robolectric, sending the PendingIntent records the start on the application
        // instead of launching the activity, so the intent is picked up from there.
        Intent started = shadowOf(app()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, started).setup().get();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
