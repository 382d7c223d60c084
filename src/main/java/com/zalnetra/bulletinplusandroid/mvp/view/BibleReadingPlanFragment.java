/*
 * Shows the dates of the reading plan and opens the reading for the tapped date. onViewCreated
 * prepares the RecyclerView and calls presenter.loadPairs(). initAdapter, part of
 * BulletinListView, receives the CalendarEvent list. The adapter reports a tapped Date through
 * planClickListener, and openReading replaces content_frame with a ReadFragment for that date on
 * the back stack. The button content is attached by FragmentExtensionsKt.showButton when the
 * fragment is created.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.base.BaseMvpFragment;
import com.zalnetra.bulletinplusandroid.base.ContentBinder;
import com.zalnetra.bulletinplusandroid.base.model.CalendarEvent;
import com.zalnetra.bulletinplusandroid.presenter.PairListPresenter;
import com.zalnetra.bulletinplusandroid.model.BulletinContent;
import com.zalnetra.bulletinplusandroid.mvp.adapter.BibleReadingPlanAdapter;
import com.zalnetra.bulletinplusandroid.util.FragmentExtensionsKt;

import java.util.Date;
import java.util.List;

/**
 * Lists the dates of the reading plan. Tapping a date opens its reading in a ReadFragment.
 */
public class BibleReadingPlanFragment extends BaseMvpFragment implements BulletinListView {

    PairListPresenter presenter;

    private RecyclerView recyclerView;
    private BibleReadingPlanAdapter adapter;

    /**
     * Stored in a field so the same listener is set again whenever initAdapter re-attaches the
     * adapter.
     */
    private final BibleReadingPlanAdapter.OnPlanClickListener planClickListener = date -> openReading(date);

    public static BibleReadingPlanFragment newInstance(BulletinContent button) {
        BibleReadingPlanFragment fragment = new BibleReadingPlanFragment();
        FragmentExtensionsKt.showButton(fragment, button);
        return fragment;
    }

    private void openReading(Date date) {
        // The Date comes straight from the adapter row that was tapped, so the reading shown is
        // chosen only by that date.
        ReadFragment readFragment = ReadFragment.newInstanceForDate(date);
        // The transaction is added to the back stack, so Back leaves the reading and rebuilds this
        // list's view.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, readFragment, ReadFragment.class.getSimpleName())
                .addToBackStack(ReadFragment.class.getSimpleName())
                .commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bible_reading_plan, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.reading_plan_recyclerview);
        // The layout manager is set here, before loadPairs, so initAdapter only has to attach an
        // adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Runs on every view creation, including the return from a reading. The new RecyclerView
        // has no adapter until initAdapter runs again.
        presenter.loadPairs();
    }

    /**
     * The adapter is built from the first list only; later calls attach the same adapter again.
     * The listener is set before the adapter is attached, because the adapter uses it unchecked.
     */
    @Override
    public void initAdapter(List<CalendarEvent> items) {
        if (adapter == null) {
            adapter = new BibleReadingPlanAdapter(items);
        }
        adapter.setOnPlanClickListener(planClickListener);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public ContentBinder getContentBinder() {
        // The presenter that loads the dates is also handed out as this screen's content binder.
        return presenter;
    }
}
