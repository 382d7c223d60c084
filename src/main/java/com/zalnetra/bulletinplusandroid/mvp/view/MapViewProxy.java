package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.viewstate.ViewCommand;

public class MapViewProxy extends com.arellomobile.mvp.viewstate.MvpViewState<com.zalnetra.bulletinplusandroid.mvp.view.MapView> implements com.zalnetra.bulletinplusandroid.mvp.view.MapView {
    @Override
    public void showMap() {
        // Same order as the other proxies: b.b gets the command first, then every view in c unless
        // A() is true, then b.a.
        com.zalnetra.bulletinplusandroid.mvp.view.MapViewProxy.ShowMapCommand cmd = new com.zalnetra.bulletinplusandroid.mvp.view.MapViewProxy.ShowMapCommand();
        this.mViewCommands.beforeApply(cmd);

        if(this.mViews.isEmpty()) {
            return;
        }

        for(com.zalnetra.bulletinplusandroid.mvp.view.MapView view : this.mViews) {
            view.showMap();
        }

        this.mViewCommands.afterApply(cmd);
    }

    /**
     * Has no fields, so every ShowMapCommand repeats the identical showMap call.
     */
    public class ShowMapCommand extends ViewCommand<com.zalnetra.bulletinplusandroid.mvp.view.MapView> {
        ShowMapCommand() {
            super("showMap", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
        }

        @Override
        public void apply(com.zalnetra.bulletinplusandroid.mvp.view.MapView viewObject) {
            viewObject.showMap();
        }
    }
}
