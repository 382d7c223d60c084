/*
 * Robolectric tests of app start: the church search, choosing a church, reuse of the stored
 * config, offline and failed loads, and a tab icon that fails to load. Each test drives the
 * activity's views and polls with TestBackend.waitFor, because loading runs on background threads.
 * Tests that edit church.json in the backend's data copy keep the original and write it back in
 * finally, so later tests start from the same data.
 */
package com.zalnetra.bulletinplusandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zalnetra.bulletinplusandroid.db.BulletinDatabase;
import com.zalnetra.bulletinplusandroid.di.module.DatabaseModule;

import com.zalnetra.bulletinplusandroid.mvp.view.MainActivity;

import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends BackendTest {

    @Test
    public void withoutChurchTheSearchShowsTheSortedChurchList() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.church_recyclerview);
        // The adapter class is compared by simple name; the wait ends once the church list adapter
        // has been set.
        TestBackend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getClass().getSimpleName().equals("ChurchRecyclerViewAdapter"));

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        // Uppercase "SIDE" matches both names that contain "side", so the filter ignores case, and
        // the rows come out sorted, Hillside before Riverside.
        search.setQuery("SIDE", false);
        TestBackend.waitFor(() -> list.getChildCount() == 2);
        assertEquals("Hillside Fellowship", nameAt(list, 0));
        assertEquals("Riverside Community Church", nameAt(list, 1));

        // Changing the query filters again; "river" leaves one row.
        search.setQuery("river", false);
        TestBackend.waitFor(() -> list.getChildCount() == 1);
        assertEquals("Riverside Community Church", nameAt(list, 0));
    }

    @Test
    public void choosingAChurchEndsOnItsMainScreenWithItsConfigAndIconsStored() throws Exception {
        MainActivity activity = TestBackend.openMainScreen("river");

        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // Church 101's config gives nine tabs; tab 4 must carry both the title "Bible" and an
        // icon.
        assertEquals(9, tabs.getTabCount());
        assertEquals("Bible", tabs.getTabAt(4).getText().toString());
        assertNotNull(tabs.getTabAt(4).getIcon());
        assertEquals("Riverside Community Church", ((TextView) activity.findViewById(R.id.toolbar_title_textview)).getText().toString());

        // Opens the app's database through its own module to check what the start stored. The
        // stored config has churchId "101", and there are nine icons, one count per tab.
        BulletinDatabase database = new DatabaseModule().provideDatabase(activity);
        // subscribeOn runs the query on an io thread, and blockingGet waits for its result.
        assertEquals("101", database.getConfigDao().getConfig().subscribeOn(Schedulers.io()).blockingGet().churchId);
        assertEquals(9, database.getIconDao().getAll().subscribeOn(Schedulers.io()).blockingGet().size());
    }

    @Test
    public void aLaterStartUsesTheStoredConfigUntilTheTimestampChanges() throws Exception {
        // The first start stores church 101's config, which the later starts below can reuse.
        TestBackend.openMainScreen("river");
        Path config = TestBackend.data.resolve("churches/101/church.json");
        String original = new String(Files.readAllBytes(config), StandardCharsets.UTF_8);
        try {
            // Only the title changes and the timestamp stays, so the new start still shows the
            // stored "Bible".
            Files.write(config, original.replace("\"Bible\"", "\"Scripture\"").getBytes(StandardCharsets.UTF_8));
            assertEquals("Bible", tabTitle(startAgain(), 4));

            // With the timestamp raised by one, the new start takes the changed config and shows
            // "Scripture".
            Files.write(config, original.replace("\"Bible\"", "\"Scripture\"").replace("1717000000", "1717000001").getBytes(StandardCharsets.UTF_8));
            assertEquals("Scripture", tabTitle(startAgain(), 4));
        } finally {
            Files.write(config, original.getBytes(StandardCharsets.UTF_8));
        }
    }

    @Test
    public void offlineTheListShowsTheOfflineMessageAndAFailedLoadTheNetworkError() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // A null active network makes the app see no connection; the old network info is kept so
        // it can be restored below.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Robolectric.buildActivity(MainActivity.class).setup();
        // Idling runs the posted start work, so the offline toast has been shown before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_offline), ShadowToast.getTextOfLatestToast());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        Path config = TestBackend.data.resolve("churches/202/church.json");
        byte[] original = Files.readAllBytes(config);
        try {
            // A lone "{" is not valid JSON, so loading church 202's church.json fails on this
            // start.
            Files.write(config, "{".getBytes(StandardCharsets.UTF_8));
            Robolectric.buildActivity(MainActivity.class).setup();
            String networkError = RuntimeEnvironment.getApplication().getString(R.string.error_network);
            // The failure arrives from background work, so the test polls for the network error
            // toast instead of checking once.
            TestBackend.waitFor(() -> networkError.equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            Files.write(config, original);
        }
    }

    @Test
    public void aButtonIconThatFailsToLoadLeavesOnlyItsTabWithoutIcon() throws Exception {
        Path config = TestBackend.data.resolve("churches/101/church.json");
        String original = new String(Files.readAllBytes(config), StandardCharsets.UTF_8);
        try {
            // Only the bulletin icon points at a file the backend lacks. Tab 0 then has no icon,
            // while the count stays nine and tab 1 keeps its icon.
            Files.write(config, original.replace("icon_bulletin.png", "missing.png").getBytes(StandardCharsets.UTF_8));
            TabLayout tabs = TestBackend.openMainScreen("river").findViewById(R.id.tab_layout);
            assertEquals(9, tabs.getTabCount());
            assertNull(tabs.getTabAt(0).getIcon());
            assertNotNull(tabs.getTabAt(1).getIcon());
        } finally {
            Files.write(config, original.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static MainActivity startAgain() throws Exception {
        // A fresh activity over the same stored data goes straight to the main screen without a
        // church being picked.
        return TestBackend.waitForMainScreen(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    private static String tabTitle(MainActivity activity, int position) {
        return ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(position).getText().toString();
    }

    private static String nameAt(RecyclerView list, int position) {
        // Reads the name by child index, so position means the row's place among the laid-out
        // rows.
        return ((TextView) list.getChildAt(position).findViewById(R.id.church_name_textview)).getText().toString();
    }
}
