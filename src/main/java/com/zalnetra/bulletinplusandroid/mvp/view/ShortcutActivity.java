package com.zalnetra.bulletinplusandroid.mvp.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.zalnetra.bulletinplusandroid.R;

/**
 * The launcher's "add shortcut" screen (ACTION_CREATE_SHORTCUT): lists the churches, and a tap
 * hands the launcher a shortcut that opens MainActivity on that church.
 */
public class ShortcutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shortcut);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        // Replaced on every create: the list keeps its shortcut mode only in a field, so a list
        // restored after a recreation would select the church instead.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, ChurchListFragment.newShortcutInstance()).commit();
    }

    /**
     * The shortcut shows the app's launcher icon; customAppIcon goes with the intent, to become the
     * church's notification icon as when the church is chosen from the list.
     */
    public void createShortcut(String churchId, String name, String customAppIcon) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setAction(Intent.ACTION_MAIN);
        intent.putExtra("churchId", churchId);
        intent.putExtra("customAppIcon", customAppIcon);

        ShortcutInfoCompat shortcut = new ShortcutInfoCompat.Builder(this, churchId)
                .setIntent(intent)
                .setShortLabel(name)
                .setIcon(IconCompat.createWithResource(this, R.mipmap.ic_launcher))
                .build();

        // The launcher that started this screen adds the shortcut from the result.
        setResult(RESULT_OK, ShortcutManagerCompat.createShortcutResultIntent(this, shortcut));
        finish();
    }
}
