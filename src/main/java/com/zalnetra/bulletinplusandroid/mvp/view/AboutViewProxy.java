/*
 * Relays showAbout to every attached AboutView and records the call as a ShowAboutCommand, whose
 * apply repeats it with the stored body. The command uses AddToEndStrategy, so it stays queued and
 * a view that attaches later can receive the same text.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

public class AboutViewProxy extends MvpViewState<AboutView> implements AboutView {
    @Override
    public void showAbout(String body) {
        com.zalnetra.bulletinplusandroid.mvp.view.AboutViewProxy.ShowAboutCommand cmd = new com.zalnetra.bulletinplusandroid.mvp.view.AboutViewProxy.ShowAboutCommand(body);
        this.mViewCommands.beforeApply(cmd);

        // With no view attached, afterApply is skipped, but the command was already queued by
        // beforeApply.
        if(this.mViews.isEmpty()) {
            return;
        }

        for(AboutView view : this.mViews) {
            view.showAbout(body);
        }

        this.mViewCommands.afterApply(cmd);
    }

    public class ShowAboutCommand extends ViewCommand<AboutView> {
        public final String body;

        ShowAboutCommand(String body) {
            super("showAbout", AddToEndStrategy.class);
            this.body = body;
        }

        @Override
        public void apply(AboutView viewObject) {
            viewObject.showAbout(this.body);
        }
    }
}
