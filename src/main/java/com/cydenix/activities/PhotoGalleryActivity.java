/*
 * Hosts a full-screen pager of one dealer's images. start() puts the dealer id and the starting
 * image position into the intent, and onCreate reads them back and gives the dealer id to a
 * PhotoGalleryViewModel. The entry transition stays postponed until the view model delivers a
 * paged image list, and then a GalleryPagerFragment is put into the container. imagePosition is
 * kept as a public field for other code to read.
 */
package com.cydenix.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;

import com.cydenix.persistance.entities.Image;
import com.cydenix.photoGallery.GalleryPagerFragment;
import com.cydenix.viewModels.PhotoGalleryViewModel;
import com.cydenix.wms.mobile.clientapp.R;

public class PhotoGalleryActivity extends BasicActivity {

    /**
     * Extras key for the index of the image to open first; a missing value reads as 0.
     */
    public static final String DEALER_IMAGE_POSITION = "dealer_gallery_image_position";
    public int dealerId;
    public int imagePosition;
    public ImageView imageView;

    @Override
    public int getFragmentContainerId() {
        return R.id.idFragmentContainer;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dealer_image_pager);

        // Held until the first paged list arrives, so the shared element animates onto loaded
        // content.
        postponeEnterTransition();
        // The activity's own instance, which the pager fragment reads the images from.
        PhotoGalleryViewModel viewModel = new ViewModelProvider(this).get(PhotoGalleryViewModel.class);

        BaseBundle extras = getIntent().getExtras();

        if (extras != null) {
            dealerId = extras.getInt("dealer", 0);
            imagePosition = extras.getInt(DEALER_IMAGE_POSITION, 0);
            // Without extras the view model never gets a dealer id, and dealerId and imagePosition
            // both stay 0.
            viewModel.setDealerId(dealerId);
        }
        // Every emission replaces the pager fragment without adding a back stack entry.
        viewModel.getPagedImages().observe(this, new Observer<PagedList<Image>>() {
            @Override
            public void onChanged(PagedList<Image> images) {
                startPostponedEnterTransition();
                getSupportFragmentManager().beginTransaction().replace(R.id.idFragmentContainer,
                        new GalleryPagerFragment(), GalleryPagerFragment.class.getSimpleName()).commit();

            }
        });
    }

    /**
     * A non-null transitionView must carry a transition name, or IllegalArgumentException is
     * thrown. The activity is started only in that branch, with a scene transition from that view.
     */
    public static void start(Activity activity, View transitionView, int dealerId, int currentImagePosition) {
        Intent intent = new Intent(activity, PhotoGalleryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("dealer", dealerId);
        bundle.putInt(DEALER_IMAGE_POSITION, currentImagePosition);
        intent.putExtras(bundle);

        if (transitionView != null) {
            String transitionName = ViewCompat.getTransitionName(transitionView);
            if (transitionName == null) {
                throw new IllegalArgumentException("Transition name is not set for transitionView !");
            }
            ActivityOptionsCompat animate = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, transitionView,
                    transitionName);

            activity.startActivity(intent, animate.toBundle());
        }
    }
}
