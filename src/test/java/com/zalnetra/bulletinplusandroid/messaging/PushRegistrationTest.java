/*
 * Tests how the device registers for push at the backend through JobIntentService jobs. Opening
 * the main screen enqueues registration work, changing church enqueues unregistration, and a new
 * token makes the device register again. A shadow of the platform scheduler keeps each enqueued
 * job and its intents in static maps. The helpers take those out by job id and run the service's
 * onHandleWork on a separate thread, waiting until it returns. PushGroupSettingsTest uses the same
 * shadow and the register helper.
 */
package com.zalnetra.bulletinplusandroid.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.Intent;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.JobIntentService;

import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.BackendTest;
import com.zalnetra.bulletinplusandroid.TestBackend;
import com.zalnetra.bulletinplusandroid.base.model.ChurchRepository;
import com.zalnetra.bulletinplusandroid.mvp.view.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowJobScheduler;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PushRegistrationTest.WorkKeepingJobScheduler.class)
public class PushRegistrationTest extends BackendTest {

    /**
     * Robolectric's job scheduler keeps an enqueued job but drops its work (the intent); this one
     * keeps the work too, so that a test can hand it to the service as the system would.
     */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    public static class WorkKeepingJobScheduler extends ShadowJobScheduler.ShadowJobSchedulerImpl {
        /**
         * Maps each job id to the last JobInfo enqueued under it. It is static so that tests can
         * read it without a handle on the shadow instance.
         */
        static final Map<Integer, JobInfo> jobs = new HashMap<>();
        /**
         * Maps each job id to every intent enqueued under it, in order, so a job enqueued twice
         * keeps both intents, and takeWork's caller runs them all.
         */
        static final Map<Integer, List<Intent>> work = new HashMap<>();

        @Implementation
        @Override
        public int enqueue(JobInfo job, JobWorkItem item) {
            jobs.put(job.getId(), job);
            work.computeIfAbsent(job.getId(), id -> new ArrayList<>()).add(item.getIntent());
            return super.enqueue(job, item);
        }

        /**
         * Forgets the jobs, and makes JobIntentService, which keeps the scheduler it met first for
         * each service in a static map, meet this test's scheduler (with this shadow).
         */
        static void reset() throws Exception {
            jobs.clear();
            work.clear();
            // The private field is reached by reflection, so if the library drops or renames it,
            // getDeclaredField throws NoSuchFieldException and every test's setup fails.
            Field enqueuers = JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
            enqueuers.setAccessible(true);
            ((Map<?, ?>) enqueuers.get(null)).clear();
        }
    }

    @Before
    public void resetJobScheduler() throws Exception {
        WorkKeepingJobScheduler.reset();
    }

    @Test
    public void theMainScreenRegistersTheDeviceForTheChurchAndAChurchChangeRemovesIt() throws Exception {
        // Counting before the screen opens lets the test expect exactly one more view, whatever
        // earlier tests recorded.
        int views = TestBackend.backend.viewCount("101");
        MainActivity activity = TestBackend.openMainScreen("river");
        ChurchRepository session = activity.dataManager;
        String token = register(session);
        // A registration's extras are the query values beyond the fixed keys, and fcm must be sent
        // as "true".
        assertEquals("true", TestBackend.backend.registration(token, "101").extras.get("fcm"));
        TestBackend.waitFor(() -> TestBackend.backend.viewCount("101") == views + 1);

        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_change_church, 0);
        // Unregistration is also enqueued work, and it has to be run here before the backend can
        // show that the registration is gone.
        unregister();
        assertTrue(TestBackend.backend.registrations(token).isEmpty());
        assertNull(session.getChurchId());
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRegisteredDeviceOnlyCountsTheViewAndANewTokenRegistersItAgain() throws Exception {
        int views = TestBackend.backend.viewCount("202");
        ChurchRepository session = TestBackend.openMainScreen("hill").dataManager;
        String token = register(session);
        TestBackend.waitFor(() -> TestBackend.backend.viewCount("202") == views + 1);

        // A second main screen over the same stored session must count one more view, but must
        // enqueue no registration job because the device is already registered.
        TestBackend.waitForMainScreen(Robolectric.buildActivity(MainActivity.class).setup().get());
        TestBackend.waitFor(() -> TestBackend.backend.viewCount("202") == views + 2);
        assertFalse(WorkKeepingJobScheduler.jobs.containsKey(1991));

        // onNewToken with the same token string must still mark the token unregistered, so the
        // next register call runs the job again and gets that token back.
        Robolectric.buildService(BulletinMessagingService.class).create().get().onNewToken(token);
        assertFalse(session.isFcmTokenRegistered());
        assertEquals(token, register(session));
        TestBackend.waitFor(() -> TestBackend.backend.viewCount("202") == views + 3);
    }

