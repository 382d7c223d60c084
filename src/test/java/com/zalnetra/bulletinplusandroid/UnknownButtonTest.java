/*
 * Opens church "hill"'s main screen, selects tab 8, whose button id the app does not know, and
 * polls until a view under content_frame shows the app's stub_text string.
 */
package com.zalnetra.bulletinplusandroid;

import com.google.android.material.tabs.TabLayout;
import com.zalnetra.bulletinplusandroid.mvp.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UnknownButtonTest extends BackendTest {

    @Test
    public void anUnknownButtonIdShowsTheStubScreen() throws Exception {
        MainActivity activity = TestBackend.openMainScreen("hill");
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(8).select();
        String stubText = RuntimeEnvironment.getApplication().getString(R.string.stub_text);
        TestBackend.waitFor(() -> TestBackend.shows(activity.findViewById(R.id.content_frame), stubText));
    }
}
