/*
 * Renders notification rows with four parts: a header naming the kind of notification followed by
 * its date, an optional title, an HTML message, and a link line shown only for announcements. The
 * item's order field chooses the kind, and its url field carries the timestamp text for the header
 * date. Label and title pass through HtmlFormatter before Html.fromHtml renders them. A row tap
 * goes to an optional listener with the whole item.
 */
package com.zalnetra.bulletinplusandroid.mvp.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.base.model.ListItemData;
import com.zalnetra.bulletinplusandroid.util.DayMonthNames;
import com.zalnetra.bulletinplusandroid.util.HtmlFormatter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

    public interface OnNotificationClickListener {
        void onNotificationClick(ListItemData item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.notification_header_textview)
        TextView mHeaderTextView;

        @BindView(R.id.notification_title_textview)
        TextView mTitleTextView;

        @BindView(R.id.notification_message_textview)
        TextView mMessageTextView;

        @BindView(R.id.notification_link_textview)
        TextView mLinkTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Values compared against item.order in onBindViewHolder.
     */
    private final int TYPE_ANNOUNCEMENT = 0;
    private final int TYPE_BULLETIN = 1;
    private final int TYPE_OTHER = 2;

    private List<ListItemData> notifications;
    private OnNotificationClickListener notificationClickListener;

    public NotificationAdapter(List<ListItemData> notifications) {
        this.notifications = notifications;
    }

    public void setOnNotificationClickListener(OnNotificationClickListener listener) {
        this.notificationClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ListItemData item = notifications.get(position);

        // Header used for any order other than 0 or 1.
        int headerTextId = R.string.notification;
        switch(item.order) {
            case TYPE_ANNOUNCEMENT:
                headerTextId = R.string.announcement_notification;
                break;
            case TYPE_BULLETIN:
                headerTextId = R.string.bulletin_notification;
                break;
        }

        holder.mHeaderTextView.setText(headerTextId);
        // The space separates the header text from the date appended below; if parsing fails, the
        // header ends with this space and has no date.
        holder.mHeaderTextView.append(" ");

        // The input text must fit yyyy-MM-dd HH:mm:ss. The result is the short weekday and month
        // names from DayMonthNames followed by day of month and year, in the shape "<weekday>,
        // <month> DD YYYY".
        SimpleDateFormat dtFormatIn = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat dtFormatOut = new SimpleDateFormat("dd yyyy");
        try {
            // parse throws ParseException for text that does not fit the pattern, caught below;
            // the Calendar and both formats use the default time zone.
            Date date = dtFormatIn.parse(item.url);
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(date.getTime());
            // Calendar gives DAY_OF_WEEK as 1 (Sunday) to 7 and MONTH as 0 (January) to 11, and
            // these raw values are what DayMonthNames receives.
            String dayStr = DayMonthNames.getDayShortName(holder.itemView.getContext(), c.get(Calendar.DAY_OF_WEEK));
            String monthStr = DayMonthNames.getMonthShortName(holder.itemView.getContext(), c.get(Calendar.MONTH));
            holder.mHeaderTextView.append(dayStr + ", " + monthStr + " " + dtFormatOut.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The item's label is shown as the title line and its title as the message body.
        String title = item.getLabel();
        String message = item.getTitle();

        message = HtmlFormatter.format(message);
        title = HtmlFormatter.format(title);

        // An empty formatted title hides the title view; the other branch makes it visible again
        // because holders are reused.
        if(title.isEmpty()) {
            holder.mTitleTextView.setVisibility(View.GONE);
        } else {
            holder.mTitleTextView.setVisibility(View.VISIBLE);
            holder.mTitleTextView.setText(Html.fromHtml(title));
        }

        holder.mMessageTextView.setText(Html.fromHtml(message));

        // Only announcements (order 0) show the link line, set both ways on each bind for reused
        // holders.
        if(item.order == TYPE_ANNOUNCEMENT) {
            holder.mLinkTextView.setVisibility(View.VISIBLE);
        } else {
            holder.mLinkTextView.setVisibility(View.GONE);
        }

        // The listener is read at click time, so one set after binding still receives clicks.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(notificationClickListener != null) {
                    notificationClickListener.onNotificationClick(item);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.notification_list_item, parent, false);
        return new ViewHolder(v);
    }
}
