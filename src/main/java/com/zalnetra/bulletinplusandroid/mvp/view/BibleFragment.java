/*
 * Shows the book names passed to newInstance in a RecyclerView and, when one is tapped, swaps
 * content_frame for that book's ChapterListFragment, adding the switch to the back stack so Back
 * returns to this list. The list exists only in the books field, so the adapter is built from that
 * field. The adapter and click listener belong to the fragment, not the view. When the view is
 * rebuilt on returning from a chapter list, they are attached to the new RecyclerView instead of
 * being recreated.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arellomobile.mvp.MvpView;

import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.base.ToolbarFragment;
import com.zalnetra.bulletinplusandroid.presenter.InjectedPresenter;
import com.zalnetra.bulletinplusandroid.mvp.adapter.SimpleListAdapter;

import java.util.List;

/**
 * Lists the books of the Bible button. Tapping a book opens its chapters in a
 * ChapterListFragment.
 */
public class BibleFragment extends ToolbarFragment implements MvpView {

    InjectedPresenter presenter;

    private RecyclerView recyclerView;
    private SimpleListAdapter adapter;
    private List<String> books;

    /**
     * One listener per fragment, so every recreated view gets the same instance, which forwards
     * the tapped row's position.
     */
    private final SimpleListAdapter.OnItemClickListener itemClickListener = position -> openBook(position);

    /**
     * The books are kept in a plain field, not in arguments.
     */
    public static BibleFragment newInstance(List<String> books) {
        BibleFragment fragment = new BibleFragment();
        fragment.books = books;
        return fragment;
    }

    /**
     * pos indexes books, the list the adapter shows.
     */
    private void openBook(int pos) {
        // Tapping the third row gives pos 2 and opens books.get(2). Any position outside the list
        // would throw IndexOutOfBoundsException.
        ChapterListFragment fragment = ChapterListFragment.newInstance(books.get(pos));
        // Uses the hosting activity's fragment manager, so the fragment must be attached. The
        // class's simple name is both the tag and the back-stack entry name.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, fragment, ChapterListFragment.class.getSimpleName())
                .addToBackStack(ChapterListFragment.class.getSimpleName())
                .commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bible, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.bible_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The adapter outlives the view while this fragment sits on the back stack, so it is built
        // once from books and then reused.
        if (adapter == null) {
            adapter = new SimpleListAdapter(books);
        }
        // The listener and layout manager are set again on each pass because the RecyclerView
        // found above is a new object every time the view is created.
        adapter.setOnItemClickListener(itemClickListener);
        recyclerView.setAdapter(adapter);
    }
}
