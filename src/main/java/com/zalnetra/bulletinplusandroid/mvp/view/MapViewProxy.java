/*
 * Relays showMap to every attached MapView and records a ShowMapCommand for it. The command
 * carries no data and uses AddToEndStrategy, so it stays queued and can be applied again to a view
 * that attaches later.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

public class MapViewProxy extends MvpViewState<MapView> implements MapView {
    @Override
    public void showMap() {
        com.zalnetra.bulletinplusandroid.mvp.view.MapViewProxy.ShowMapCommand cmd = new com.zalnetra.bulletinplusandroid.mvp.view.MapViewProxy.ShowMapCommand();
        this.mViewCommands.beforeApply(cmd);

        // With no view attached, the call stops after queuing and before afterApply.
        if(this.mViews.isEmpty()) {
            return;
        }

        for(MapView view : this.mViews) {
            view.showMap();
        }

        this.mViewCommands.afterApply(cmd);
    }

    public class ShowMapCommand extends ViewCommand<MapView> {
        ShowMapCommand() {
            super("showMap", AddToEndStrategy.class);
        }

        @Override
        public void apply(MapView viewObject) {
            viewObject.showMap();
        }
    }
}
