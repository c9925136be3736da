/*
 * Lists notifications, each row showing its message, a relative date and a fixed icon. Row taps
 * are forwarded as onNotificationClick calls. Each NotificationViewHolder reports its adapter
 * position to the shared recyclerViewClickListener, which looks up the Notification at that
 * position and calls the outside listener. Unseen notifications get a grey background, and the
 * last row hides its separator.
 */
package com.cydenix.adapters;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.persistance.entities.Notification;
import com.cydenix.wms.mobile.clientapp.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.NotificationViewHolder>
{

    public List<Notification> mNotificationList = new ArrayList<>();
    public OnNotificationClickListener notificationClickListener;

    public Context mContext;

    /**
     * Set once in the constructor and used as the current time for every relative date, so the
     * labels do not advance while the adapter lives.
     */
    public Date today;

    public NotificationsAdapter(Context context,
                           List<Notification> notificationList,
                           OnNotificationClickListener listener)
    {
        mContext = context;
        mNotificationList = notificationList;
        notificationClickListener = listener;

        today = new Date();
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false);
        return new NotificationViewHolder(v, recyclerViewClickListener);
    }


    /**
     * Looks the notification up in the current list at click time, so a tap reports whatever item
     * now sits at that position.
     */
    public RecyclerViewClickListener recyclerViewClickListener = new RecyclerViewClickListener()
    {
        @Override
        public void onClick(View v, int position)
        {
            Notification notif = mNotificationList.get(position);
            notificationClickListener.onNotificationClick(notif);
        }
    };


    @Override
    public void onBindViewHolder(NotificationViewHolder holder, int position)
    {
        Notification notif = mNotificationList.get(position);
        // A null entry skips binding and leaves whatever the recycled row last showed.
        if (notif != null)
        {
            holder.txtMessage.setText(notif.getMessage());


            // A failing date conversion is logged and clears txtDate, so a recycled row never
            // shows the previous date.
            try
            {
                holder.txtDate.setText(DateUtils.getRelativeTimeSpanString(notif.getDateMillis(), today.getTime(), 262144L));
            }
            catch (Exception e)
            {
                Timber.d("Error parsing date from notification");
                holder.txtDate.setText("");
            }

            // Every row gets the same icon, set again on each bind.
            holder.imgNotif.setImageResource(R.drawable.ic_notif_enabled);

            // The separator is hidden only on the last row and restored on the others, since a
            // recycled view may have been the last row before.
            if (position == mNotificationList.size()-1)
            {
                holder.itemSeparator.setVisibility(View.GONE);
            }
            else
            {
                holder.itemSeparator.setVisibility(View.VISIBLE);
            }

            // Both branches set a colour, so a reused row never keeps the seen state of the
            // notification it showed before.
            if (! notif.getSeen())
            {
                holder.layHolder.setBackgroundColor(mContext.getResources().getColor(R.color.grey300));
            }
            else
            {
                holder.layHolder.setBackgroundColor(mContext.getResources().getColor(R.color.background_color));
            }
        }
    }

    @Override
    public int getItemCount()
    {
        return mNotificationList.size();
    }


    public class NotificationViewHolder extends RecyclerView.ViewHolder implements  View.OnClickListener
    {
        public TextView txtMessage;
        public TextView txtDate;
        public LinearLayout layHolder;

        public ImageView imgNotif;

        public View itemSeparator;

        public RecyclerViewClickListener listener;


        /**
         * The ids looked up here are the same ones MessagesAdapter uses with item_message, so
         * item_notification must define them.
         */
        public NotificationViewHolder(View itemView, RecyclerViewClickListener listener)
        {
            super(itemView);

            this.listener = listener;
            itemView.setOnClickListener(this);

            layHolder = itemView.findViewById(R.id.layMessage);
            imgNotif = itemView.findViewById(R.id.imgUserThumbnail);

            txtMessage = itemView.findViewById(R.id.txtMessage);
            txtDate = itemView.findViewById(R.id.txtMessageDate);
            itemSeparator = itemView.findViewById(R.id.itemSeparator);
        }


        @Override
        public void onClick(View v)
        {
            // getAdapterPosition returns -1 when the holder has no position, for example right
            // after its item was removed.
            listener.onClick(v, getAdapterPosition());
        }
    }
}
