/*
 * Adapts a list of Review entities to a RecyclerView. Each row is inflated from item_review into a
 * ReviewViewHolder, and each position hands its review to that holder.
 */
package com.cydenix.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.adapters.holders.ReviewViewHolder;
import com.cydenix.persistance.entities.Review;
import com.cydenix.wms.mobile.clientapp.R;

import java.util.List;

/**
 * Lists a dealer's reviews. The list is kept by reference: the owner changes it and then calls
 * notifyDataSetChanged.
 */
public class ReviewAdapter extends RecyclerView.Adapter<ReviewViewHolder> {

    public final Context mContext;
    public final List<Review> mReviewList;

    public ReviewAdapter(Context context, List<Review> reviewList) {
        this.mContext = context;
        this.mReviewList = reviewList;
    }

    @NonNull
    @Override
    public ReviewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_review, parent, false);
        // The holder gets the adapter's context, while the row view is inflated from the parent's
        // context.
        return new ReviewViewHolder(mContext, view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReviewViewHolder holder, int position) {
        holder.bindData(mReviewList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is ever bound; onBindViewHolder itself does not
        // check for null.
        return mReviewList == null ? 0 : mReviewList.size();
    }
}
