/*
 * Builds three fixed tables once, at class initialization, and answers Moxy's lookups from them:
 * presenter class to view-state provider, view class to presenter binders, and strategy class to
 * strategy instance. Each lookup is an exact-class HashMap get, so a class with no entry yields
 * null, and so does a subclass of a registered class. The tables are written only in the static
 * block and only read afterwards. Every provider, binder and strategy object is therefore created
 * once, and the same object goes to every caller. Only getViewState goes beyond a get: it casts
 * the entry to ViewStateProvider and asks it for a view state.
 */
package com.arellomobile.mvp;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.zalnetra.bulletinplusandroid.mvp.adapter.BulletinPresenter;
import com.zalnetra.bulletinplusandroid.mvp.adapter.PresenterFactory;
import com.zalnetra.bulletinplusandroid.mvp.view.AboutFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.AboutPresenterProvider;
import com.zalnetra.bulletinplusandroid.mvp.view.AnnouncementFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.AnnouncementPresenterProvider;
import com.zalnetra.bulletinplusandroid.mvp.view.AudioPodcastFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.AudioPodcastPresenterProvider;
import com.zalnetra.bulletinplusandroid.mvp.view.BibleFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.BiblePresenterProvider;
import com.zalnetra.bulletinplusandroid.mvp.view.BibleReadingPlanFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.BibleReadingPlanPresenterProvider;
import com.zalnetra.bulletinplusandroid.mvp.view.BlogFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.BlogPresenterProvider;
import com.zalnetra.bulletinplusandroid.mvp.view.BrowserFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.BrowserFragmentPresenterBinder;
import com.zalnetra.bulletinplusandroid.mvp.view.ChapterListFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.ChapterListFragmentPresenterBinder;
import com.zalnetra.bulletinplusandroid.mvp.view.ChurchInfoFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.ChurchInfoFragmentPresenterBinder;
import com.zalnetra.bulletinplusandroid.mvp.view.ChurchListFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.ChurchListPresenterProvider;
import com.zalnetra.bulletinplusandroid.mvp.view.EmbedVideoActivity;
import com.zalnetra.bulletinplusandroid.mvp.view.EmbedVideoPresenterProvider;
import com.zalnetra.bulletinplusandroid.mvp.view.GalleryDetailFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.GalleryDetailPresenterProvider;
import com.zalnetra.bulletinplusandroid.mvp.view.GalleryFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.GalleryListFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.GalleryListPresenterProvider;
import com.zalnetra.bulletinplusandroid.mvp.view.GalleryPresenterProvider;
import com.zalnetra.bulletinplusandroid.mvp.view.GroupGridFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.GroupGridPresenterProvider;
import com.zalnetra.bulletinplusandroid.mvp.view.GroupListFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.GroupListFragmentPresenterBinder;
import com.zalnetra.bulletinplusandroid.mvp.view.HorizontalTabFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.HorizontalTabFragmentPresenterBinder;
import com.zalnetra.bulletinplusandroid.mvp.view.MainActivity;
import com.zalnetra.bulletinplusandroid.mvp.view.MainActivityPresenterBinder;
import com.zalnetra.bulletinplusandroid.mvp.view.MainFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.MainFragmentPresenterBinder;
import com.zalnetra.bulletinplusandroid.mvp.view.MediaDetailFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.MediaDetailPresenterProvider;
import com.zalnetra.bulletinplusandroid.mvp.view.NotificationFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.NotificationPresenterProvider;
import com.zalnetra.bulletinplusandroid.mvp.view.PdfReaderFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.PdfReaderPresenterProvider;
import com.zalnetra.bulletinplusandroid.mvp.view.ReadFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.ReadPresenterProvider;
import com.zalnetra.bulletinplusandroid.mvp.view.SplashFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.SplashPresenterProvider;
import com.zalnetra.bulletinplusandroid.mvp.view.VerticalTabFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.VerticalTabFragmentPresenterBinder;
import com.zalnetra.bulletinplusandroid.mvp.view.VideoFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.VideoFragmentPresenterBinder;
import com.zalnetra.bulletinplusandroid.mvp.view.VideoPodcastFragment;
import com.zalnetra.bulletinplusandroid.mvp.view.VideoPodcastFragmentPresenterBinder;
import com.zalnetra.bulletinplusandroid.presenter.AboutPresenter;
import com.zalnetra.bulletinplusandroid.presenter.AboutViewFactory;
import com.zalnetra.bulletinplusandroid.presenter.AdapterViewFactory;
import com.zalnetra.bulletinplusandroid.presenter.AddEventViewFactory;
import com.zalnetra.bulletinplusandroid.presenter.AnnouncementsPresenter;
import com.zalnetra.bulletinplusandroid.presenter.AnnouncementsViewFactory;
import com.zalnetra.bulletinplusandroid.presenter.BulletinListPresenter;
import com.zalnetra.bulletinplusandroid.presenter.BulletinListPresenterFactory;
import com.zalnetra.bulletinplusandroid.presenter.ChapterListViewFactory;
import com.zalnetra.bulletinplusandroid.presenter.ChurchListPresenter;
import com.zalnetra.bulletinplusandroid.presenter.ChurchPickerPresenterFactory;
import com.zalnetra.bulletinplusandroid.presenter.ChurchSearchPresenter;
import com.zalnetra.bulletinplusandroid.presenter.ChurchSelectionPresenter;
import com.zalnetra.bulletinplusandroid.presenter.ContentViewFactory;
import com.zalnetra.bulletinplusandroid.presenter.DefaultPresenterHostFactory;
import com.zalnetra.bulletinplusandroid.presenter.DefaultPresenterViewFactory;
import com.zalnetra.bulletinplusandroid.presenter.DocumentPresenter;
import com.zalnetra.bulletinplusandroid.presenter.DocumentPresenterFactory;
import com.zalnetra.bulletinplusandroid.presenter.EmptyPresenter;
import com.zalnetra.bulletinplusandroid.presenter.EventsPresenter;
import com.zalnetra.bulletinplusandroid.presenter.GalleryTitleViewFactory;
import com.zalnetra.bulletinplusandroid.presenter.GalleryViewFactory;
import com.zalnetra.bulletinplusandroid.presenter.ImageUrlPresenter;
import com.zalnetra.bulletinplusandroid.presenter.InjectedPresenter;
import com.zalnetra.bulletinplusandroid.presenter.ItemListPresenter;
import com.zalnetra.bulletinplusandroid.presenter.ListViewFactory;
import com.zalnetra.bulletinplusandroid.presenter.LocationPresenter;
import com.zalnetra.bulletinplusandroid.presenter.MainScreenPresenter;
import com.zalnetra.bulletinplusandroid.presenter.MainViewFactory;
import com.zalnetra.bulletinplusandroid.presenter.MapViewFactory;
import com.zalnetra.bulletinplusandroid.presenter.MeetingDetailPresenter;
import com.zalnetra.bulletinplusandroid.presenter.NavigationViewFactory;
import com.zalnetra.bulletinplusandroid.presenter.NoOpViewFactory;
import com.zalnetra.bulletinplusandroid.presenter.PairListPresenter;
import com.zalnetra.bulletinplusandroid.presenter.PlainPresenter;
import com.zalnetra.bulletinplusandroid.presenter.RawEmptyPresenter;
import com.zalnetra.bulletinplusandroid.presenter.RawPlaceholderPresenter;
import com.zalnetra.bulletinplusandroid.presenter.ReadViewFactory;
import com.zalnetra.bulletinplusandroid.presenter.RemoteLoadPresenter;
import com.zalnetra.bulletinplusandroid.presenter.SelectionPresenter;
import com.zalnetra.bulletinplusandroid.presenter.ServiceListPresenter;
import com.zalnetra.bulletinplusandroid.presenter.SettingsPresenter;
import com.zalnetra.bulletinplusandroid.presenter.SimpleViewFactory;
import com.zalnetra.bulletinplusandroid.presenter.SplashPresenter;
import com.zalnetra.bulletinplusandroid.presenter.SplashViewFactory;
import com.zalnetra.bulletinplusandroid.presenter.StringListViewFactory;
import com.zalnetra.bulletinplusandroid.presenter.VideoPlayerViewFactory;
import com.zalnetra.bulletinplusandroid.presenter.VideoPresenter;
import com.zalnetra.bulletinplusandroid.presenter.VideoViewFactory;
import com.zalnetra.bulletinplusandroid.presenter.VimeoPresenter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The registry through which Moxy finds the presenter binders of each view, the view state of each
 * presenter and the command strategies (Moxy's annotation processor generates it in an app that
 * runs it; this app keeps it by hand, like its binders and view states).
 */
