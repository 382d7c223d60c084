/*
 * Holds one lazily built instance of each shared object and hands them to callers of the inject
 * methods. initialize wraps every module factory in DoubleCheck.provider, so an object is built on
 * the first get() and each later get() returns that same object. The providers feed one another:
 * the repository takes context, preferences, BulletinApi and database, and both APIs take the
 * OkHttp client. initialize must therefore assign each provider before any line that passes it on.
 * Each inject method calls get() on the providers its target needs, then passes the results to
 * that target's Injector helper or assigns its fields directly.
 */
package com.zalnetra.bulletinplusandroid.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalnetra.bulletinplusandroid.base.model.ChurchRepository;
import com.zalnetra.bulletinplusandroid.db.BulletinDatabase;
import com.zalnetra.bulletinplusandroid.di.module.AppModule;
import com.zalnetra.bulletinplusandroid.di.module.DatabaseModule;
import com.zalnetra.bulletinplusandroid.di.module.NetworkModule;
import com.zalnetra.bulletinplusandroid.di.module.PreferencesModule;
import com.zalnetra.bulletinplusandroid.di.module.ProvideBulletinRepositoryFactory;
import com.zalnetra.bulletinplusandroid.di.module.ProvideBulletinServiceFactory;
import com.zalnetra.bulletinplusandroid.di.module.ProvideContextFactory;
import com.zalnetra.bulletinplusandroid.di.module.ProvideDatabaseFactory;
import com.zalnetra.bulletinplusandroid.di.module.ProvideFirebaseAnalyticsFactory;
import com.zalnetra.bulletinplusandroid.di.module.ProvideLoggingInterceptorFactory;
import com.zalnetra.bulletinplusandroid.di.module.ProvideOkHttpClientFactory;
import com.zalnetra.bulletinplusandroid.di.module.ProvidePreferencesFactory;
import com.zalnetra.bulletinplusandroid.di.module.ProvideVimeoServiceFactory;
import com.zalnetra.bulletinplusandroid.messaging.BulletinMessagingService;
import com.zalnetra.bulletinplusandroid.messaging.MessagingServiceInjector;
import com.zalnetra.bulletinplusandroid.messaging.RegistrationJobIntentService;
import com.zalnetra.bulletinplusandroid.messaging.RegistrationServiceInjector;
import com.zalnetra.bulletinplusandroid.messaging.UnregistrationJobIntentService;
import com.zalnetra.bulletinplusandroid.messaging.UnregistrationServiceInjector;
import com.zalnetra.bulletinplusandroid.mvp.adapter.BulletinPresenter;
import com.zalnetra.bulletinplusandroid.mvp.adapter.BulletinPresenterInjector;
import com.zalnetra.bulletinplusandroid.mvp.view.ContactFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.ContactFragmentInjector;
import com.zalnetra.bulletinplusandroid.mvp.view.InformationFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.InformationFragmentInjector;
import com.zalnetra.bulletinplusandroid.mvp.view.MainActivity;
import com.zalnetra.bulletinplusandroid.mvp.view.SettingsActivity;
import com.zalnetra.bulletinplusandroid.mvp.view.SettingsActivityInjector;
import com.zalnetra.bulletinplusandroid.network.api.BulletinApi;
import com.zalnetra.bulletinplusandroid.network.api.VideoConfigApi;
import com.zalnetra.bulletinplusandroid.presenter.AnnouncementsPresenter;
import com.zalnetra.bulletinplusandroid.presenter.AnnouncementsPresenterInjector;
import com.zalnetra.bulletinplusandroid.presenter.BulletinListPresenter;
import com.zalnetra.bulletinplusandroid.presenter.BulletinListPresenterInjector;
import com.zalnetra.bulletinplusandroid.presenter.ChurchListPresenter;
import com.zalnetra.bulletinplusandroid.presenter.ChurchListPresenterInjector;
import com.zalnetra.bulletinplusandroid.presenter.ChurchSearchPresenter;
import com.zalnetra.bulletinplusandroid.presenter.ChurchSelectionPresenter;
import com.zalnetra.bulletinplusandroid.presenter.EventsPresenter;
import com.zalnetra.bulletinplusandroid.presenter.EventsPresenterInjector;
import com.zalnetra.bulletinplusandroid.presenter.InjectedPresenter;
import com.zalnetra.bulletinplusandroid.presenter.InjectedPresenterInjector;
import com.zalnetra.bulletinplusandroid.presenter.ItemListPresenter;
import com.zalnetra.bulletinplusandroid.presenter.LocationPresenter;
import com.zalnetra.bulletinplusandroid.presenter.LocationPresenterInjector;
import com.zalnetra.bulletinplusandroid.presenter.MainScreenPresenter;
import com.zalnetra.bulletinplusandroid.presenter.PairListPresenter;
import com.zalnetra.bulletinplusandroid.presenter.RemoteLoadInjector;
import com.zalnetra.bulletinplusandroid.presenter.RemoteLoadPresenter;
import com.zalnetra.bulletinplusandroid.presenter.ServiceListPresenter;
import com.zalnetra.bulletinplusandroid.presenter.ServiceListPresenterInjector;
import com.zalnetra.bulletinplusandroid.presenter.SettingsPresenter;
import com.zalnetra.bulletinplusandroid.presenter.SplashPresenter;
import com.zalnetra.bulletinplusandroid.presenter.SplashPresenterInjector;
import com.zalnetra.bulletinplusandroid.presenter.VideoPresenter;
import com.zalnetra.bulletinplusandroid.presenter.VideoPresenterInjector;
import com.zalnetra.bulletinplusandroid.presenter.VimeoPresenter;
import com.zalnetra.bulletinplusandroid.presenter.VimeoPresenterInjector;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Written by hand in the form Dagger generates: one instance each of the context, preferences,
 * database, HTTP client, services and ChurchRepository, handed to each injected class through
 * its *Injector helper, or by plain assignment where no helper exists.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Context from AppModule. It is read by the preferences, client, database, repository and
     * analytics providers, and SplashPresenter is the only target given it directly.
     */
    private Provider<Context> provideContextProvider;

    /**
     * AnnouncementsPresenter and MainScreenPresenter get this same SharedPreferences object
     * directly, alongside the repository that was built from this provider.
     */
    private Provider<SharedPreferences> providePreferencesProvider;

    /**
     * Used only as an input to the client provider; no inject method receives it.
     */
    private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

    /**
     * Both API providers are built from this one client provider, and no inject method receives
     * the client itself.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * BulletinApi goes to the registration services, SettingsActivity, several presenters and the
     * repository's factory, all from this one provider.
     */
    private Provider<BulletinApi> provideBulletinServiceProvider;

    /**
     * VideoConfigApi goes only to BulletinPresenter, AnnouncementsPresenter, VideoPresenter and
     * VimeoPresenter.
     */
    private Provider<VideoConfigApi> provideVimeoServiceProvider;

    /**
     * The database reaches the repository's factory and, directly, only SplashPresenter.
     */
    private Provider<BulletinDatabase> provideDatabaseProvider;

    /**
     * Its factory receives the context, preferences, BulletinApi and database providers. Building
     * the repository can therefore pull in those objects and, through BulletinApi, the client and
     * interceptor.
     */
    private Provider<ChurchRepository> provideBulletinRepositoryProvider;

    /**
     * Only ChurchListPresenter receives FirebaseAnalytics, so it is built no earlier than the
     * first inject of that presenter.
     */
    private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

    /**
     * Private, so instances come only from Builder.build(). The constructor wires the providers,
     * and DoubleCheck defers each object until its first get().
     */
    private DaggerAppComponent(AppModule appModule, NetworkModule networkModule,
            DatabaseModule databaseModule, PreferencesModule preferencesModule) {
        initialize(appModule, networkModule, databaseModule, preferencesModule);
    }

    /**
     * Entry point used by BulletinApplication as builder().appModule(...).build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is passed to later factories as a reference, so it must be assigned before the
     * line that uses it. Swapping the first two assignments, for example, would hand
     * ProvidePreferencesFactory a null context provider.
     */
    private void initialize(final AppModule appModule, final NetworkModule networkModule,
            final DatabaseModule databaseModule, final PreferencesModule preferencesModule) {
        this.provideContextProvider = DoubleCheck.provider(ProvideContextFactory.create(appModule));
        this.providePreferencesProvider = DoubleCheck.provider(ProvidePreferencesFactory.create(preferencesModule, provideContextProvider));
        this.provideLoggingInterceptorProvider = DoubleCheck.provider(ProvideLoggingInterceptorFactory.create(networkModule));
        // The client takes the interceptor and context providers, so both must already be assigned
        // above.
        this.provideOkHttpClientProvider = DoubleCheck.provider(ProvideOkHttpClientFactory.create(networkModule, provideLoggingInterceptorProvider, provideContextProvider));
        // Both API providers wrap the same client provider, so each API is built from the one
        // client.
        this.provideBulletinServiceProvider = DoubleCheck.provider(ProvideBulletinServiceFactory.create(networkModule, provideOkHttpClientProvider));
        this.provideVimeoServiceProvider = DoubleCheck.provider(ProvideVimeoServiceFactory.create(networkModule, provideOkHttpClientProvider));
        this.provideDatabaseProvider = DoubleCheck.provider(ProvideDatabaseFactory.create(databaseModule, provideContextProvider));
        // Needs appModule plus the four providers above it: context, preferences, BulletinApi and
        // database. It must therefore stay after all of them.
        this.provideBulletinRepositoryProvider = DoubleCheck.provider(ProvideBulletinRepositoryFactory.create(appModule, provideContextProvider, providePreferencesProvider, provideBulletinServiceProvider, provideDatabaseProvider));
        // Analytics also comes from appModule and needs only the context provider.
        this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(ProvideFirebaseAnalyticsFactory.create(appModule, provideContextProvider));
    }

    /**
     * The service receives only the repository.
     */
    @Override
    public void inject(BulletinMessagingService service) {
        MessagingServiceInjector.injectDataManager(service, provideBulletinRepositoryProvider.get());
    }

    /**
     * Gets the repository and BulletinApi; the UnregistrationJobIntentService overload below gives
     * the same two.
     */
    @Override
    public void inject(RegistrationJobIntentService service) {
        RegistrationServiceInjector.injectDataManager(service, provideBulletinRepositoryProvider.get());
        RegistrationServiceInjector.injectBulletinService(service, provideBulletinServiceProvider.get());
    }

    @Override
    public void inject(UnregistrationJobIntentService service) {
        UnregistrationServiceInjector.injectDataManager(service, provideBulletinRepositoryProvider.get());
        UnregistrationServiceInjector.injectBulletinService(service, provideBulletinServiceProvider.get());
    }

    /**
     * Receives only VideoConfigApi, whose provider depends only on the client provider, so neither
     * the database nor the preferences are involved.
     */
    @Override
    public void inject(BulletinPresenter presenter) {
        BulletinPresenterInjector.injectService(presenter, provideVimeoServiceProvider.get());
    }

    /**
     * Passes the ChurchRepository instance to injectPresenter. InformationFragment below is
     * handled the same way.
     */
    @Override
    public void inject(ContactFragment fragment) {
        ContactFragmentInjector.injectPresenter(fragment, provideBulletinRepositoryProvider.get());
    }

    @Override
    public void inject(InformationFragment fragment) {
        InformationFragmentInjector.injectPresenter(fragment, provideBulletinRepositoryProvider.get());
    }

    /**
     * Plain field assignment with no helper. It compiles only while dataManager is visible from
     * this package, so making the field private would break this line.
     */
    @Override
    public void inject(MainActivity activity) {
        activity.dataManager = provideBulletinRepositoryProvider.get();
    }

    /**
     * BulletinApi goes in as the notification service and the repository as the session.
     */
    @Override
    public void inject(SettingsActivity activity) {
        SettingsActivityInjector.injectNotificationService(activity, provideBulletinServiceProvider.get());
        SettingsActivityInjector.injectSession(activity, provideBulletinRepositoryProvider.get());
    }

    /**
     * The preferences passed here are the same SharedPreferences instance the repository's
     * provider was given.
     */
    @Override
    public void inject(AnnouncementsPresenter presenter) {
        AnnouncementsPresenterInjector.setPreferences(presenter, provideBulletinRepositoryProvider.get());
        AnnouncementsPresenterInjector.setSharedPreferences(presenter, providePreferencesProvider.get());
        AnnouncementsPresenterInjector.setContentService(presenter, provideVimeoServiceProvider.get());
    }

    /**
     * Assigned directly, as for MainActivity, so both fields must stay visible to this package.
     */
    @Override
    public void inject(MainScreenPresenter presenter) {
        presenter.dataManager = provideBulletinRepositoryProvider.get();
        presenter.sharedPreferences = providePreferencesProvider.get();
    }

    @Override
    public void inject(BulletinListPresenter presenter) {
        BulletinListPresenterInjector.setApiService(presenter, provideBulletinServiceProvider.get());
        BulletinListPresenterInjector.setPreferences(presenter, provideBulletinRepositoryProvider.get());
    }

    /**
     * The only use of the analytics provider, so FirebaseAnalytics is first built during this
     * call.
     */
    @Override
    public void inject(ChurchListPresenter presenter) {
        ChurchListPresenterInjector.setApiService(presenter, provideBulletinServiceProvider.get());
        ChurchListPresenterInjector.setPreferences(presenter, provideBulletinRepositoryProvider.get());
        ChurchListPresenterInjector.setAnalytics(presenter, provideFirebaseAnalyticsProvider.get());
    }

    /**
     * The repository field receives BulletinApi and dataManager receives ChurchRepository, both by
     * direct assignment.
     */
    @Override
    public void inject(ChurchSearchPresenter presenter) {
        presenter.repository = provideBulletinServiceProvider.get();
        presenter.dataManager = provideBulletinRepositoryProvider.get();
    }

    @Override
    public void inject(ChurchSelectionPresenter presenter) {
        presenter.dataManager = provideBulletinRepositoryProvider.get();
    }

    @Override
    public void inject(EventsPresenter presenter) {
        EventsPresenterInjector.setApiService(presenter, provideBulletinServiceProvider.get());
        EventsPresenterInjector.setPreferences(presenter, provideBulletinRepositoryProvider.get());
    }

    /**
     * Gets the same pair as ChurchSearchPresenter above, but through its helper instead of direct
     * assignment.
     */
    @Override
    public void inject(InjectedPresenter presenter) {
        InjectedPresenterInjector.injectRepository(presenter, provideBulletinServiceProvider.get());
        InjectedPresenterInjector.injectDataManager(presenter, provideBulletinRepositoryProvider.get());
    }

    /**
     * The body is empty, so this call sets nothing and builds nothing. PairListPresenter and
     * SettingsPresenter below are the same.
     */
    @Override
    public void inject(ItemListPresenter presenter) {
    }

    @Override
    public void inject(LocationPresenter presenter) {
        LocationPresenterInjector.setPreferences(presenter, provideBulletinRepositoryProvider.get());
    }

    @Override
    public void inject(PairListPresenter presenter) {
    }

    @Override
    public void inject(RemoteLoadPresenter presenter) {
        // Receives only BulletinApi, through injectRepository; no ChurchRepository.
        RemoteLoadInjector.injectRepository(presenter, provideBulletinServiceProvider.get());
    }

    @Override
    public void inject(ServiceListPresenter presenter) {
        ServiceListPresenterInjector.injectDataManager(presenter, provideBulletinRepositoryProvider.get());
    }

    @Override
    public void inject(SettingsPresenter presenter) {
    }

    /**
     * Receives four objects, more than any other target, including the only direct uses of the
     * Context and the database.
     */
    @Override
    public void inject(SplashPresenter presenter) {
        SplashPresenterInjector.injectRepository(presenter, provideBulletinServiceProvider.get());
        SplashPresenterInjector.injectContext(presenter, provideContextProvider.get());
        SplashPresenterInjector.injectDataManager(presenter, provideBulletinRepositoryProvider.get());
        SplashPresenterInjector.injectDatabase(presenter, provideDatabaseProvider.get());
    }

    /**
     * VideoPresenter here and VimeoPresenter below each get only VideoConfigApi.
     */
    @Override
    public void inject(VideoPresenter presenter) {
        VideoPresenterInjector.setContentService(presenter, provideVimeoServiceProvider.get());
    }

    @Override
    public void inject(VimeoPresenter presenter) {
        VimeoPresenterInjector.injectVimeoService(presenter, provideVimeoServiceProvider.get());
    }

    /**
     * Only AppModule can be set; the other three modules are created inside build().
     */
    public static final class Builder {
        private AppModule appModule;

        private Builder() {
        }

        /**
         * Returns this so the call can chain into build(). There is no null check, so an appModule
         * that was never set reaches the constructor as null.
         */
        public Builder appModule(AppModule appModule) {
            this.appModule = appModule;
            return this;
        }

        public AppComponent build() {
            // Each call makes new modules and a new component with its own providers, so two
            // builds would give two separate sets of single instances. BulletinApplication builds
            // once.
            return new DaggerAppComponent(appModule, new NetworkModule(), new DatabaseModule(), new PreferencesModule());
        }
    }
}
