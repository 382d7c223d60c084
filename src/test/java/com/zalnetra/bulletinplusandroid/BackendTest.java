package com.zalnetra.bulletinplusandroid;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

/**
 * Base of the tests that run the app against the backend replacement: one backend for each test
 * class, and the host's content providers for each test.
 */
public abstract class BackendTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Before
    public void createProviders() {
        TestBackend.createProviders();
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }
}
