/*
 * Lists the titles of the blog entries and opens the tapped entry in the nested EntryFragment.
 * onViewCreated calls presenter.loadSelections(). showItems, part of StringListView, receives the
 * titles and builds a fresh adapter for them. On a tap, openEntry fetches the matching BlogEntry
 * from the presenter by position. EntryFragment copies the entry's title, date and content into
 * its argument Bundle as strings, so it rebuilds from that Bundle alone. It then shows the content
 * through WebViewUtils.loadHtmlContent.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.base.BaseMvpFragment;
import com.zalnetra.bulletinplusandroid.base.ContentBinder;
import com.zalnetra.bulletinplusandroid.base.ToolbarFragment;
import com.zalnetra.bulletinplusandroid.base.model.BlogEntry;
import com.zalnetra.bulletinplusandroid.model.BulletinContent;
import com.zalnetra.bulletinplusandroid.mvp.adapter.SimpleListAdapter;
import com.zalnetra.bulletinplusandroid.presenter.SelectionPresenter;
import com.zalnetra.bulletinplusandroid.util.FragmentExtensionsKt;
import com.zalnetra.bulletinplusandroid.util.WebViewUtils;

import java.util.List;

/**
 * The titles of the blog's entries. Tapping one opens the entry (title, date and HTML content) in
 * content_frame.
 */
public class BlogFragment extends BaseMvpFragment implements StringListView {

    SelectionPresenter presenter;

    private RecyclerView recyclerView;

    private SimpleListAdapter adapter;

    /**
     * Kept in a field so each adapter built by showItems gets the same listener.
     */
    private final SimpleListAdapter.OnItemClickListener itemClickListener = position -> openEntry(position);

    public static BlogFragment newInstance(BulletinContent content) {
        BlogFragment fragment = new BlogFragment();
        FragmentExtensionsKt.showButton(fragment, content);
        return fragment;
    }

    /**
     * position indexes the presenter's entries, which are in the same order as the titles.
     */
    private void openEntry(int position) {
        // The entry is looked up in the presenter, not the adapter, because the adapter holds only
        // title strings.
        BlogEntry entry = presenter.getItem(position);
        EntryFragment fragment = EntryFragment.newInstance(entry);
        // The entry's title is both the tag and the back-stack name, so each entry gets its own
        // tag unless two titles are equal.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, fragment, entry.getTitle())
                .addToBackStack(entry.getTitle())
                .commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_blog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // No layout manager is set here; showItems sets one together with the adapter.
        recyclerView = view.findViewById(R.id.blog_recyclerview);
        // Runs on every view creation, so returning from an entry asks for the titles again.
        presenter.loadSelections();
    }

    @Override
    public void showItems(List<String> items) {
        // Every call builds a new layout manager and adapter, replacing whatever list the
        // RecyclerView showed before.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // Unlike the Bible lists, the adapter is not reused; the latest titles always win.
        adapter = new SimpleListAdapter(items);
        adapter.setOnItemClickListener(itemClickListener);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public ContentBinder getContentBinder() {
        return presenter;
    }

    /**
     * One blog entry: its title and date over its HTML content.
     */
    public static class EntryFragment extends ToolbarFragment {

        /**
         * Argument keys shared by newInstance, which writes them, and onViewCreated, which reads
         * them.
         */
        private static final String ARG_TITLE = "title";
        private static final String ARG_DATE = "date";
        private static final String ARG_CONTENT = "content";

        public static EntryFragment newInstance(BlogEntry entry) {
            EntryFragment fragment = new EntryFragment();
            // Only strings are stored, so the entry survives fragment recreation without BlogEntry
            // itself being put into the Bundle.
            Bundle arguments = new Bundle();
            arguments.putString(ARG_TITLE, entry.getTitle());
            arguments.putString(ARG_DATE, entry.getDate());
            arguments.putString(ARG_CONTENT, entry.getContent());
            fragment.setArguments(arguments);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.fragment_blog_entry, container, false);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            TextView titleTextView = view.findViewById(R.id.blog_entry_title_textview);
            TextView dateTextView = view.findViewById(R.id.blog_entry_date_textview);
            WebView contentWebView = view.findViewById(R.id.blog_entry_content_webview);
            // The arguments are always set by newInstance. A fragment made with the bare
            // constructor would have null arguments and fail here.
            titleTextView.setText(getArguments().getString(ARG_TITLE));
            dateTextView.setText(getArguments().getString(ARG_DATE));
            // The content is passed as HTML to the WebView helper; title and date are plain text.
            WebViewUtils.loadHtmlContent(contentWebView, getArguments().getString(ARG_CONTENT));
        }
    }

}