    @Test
    public void aStartOnAnotherChurchRemovesTheOldChurchsRegistration() throws Exception {
        String token = register(TestBackend.openMainScreen("river").dataManager);

        // The way a church shortcut starts the app.
        String icon = TestBackend.backend.serverUrl() + "files/notify_202.png";
        // The extras name the church to open and an icon URL, which the session is expected to
        // store as the notification icon.
        Intent shortcut = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("churchId", "202").putExtra("customAppIcon", icon);
        ChurchRepository session = TestBackend.waitForMainScreen(Robolectric.buildActivity(MainActivity.class, shortcut).setup().get()).dataManager;
        // Starting on church 202 while registered for the earlier church must enqueue
        // unregistration, and running it removes the registration for 101.
        unregister();
        assertNull(TestBackend.backend.registration(token, "101"));
        assertEquals(token, register(session));
        assertEquals(icon, session.getNotificationIcon());
    }

    /**
     * Runs the enqueued registration as the system would, which ends only once the device is
     * registered at the backend for the stored church; returns the stored token.
     */
    static String register(ChurchRepository session) throws Exception {
        // takeWork fails if no registration job is pending, so register must follow something that
        // enqueued one; each intent gets a fresh service instance.
        for (Intent work : takeWork(RegistrationJobIntentService.class, 1991)) {
            RegistrationJobIntentService service = Robolectric.buildService(RegistrationJobIntentService.class).create().get();
            runOnWorkThread(() -> service.onHandleWork(work));
        }
        // register checks its own result, so a caller gets a token only once the backend holds
        // that device's registration for the stored church.
        assertTrue(session.isFcmTokenRegistered());
        String token = session.getFcmToken();
        assertNotNull(TestBackend.backend.registration(token, session.getChurchId()));
        return token;
    }

    /**
     * Runs the enqueued unregistration as the system would.
     */
    private static void unregister() throws InterruptedException {
        for (Intent work : takeWork(UnregistrationJobIntentService.class, 1992)) {
            UnregistrationJobIntentService service = Robolectric.buildService(UnregistrationJobIntentService.class).create().get();
            runOnWorkThread(() -> service.onHandleWork(work));
        }
    }

    /**
     * Runs a job's work on a thread of its own, as JobIntentService does, until it returns.
     */
    private static void runOnWorkThread(Runnable work) throws InterruptedException {
        Thread thread = new Thread(work);
        thread.start();
        // join makes the call synchronous. An exception in the work only ends the thread and does
        // not reach the test, so the checks that follow are what catch a failure.
        thread.join();
    }

    /**
     * The work enqueued for the job, which must belong to that service; the job is then taken.
     */
    private static List<Intent> takeWork(Class<?> service, int jobId) {
        // Removing the job means a later call for the same id needs a new enqueue; if no job is
        // there, assertNotNull fails.
        JobInfo job = WorkKeepingJobScheduler.jobs.remove(jobId);
        assertNotNull(job);
        // This check makes sure the job under this id belongs to the service that the caller
        // expects.
        assertEquals(service.getName(), job.getService().getClassName());
        return WorkKeepingJobScheduler.work.remove(jobId);
    }
}
