/*
 * Shows the vouchers of one contract in a swipe-to-refresh list and lets the user re-sort them.
 * The contract number arrives in the arguments Bundle from newInstance and is read in onCreate.
 * onCreateView then binds the views, creates the adapter and an activity-scoped VoucherViewModel,
 * and wires the click and refresh actions. Loaded data flows from the view model's getVouchers
 * LiveData into mVoucherList, the list handed to the adapter. The four sort callbacks reorder that
 * list in place and update the sort label.
 */
package com.cydenix.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cydenix.adapters.VoucherAdapter;
import com.cydenix.helpers.BundleKeys;
import com.cydenix.helpers.ErrorMessage;
import com.cydenix.logic.ApplicationController;
import com.cydenix.persistance.entities.Voucher;
import com.cydenix.service.ErrorCodes;
import com.cydenix.util.ComputationUtills;
import com.cydenix.util.DateFormatter;
import com.cydenix.viewModels.Status;
import com.cydenix.viewModels.VoucherViewModel;
import com.cydenix.wms.mobile.clientapp.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Implements the sort listener callbacks, each of which reorders the displayed list and names the
 * chosen criterion.
 */
public class VoucherFragment extends BasicFragment implements View.OnClickListener, BottomVoucherSortFragment.VoucherSortListener {

    public static final String TAG = "VoucherFragment";

    /**
     * Backing list passed to VoucherAdapter in init. Every update mutates this object
     * (clear/addAll, Collections.sort) rather than assigning a new list.
     */
    public List<Voucher> mVoucherList = new ArrayList<>();

    public VoucherAdapter voucherAdapter;
    public VoucherViewModel voucherViewModel;

    public View rootView;
    public ProgressBar progressBar;
    public SwipeRefreshLayout swipeRefreshVouchersView;
    public RecyclerView rvVouchers;

    public AppCompatTextView txtCurrentSort;
    public AppCompatTextView txtSort;
    public AppCompatTextView txtVoucherCount;
    public AppCompatImageView imgSort;

    /**
     * Set only from the arguments Bundle in onCreate; stays 0 if the fragment was created without
     * arguments.
     */
    public int mContractNumber;

