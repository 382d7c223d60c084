package com.zalnetra.bulletinplusandroid.mvp.view;

import b.a.a.o.b_2;

public class MapViewProxy extends b.a.a.o.a_2<com.zalnetra.bulletinplusandroid.mvp.view.MapView> implements com.zalnetra.bulletinplusandroid.mvp.view.MapView {
    @Override
    public void showMap() {
        // Same order as the other proxies: b.b gets the command first, then every view in c unless
        // A() is true, then b.a.
        com.zalnetra.bulletinplusandroid.mvp.view.MapViewProxy.ShowMapCommand cmd = new com.zalnetra.bulletinplusandroid.mvp.view.MapViewProxy.ShowMapCommand();
        this.b.b(cmd);

        if(this.A()) {
            return;
        }

        for(com.zalnetra.bulletinplusandroid.mvp.view.MapView view : this.c) {
            view.showMap();
        }

        this.b.a(cmd);
    }

    /**
     * Has no fields, so every ShowMapCommand repeats the identical showMap call.
     */
    public class ShowMapCommand extends b_2<com.zalnetra.bulletinplusandroid.mvp.view.MapView> {
        ShowMapCommand() {
            super("showMap", b.a.a.o.d.b_2.class);
        }

        @Override
        public void a(com.zalnetra.bulletinplusandroid.mvp.view.MapView viewObject) {
            viewObject.showMap();
        }
    }
}
