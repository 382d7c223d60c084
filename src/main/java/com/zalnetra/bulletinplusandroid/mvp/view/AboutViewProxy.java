package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.viewstate.ViewCommand;

public class AboutViewProxy extends com.arellomobile.mvp.viewstate.MvpViewState<com.zalnetra.bulletinplusandroid.mvp.view.AboutView> implements com.zalnetra.bulletinplusandroid.mvp.view.AboutView {
    @Override
    public void showAbout(String body) {
        com.zalnetra.bulletinplusandroid.mvp.view.AboutViewProxy.ShowAboutCommand cmd = new com.zalnetra.bulletinplusandroid.mvp.view.AboutViewProxy.ShowAboutCommand(body);
        // b.b gets the command first. The view loop and b.a run only when A() is false.
        this.mViewCommands.beforeApply(cmd);

        if(this.mViews.isEmpty()) {
            return;
        }

        for(com.zalnetra.bulletinplusandroid.mvp.view.AboutView view : this.mViews) {
            view.showAbout(body);
        }

        this.mViewCommands.afterApply(cmd);
    }

    public class ShowAboutCommand extends ViewCommand<com.zalnetra.bulletinplusandroid.mvp.view.AboutView> {
        /**
         * body is stored as passed and handed back unchanged by a(view).
         */
        public final String body;

        ShowAboutCommand(String body) {
            super("showAbout", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.body = body;
        }

        @Override
        public void apply(com.zalnetra.bulletinplusandroid.mvp.view.AboutView viewObject) {
            viewObject.showAbout(this.body);
        }
    }
}
