/*
 * Lists conversations in an inbox. Each row shows the text, relative date and thumbnail of the
 * conversation's first message. Each MessageViewHolder reports taps to the shared
 * recyclerViewClickListener, which maps the adapter position back to its Conversation and calls
 * onMessageClick. Unread messages get a grey background, and the last row hides its separator.
 */
package com.cydenix.adapters;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cydenix.model.Conversation;
import com.cydenix.model.Message;
import com.cydenix.wms.mobile.clientapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MessagesAdapter extends RecyclerView.Adapter<MessagesAdapter.MessageViewHolder>
{

    public List<Conversation> mConversationList = new ArrayList<>();
    public OnConversationClickListener mOnConversationClickListener;

    public Context mContext;

    /**
     * Captured once in the constructor and used as the reference time for every relative date, so
     * the labels do not advance while the adapter lives.
     */
    public Date today;

    public MessagesAdapter(Context context,
                           List<Conversation> messageList,
                           OnConversationClickListener listener)
    {
        mContext = context;
        mConversationList = messageList;
        mOnConversationClickListener = listener;

        today = new Date();
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message, parent, false);
        return new MessageViewHolder(v, recyclerViewClickListener);
    }


    /**
     * The body runs only when a row is clicked, and it reads the current list at that time.
     */
    public RecyclerViewClickListener recyclerViewClickListener = new RecyclerViewClickListener()
    {
        @Override
        public void onClick(View v, int position)
        {
            Conversation c = mConversationList.get(position);
            mOnConversationClickListener.onMessageClick(c);
        }
    };


    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position)
    {
        // Only the message at index 0 of each conversation is shown; a null message leaves the row
        // as it was last bound.
        Message m = mConversationList.get(position).getConversation().get(0);
        if (m != null)
        {
            holder.txtMessage.setText(m.getText());



            holder.txtDate.setText(DateUtils.getRelativeTimeSpanString(m.getTimestamp(), today.getTime(), 262144L));


            // Clears the recycled row's previous thumbnail so it is not shown while Glide loads
            // the new image.
            holder.imgUser.setImageDrawable(null);

            Glide.with(mContext)
                    .load(m.getThumbnailUrl())
                    .into(holder.imgUser);

            // Only the last row hides its separator, and the else branch restores it because a
            // recycled view may have been the last row before.
            if (position == mConversationList.size()-1)
            {
                holder.itemSeparator.setVisibility(View.GONE);
            }
            else
            {
                holder.itemSeparator.setVisibility(View.VISIBLE);
            }

            // Both branches set the background, so a reused row never keeps the colour from the
            // message it showed before.
            if (! m.isRead())
            {
                holder.layHolder.setBackgroundColor(mContext.getResources().getColor(R.color.grey300));
            }
            else
            {
                holder.layHolder.setBackgroundColor(mContext.getResources().getColor(R.color.rg_white));
            }
        }
    }

    @Override
    public int getItemCount()
    {
        return mConversationList.size();
    }


    public class MessageViewHolder extends RecyclerView.ViewHolder implements  View.OnClickListener
    {
        public TextView txtMessage;
        public TextView txtDate;
        public LinearLayout layHolder;

        public CircleImageView imgUser;

        public View itemSeparator;

        public RecyclerViewClickListener listener;


        public MessageViewHolder(View itemView, RecyclerViewClickListener listener)
        {
            super(itemView);

            this.listener = listener;
            itemView.setOnClickListener(this);

            layHolder = itemView.findViewById(R.id.layMessage);
            imgUser = itemView.findViewById(R.id.imgUserThumbnail);

            txtMessage = itemView.findViewById(R.id.txtMessage);
            txtDate = itemView.findViewById(R.id.txtMessageDate);
            itemSeparator = itemView.findViewById(R.id.itemSeparator);
        }


        @Override
        public void onClick(View v)
        {
            // Passes the holder's current adapter position, which is -1 while the holder has no
            // position.
            listener.onClick(v, getAdapterPosition());
        }
    }
}
