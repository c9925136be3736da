/*
 * Shows the official repair items held by the activity-scoped NextMotViewModel in a RecyclerView,
 * with an empty-state image and text, and supports pull-to-refresh. onCreateView binds the views
 * and registers an observer on the repair-item LiveData. onViewCreated builds the adapter over the
 * fragment's own serviceBookItems list and wires the refresh gesture. On each successful result,
 * the sorted data is copied into that list only when it differs, and the adapter and empty state
 * are updated. The refresh spinner is stopped on every delivery, whatever its status.
 */
package com.cydenix.maintenance;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cydenix.adapters.CydenixRepairAdapter;
import com.cydenix.fragments.BasicFragment;
import com.cydenix.helpers.Resource;
import com.cydenix.maintenance.viewModel.NextMotViewModel;
import com.cydenix.model.CydeNixRepairItem;
import com.cydenix.util.AnimationUtils;
import com.cydenix.util.RepairItemDecorator;
import com.cydenix.viewModels.Status;
import com.cydenix.wms.mobile.clientapp.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MotCydenixFragment extends BasicFragment {

    public TextView txtNoContent;
    public ImageView imgNoContent;
    public RecyclerView rvRepairs;
    public CydenixRepairAdapter cydenixRepairAdapter;
    public NextMotViewModel nextMotViewModel;
    /**
     * The same list object is handed to the adapter in onViewCreated; the observer only clears and
     * refills it and never reassigns it.
     */
    public List<CydeNixRepairItem> serviceBookItems = new ArrayList<>();
    public SwipeRefreshLayout swipeRefreshServiceBook;


    public MotCydenixFragment() {
    }

    @Override
    public String getTitle() {
        // No title is supplied for this page.
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_mot_official, container, false);
        this.txtNoContent = rootView.findViewById(R.id.txtNoContentMot);
        this.imgNoContent = rootView.findViewById(R.id.imgNoContentMot);

        rvRepairs = rootView.findViewById(R.id.rvMaintenance);
        swipeRefreshServiceBook = rootView.findViewById(R.id.swipeRefreshServiceBook);

        // Scoped to the activity, so sibling fragments of the same activity get the same ViewModel
        // instance and LiveData.
        nextMotViewModel = ViewModelProviders.of(getActivity()).get(NextMotViewModel.class);
        // Registered before the adapter exists. Delivery waits until the view lifecycle is
        // started, which comes after onViewCreated creates cydenixRepairAdapter.
        nextMotViewModel.getCydenixRepairItemsLiveData().observe(this.getViewLifecycleOwner(), (Resource<List<CydeNixRepairItem>> resource) -> {
            // Updates arriving while the fragment is detached or being removed are dropped without
            // touching the views.
            if (isDetached() || isRemoving()) {
                return;
            }
            // Only SUCCESS changes the list; any other status falls through to just stopping the
            // spinner.
            if (resource.status == Status.SUCCESS) {
                // The sort runs in place on the list held by the resource, so its elements must be
                // Comparable and data must be non-null on SUCCESS; sorting first makes the
                // equality check below ignore arrival order.
                Collections.sort(resource.data);
                // An unchanged result skips the rebind, so the layout animation does not replay on
                // every identical refresh.
                if (!resource.data.equals(serviceBookItems)) {
                    serviceBookItems.clear();
                    serviceBookItems.addAll(resource.data);
                    cydenixRepairAdapter.notifyDataSetChanged();
                    rvRepairs.scheduleLayoutAnimation();
                }
                // The list now matches the sorted result, so an empty result shows the no-content
                // image and text.
                showFirstTimeViewOfficialServiceBook(serviceBookItems.isEmpty());
            }
            if (swipeRefreshServiceBook != null) {
                swipeRefreshServiceBook.setRefreshing(false);
            }
        });
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cydenixRepairAdapter = new CydenixRepairAdapter(serviceBookItems);
        // Converts 2dp to pixels for the item spacing; on a display with density 3.0 this gives 6
        // pixels, and the int cast truncates fractions.
        rvRepairs.addItemDecoration(new RepairItemDecorator((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics())));
        rvRepairs.setLayoutManager(new LinearLayoutManager(requireContext()));
        rvRepairs.setAdapter(cydenixRepairAdapter);
        // A pull starts a network refresh and stops the spinner on the first value of the LiveData
        // it returns; each pull calls observe again on whatever LiveData the refresh returns.
        swipeRefreshServiceBook.setOnRefreshListener(() -> {
            nextMotViewModel.refreshCydenixServiceBookFromNetwork().observe(MotCydenixFragment.this.getViewLifecycleOwner(), new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    swipeRefreshServiceBook.setRefreshing(false);
                }
            });
        });

    }

    /*
    Ako je CydeNix MOT servisna knjiga prazna pokaže se poruka da nema sadržaja
    Ako nije onda se prikazuje servisna knjiga
    */
    public final void showFirstTimeViewOfficialServiceBook(boolean showFirstTime) {
        // true shows the image and text, false hides both with GONE so they take no space; the
        // text alpha animation runs on every call.
        imgNoContent.setVisibility(showFirstTime ? View.VISIBLE : View.GONE);
        txtNoContent.setVisibility(showFirstTime ? View.VISIBLE : View.GONE);
        AnimationUtils.animateAlpha(txtNoContent, 300, 300, false);

    }
}
