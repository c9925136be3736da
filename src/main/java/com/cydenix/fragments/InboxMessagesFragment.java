/*
 * Builds the messages tab from one inflated binding: onCreateView wires a list adapter over
 * mConversations with a tap handler that does nothing, points the recycler view at it, and decides
 * once whether the placeholder shows. Pull-to-refresh only stops its own spinner, and the
 * placeholder text and the screen title come from the same string.
 */
package com.cydenix.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cydenix.adapters.MessagesAdapter;
import com.cydenix.model.Conversation;
import com.cydenix.wms.mobile.clientapp.R;
import com.cydenix.wms.mobile.clientapp.databinding.FragmentMessagesBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Messages tab of the inbox. It lists the conversations it holds and shows the placeholder while
 * there are none; nothing in the app delivers conversations yet.
 */
public class InboxMessagesFragment extends BasicFragment {

    public FragmentMessagesBinding binding;
    /**
     * The adapter gets this list instance itself, so items added later appear only after the
     * adapter is notified and the placeholder visibility is worked out again.
     */
    public final List<Conversation> mConversations = new ArrayList<>();
    public MessagesAdapter adapter;

    public InboxMessagesFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMessagesBinding.inflate(inflater, container, false);
        adapter = new MessagesAdapter(getContext(), mConversations, conversation -> {
        });
        binding.rvMessages.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvMessages.setAdapter(adapter);
        binding.txtMessageListPlaceholder.setText(R.string.MessagesFragmentTitle);
        // Nothing is loaded on refresh; the listener clears the spinner straight away.
        binding.swipeRefreshMessages.setOnRefreshListener(() -> binding.swipeRefreshMessages.setRefreshing(false));
        // Checked once per view creation; while the list is still empty, as it is when the field
        // is created, the placeholder is shown.
        binding.rlPlaceholderMessages.setVisibility(mConversations.isEmpty() ? View.VISIBLE : View.GONE);
        return binding.getRoot();
    }

    @Override
    public String getTitle() {
        return getString(R.string.MessagesFragmentTitle);
    }
}
