package com.zalnetra.bulletinplusandroid;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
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
        System.setProperty("bulletin.backend.url", backend.backendUrl());
        System.setProperty("bulletin.video.config.url", backend.videoConfigUrl());
        return backend;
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
}
