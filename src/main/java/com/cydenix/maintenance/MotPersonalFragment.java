/*
 * Lists the user's own service book entries and opens RepairCreateFragment to add a new entry or
 * edit a tapped one. The contract arrives through newInstance arguments and is read in onCreate.
 * It supplies the token and contract number when the editor is opened. onCreateView binds the
 * views and observes the shared ViewModel's service items; onViewCreated then creates the adapter
 * and wires the add button and pull-to-refresh. On a successful result the list is sorted, copied
 * in if changed, and the empty-state views and add button are switched to match.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cydenix.activities.BasicActivity;
import com.cydenix.adapters.ServiceBookClickListener;
import com.cydenix.adapters.VehicleRepairAdapter;
import com.cydenix.fragments.BasicFragment;
import com.cydenix.fragments.RepairCreateFragment;
import com.cydenix.helpers.Resource;
import com.cydenix.logic.ApplicationController;
import com.cydenix.maintenance.viewModel.NextMotViewModel;
import com.cydenix.persistance.entities.Contract;
import com.cydenix.persistance.entities.ServiceBookItem;
import com.cydenix.util.AnimationUtils;
import com.cydenix.util.RepairItemDecorator;
import com.cydenix.viewModels.Status;
import com.cydenix.wms.mobile.clientapp.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MotPersonalFragment extends BasicFragment implements View.OnClickListener {

    /**
     * Argument key for the parcelled contract; NextMOTFragment uses the same string.
     */
    private static final String KEY_CONTRACT = "contract";
    public RecyclerView rvServiceBook;
    public VehicleRepairAdapter vehicleRepairAdapter;
    /**
     * Passed to the adapter in init and only cleared and refilled afterwards, so the adapter keeps
     * pointing at the same list.
     */
    public List<ServiceBookItem> mServiceBookItems = new ArrayList<>();
    public ServiceBookClickListener mServiceBookClickListener;
    public FloatingActionButton fabAddRepair;
    public SwipeRefreshLayout swipeRefreshServiceBook;
    public TextView txtFirstItemText;
    public ImageView imgAddFirstItem;
    public Contract contract;
    public NextMotViewModel nextMotViewModel;

    public MotPersonalFragment() {
    }

    /**
     * Keeping the contract in the arguments bundle lets it be read again when the system recreates
     * the fragment.
     */
    public static MotPersonalFragment newInstance(Contract contract) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_CONTRACT, contract);
        MotPersonalFragment fragment = new MotPersonalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_mot_service_book, container, false);
        rvServiceBook = rootView.findViewById(R.id.rvMaintenance);
        swipeRefreshServiceBook = rootView.findViewById(R.id.swipeRefreshServiceBook);
        fabAddRepair = rootView.findViewById(R.id.fabRepair);

        imgAddFirstItem = rootView.findViewById(R.id.btn_addFirstHistoryItem);
        txtFirstItemText = rootView.findViewById(R.id.txtFirstItem);
        // The ViewModel is scoped to the activity, so this fragment, MotCydenixFragment and
        // NextMOTFragment share one instance and its LiveData.
        nextMotViewModel = ViewModelProviders.of(getActivity()).get(NextMotViewModel.class);
        // The adapter is created later in onViewCreated, but LiveData only delivers once the view
        // lifecycle is started, so vehicleRepairAdapter is set by then.
        nextMotViewModel.getServiceItemsLiveData().observe(this.getViewLifecycleOwner(), (Resource<List<ServiceBookItem>> resource) -> {
            if (isDetached() || isRemoving()) {
                return;
            }
            if (resource.status == Status.SUCCESS) {
                // In-place sort of the resource's list; comparing sorted lists means the same
                // entries in a new order do not trigger a rebind or layout animation.
                Collections.sort(resource.data);
                if (!resource.data.equals(mServiceBookItems)) {
                    mServiceBookItems.clear();
                    mServiceBookItems.addAll(resource.data);
                    vehicleRepairAdapter.notifyDataSetChanged();
                    rvServiceBook.scheduleLayoutAnimation();
                }
                //kontrolira se je li servisna knjiga prazna i ažurira se prikaz
                showFirstTimeView(resource.data.isEmpty());
            }
            // The spinner is stopped for every status, including non-success results that leave
            // the list untouched.
            if (swipeRefreshServiceBook != null) {
                swipeRefreshServiceBook.setRefreshing(false);
            }
        });
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments contract stays null, and showRepairFragment dereferences it, so this
        // fragment needs to be created through newInstance.
        if (getArguments() != null) {
            contract = getArguments().getParcelable(KEY_CONTRACT);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.init();
        this.setActions();
    }


    /*
      Ako je servisna knjiga prazna pokazuje se prikaz da se može dodati prvi element servisne knjige u servisnu knjigu,
      ako nije onda se prikazuje servisna knjiga
     */
    public final void showFirstTimeView(boolean showFirstTime) {
        imgAddFirstItem.setVisibility(showFirstTime ? View.VISIBLE : View.GONE);
        // The scale animation runs on every call, whether the image is being shown or hidden.
        AnimationUtils.animateScale(this.getContext(), imgAddFirstItem, 150, 100);
        txtFirstItemText.setVisibility(showFirstTime ? View.VISIBLE : View.GONE);
        AnimationUtils.animateAlpha(txtFirstItemText, 300, 300, false);
        // The two empty-state views only get this fragment as click listener while the book is
        // empty; otherwise their listeners are cleared.
        imgAddFirstItem.setOnClickListener(showFirstTime ? this : null);
        txtFirstItemText.setOnClickListener(showFirstTime ? this : null);
        // The floating add button is hidden while the empty-state views offer the same add action,
        // so only one add control is visible at a time.
        if (showFirstTime) {
            fabAddRepair.hide();
        } else {
            fabAddRepair.show();
        }

    }

    private void init() {
        // Tapping a list item opens the editor in edit mode with that item.
        mServiceBookClickListener = new ServiceBookClickListener() {
            @Override
            public void onItemSelected(ServiceBookItem serviceBookItem) {
                showRepairFragment(true, serviceBookItem);
            }
        };
        vehicleRepairAdapter = new VehicleRepairAdapter(this.getContext(), mServiceBookItems, mServiceBookClickListener);
        // 2dp converted to pixels for item spacing, e.g. 6 pixels at density 3.0.
        rvServiceBook.addItemDecoration(new RepairItemDecorator((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics())));
        rvServiceBook.setLayoutManager(new LinearLayoutManager(this.getContext()));
        rvServiceBook.setAdapter(vehicleRepairAdapter);
    }

    private void setActions() {
        fabAddRepair.setOnClickListener(this);
        // Pull-to-refresh starts a network refresh of the personal service book and stops the
        // spinner on the first value of the returned LiveData.
        swipeRefreshServiceBook.setOnRefreshListener(() -> {
            nextMotViewModel.refreshServiceBookFromNetwork().observe(MotPersonalFragment.this.getViewLifecycleOwner(), new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    swipeRefreshServiceBook.setRefreshing(false);
                }
            });
        });
    }

    @Override
    public String getTitle() {
        return getString(R.string.MfkSliderTitle);
    }

    @Override
    public void onClick(View v) {
        // The add button and both empty-state views open the editor in add mode with no item; any
        // other view id is ignored.
        switch (v.getId()) {
            case R.id.fabRepair:
            case R.id.btn_addFirstHistoryItem:
            case R.id.txtFirstItem:
                showRepairFragment(false, null);
                break;
            default:
                break;
        }
    }

    public final void showRepairFragment(boolean isEdit, ServiceBookItem serviceBookItem) {
        // Skipped while the fragment has no activity; the host must be a BasicActivity for the
        // cast, and the token comes from the contract holder for this fragment's contract.
        if (this.getActivity() != null) {
            ((BasicActivity) this.getActivity()).replaceFragmentAndPushInBackStack(RepairCreateFragment.Companion.newInstance(isEdit, ApplicationController.getInstance().getContractHolder(contract).getToken(), contract.getContractNumber(), serviceBookItem));
        }
    }

}
