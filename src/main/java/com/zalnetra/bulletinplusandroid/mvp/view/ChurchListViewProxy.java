package com.zalnetra.bulletinplusandroid.mvp.view;

import com.zalnetra.bulletinplusandroid.model.ShortChurchInfo;

import java.util.List;

/**
 * Sends each ChurchListView call to every view in c. Each method builds its own command class,
 * whose a(view) repeats the call with the stored arguments.
 */
public class ChurchListViewProxy extends b.a.a.o.a_2<com.zalnetra.bulletinplusandroid.mvp.view.ChurchListView> implements com.zalnetra.bulletinplusandroid.mvp.view.ChurchListView {
    @Override
    public void showChurches(List<ShortChurchInfo> info) {
        // info is stored by reference. Later changes to the list show up when the command's
        // a(view) runs.
        com.zalnetra.bulletinplusandroid.mvp.view.ChurchListViewProxy.ShowChurchesCommand cmd = new com.zalnetra.bulletinplusandroid.mvp.view.ChurchListViewProxy.ShowChurchesCommand(info);
        // Handed to b.b before the A() check, so b.b sees this call even when no view is updated.
        this.b.b(cmd);

        // When A() is true the call ends with no view updated and no b.a call.
        if(this.A()) {
            return;
        }

        for(com.zalnetra.bulletinplusandroid.mvp.view.ChurchListView view : this.c) {
            view.showChurches(info);
        }

        // Skipped if any view in the loop above throws.
        this.b.a(cmd);
    }

    @Override
    public void showNetworkError() {
        com.zalnetra.bulletinplusandroid.mvp.view.ChurchListViewProxy.ShowNetworkErrorCommand cmd = new com.zalnetra.bulletinplusandroid.mvp.view.ChurchListViewProxy.ShowNetworkErrorCommand();
        this.b.b(cmd);

        if(this.A()) {
            return;
        }

        for(com.zalnetra.bulletinplusandroid.mvp.view.ChurchListView view : this.c) {
            view.showNetworkError();
        }

        this.b.a(cmd);
    }

    @Override
    public void stopRefreshing() {
        // StopRefreshingCommand and StartRefreshingCommand are separate classes with separate tag
        // strings. The only thing that orders them is the order of the calls.
        com.zalnetra.bulletinplusandroid.mvp.view.ChurchListViewProxy.StopRefreshingCommand cmd = new com.zalnetra.bulletinplusandroid.mvp.view.ChurchListViewProxy.StopRefreshingCommand();
        this.b.b(cmd);

        if(this.A()) {
            return;
        }

        for(com.zalnetra.bulletinplusandroid.mvp.view.ChurchListView view : this.c) {
            view.stopRefreshing();
        }

        this.b.a(cmd);
    }

    @Override
    public void startRefreshing() {
        com.zalnetra.bulletinplusandroid.mvp.view.ChurchListViewProxy.StartRefreshingCommand cmd = new com.zalnetra.bulletinplusandroid.mvp.view.ChurchListViewProxy.StartRefreshingCommand();
        this.b.b(cmd);

        if(this.A()) {
            return;
        }

        for(com.zalnetra.bulletinplusandroid.mvp.view.ChurchListView view : this.c) {
            view.startRefreshing();
        }

        this.b.a(cmd);
    }

    @Override
    public void showNetworkNotAvailable() {
        com.zalnetra.bulletinplusandroid.mvp.view.ChurchListViewProxy.ShowNetworkNotAvailableCommand cmd = new com.zalnetra.bulletinplusandroid.mvp.view.ChurchListViewProxy.ShowNetworkNotAvailableCommand();
        this.b.b(cmd);

        if(this.A()) {
            return;
        }

        for(com.zalnetra.bulletinplusandroid.mvp.view.ChurchListView view : this.c) {
            view.showNetworkNotAvailable();
        }

        this.b.a(cmd);
    }

    @Override
    public void openSplashScreen() {
        // ChurchListOpenSplashCommand has the tag "openSplashScreen", the same string as the
        // NavigationViewProxy command, but it targets ChurchListView.
        com.zalnetra.bulletinplusandroid.mvp.view.ChurchListViewProxy.ChurchListOpenSplashCommand cmd = new com.zalnetra.bulletinplusandroid.mvp.view.ChurchListViewProxy.ChurchListOpenSplashCommand();
        this.b.b(cmd);

        if(this.A()) {
            return;
        }

        for(com.zalnetra.bulletinplusandroid.mvp.view.ChurchListView view : this.c) {
            view.openSplashScreen();
        }

        this.b.a(cmd);
    }

