package com.zalnetra.bulletinplusandroid.mvp.view;

import b.a.a.o.a_2;
import b.a.a.o.b_2;

import java.util.Iterator;
import java.util.List;

/**
 * Each call creates an event and passes it to this.b.b. Only when A() is false are the views in
 * this.c called, and then the same event goes to this.b.a.
 */
public class ListViewDispatcher extends a_2<ListView> implements ListView {
  public ListViewDispatcher() {
  }

  @Override
  public void showList(List<String> urls) {
    ShowListEvent event = new ShowListEvent(urls);
    this.b.b(event);
    if (!this.A()) {
      Iterator iterator = this.c.iterator();

      while(iterator.hasNext()) {
        ListView view = (ListView)iterator.next();
        view.showList(urls);
      }

      this.b.a(event);
    }
  }

  @Override
  public void showHeaderImage(String headerImageUrl) {
    ShowHeaderImageEvent event = new ShowHeaderImageEvent(headerImageUrl);
    this.b.b(event);
    if (!this.A()) {
      Iterator iterator = this.c.iterator();

      while(iterator.hasNext()) {
        ListView view = (ListView)iterator.next();
        view.showHeaderImage(headerImageUrl);
      }

      this.b.a(event);
    }
  }

  public class ShowListEvent extends b_2<ListView> {
    public final List<String> urls;

    /**
     * The urls list is held by reference and is not copied, so a replay passes the list as it is
     * at that time.
     */
    ShowListEvent(List<String> urls) {
      super("showList", b.a.a.o.d.b_2.class);
      this.urls = urls;
    }

    @Override
    public void a(ListView viewObject) {
      viewObject.showList(this.urls);
    }
  }

  public class ShowHeaderImageEvent extends b_2<ListView> {
    public final String headerImageUrl;

    ShowHeaderImageEvent(String headerImageUrl) {
      super("showHeaderImage", b.a.a.o.d.b_2.class);
      this.headerImageUrl = headerImageUrl;
    }

    @Override
    public void a(ListView viewObject) {
      viewObject.showHeaderImage(this.headerImageUrl);
    }
  }
}
