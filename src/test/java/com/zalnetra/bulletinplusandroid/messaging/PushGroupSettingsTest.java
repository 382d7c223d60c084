/*
 * Checks the notification settings screen once the device is registered: it lists the church's
 * three push groups with their checked states, and a tap sends the new choice to the backend. When
 * the backend refuses a toggle, the row must flip back and the network error toast must show. The
 * tests use PushRegistrationTest's scheduler shadow and its register helper, and the shadow's
 * static maps are reset before each test.
 */
package com.zalnetra.bulletinplusandroid.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.BackendTest;
import com.zalnetra.bulletinplusandroid.TestBackend;
import com.zalnetra.bulletinplusandroid.mvp.view.MainActivity;
import com.zalnetra.bulletinplusandroid.mvp.view.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * In the messaging package because the device must first be registered, by running the
 * registration service's work (see PushRegistrationTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PushRegistrationTest.WorkKeepingJobScheduler.class)
public class PushGroupSettingsTest extends BackendTest {

    @Before
    public void resetJobScheduler() throws Exception {
        // The shadow's maps are static, so a job left by an earlier test would otherwise be taken
        // by register in this one.
        PushRegistrationTest.WorkKeepingJobScheduler.reset();
    }

    @Test
    public void theSettingsListTheChurchsGroupsAndATapChangesTheSubscription() throws Exception {
        MainActivity activity = TestBackend.openMainScreen("river");
        // The settings are opened only after the registration work has run, and the returned token
        // is kept to query the backend's subscriptions.
        String token = PushRegistrationTest.register(activity.dataManager);
        ListView groups = openSettings(activity);
        assertEquals("Youth ministry", ((TextView) groups.getChildAt(0)).getText().toString());
        assertEquals("Choir", ((TextView) groups.getChildAt(1)).getText().toString());
        assertTrue(groups.isItemChecked(0));
        assertFalse(groups.isItemChecked(1));

        shadowOf(groups).performItemClick(1);
        // The choice reaches the backend in the background, so the backend's state is polled
        // instead of asserted at once.
        TestBackend.waitFor(() -> TestBackend.backend.subscribedPushGroups(token).contains("101-choir"));
        shadowOf(groups).performItemClick(0);
        TestBackend.waitFor(() -> !TestBackend.backend.subscribedPushGroups(token).contains("101-youth"));
    }

    @Test
    public void aToggleThatTheBackendRefusesPutsTheRowBackAndShowsTheNetworkError() throws Exception {
        MainActivity activity = TestBackend.openMainScreen("river");
        PushRegistrationTest.register(activity.dataManager);
        ListView groups = openSettings(activity);
        // The third row's starting state is saved, so the test holds whether that group starts on
        // or off.
        boolean prayer = groups.isItemChecked(2);

        // The data file is edited in place, and the finally block writes back the original text so
        // that later tests see it unchanged.
        Path file = TestBackend.data.resolve("churches/101/push_groups.json");
        String original = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        try {
            // The backend no longer has the group that the list shows.
            Files.write(file, original.replace("101-prayer", "101-prayer-old").getBytes(StandardCharsets.UTF_8));
            shadowOf(groups).performItemClick(2);
            // Right after the tap the row shows the new state; only the refused reply is expected
            // to put it back.
            assertEquals(!prayer, groups.isItemChecked(2));
            TestBackend.waitFor(() -> groups.isItemChecked(2) == prayer);
            assertEquals(activity.getString(R.string.error_network), ShadowToast.getTextOfLatestToast());
        } finally {
            Files.write(file, original.getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Opens the settings through the main screen's menu and waits for the groups.
     */
    private static ListView openSettings(MainActivity activity) throws Exception {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_notification_settings, 0);
        // The menu action only starts SettingsActivity through an intent, so the test builds that
        // activity itself from the recorded intent.
        Intent started = shadowOf(activity).getNextStartedActivity();
        ListView groups = Robolectric.buildActivity(SettingsActivity.class, started).setup().get().findViewById(R.id.settings_listview);
        TestBackend.waitFor(() -> groups.getAdapter() != null && groups.getChildCount() == 3);
        return groups;
    }
}