    @Override
    public void createShortcut(ShortChurchInfo churchInfo) {
        com.zalnetra.bulletinplusandroid.mvp.view.ChurchListViewProxy.CreateShortcutCommand cmd = new com.zalnetra.bulletinplusandroid.mvp.view.ChurchListViewProxy.CreateShortcutCommand(churchInfo);
        this.b.b(cmd);

        if(this.A()) {
            return;
        }

        for(com.zalnetra.bulletinplusandroid.mvp.view.ChurchListView view : this.c) {
            view.createShortcut(churchInfo);
        }

        this.b.a(cmd);
    }

    public class CreateShortcutCommand extends b.a.a.o.b_2<com.zalnetra.bulletinplusandroid.mvp.view.ChurchListView> {
        /**
         * The field is named church while the constructor parameter is info. Both refer to the
         * same object.
         */
        public final ShortChurchInfo church;

        CreateShortcutCommand(ShortChurchInfo info) {
            super("createShortcut", b.a.a.o.d.b_2.class);
            this.church = info;
        }

        @Override
        public void a(com.zalnetra.bulletinplusandroid.mvp.view.ChurchListView viewObject) {
            viewObject.createShortcut(this.church);
        }
    }

    public class ChurchListOpenSplashCommand extends b.a.a.o.b_2<com.zalnetra.bulletinplusandroid.mvp.view.ChurchListView> {
        ChurchListOpenSplashCommand() {
            super("openSplashScreen", b.a.a.o.d.b_2.class);
        }

        @Override
        public void a(com.zalnetra.bulletinplusandroid.mvp.view.ChurchListView viewObject) {
            viewObject.openSplashScreen();
        }
    }

    public class ShowChurchesCommand extends b.a.a.o.b_2<com.zalnetra.bulletinplusandroid.mvp.view.ChurchListView> {
        /**
         * Holds the caller's list itself, so a(view) shows whatever the list contains at replay
         * time.
         */
        public final List<ShortChurchInfo> churches;

        ShowChurchesCommand(List<ShortChurchInfo> churches) {
            super("showChurches", b.a.a.o.d.b_2.class);
            this.churches = churches;
        }

        @Override
        public void a(com.zalnetra.bulletinplusandroid.mvp.view.ChurchListView viewObject) {
            viewObject.showChurches(this.churches);
        }
    }

    public class ShowNetworkErrorCommand extends b.a.a.o.b_2<com.zalnetra.bulletinplusandroid.mvp.view.ChurchListView> {
        ShowNetworkErrorCommand() {
            super("showNetworkError", b.a.a.o.d.b_2.class);
        }

        @Override
        public void a(com.zalnetra.bulletinplusandroid.mvp.view.ChurchListView viewObject) {
            viewObject.showNetworkError();
        }
    }

    public class ShowNetworkNotAvailableCommand extends b.a.a.o.b_2<com.zalnetra.bulletinplusandroid.mvp.view.ChurchListView> {
        ShowNetworkNotAvailableCommand() {
            super("showNetworkNotAvailable", b.a.a.o.d.b_2.class);
        }

        @Override
        public void a(com.zalnetra.bulletinplusandroid.mvp.view.ChurchListView viewObject) {
            viewObject.showNetworkNotAvailable();
        }
    }

    public class StartRefreshingCommand extends b.a.a.o.b_2<com.zalnetra.bulletinplusandroid.mvp.view.ChurchListView> {
        StartRefreshingCommand() {
            super("startRefreshing", b.a.a.o.d.b_2.class);
        }

        @Override
        public void a(com.zalnetra.bulletinplusandroid.mvp.view.ChurchListView viewObject) {
            viewObject.startRefreshing();
        }
    }

    public class StopRefreshingCommand extends b.a.a.o.b_2<com.zalnetra.bulletinplusandroid.mvp.view.ChurchListView> {
        StopRefreshingCommand() {
            super("stopRefreshing", b.a.a.o.d.b_2.class);
        }

        @Override
        public void a(com.zalnetra.bulletinplusandroid.mvp.view.ChurchListView viewObject) {
            viewObject.stopRefreshing();
        }
    }
}