public final class MoxyReflector {

    /**
     * Keys are presenter classes. Values are typed Object, but getViewState casts each value it
     * finds to ViewStateProvider, so an entry of any other type would throw ClassCastException
     * there.
     */
    private static Map<Class<?>, Object> sViewStateProviders;
    /**
     * Keys are view classes. Each value is a one-element list from Arrays.asList, which is
     * fixed-size, so add or remove on a returned list throws UnsupportedOperationException.
     */
    private static Map<Class<?>, List<Object>> sPresenterBinders;
    /**
     * Each key is the class of the instance it maps to, and that one instance is what getStrategy
     * returns for it on every call.
     */
    private static Map<Class<?>, Object> sStrategies;

    static {
        // Each put creates its provider once, here. A second put with the same key would silently
        // replace the first, so every presenter class must appear only once, as each of these keys
        // does. The order of the puts has no effect on lookup.
        sViewStateProviders = new HashMap<>();
        sViewStateProviders.put(AboutPresenter.class, new AboutViewFactory());
        sViewStateProviders.put(AnnouncementsPresenter.class, new AnnouncementsViewFactory());
        sViewStateProviders.put(BulletinListPresenter.class, new BulletinListPresenterFactory());
        // BulletinPresenter comes from the mvp.adapter package, unlike the other keys. The table
        // is keyed on Class<?>, so a presenter needs no common package or base type to appear
        // here.
        sViewStateProviders.put(BulletinPresenter.class, new PresenterFactory());
        sViewStateProviders.put(ChurchListPresenter.class, new ChurchPickerPresenterFactory());
        sViewStateProviders.put(ChurchSearchPresenter.class, new ChapterListViewFactory());
        sViewStateProviders.put(ChurchSelectionPresenter.class, new NavigationViewFactory());
        sViewStateProviders.put(DocumentPresenter.class, new DocumentPresenterFactory());
        // Not EmptyViewFactory / FallbackViewFactory: Moxy 1.5.5's DefaultViewState is no MvpView, which
        // MvpPresenter's binder casts every view state to; these give plain view states that are.
        sViewStateProviders.put(EmptyPresenter.class, new SimpleViewFactory());
        sViewStateProviders.put(EventsPresenter.class, new ReadViewFactory());
        sViewStateProviders.put(ImageUrlPresenter.class, new ContentViewFactory());
        sViewStateProviders.put(InjectedPresenter.class, new DefaultPresenterHostFactory());
        sViewStateProviders.put(ItemListPresenter.class, new ListViewFactory());
        sViewStateProviders.put(LocationPresenter.class, new MapViewFactory());
        sViewStateProviders.put(MainScreenPresenter.class, new MainViewFactory());
        sViewStateProviders.put(MeetingDetailPresenter.class, new GalleryViewFactory());
        sViewStateProviders.put(PairListPresenter.class, new AdapterViewFactory());
        // This is the same factory class as EmptyPresenter's above, but a separate instance, so
        // the two presenters never share a provider object.
        sViewStateProviders.put(PlainPresenter.class, new SimpleViewFactory());
        sViewStateProviders.put(RawEmptyPresenter.class, new DefaultPresenterViewFactory());
        // RawEmptyPresenter and RawPlaceholderPresenter likewise get separate
        // DefaultPresenterViewFactory instances.
        sViewStateProviders.put(RawPlaceholderPresenter.class, new DefaultPresenterViewFactory());
        sViewStateProviders.put(RemoteLoadPresenter.class, new AddEventViewFactory());
        sViewStateProviders.put(SelectionPresenter.class, new StringListViewFactory());
        sViewStateProviders.put(ServiceListPresenter.class, new GalleryTitleViewFactory());
        // SettingsPresenter has a view-state entry here even though DaggerAppComponent's inject
        // for it sets nothing. This table and the injection component are filled independently.
        sViewStateProviders.put(SettingsPresenter.class, new NoOpViewFactory());
        sViewStateProviders.put(SplashPresenter.class, new SplashViewFactory());
        sViewStateProviders.put(VideoPresenter.class, new VideoPlayerViewFactory());
        sViewStateProviders.put(VimeoPresenter.class, new VideoViewFactory());

        // Every view class maps to exactly one binder, and that same binder object is returned for
        // every instance of the view, on every call.
        sPresenterBinders = new HashMap<>();
        // Binders named ...PresenterProvider and ...PresenterBinder are stored alike, as plain
        // Objects, so the table makes no distinction between the two kinds.
        sPresenterBinders.put(AboutFragment.class, Arrays.<Object>asList(new AboutPresenterProvider()));
        sPresenterBinders.put(AnnouncementFragment.class, Arrays.<Object>asList(new AnnouncementPresenterProvider()));
        sPresenterBinders.put(AudioPodcastFragment.class, Arrays.<Object>asList(new AudioPodcastPresenterProvider()));
        sPresenterBinders.put(BibleFragment.class, Arrays.<Object>asList(new BiblePresenterProvider()));
        sPresenterBinders.put(BibleReadingPlanFragment.class, Arrays.<Object>asList(new BibleReadingPlanPresenterProvider()));
        sPresenterBinders.put(BlogFragment.class, Arrays.<Object>asList(new BlogPresenterProvider()));
        sPresenterBinders.put(BrowserFragment.class, Arrays.<Object>asList(new BrowserFragmentPresenterBinder()));
        sPresenterBinders.put(ChapterListFragment.class, Arrays.<Object>asList(new ChapterListFragmentPresenterBinder()));
        sPresenterBinders.put(ChurchInfoFragment.class, Arrays.<Object>asList(new ChurchInfoFragmentPresenterBinder()));
        sPresenterBinders.put(ChurchListFragment.class, Arrays.<Object>asList(new ChurchListPresenterProvider()));
        // Keys need not be fragments. Lookup is by exact Class only, so any view class registered
        // here is found the same way.
        sPresenterBinders.put(EmbedVideoActivity.class, Arrays.<Object>asList(new EmbedVideoPresenterProvider()));
        sPresenterBinders.put(GalleryDetailFragment.class, Arrays.<Object>asList(new GalleryDetailPresenterProvider()));
        sPresenterBinders.put(GalleryFragment.class, Arrays.<Object>asList(new GalleryPresenterProvider()));
        sPresenterBinders.put(GalleryListFragment.class, Arrays.<Object>asList(new GalleryListPresenterProvider()));
        sPresenterBinders.put(GroupGridFragment.class, Arrays.<Object>asList(new GroupGridPresenterProvider()));
        sPresenterBinders.put(GroupListFragment.class, Arrays.<Object>asList(new GroupListFragmentPresenterBinder()));
        sPresenterBinders.put(HorizontalTabFragment.class, Arrays.<Object>asList(new HorizontalTabFragmentPresenterBinder()));
        // MainActivity gets a binder here and also gets its dataManager field from
        // DaggerAppComponent; the two are set up separately.
        sPresenterBinders.put(MainActivity.class, Arrays.<Object>asList(new MainActivityPresenterBinder()));
        sPresenterBinders.put(MainFragment.class, Arrays.<Object>asList(new MainFragmentPresenterBinder()));
        sPresenterBinders.put(MediaDetailFragment.class, Arrays.<Object>asList(new MediaDetailPresenterProvider()));
        sPresenterBinders.put(NotificationFragment.class, Arrays.<Object>asList(new NotificationPresenterProvider()));
        sPresenterBinders.put(PdfReaderFragment.class, Arrays.<Object>asList(new PdfReaderPresenterProvider()));
        sPresenterBinders.put(ReadFragment.class, Arrays.<Object>asList(new ReadPresenterProvider()));
        sPresenterBinders.put(SplashFragment.class, Arrays.<Object>asList(new SplashPresenterProvider()));
        sPresenterBinders.put(VerticalTabFragment.class, Arrays.<Object>asList(new VerticalTabFragmentPresenterBinder()));
        sPresenterBinders.put(VideoFragment.class, Arrays.<Object>asList(new VideoFragmentPresenterBinder()));
        // A view class missing from this block gets null from getPresenterBinders, so each new
        // view needs its own put here.
        sPresenterBinders.put(VideoPodcastFragment.class, Arrays.<Object>asList(new VideoPodcastFragmentPresenterBinder()));

        // Only these three strategy classes are registered, and getStrategy returns null for any
        // other strategy class.
        sStrategies = new HashMap<>();
        // Each strategy object is shared by every getStrategy lookup for its class.
        sStrategies.put(AddToEndStrategy.class, new AddToEndStrategy());
        sStrategies.put(AddToEndSingleStrategy.class, new AddToEndSingleStrategy());
        sStrategies.put(OneExecutionStateStrategy.class, new OneExecutionStateStrategy());
    }

