/*
 * Shows the churches whose names match a search string, one church_list_item row each, and passes
 * a tapped church to an OnChurchClickListener. allChurches is the full list from the caller, and
 * filter rebuilds filteredChurches from it. Only that second list drives getItemCount and binding,
 * so no rows show until filter is called with a non-empty string.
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
import com.zalnetra.bulletinplusandroid.model.ShortChurchInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Class: ChurchRecyclerViewAdapter</p>
 */

public class ChurchRecyclerViewAdapter extends RecyclerView.Adapter<ChurchRecyclerViewAdapter.ViewHolder> {

    private List<ShortChurchInfo> allChurches;
    /**
     * Starts empty and holds new ShortChurchInfo objects built from the matching entries of
     * allChurches.
     */
    private List<ShortChurchInfo> filteredChurches;
    private OnChurchClickListener listener;

    public ChurchRecyclerViewAdapter(List<ShortChurchInfo> churches) {
        this.allChurches = churches;
        filteredChurches = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.church_list_item, parent, false);
        return new ViewHolder(view);
    }

    public void setOnChurchClickListener(OnChurchClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return filteredChurches.size();
    }

    /**
     * Matching ignores case and finds the search text anywhere in the name, so "st" keeps both "St
     * Mark" and "Christ Church". A null or empty search leaves the list empty rather than showing
     * every church.
     */
    public void filter(final String search) {
        filteredChurches.clear();

        if(search != null && search.length() > 0) {
            for(int i = 0; i < allChurches.size(); i++) {
                ShortChurchInfo s = allChurches.get(i);
                // Both sides are lowercased on every comparison; a church with a null name throws
                // here.
                if(s.name.toLowerCase().contains(search.toLowerCase())) {
                    filteredChurches.add(new ShortChurchInfo(allChurches.get(i)));
                }
            }
        }

        // The whole list is redrawn because any number of rows may have appeared or gone.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ShortChurchInfo churchInfo = filteredChurches.get(position);
        holder.mTextView.setText(churchInfo.name);

        holder.mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    listener.onChurchClick(churchInfo);
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.church_name_textview)
        TextView mTextView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnChurchClickListener {
        void onChurchClick(ShortChurchInfo churchInfo);
    }
}
