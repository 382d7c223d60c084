package com.zalnetra.bulletinplusandroid;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnetra.bulletinplusandroid.mvp.view.MainActivity;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not a test: surefire runs it only when named with -Dtest): starts
 * the backend replacement, lets Robolectric start the launcher activity as Android would, prints
 * what the first screen shows and writes it to target/screenshot.png. With -Dsearch=... it types
 * that into the church search first, as a user would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {

    @Test
    public void run() throws Exception {
        TestBackend.start();
        System.out.println("Backend replacement: " + TestBackend.backend.backendUrl());
        TestBackend.createProviders();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.church_recyclerview);
        TestBackend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getClass().getSimpleName().equals("ChurchRecyclerViewAdapter"));
        String search = System.getProperty("search");
        if (search != null) {
            Toolbar toolbar = activity.findViewById(R.id.toolbar);
            ((SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView()).setQuery(search, false);
            TestBackend.waitFor(() -> list.getChildCount() == list.getAdapter().getItemCount());
        }

        System.out.println("Title: " + ((TextView) activity.findViewById(R.id.toolbar_title_textview)).getText());
        System.out.println("Churches listed: " + list.getChildCount() + (search == null ? " (the list fills as the user searches)" : " for \"" + search + "\""));
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("  " + ((TextView) list.getChildAt(i).findViewById(R.id.church_name_textview)).getText());
        }

        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screenshot.png");
        TestBackend.stop();
    }
}
