/*
 * Runs a timed showcase on one contract row. A single Runnable is posted on a Handler every five
 * seconds; it finds the row's DataHolder and shows one info hint per run in a fixed order, then
 * finishes the topic. The counter times is shared by that Runnable and skipHint, so a skip
 * advances the same sequence. finishTopic cancels the cycle and records the contract topic as
 * finished.
 */
package com.cydenix.onBoarding;

import android.os.Handler;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.adapters.holders.DataHolder;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import timber.log.Timber;

public class ContractTopicDisplayHelper {
    public RecyclerView mRecyclerView;
    public RecyclerView.LayoutManager mLayoutManager;

    public final int DELAY_TIPS = 5000;
    public Handler handler;

    public ConstraintLayout contractLayout;
    public Runnable hintRunnable;
    /**
     * Index of the next hint: 0 to 5 select a hint, 6 finishes the topic, and 7 or more means it
     * is already finished.
     */
    public AtomicInteger times = new AtomicInteger();
    /**
     * Becomes true the first time the row is found. Until then a missing row ends the run with no
     * retry. Once it is true, showTopic no longer restarts the cycle.
     */
    public AtomicBoolean started = new AtomicBoolean(false);


    public int contractPosition = 1;

    public ContractTopicDisplayHelper(RecyclerView.LayoutManager mLayoutManager, RecyclerView recyclerView) {
        this.mLayoutManager = mLayoutManager;
        this.mRecyclerView = recyclerView;
        handler = new Handler();

        hintRunnable = new Runnable() {
            @Override
            public void run() {
                Timber.d("Runnable hints started");
                // Returns null while the row is off screen; once started, the run then retries
                // after the delay.
                contractLayout = (ConstraintLayout) mLayoutManager.findViewByPosition(contractPosition);

                if(contractLayout == null || !(mRecyclerView.getChildViewHolder(contractLayout) instanceof DataHolder)) {
                    if (started.get() && mRecyclerView.isAttachedToWindow()) handler.postDelayed(this, DELAY_TIPS);
                    return;
                }

                started.set(true);
                DataHolder holder = (DataHolder) mRecyclerView.getChildViewHolder(contractLayout);
                if (holder == null) return;

                holder.setShowCaseMode(true);
                // getAndIncrement returns the index before advancing it, so the first run shows
                // LOCATION and leaves times at 1.
                int category = times.getAndIncrement();
                switch (category) {
                    case 0:
                        holder.showInfoHint(WalkThroughTopic.INFO_CATEGORY.LOCATION);
                        break;
                    case 1:
                        holder.showInfoHint(WalkThroughTopic.INFO_CATEGORY.VEHICLE);
                        break;
                    case 2:
                        holder.showInfoHint(WalkThroughTopic.INFO_CATEGORY.CONTRACT);
                        break;
                    case 3:
                        holder.showInfoHint(WalkThroughTopic.INFO_CATEGORY.MAINTENANCE);
                        break;
                    case 4:
                        holder.showInfoHint(WalkThroughTopic.INFO_CATEGORY.ROADSIDE);
                        break;
                    case 5:
                        holder.showInfoHint(WalkThroughTopic.INFO_CATEGORY.VOUCHER);
                        break;
                }

                // Trace: runs one to six show the six hints, leave times at 1 to 6 and repost. The
                // seventh run gets category 6, which matches no case, so VOUCHER stays up for one
                // more delay; times then reaches 7 and the topic finishes.
                if (times.get() < 7) {
                    handler.postDelayed(this, DELAY_TIPS);
                } else {
                    finishTopic(holder);
                }
            }
        };
    }

    public void showTopic(int contractListPosition) {
        this.contractPosition = contractListPosition;
        if (started.get() == false) showNextHint();
    }

    /**
     * Removing first keeps at most one pending copy of the runnable, so repeated calls restart the
     * delay instead of stacking runs.
     */
    public final void scheduleNextHint() {
        handler.removeCallbacks(hintRunnable);
        handler.postDelayed(hintRunnable, DELAY_TIPS);
    }

    public final void showNextHint() {
        handler.removeCallbacks(hintRunnable);
        handler.post(hintRunnable);
    }

    /**
     * Resets neither times nor started, so a later showTopic will not restart a started cycle;
     * showNextHint or scheduleNextHint resumes it at the same hint.
     */
    public void clear() {
        handler.removeCallbacks(hintRunnable);
    }

    /**
     * Shows the hint at index times right away and restarts the full delay. Example: after
     * VEHICLE, times is 2, so a skip shows CONTRACT and sets times to 3, and the next timed run
     * shows MAINTENANCE five seconds later.
     */
    public void skipHint() {
        DataHolder holder = (DataHolder) mRecyclerView.getChildViewHolder(contractLayout);
        if(holder == null) return;

        switch (times.get()) {
            case 0:
                holder.showInfoHint(WalkThroughTopic.INFO_CATEGORY.LOCATION);
                break;
            case 1:
                holder.showInfoHint(WalkThroughTopic.INFO_CATEGORY.VEHICLE);
                break;
            case 2:
                holder.showInfoHint(WalkThroughTopic.INFO_CATEGORY.CONTRACT);
                break;
            case 3:
                holder.showInfoHint(WalkThroughTopic.INFO_CATEGORY.MAINTENANCE);
                break;
            case 4:
                holder.showInfoHint(WalkThroughTopic.INFO_CATEGORY.ROADSIDE);
                break;
            case 5:
                holder.showInfoHint(WalkThroughTopic.INFO_CATEGORY.VOUCHER);
                break;
            // Skipping past VOUCHER finishes the topic at once. Raising times to 7 sends any later
            // skip to default, where it does nothing.
            case 6:
                finishTopic(holder);
                times.getAndIncrement();
                return;
            default:
                return;
        }

        times.getAndIncrement();
        scheduleNextHint();
    }

    public final void finishTopic(DataHolder contractViewHolder) {
        handler.removeCallbacks(hintRunnable);
        contractViewHolder.hideInfoHint();
        contractViewHolder.setShowCaseMode(false);
        WalkThroughController.getInstance().setTopicFinished(TopicType.CONTRACT);
    }
}
