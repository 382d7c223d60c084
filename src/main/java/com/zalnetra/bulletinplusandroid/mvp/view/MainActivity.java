package com.zalnetra.bulletinplusandroid.mvp.view;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.arellomobile.mvp.MvpAppCompatActivity;

import com.zalnetra.bulletinplusandroid.BulletinApplication;
import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.base.model.ChurchRepository;
import com.zalnetra.bulletinplusandroid.messaging.UnregistrationJobIntentService;
import com.zalnetra.bulletinplusandroid.presenter.ChurchSelectionPresenter;

import timber.log.Timber;

/**
 * Hosts the toolbar and content_frame, in which the church list, the splash and the main screen
 * follow each other. Started with "churchId" and "customAppIcon" by a church shortcut, and with
 * "announcementId" by a push notification.
 */
public class MainActivity extends MvpAppCompatActivity implements NavigationView {

    ChurchSelectionPresenter presenter;

    public ChurchRepository dataManager;

    /**
     * The announcement to open once the main screen shows the church; MainFragment takes it.
     */
    String announcementId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BulletinApplication.component.inject(this);
        setContentView(R.layout.activity_main);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        if (savedInstanceState == null) {
            presenter.start(getIntent().getStringExtra("churchId"), getIntent().getStringExtra("customAppIcon"), getIntent().getStringExtra("announcementId"));
        }
    }

    @Override
    public void openSplashScreen() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, new SplashFragment(), SplashFragment.class.getSimpleName())
                .commit();
    }

    @Override
    public void unregisterChurch(String churchId, String churchName) {
        Timber.d("Unregister church [%s] [%s]", churchId, churchName);
        UnregistrationJobIntentService.enqueuer.enqueue(this, dataManager.getFcmToken(), churchId);
    }

    @Override
    public void openChurchListScreen() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, new ChurchListFragment(), ChurchListFragment.class.getSimpleName())
                .commit();
    }

    @Override
    public void openAnnouncement(String announcementId) {
        this.announcementId = announcementId;
    }
}
