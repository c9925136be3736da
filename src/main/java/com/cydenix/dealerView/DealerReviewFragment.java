/*
 * Lists the reviews of one dealer, whose id comes through the arguments, in a vertical list. A
 * fragment-scoped DealerReviewViewModel receives the id, and its review LiveData is observed. On
 * each successful, non-null result, mReviewList is refilled in place, sorted by Review's natural
 * ordering, and the adapter is told the whole set changed. The placeholder text is shown only when
 * a successful result is empty.
 */
package com.cydenix.dealerView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.adapters.ReviewAdapter;
import com.cydenix.application.CydeNixApplication;
import com.cydenix.fragments.BasicFragment;
import com.cydenix.persistance.entities.Review;
import com.cydenix.viewModels.DealerReviewViewModel;
import com.cydenix.viewModels.Status;
import com.cydenix.wms.mobile.clientapp.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @Class: DealerReviewFragment
 * @Purpose: A fragment that contains the reviews related to a given dealer
 */

public class DealerReviewFragment extends BasicFragment {
    public ReviewAdapter reviewAdapter;
    public List<Review> mReviewList;
    public int dealerId;
    public TextView txtHollder;

    public View rootView;
    public RecyclerView rvReviews;

    /**
     * The list is created here, and this same instance is handed to the adapter in init, so
     * refilling it in place is what updates the view.
     */
    public DealerReviewFragment() {
        mReviewList = new ArrayList<>();
    }


    public static DealerReviewFragment newInstance(int carDealerId){
        DealerReviewFragment dealerReviewFragment = new DealerReviewFragment();
        Bundle args = new Bundle();
        args.putInt("dealer", carDealerId);
        dealerReviewFragment.setArguments(args);
        return dealerReviewFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Bundle.getInt without a default gives 0 when the key is absent.
            dealerId = getArguments().getInt("dealer");
        }
    }

    @Override
    public String getTitle() {
        return CydeNixApplication.getContext().getString(R.string.DealerDetailsReviewsFragmentTitle);
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_dealer_reviews, container, false);
        rvReviews = rootView.findViewById(R.id.rvReviews);
        txtHollder = rootView.findViewById(R.id.txtReviewHolder);

        // Scoped to this fragment, so each fragment instance gets its own view model.
        DealerReviewViewModel reviewViewModel = ViewModelProviders.of(this).get(DealerReviewViewModel.class);

        // init must run before the observer is registered, since the observer uses reviewAdapter.
        init();

        reviewViewModel.setDealerId(dealerId);

        reviewViewModel.getReviewList().observe(getViewLifecycleOwner(), listResource -> {
            // Any other status is ignored, leaving the current list and placeholder as they were.
            if(listResource.status == Status.SUCCESS){
                if(listResource.data == null)
                    return;

                txtHollder.setVisibility(listResource.data.isEmpty() ? View.VISIBLE : View.GONE);

                mReviewList.clear();
                mReviewList.addAll(listResource.data);
                // The order comes from Review's own compareTo, which Collections.sort requires.
                Collections.sort(mReviewList);
                reviewAdapter.notifyDataSetChanged();
            }
        });
        return rootView;
    }

    private void init() {
        reviewAdapter = new ReviewAdapter(getContext(), mReviewList);

        rvReviews.setLayoutManager(new LinearLayoutManager(getContext()));
        rvReviews.setAdapter(reviewAdapter);
    }
}
