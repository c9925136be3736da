/*
 * The two LiveData sources of the activity-scoped InboxViewModel, per contract and all contracts,
 * feed one shared list and adapter. observe drops each emission that does not match the current
 * isAllSelected mode, so only one source ever changes the screen. After each loaded emission the
 * list is replaced, the placeholder is updated and handlePushMessage looks for the pending push's
 * notification. A tap and a matched push both go through openNotification, which pushes
 * SingleNotificationFragment onto the back stack.
 */
package com.cydenix.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cydenix.activities.BasicActivity;
import com.cydenix.adapters.NotificationsAdapter;
import com.cydenix.helpers.Resource;
import com.cydenix.model.gcm.PushMessage;
import com.cydenix.persistance.entities.Notification;
import com.cydenix.viewModels.InboxViewModel;
import com.cydenix.viewModels.Status;
import com.cydenix.wms.mobile.clientapp.R;
import com.cydenix.wms.mobile.clientapp.databinding.FragmentMessagesBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Notifications tab of the inbox: the notifications of the selected contract, or of all
 * contracts while "all" is selected. A tap opens the notification; a push the inbox was opened
 * for opens its notification once the list has loaded.
 */
public class InboxNotificationsFragment extends BasicFragment {

    public FragmentMessagesBinding binding;
    public InboxViewModel inboxViewModel;
    public final List<Notification> mNotificationList = new ArrayList<>();
    public NotificationsAdapter adapter;

    public InboxNotificationsFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMessagesBinding.inflate(inflater, container, false);
        // Scoped to the activity rather than this fragment, so the selected mode and the lists are
        // the ones the activity's InboxViewModel holds.
        inboxViewModel = new ViewModelProvider(requireActivity()).get(InboxViewModel.class);

        adapter = new NotificationsAdapter(getContext(), mNotificationList, this::openNotification);
        binding.rvMessages.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvMessages.setAdapter(adapter);
        binding.txtMessageListPlaceholder.setText(R.string.NotificationsFragmentTitle);
        // A pull only asks for a reload; the spinner then follows the LOADING status of the
        // resources that arrive.
        binding.swipeRefreshMessages.setOnRefreshListener(() -> inboxViewModel.reloadNotifications());

        // false marks the per-contract source and true the all-contracts source; both bind the
        // same list and adapter.
        observe(inboxViewModel.getNotificationList(), false);
        observe(inboxViewModel.getAllNotificationLiveDataList(), true);
        return binding.getRoot();
    }

    /**
     * Each source is shown only while its mode is the selected one.
     */
    public final void observe(LiveData<Resource<List<Notification>>> source, boolean forAllContracts) {
        source.observe(getViewLifecycleOwner(), resource -> {
            // A null isAllSelected counts as false. Example: with "all" selected, a per-contract
            // emission gives false != true, so it returns before touching the spinner or the list.
            if (resource == null || forAllContracts != Boolean.TRUE.equals(inboxViewModel.isAllSelected.getValue())) {
                return;
            }
            binding.swipeRefreshMessages.setRefreshing(resource.status == Status.LOADING);
            // While loading, the previous list stays on screen.
            if (resource.status == Status.LOADING) {
                return;
            }
            // The list is replaced, not merged; null data leaves it empty and shows the
            // placeholder.
            mNotificationList.clear();
            if (resource.data != null) {
                mNotificationList.addAll(resource.data);
            }
            adapter.notifyDataSetChanged();
            binding.rlPlaceholderMessages.setVisibility(mNotificationList.isEmpty() ? View.VISIBLE : View.GONE);
            // Runs after every loaded emission, so a push that matched no entry is tried again on
            // each new list.
            handlePushMessage();
        });
    }

    public final void handlePushMessage() {
        if (!hasPushMessage()) {
            return;
        }
        PushMessage pushMessage = getPushMessage();
        Notification pushed = null;
        for (Notification notification : mNotificationList) {
            // Matches on either the Firebase message id or the notification id; a push without an
            // id matches nothing.
            if (pushMessage.getNotificationId() != null
                    && (pushMessage.getNotificationId().equals(notification.getFirebaseMessageId())
                    || pushMessage.getNotificationId().equals(notification.getNotificationId()))) {
                pushed = notification;
                break;
            }
        }
        // The stored list comes before the backend's; the push waits for the list that holds it.
        if (pushed != null) {
            ((BasicActivity) requireActivity()).consumePushMessage();
            openNotification(pushed);
        }
    }

    public final void openNotification(Notification notification) {
        // A tap that arrives after detach has no activity and is ignored; the host must be a
        // BasicActivity for the cast.
        if (getActivity() != null) {
            ((BasicActivity) getActivity()).replaceFragmentAndPushInBackStack(SingleNotificationFragment.Companion.newInstance(notification));
        }
    }

    @Override
    public String getTitle() {
        return getString(R.string.NotificationsFragmentTitle);
    }
}
