/*
 * Receives the conversation behind a tapped row in MessagesAdapter.
 */
package com.cydenix.adapters;

import com.cydenix.model.Conversation;

public interface OnConversationClickListener
{
    void onMessageClick(Conversation conversation);
}
