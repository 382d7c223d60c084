/*
 * Declares one inject overload for each class that receives shared objects, reached through
 * BulletinApplication.component. DaggerAppComponent implements it and decides which fields each
 * overload fills; its overloads for ItemListPresenter, PairListPresenter and SettingsPresenter
 * fill none. Java picks the overload by the argument's compile-time type. A subclass of a listed
 * class is therefore filled only as that class would be, and an object whose type matches no
 * overload cannot be passed at all.
 */
package com.zalnetra.bulletinplusandroid.di;

import com.zalnetra.bulletinplusandroid.messaging.BulletinMessagingService;
import com.zalnetra.bulletinplusandroid.messaging.RegistrationJobIntentService;
import com.zalnetra.bulletinplusandroid.messaging.UnregistrationJobIntentService;
import com.zalnetra.bulletinplusandroid.mvp.adapter.BulletinPresenter;
import com.zalnetra.bulletinplusandroid.mvp.view.ContactFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.InformationFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.MainActivity;
import com.zalnetra.bulletinplusandroid.mvp.view.SettingsActivity;
import com.zalnetra.bulletinplusandroid.presenter.AnnouncementsPresenter;
import com.zalnetra.bulletinplusandroid.presenter.BulletinListPresenter;
import com.zalnetra.bulletinplusandroid.presenter.ChurchListPresenter;
import com.zalnetra.bulletinplusandroid.presenter.ChurchSearchPresenter;
import com.zalnetra.bulletinplusandroid.presenter.ChurchSelectionPresenter;
import com.zalnetra.bulletinplusandroid.presenter.EventsPresenter;
import com.zalnetra.bulletinplusandroid.presenter.InjectedPresenter;
import com.zalnetra.bulletinplusandroid.presenter.ItemListPresenter;
import com.zalnetra.bulletinplusandroid.presenter.LocationPresenter;
import com.zalnetra.bulletinplusandroid.presenter.MainScreenPresenter;
import com.zalnetra.bulletinplusandroid.presenter.PairListPresenter;
import com.zalnetra.bulletinplusandroid.presenter.RemoteLoadPresenter;
import com.zalnetra.bulletinplusandroid.presenter.ServiceListPresenter;
import com.zalnetra.bulletinplusandroid.presenter.SettingsPresenter;
import com.zalnetra.bulletinplusandroid.presenter.SplashPresenter;
import com.zalnetra.bulletinplusandroid.presenter.VideoPresenter;
import com.zalnetra.bulletinplusandroid.presenter.VimeoPresenter;

/**
 * The app's injection component over AppModule, NetworkModule, DatabaseModule and
 * PreferencesModule. DaggerAppComponent implements it by hand, in the form Dagger generates.
 */
public interface AppComponent {
    /**
     * Each messaging service overload receives the same ChurchRepository instance as every other
     * injected class, since the component keeps only one.
     */
    void inject(BulletinMessagingService service);

    void inject(RegistrationJobIntentService service);

    void inject(UnregistrationJobIntentService service);

    void inject(BulletinPresenter presenter);

    /**
     * The implementation hands ContactFragment, and InformationFragment below, the shared
     * ChurchRepository instance through injectPresenter.
     */
    void inject(ContactFragment fragment);

    void inject(InformationFragment fragment);

    void inject(MainActivity activity);

    void inject(SettingsActivity activity);

    void inject(AnnouncementsPresenter presenter);

    void inject(MainScreenPresenter presenter);

    void inject(BulletinListPresenter presenter);

    void inject(ChurchListPresenter presenter);

    void inject(ChurchSearchPresenter presenter);

    void inject(ChurchSelectionPresenter presenter);

    void inject(EventsPresenter presenter);

    void inject(InjectedPresenter presenter);

    void inject(ItemListPresenter presenter);

    void inject(LocationPresenter presenter);

    void inject(PairListPresenter presenter);

    void inject(RemoteLoadPresenter presenter);

    void inject(ServiceListPresenter presenter);

    void inject(SettingsPresenter presenter);

    void inject(SplashPresenter presenter);

    void inject(VideoPresenter presenter);

    /**
     * Every overload returns void: injection changes the passed object in place and gives no sign
     * of which fields it set.
     */
    void inject(VimeoPresenter presenter);
}
