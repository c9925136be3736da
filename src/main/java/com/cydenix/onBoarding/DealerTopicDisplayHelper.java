/*
 * Shows a one-time tap-target prompt on the favourite button of the header row at adapter position
 * 0. When the prompt is pressed, dismissed or finished, it records the dealer topic as finished
 * and notifies the listener.
 */
package com.cydenix.onBoarding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.adapters.holders.HeaderViewHolder;
import com.cydenix.logic.TaskListener;
import com.cydenix.wms.mobile.clientapp.R;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

@Deprecated
public class DealerTopicDisplayHelper {
    public final Fragment mFragment;
    public final RecyclerView mRecyclerView;
    public RecyclerView.LayoutManager mLayoutManager;
    /**
     * Set once the prompt is shown and never reset here, so each helper shows the prompt at most
     * once.
     */
    public boolean isPromptShowing = false;
    public TaskListener mListener;

    public DealerTopicDisplayHelper(Fragment fragment, RecyclerView.LayoutManager mLayoutManager, RecyclerView recyclerView, TaskListener listener) {
        this.mLayoutManager = mLayoutManager;
        this.mRecyclerView = recyclerView;
        this.mFragment = fragment;
        mListener = listener;
    }

    public void showTopic() {
        ConstraintLayout layout = (ConstraintLayout) mLayoutManager.findViewByPosition(0);
        // Returns quietly while the header row is not laid out, so a later call can still show the
        // prompt.
        if(layout == null || isPromptShowing) return;
        if(!(mRecyclerView.getChildViewHolder(layout) instanceof HeaderViewHolder)) return;
        HeaderViewHolder holder = (HeaderViewHolder) mRecyclerView.getChildViewHolder(layout);
        // A one-element array so the lambda can change it. Several end states can fire for one
        // prompt, such as dismissing then dismissed, and this flag keeps finishTopic to a single
        // call.
        final boolean[] topicFinished = {false};

        new MaterialTapTargetPrompt.Builder(mFragment)
                .setTarget(holder.btnFavorite)
                .setPrimaryText(mFragment.getString(R.string.DealerWalkthroughTitle))
                .setSecondaryText(mFragment.getString(R.string.DealerWalkthroughFavoriteShopMessage))
                .setBackgroundColour(mFragment.getResources().getColor(R.color.tipsBackground))
                .setPromptStateChangeListener((prompt1, state) -> {
                    // any state that ends or dismisses the prompt marks the topic as done
                    if(!topicFinished[0] && (state == MaterialTapTargetPrompt.STATE_DISMISSED || state == MaterialTapTargetPrompt.STATE_DISMISSING || state == MaterialTapTargetPrompt.STATE_NON_FOCAL_PRESSED || state == MaterialTapTargetPrompt.STATE_FOCAL_PRESSED || state == MaterialTapTargetPrompt.STATE_FINISHED)) {
                        topicFinished[0] = true;
                        finishTopic();
                    }
                })
                .show();
        isPromptShowing = true;
    }

    /**
     * The listener is optional; the topic is recorded even without one.
     */
    public final void finishTopic() {
        WalkThroughController.getInstance().setTopicFinished(TopicType.DEALER);
        if(mListener != null) mListener.onTaskFinished();
    }
}
