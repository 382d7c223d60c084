package com.zalnetra.bulletinplusandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.PicassoProvider;
import com.zalnetra.bulletinplusandroid.mvp.view.MainActivity;
import com.zalnetra.bulletinplusandroid.service.AudioPlayerService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.stream.Stream;

import stubbackend.StubBackend;

/**
 * Starts the backend replacement (stubs/backend) on a free loopback port with a copy of its data,
 * and points the app's two base-URL settings at it.
 */
public final class TestBackend {

    public static StubBackend backend;
    public static Path data;

    public static StubBackend start() throws IOException {
        data = Files.createTempDirectory("backend-data");
        Path source = Paths.get("stubs/backend/data");
        try (Stream<Path> files = Files.walk(source)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path target = data.resolve(source.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(file, target);
                }
            }
        }
        backend = StubBackend.start(0, data);
        // As on a device, so that Retrofit delivers its callbacks on the main thread.
        System.setProperty("java.vm.name", "Dalvik");
        System.setProperty("bulletin.backend.url", backend.backendUrl());
        System.setProperty("bulletin.video.config.url", backend.videoConfigUrl());
        return backend;
    }

    /**
     * Does the host's part that Robolectric leaves out: creates the manifest's content provider
     * (Picasso's), as Android does when the app starts.
     */
    public static void createProviders() {
        Robolectric.setupContentProvider(PicassoProvider.class, "com.zalnetra.bulletinplusandroid.com.squareup.picasso");
    }

    public static void stop() {
        backend.stop();
    }

    /**
     * Runs the main looper until the condition holds, while background threads do their work.
     */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not reached in time");
            }
            // Frames (layout passes) come on the main looper's clock, so it runs 20 ms ahead.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Starts the app without a church, picks the one that the search finds, and waits for its main
     * screen.
     */
    public static MainActivity openMainScreen(String search) throws Exception {
        opened = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = opened.get();
        RecyclerView list = activity.findViewById(R.id.church_recyclerview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getClass().getSimpleName().equals("ChurchRecyclerViewAdapter"));
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView()).setQuery(search, false);
        waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.church_name_textview).performClick();
        return waitForMainScreen(activity);
    }

    /** The activity that openMainScreen opened last. */
    private static ActivityController<MainActivity> opened;

    /** Recreates the activity that openMainScreen opened, as the system does on a rotation. */
    public static MainActivity recreate() {
        return opened.recreate().get();
    }

    public static MainActivity waitForMainScreen(MainActivity activity) throws Exception {
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("MainFragment") != null
                && ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabCount() > 0);
        return activity;
    }

    /** The screen that content_frame shows (the main screen or a sub-screen opened from it). */
    public static Fragment contentFrame(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** Whether a view under root shows the text. */
    public static boolean shows(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /**
     * Binds the row that shows the item at from to the item at to, as a list does when it reuses a
     * row on scrolling, and returns the row.
     */
    public static View rebind(RecyclerView list, int from, int to) {
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(from);
        list.getAdapter().bindViewHolder(row, to);
        return row.itemView;
    }

    /** The media player that AudioPlayerService made last (set by startAudioService). */
    public static ShadowMediaPlayer mediaPlayer;

    /**
     * Does the host's part for the audio service that the app has just started: checks that it is
     * AudioPlayerService for the url, gives Robolectric's media player a track of durationMs at
     * that url, and creates and starts the service (destroy it at the end of the test: its running
     * flag is static).
     */
    public static ServiceController<AudioPlayerService> startAudioService(String url, int durationMs) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(AudioPlayerService.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("url_extra"));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(durationMs, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> mediaPlayer = shadow);
        return Robolectric.buildService(AudioPlayerService.class, intent).create().startCommand(0, 1);
    }

    /**
     * Drags a finger down the list past the refresh distance and lets go. The layout then animates
     * its spinner and, when the spinner view reports the animation's end (View.onAnimationEnd),
     * calls its refresh listener. Robolectric runs the animation but never reports its end to the
     * view, so this does, as a device's drawing would.
     */
    public static void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
        long start = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 10, MotionEvent.ACTION_MOVE, x, 10 + i * 60, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(start, start + 120, MotionEvent.ACTION_UP, x, 610, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child.getClass().getSimpleName().equals("CircleImageView")) {
                Method animationEnd = child.getClass().getMethod("onAnimationEnd");
                animationEnd.setAccessible(true);
                animationEnd.invoke(child);
            }
        }
    }
}
