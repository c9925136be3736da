/*
 * Full-screen pager over a list of images, showing one SingleImageFragment page each through
 * PhotoGalleryAdapter. It shares the position and image lists with other screens through an
 * activity-scoped PhotoGalleryViewModel. Images passed as arguments become the view model's repair
 * images and are observed from there; when there are none, paged images are observed instead. Each
 * swipe writes the position to the view model, whose observer moves the pager, sets the action bar
 * title and subtitle, and installs a shared-element callback. Reaching the last page asks for more
 * images. The host's toolbar or app bar is hidden on attach and restored on destroy.
 */
package com.cydenix.photoGallery;

import android.content.Context;
import android.os.Bundle;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.SharedElementCallback;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.cydenix.activities.BasicActivity;
import com.cydenix.activities.DealerDetailActivity;
import com.cydenix.fragments.BasicFragment;
import com.cydenix.persistance.entities.Image;
import com.cydenix.viewModels.PhotoGalleryViewModel;
import com.cydenix.wms.mobile.clientapp.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GalleryPagerFragment extends BasicFragment {

    public static final String TAG = "GalleryPagerFragment";

    public ViewPager viewPagerPhoto;
    /**
     * Handed to the adapter in setData; setImages refills this list in place rather than replacing
     * it.
     */
    public ArrayList<Image> mImages = new ArrayList<>();
    public View rootView;
    /**
     * Static, so the toolbar state is shared by every gallery page and outlives any single
     * fragment. Tapping a page flips it, and onDestroy resets it to false.
     */
    public static boolean sShowToolbar;
    public PhotoGalleryAdapter photoAdapter;
    public PhotoGalleryViewModel photoGalleryViewModel;
    public int currentImagePosition = 0;



    /**
     * The list is copied into an ArrayList because a Bundle stores parcelable lists only as
     * ArrayList, so Image must be Parcelable.
     */
    public static GalleryPagerFragment newInstance(List<Image> images) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("image", new ArrayList<>(images));
        GalleryPagerFragment f = new GalleryPagerFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The same inflated transition serves both entering and returning shared elements.
        Transition transition = TransitionInflater.from(getContext()).inflateTransition(R.transition.image_shared_element_transition);

        setSharedElementEnterTransition(transition);
        setSharedElementReturnTransition(transition);

        // Scoped to the activity, so other fragments in it get the same view model and its
        // position and image lists.
        photoGalleryViewModel = ViewModelProviders.of(getActivity()).get(PhotoGalleryViewModel.class);

        // Without arguments mImages stays empty, which makes onCreateView observe the paged
        // images.
        if (getArguments() != null) {
            mImages = getArguments().getParcelableArrayList("image");
            photoGalleryViewModel.setRepairImages(new ArrayList<>(mImages));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // DealerDetailActivity is checked first and only has its app bar collapsed; the toolbar
        // branch runs for other BasicActivity hosts.
        if (context instanceof DealerDetailActivity)
            ((DealerDetailActivity) context).setAppBarExpanded(false);
        else if (context instanceof BasicActivity)
            ((BasicActivity) context).setToolbarVisibility(false);
    }

    @Nullable
    @Override
    public String getTitle() {
        // Keeps the index in range before any images arrive; returns null in that case.
        if (mImages != null && mImages.size() > currentImagePosition) {
            return mImages.get(currentImagePosition).getTitle();
        }
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setHasOptionsMenu(true);

        rootView = inflater.inflate(R.layout.fragment_photo_gallery, container, false);
        viewPagerPhoto = rootView.findViewById(R.id.vpPhotoGallery);

        // The enter transition waits until a page's image loads or fails, at which point
        // SingleImageFragment starts it on this parent. After recreation from saved state it is
        // not postponed.
        if (savedInstanceState == null)
            postponeEnterTransition();

        // The adapter must exist before the observers below, which call photoAdapter.
        setData();

        // Runs on every position change. As LiveData, it also delivers the latest value again when
        // the view is re-created.
        photoGalleryViewModel.getCurrentPosition().observe(getViewLifecycleOwner(), position -> {
            currentImagePosition = position;

            viewPagerPhoto.setCurrentItem(currentImagePosition);

            setToolbarTitleAndSubtitle(currentImagePosition);

            // A new callback is installed for every position. Its initialized flag makes each
            // callback map the shared element at most once, and only when images are present.
            setEnterSharedElementCallback(new SharedElementCallback() {
                boolean initialized = false;

                @Override
                public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {

                    if (!initialized && mImages.size() > 0) {
                        initialized = true;
                    } else {
                        return;
                    }

                    // The page's view is null until that page has been created, and then nothing
                    // is mapped.
                    SingleImageFragment currentImage = (SingleImageFragment) photoAdapter.instantiateItem(viewPagerPhoto, position);

                    if (currentImage.getView() == null) {
                        return;
                    }

                    // Maps the first transition name to this page's photoView so the shared
                    // element lands on the image now shown.
                    sharedElements.put(names.get(0), currentImage.getView().findViewById(R.id.photoView));
                }
            });
        });

        // Decided once per view: an empty list means no images came in the arguments.
        if (mImages.size() == 0) {
            photoGalleryViewModel.getPagedImages().observe(getViewLifecycleOwner(), this::setImages);
        }
        else {
            photoGalleryViewModel.getRepairImages().observe(getViewLifecycleOwner(), this::setImages);
        }


        return rootView;
    }

    /**
     * The adapter is notified before setCurrentItem, so the pager already knows the new page count
     * when the stored position is applied again.
     */
    public final void setImages(List<Image> images) {
        mImages.clear();
        mImages.addAll(images);

        photoAdapter.notifyDataSetChanged();

        setToolbarTitleAndSubtitle(currentImagePosition);

        viewPagerPhoto.setCurrentItem(currentImagePosition);
    }

    private void setData() {
        photoAdapter = new PhotoGalleryAdapter(getChildFragmentManager(), mImages);

        viewPagerPhoto.setAdapter(photoAdapter);

        viewPagerPhoto.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Load more images once the last page is selected.
                photoGalleryViewModel.setCurrentPosition(i);

                // Example: with 20 pages, selecting index 19 calls fetchNewImages; the new list
                // later arrives through setImages.
                if ((photoAdapter.getCount() - 1) == i)
                    photoGalleryViewModel.fetchNewImages();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    public final void setToolbarTitleAndSubtitle(int currentImagePosition) {
        AppCompatActivity ac = (AppCompatActivity) getActivity();

        // Title and subtitle are each set only when non-null, so a missing value leaves the
        // previous image's text in place.
        if (ac != null && ac.getSupportActionBar() != null && mImages != null && mImages.size() > currentImagePosition) {
            if (mImages.get(currentImagePosition) != null && mImages.get(currentImagePosition).getTitle() != null)
                ac.getSupportActionBar().setTitle(mImages.get(currentImagePosition).getTitle());

            if (mImages.get(currentImagePosition) != null && mImages.get(currentImagePosition).getShortDescription() != null)
                ac.getSupportActionBar().setSubtitle(mImages.get(currentImagePosition).getShortDescription());
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The host is treated as a BasicActivity; it is null once the fragment is detached.
        BasicActivity activity = (BasicActivity) getActivity();

        if (activity == null)
            return;

        if (activity instanceof DealerDetailActivity) {
            ((DealerDetailActivity) activity).setAppBarExpanded(true);
        } else {
            activity.setToolbarVisibility(true);
            if (activity.getSupportActionBar() != null) {
                activity.getSupportActionBar().setSubtitle(null);
                activity.getSupportActionBar().show();
            }
        }

        // The next gallery opened starts with the toolbar hidden.
        sShowToolbar = false;
    }
}
