package com.zalnetra.bulletinplusandroid.mvp.view;

import b.a.a.o.b_2;

public class AboutViewProxy extends b.a.a.o.a_2<com.zalnetra.bulletinplusandroid.mvp.view.AboutView> implements com.zalnetra.bulletinplusandroid.mvp.view.AboutView {
    @Override
    public void showAbout(String body) {
        com.zalnetra.bulletinplusandroid.mvp.view.AboutViewProxy.ShowAboutCommand cmd = new com.zalnetra.bulletinplusandroid.mvp.view.AboutViewProxy.ShowAboutCommand(body);
        // b.b gets the command first. The view loop and b.a run only when A() is false.
        this.b.b(cmd);

        if(this.A()) {
            return;
        }

        for(com.zalnetra.bulletinplusandroid.mvp.view.AboutView view : this.c) {
            view.showAbout(body);
        }

        this.b.a(cmd);
    }

    public class ShowAboutCommand extends b_2<com.zalnetra.bulletinplusandroid.mvp.view.AboutView> {
        /**
         * body is stored as passed and handed back unchanged by a(view).
         */
        public final String body;

        ShowAboutCommand(String body) {
            super("showAbout", b.a.a.o.d.b_2.class);
            this.body = body;
        }

        @Override
        public void a(com.zalnetra.bulletinplusandroid.mvp.view.AboutView viewObject) {
            viewObject.showAbout(this.body);
        }
    }
}