    /**
     * Finds the provider registered for exactly this presenter class and returns whatever its
     * getViewState gives. For a subclass of AboutPresenter, rather than AboutPresenter itself, it
     * returns null.
     */
    public static Object getViewState(Class<?> presenterClass) {
        // Casting a null reference succeeds in Java, so a missing entry reaches the null check
        // below instead of throwing here.
        ViewStateProvider viewStateProvider = (ViewStateProvider) sViewStateProviders.get(presenterClass);
        if (viewStateProvider == null) {
            return null;
        }
        // The provider is asked again on each call, since this class keeps no view state of its
        // own.
        return viewStateProvider.getViewState();
    }

    /**
     * Returns the stored list itself, not a copy, or null when the view class has no entry.
     * ContactFragment and InformationFragment, for example, are injected by AppComponent but have
     * no binder here, so they get null.
     */
    public static List<Object> getPresenterBinders(Class<?> delegated) {
        // Class does not override equals, so only the identical Class object matches. A superclass
        // or interface of the view finds nothing.
        return sPresenterBinders.get(delegated);
    }

    /**
     * Returns the shared instance registered under strategyClass, or null if the class is not one
     * of the three keys.
     */
    public static Object getStrategy(Class<?> strategyClass) {
        return sStrategies.get(strategyClass);
    }
}
