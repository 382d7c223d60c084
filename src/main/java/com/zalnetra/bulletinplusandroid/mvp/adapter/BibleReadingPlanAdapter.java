/*
 * Lists CalendarEvent entries as bible_reading_plan_list_item rows, each titled with a weekday
 * name, a short month name and a day number. The date of a tapped row goes to the
 * OnPlanClickListener. The adapter keeps the caller's list itself rather than a copy, and nothing
 * in it notifies the view of later changes.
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
import com.zalnetra.bulletinplusandroid.base.model.CalendarEvent;
import com.zalnetra.bulletinplusandroid.util.DayMonthNames;

import java.util.Date;
import java.util.List;

public class BibleReadingPlanAdapter extends RecyclerView.Adapter<BibleReadingPlanAdapter.ViewHolder> {

    private List<CalendarEvent> items;
    private OnPlanClickListener listener;

    public interface OnPlanClickListener {
        void onPlanClick(Date date);
    }

    public BibleReadingPlanAdapter(List<CalendarEvent> events) {
        this.items = events;
    }

    public void setOnPlanClickListener(OnPlanClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final CalendarEvent event = items.get(position);

        // The names come from DayMonthNames using the row's Context, so they follow that context's
        // resources. The title is joined as weekday, comma and space, month, space, day, so an
        // event on day 5 ends in " 5".
        String month = DayMonthNames.getMonthShortName(holder.itemView.getContext(), event.getMonth());
        String day = String.valueOf(event.getDay());
        String dayName = DayMonthNames.getDayName(holder.itemView.getContext(), event.getWeekday());
        holder.mPlanTitleText.setText(dayName + ", " + month + " " + day);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event captured at bind time is used, so the date matches the row as it was
                // last bound.
                listener.onPlanClick(event.getDate());
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
            R.layout.bible_reading_plan_list_item, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.read_textview) TextView mReadText;
        @BindView(R.id.plan_title_textview) TextView mPlanTitleText;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
