/*
 * Shows one car dealer's detail screen. start() puts the dealer id into the launching intent, with
 * an optional shared-element transition, and onCreate reads it back, hands it to a
 * DealerHomeViewModel and adds a DealerDetailFragment2 for the same id. The entry transition waits
 * until the dealer image is about to draw. Each new dealer the view model emits fills the header
 * image and the collapsing toolbar title. An app bar offset listener keeps currentOffset up to
 * date, and other code can read that value, detach the listener while it expands or collapses the
 * bar, and reattach it.
 */
package com.cydenix.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cydenix.dealerView.DealerDetailFragment2;
import com.cydenix.logic.ImageService;
import com.cydenix.persistance.entities.CarDealer;
import com.cydenix.util.IntentUtils;
import com.cydenix.viewModels.DealerHomeViewModel;
import com.cydenix.wms.mobile.clientapp.R;

import timber.log.Timber;

public class DealerDetailActivity extends BasicActivity implements View.OnClickListener {

    public DealerHomeViewModel dealerHomeViewModel;
    public int carDealerId;
    public FloatingActionButton fabEmail;
    public AppBarLayout.OnOffsetChangedListener mOffsetChangedListener;
    public AppBarLayout appToolbar;
    public ImageView imgDealer;
    public CollapsingToolbarLayout toolBarLayout;
    public CarDealer carDealer;
    public int currentOffset;

    /**
     * Does nothing when activity is null. A non-null transitionView must already carry a
     * transition name, or IllegalArgumentException is thrown before anything starts. With no view,
     * the activity starts without a shared-element animation.
     */
    public static void start(Activity activity, View transitionView, int carDealerId) {
        if (activity == null) {
            return;
        }

        Intent startIntent = new Intent(activity, DealerDetailActivity.class);
        Bundle bundle = new Bundle();
        // Key "dealer" is what onCreate reads back; a launch without extras leaves carDealerId at
        // 0.
        bundle.putInt("dealer", carDealerId);

        startIntent.putExtras(bundle);
        if (transitionView != null) {
            String transitionName = ViewCompat.getTransitionName(transitionView);
            if (transitionName == null) {
                throw new IllegalArgumentException("Transition name is not set for transitionView !");
            }
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    activity, transitionView, transitionName);

            activity.startActivity(startIntent, options.toBundle());
        } else {
            activity.startActivity(startIntent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dealer_detail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The entry transition is held until the pre-draw listener below releases it, so the
        // shared image is laid out before it animates.
        supportPostponeEnterTransition();

        setSupportActionBar(toolbar);
        appToolbar = findViewById(R.id.app_bar);
        toolBarLayout =  findViewById(R.id.toolbar_layout);
        toolBarLayout.setTitle(getTitle());

        imgDealer = findViewById(R.id.imgDealerImage);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        FloatingActionButton fabMapOpen = findViewById(R.id.fabMapOpen);
        fabMapOpen.setOnClickListener(this);

        if (getIntent().getExtras() != null) {
            carDealerId = getIntent().getExtras().getInt("dealer");
        }

        // AppBarLayout reports 0 when fully expanded and negative values as it collapses, so abs
        // gives the collapsed distance, e.g. -120 becomes 120.
        mOffsetChangedListener = (appBarLayout, offset) -> {
            currentOffset = Math.abs(offset);

            Timber.d("Offset:" + currentOffset);
        };

        appToolbar.addOnOffsetChangedListener(mOffsetChangedListener);

        // The transition name is the dealer id as text, e.g. "42". It has to match the name on the
        // view passed to start() for the shared element to pair up.
        imgDealer.setTransitionName(String.valueOf(carDealerId));
        imgDealer.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {

                    @Override
                    public boolean onPreDraw() {
                        // The listener removes itself first, so the postponed transition is
                        // started only once, on the first draw pass.
                        imgDealer.getViewTreeObserver().removeOnPreDrawListener(this);
                        supportStartPostponedEnterTransition();

                        return true;
                    }
                });

        dealerHomeViewModel = ViewModelProviders.of(this).get(DealerHomeViewModel.class);
        dealerHomeViewModel.setDealerId(carDealerId);

        // Null emissions are ignored, and so is a dealer equal to the one already shown, so
        // repeated emissions of the same data do not reload the image.
        dealerHomeViewModel.getCarDealer().observe(this, carDealer -> {
            if (carDealer == null) {
                return;
            }
            if (this.carDealer != null && this.carDealer.equals(carDealer)) {
                return;
            }
            this.carDealer = carDealer;

            ImageService.getInstance().loadImage(this, this.carDealer.getImage(), null, imgDealer, 0, ImageView.ScaleType.CENTER_CROP);
            if (this.carDealer != null) {
                toolBarLayout.setTitle(this.carDealer.getName());
            }
        });
        // Runs only on first creation; after recreation the fragment manager restores the existing
        // fragment, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            replaceFragmentAndPushInBackStackWithTransition(DealerDetailFragment2.newInstance(carDealerId));
        }
    }

    @Override
    public void onBackPressed() {
        // The superclass handles back first. Once isMoreItemsOnBackStack reports false,
        // finishAfterTransition closes the activity with the shared-element return animation.
        super.onBackPressed();
        if (!isMoreItemsOnBackStack()) {
            ActivityCompat.finishAfterTransition(this);
        }
    }

    @Override
    public int getFragmentContainerId() {
        return R.id.idFragmentContainer;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.fabMapOpen) {
            // Taps are ignored until the view model has delivered a dealer.
            if (carDealer != null) {
                IntentUtils.openDealersLocationInMaps(this, carDealer.getAddress());
            }
        }
    }

    /**
     * Detaches the offset listener before changing the bar, so currentOffset keeps its last value
     * through the animation and stays frozen until setOffSetListener is called.
     */
    public void setAppBarExpanded(boolean expanded) {
        appToolbar.removeOnOffsetChangedListener(mOffsetChangedListener);
        appToolbar.setExpanded(expanded);

    }

    /**
     * Last absolute offset seen while the listener was attached; it is 0 before any offset
     * callback.
     */
    public int getCurrentOffset() {
        return currentOffset;
    }

    public void removeOffSetListener() {
        appToolbar.removeOnOffsetChangedListener(mOffsetChangedListener);
    }

    public void setOffSetListener() {
        appToolbar.addOnOffsetChangedListener(mOffsetChangedListener);
    }
}
