package com.zalnetra.bulletinplusandroid.mvp.view;

import b.a.a.o.b_2;

import java.util.List;

public class StringListPresenter extends b.a.a.o.a_2<StringListView> implements StringListView {

    @Override
    public void showItems(List<String> items)
    {
        ShowItemsListCommand command = new ShowItemsListCommand(items);
        b.b(command);
        // When A() is true, this call reaches neither the views nor b.a.
        if (A()) {
            return;
        }
        for (StringListView view : c) {
            view.showItems(items);
        }
        b.a(command);
    }

    /**
     * Tagged "showItemsList" while the view method is showItems; a() calls showItems with the
     * captured list.
     */
    public class ShowItemsListCommand extends b_2<StringListView> {
        ShowItemsListCommand(List<String> items) {
            super("showItemsList", b.a.a.o.d.b_2.class);
            this.items = items;
        }
        @Override
        public void a(StringListView mvpView) {
            mvpView.showItems(items);
        }

        public final List<String> items;
    }
}
