package com.zalnetra.bulletinplusandroid;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnetra.bulletinplusandroid.mvp.view.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    @Test
    public void withoutChurchTheSearchShowsTheSortedChurchList() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.church_recyclerview);
        TestBackend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getClass().getSimpleName().equals("ChurchRecyclerViewAdapter"));

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        search.setQuery("SIDE", false);
        TestBackend.waitFor(() -> list.getChildCount() == 2);
        assertEquals("Hillside Fellowship", nameAt(list, 0));
        assertEquals("Riverside Community Church", nameAt(list, 1));

        search.setQuery("river", false);
        TestBackend.waitFor(() -> list.getChildCount() == 1);
        assertEquals("Riverside Community Church", nameAt(list, 0));
    }

    private static String nameAt(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.church_name_textview)).getText().toString();
    }
}
