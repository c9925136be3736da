/*
 * Hosts the shop rating flow for one dealer: RateShopFragment for stars and categories, then
 * RatingReviewFragment for written feedback. Both fragments share this activity's RatingViewModel.
 * The activity observes ratingSelected to push the review fragment, and ratingFinished to send the
 * rating with the dealer id. On success it hides the review form; on error it shows a toast.
 */
package com.cydenix.shopRating;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.cydenix.activities.BasicActivity;
import com.cydenix.application.CydeNixApplication;
import com.cydenix.fragments.BasicFragment;
import com.cydenix.viewModels.RatingViewModel;
import com.cydenix.wms.mobile.clientapp.R;

import timber.log.Timber;

/**
 * a specific activity that will host the shop rating logic
 */
public class RatingActivity extends BasicActivity {

    /**
     * The key carries the dealer id from start into onCreate, and onSaveInstanceState also writes
     * it.
     */
    private static final String KEY_REVIEW = "dealer";

    public int dealerId;

    public static void start(Context ctx, int dealerId) {
        Intent intent = new Intent(ctx, RatingActivity.class);
        intent.putExtra(KEY_REVIEW, dealerId);
        ctx.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.d("Rating Start:");
        setContentView(R.layout.rating_activity);
        initToolbar();
        //noinspection ConstantConditions
        dealerId = getIntent().getIntExtra(KEY_REVIEW, 0);
        Fragment fragment = getSupportFragmentManager().findFragmentById(getFragmentContainerId());

        // On first creation the container is empty, so the rating fragment is added. After
        // re-creation the fragment manager has already restored it, so it is only expanded.
        if (fragment == null) {
            Timber.d("Rating:readying parcelable");
            addFragment(RateShopFragment.newInstance());
            invalidateToolbar();
        } else if (fragment instanceof RateShopFragment) {
            ((RateShopFragment) fragment).setExpanded();
        }

        RatingViewModel viewModel = ViewModelProviders.of(this).get(RatingViewModel.class);
        viewModel.ratingFinished().observe(this, finished -> {
            // Every ratingFinished emission, whatever its value, starts a new sendRating call and
            // a new observer on its result.
            viewModel.sendRating(CydeNixApplication.getService(),dealerId).observe(this, fetchStatus -> {
                switch (fetchStatus.status) {
                    case ERROR: {
                        Toast.makeText(this, R.string.DefaultErrorMessage, Toast.LENGTH_SHORT).show();
                        break;
                    }
                    case SUCCESS: {
                        // A success changes the screen only when the review fragment is on top;
                        // otherwise nothing is shown.
                        if (getCurrentFragment() instanceof RatingReviewFragment) {
                            ((RatingReviewFragment) getCurrentFragment()).hideFeedbackLayout();
                        }
                    }
                    break;
                }
            });
        });

        // Each ratingSelected emission reconfigures the toolbar and adds a fresh
        // RatingReviewFragment.
        viewModel.ratingSelected().observe(this, show -> {
            initToolbar(false, false, false);
            RatingReviewFragment fragm = new RatingReviewFragment();
            addFragment(fragm);
        });

    }

    @Override
    public void onResume() {
        super.onResume();

        // Set in onResume, so the colour is applied again each time the activity returns to the
        // foreground.
        toolbar.setBackgroundColor(getResources().getColor(R.color.background_color));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_review, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Close finishes the whole flow, whichever fragment is showing.
        if (item.getItemId() == R.id.action_close) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getFragmentContainerId() {
        return R.id.frame_rating;
    }

    @Override
    public void updateToolbar() {
        Fragment fragment = getCurrentFragment();

        if (fragment instanceof BasicFragment) {
            BasicFragment BasicFragment = (BasicFragment) fragment;
            setToolbarTitle(BasicFragment.getTitle());
        }

        if (getSupportActionBar() != null) {

            // Only the rating screen turns the up arrow on; other fragments leave the current
            // setting unchanged.
            if (fragment instanceof RateShopFragment) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_REVIEW, dealerId);
    }
}