    public VoucherFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the number under BundleKeys.CONTRACT_NUMBER so onCreate can read it back; arguments
     * are kept when the system recreates the fragment.
     */
    public static VoucherFragment newInstance(int contractNumber) {
        Bundle args = new Bundle();
        args.putInt(BundleKeys.CONTRACT_NUMBER, contractNumber);
        VoucherFragment fragment = new VoucherFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fills the txt_voucherCount format string, e.g. count 4 passes "4" as its argument; zero or a
     * negative count clears the text. Skipped with no attached activity, because getResources
     * needs one.
     */
    public final void setVoucherCount(int count) {
        if (getActivity() != null && !isDetached()) {
            if (count > 0) {
                String voucherCount = String.format(getResources().getString(R.string.txt_voucherCount), String.valueOf(count));
                txtVoucherCount.setText(voucherCount);
            } else {
                txtVoucherCount.setText("");
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Order matters: linkUi fills the view fields that init and setActions use, and init
        // creates voucherViewModel before setActions registers the refresh listener that calls it.
        rootView = inflater.inflate(R.layout.fragment_vouchers, container, false);
        linkUi();
        init();
        setData();
        setActions();
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps fields such as mVoucherList across configuration changes,
        // while onCreateView still rebuilds the views each time.
        setRetainInstance(true);
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            mContractNumber = getArguments().getInt(BundleKeys.CONTRACT_NUMBER);
        }
    }

    public void linkUi() {
        rvVouchers = rootView.findViewById(R.id.rvVouchers);
        swipeRefreshVouchersView = rootView.findViewById(R.id.swipeRefreshVouchers);
        progressBar = rootView.findViewById(R.id.progressVoucherList);
        txtSort = rootView.findViewById(R.id.txtSort);
        txtCurrentSort = rootView.findViewById(R.id.txtSortCriteria);
        txtVoucherCount = rootView.findViewById(R.id.txtVoucherCount);
        imgSort = rootView.findViewById(R.id.img_sort);
    }

    public void init() {
        if (getContext() != null) {
            // The click lambda reads voucherViewModel when a voucher is tapped, not now, so it
            // works although the view model is assigned a few lines below.
            this.voucherAdapter = new VoucherAdapter(getContext(), mVoucherList, voucher -> this.voucherViewModel.openVoucherDetail(voucher));
        }
        rvVouchers.setLayoutManager(new LinearLayoutManager(getContext()));
        rvVouchers.setAdapter(this.voucherAdapter);

        // Scoped to the activity, so other fragments of the same activity asking for
        // VoucherViewModel get this same instance.
        if (getActivity() != null)
            voucherViewModel = new ViewModelProvider(getActivity()).get(VoucherViewModel.class);

        voucherViewModel.setContractNumberAndToken(mContractNumber, ApplicationController
                .getInstance()
                .getContractAccessToken(String.valueOf(mContractNumber)));
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed and a
        // rebuilt view registers a fresh one.
        voucherViewModel.getVouchers().observe(getViewLifecycleOwner(), voucherResource -> {
            switch (voucherResource.status) {
                case SUCCESS:
                    swipeRefreshVouchersView.setRefreshing(false);
                    progressBar.setVisibility(View.GONE);
                    if (voucherResource.data != null) {
                        // Refilled in place rather than reassigned, since this object is the one
                        // passed to the adapter in init.
                        mVoucherList.clear();
                        mVoucherList.addAll(voucherResource.data);
                        this.voucherAdapter.notifyDataSetChanged();
                        setVoucherCount(voucherResource.data.size());
                    }
                    // New data arrives in its loaded order, so any earlier sort choice no longer
                    // applies and the label returns to the default.
                    txtCurrentSort.setText(R.string.txtSortCriteriaDefault);
                    break;
                case ERROR:
                    // Only an ERROR that carries a message is reported; any other status leaves
                    // the spinner and progress bar unchanged.
                    if (voucherResource.message != null)
                        showError(voucherResource.message);
                    break;
                default:
                    break;
            }
        });

        // The emitted value is ignored: every emission opens a new sort sheet as a child of this
        // fragment.
        voucherViewModel.navigateToSortFragment().observe(getViewLifecycleOwner(), shouldNavigate -> {
            BottomVoucherSortFragment bottomVoucherSortFragment = new BottomVoucherSortFragment();
            bottomVoucherSortFragment.show(getChildFragmentManager(), bottomVoucherSortFragment.getTag());
        });
    }

    public final void showError(ErrorMessage errorMessage) {
        // Connectivity failures get their own message and every other code the default one; both
        // paths then stop the refresh spinner and hide the progress bar.
        if (errorMessage.getErrorCode() == ErrorCodes.NO_CONNECTIVITY) {
            Toast.makeText(getContext(), getString(R.string.General_NoConnectionNotification), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getContext(), getString(R.string.DefaultErrorMessage), Toast.LENGTH_SHORT).show();
        }
        swipeRefreshVouchersView.setRefreshing(false);
        progressBar.setVisibility(View.GONE);
    }

    public void setActions() {
        // Each pull adds a new observer to the LiveData returned by refreshVouchers, bound to the
        // view lifecycle; only its error case is handled here.
        swipeRefreshVouchersView.setOnRefreshListener(() ->
                voucherViewModel
                        .refreshVouchers(mContractNumber)
                        .observe(getViewLifecycleOwner(), resource -> {
                            if (resource.status == Status.ERROR && resource.message != null)
                                showError(resource.message);
                        }));

        // All three sort views share this fragment's onClick.
        txtSort.setOnClickListener(this);
        txtCurrentSort.setOnClickListener(this);
        imgSort.setOnClickListener(this);
    }

    public void setData() {
        // Stays visible until the getVouchers observer gets SUCCESS or showError hides it.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public String getTitle() {
        return getString(R.string.VoucherScreenTitle);
    }

    @Override
    public void onClick(View v) {
        // Every matched id asks the view model to open the sort sheet; clicks from other views do
        // nothing.
        int id = v.getId();
        if (id == R.id.txtSort) {
            this.voucherViewModel.openSortFragment();
        } else if (id == R.id.img_sort) {
            this.voucherViewModel.openSortFragment();
        } else if (id == R.id.txtSortCriteria) {
            this.voucherViewModel.openSortFragment();
        }
    }

    @Override
    public void sortByExpiringFirst() {
        // Earliest validUntil first. Dates that do not parse go last; the sort is stable, so
        // equal items keep their relative order.
        Collections.sort(mVoucherList, (o1, o2) -> {
            Date date1 = DateFormatter.parseDate(o1.getValidUntil());
            Date date2 = DateFormatter.parseDate(o2.getValidUntil());

            if (date1 == null || date2 == null)
                return date1 == null ? (date2 == null ? 0 : 1) : -1;
            return Long.compare(date1.getTime(), date2.getTime());

        });

        // Sorting changes the order without telling the adapter, so a full refresh is needed.
        this.voucherAdapter.notifyDataSetChanged();

        txtCurrentSort.setText(R.string.sortExpiringSoon);
    }

    @Override
    public void sortByExpiringLast() {
        // Latest validUntil first by swapping the Long.compare arguments, but the null branch
        // matches sortByExpiringFirst, so unparsable dates still go last. Example: days 10, 20 and
        // one unparsable give 20, 10, unparsable.
        Collections.sort(mVoucherList, (o1, o2) -> {
            Date date1 = DateFormatter.parseDate(o1.getValidUntil());
            Date date2 = DateFormatter.parseDate(o2.getValidUntil());


            if (date1 == null || date2 == null)
                return date1 == null ? (date2 == null ? 0 : 1) : -1;
            return Long.compare(date2.getTime(), date1.getTime());
        });

        this.voucherAdapter.notifyDataSetChanged();

        txtCurrentSort.setText(R.string.sortExpiringLater);
    }

    @Override
    public void sortByPrice() {
        // Ascending, comparing only the digits of the price string. For example, "12,50 €" becomes
        // 1250. Prices with no digits go last.
        Collections.sort(mVoucherList, (o1, o2) -> {
            String price1 = o1.getPrice().replaceAll("[^0-9]", "");
            String price2 = o2.getPrice().replaceAll("[^0-9]", "");

            if (price1.isEmpty() || price2.isEmpty())
                return price1.isEmpty() ? (price2.isEmpty() ? 0 : 1) : -1;
            // Example: "9,99" gives 999 and "12,50" gives 1250; 999 - 1250 is negative, so the
            // 9,99 voucher comes first.
            return Integer.parseInt(price1) - Integer.parseInt(price2);
        });

        this.voucherAdapter.notifyDataSetChanged();

        txtCurrentSort.setText(R.string.sortPrice);
    }

    @Override
    public void sortByDiscount() {
        // Highest discount first: the result is discount2 - discount1, so discounts of 20 and 5
        // put the 20 voucher ahead.
        Collections.sort(mVoucherList, (o1, o2) -> {
            int discount1 = ComputationUtills.calculateDiscount(o1.getRegularPrice(), o1.getDiscount(), o1.getPrice());
            int discount2 = ComputationUtills.calculateDiscount(o2.getRegularPrice(), o2.getDiscount(), o2.getPrice());



            return discount2 - discount1;
        });

        this.voucherAdapter.notifyDataSetChanged();

        txtCurrentSort.setText(R.string.sortDiscount);
    }

}
