package com.zalnetra.bulletinplusandroid.mvp.view;

import com.zalnetra.bulletinplusandroid.model.BibleChapter;
import com.zalnetra.bulletinplusandroid.model.BibleReadingPlan;

/**
 * Implements ReadView by forwarding each call to every view in c; every method has a matching
 * command class.
 */
public class ReadPresenter extends b.a.a.o.a_2<ReadView> implements ReadView {

    @Override
    public void showReadContent(BibleChapter readContent) {
        ShowReadContentCommand command = new ShowReadContentCommand(readContent);
        // Order matters: b.b(command) always runs, while the loop and b.a(command) are skipped
        // when A() returns true.
        b.b(command);
        if (A()) {
            return;
        }
        for (ReadView view : c) {
            view.showReadContent(readContent);
        }
        b.a(command);
    }

    public class ShowReadContentCommand extends b.a.a.o.b_2<ReadView> {
        ShowReadContentCommand(BibleChapter readContent) {
            super("showReadContent", b.a.a.o.d.b_2.class);
            // Holds the same BibleChapter instance, not a copy, and a() passes that instance on.
            this.readContent = readContent;
        }
        @Override
        public void a(ReadView mvpView) {
            mvpView.showReadContent(readContent);
        }

        public final BibleChapter readContent;
    }

    @Override
    public void showReadPlanContent(BibleReadingPlan readPlanContent) {
        ShowReadPlanContentCommand command = new ShowReadPlanContentCommand(readPlanContent);
        b.b(command);
        if (A()) {
            return;
        }
        for (ReadView view : c) {
            view.showReadPlanContent(readPlanContent);
        }
        b.a(command);
    }

    public class ShowReadPlanContentCommand extends b.a.a.o.b_2<ReadView> {
        ShowReadPlanContentCommand(BibleReadingPlan readPlanContent) {
            super("showReadPlanContent", b.a.a.o.d.b_2.class);
            this.readPlanContent = readPlanContent;
        }
        @Override
        public void a(ReadView mvpView) {
            mvpView.showReadPlanContent(readPlanContent);
        }

        public final BibleReadingPlan readPlanContent;
    }

    @Override
    public void showNetworkError() {
        ShowNetworkErrorCommand command = new ShowNetworkErrorCommand();
        b.b(command);
        if (A()) {
            return;
        }
        for (ReadView view : c) {
            view.showNetworkError();
        }
        b.a(command);
    }

    /**
     * Carries no data, so every instance repeats the same showNetworkError call.
     */
    public class ShowNetworkErrorCommand extends b.a.a.o.b_2<ReadView> {
        ShowNetworkErrorCommand() {
            super("showNetworkError", b.a.a.o.d.b_2.class);
        }
        @Override
        public void a(ReadView mvpView) {
            mvpView.showNetworkError();
        }
    }
}
