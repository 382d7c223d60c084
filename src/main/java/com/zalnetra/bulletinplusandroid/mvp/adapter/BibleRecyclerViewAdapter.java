/*
 * Shows Bible version strings, one bible_list_item row each, and reports the string of a tapped
 * title to an OnBibleClickListener. The constructor copies the given list, so the caller's later
 * changes do not reach the adapter, and nothing in the adapter changes the list after that.
 */
package com.zalnetra.bulletinplusandroid.mvp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnetra.bulletinplusandroid.R;

import java.util.ArrayList;
import java.util.List;

public class BibleRecyclerViewAdapter extends RecyclerView.Adapter<BibleRecyclerViewAdapter.ViewHolder> {

    private List<String> items;
    private OnBibleClickListener listener;

    public interface OnBibleClickListener {
        void onBibleClick(String bibleVersion);
    }

    public BibleRecyclerViewAdapter(List<String> bibles) {
        // Copying fixes the count and order at construction; a null list makes the ArrayList
        // constructor throw.
        this.items = new ArrayList<>(bibles);
    }

    public void setOnBibleClickListener(OnBibleClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final String bible = items.get(position);

        holder.mBibleTitle.setText(bible);

        // The click listener is set on the title TextView rather than the whole row, so only taps
        // on that view are reported.
        holder.mBibleTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) listener.onBibleClick(bible);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
            R.layout.bible_list_item, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.bible_title_textview) TextView mBibleTitle;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
