/*
 * Shows one image full screen in a zoomable PhotoView, either as a page of the gallery pager or on
 * its own. The Image comes from the arguments, and a fresh copy fetched from DealerRepository
 * fills the description panel. Tapping the photo flips the static toolbar flag shared with
 * GalleryPagerFragment and applies it; the info menu item shows or hides the panel. Whether the
 * image loads or fails, the postponed shared-element transition is started, on the parent fragment
 * when there is one.
 */
package com.cydenix.photoGallery;

import android.animation.Animator;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.transition.TransitionInflater;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.ViewCompat;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;
import com.cydenix.activities.BasicActivity;
import com.cydenix.fragments.BasicFragment;
import com.cydenix.logic.DealerRepository;
import com.cydenix.logic.ImageService;
import com.cydenix.persistance.entities.Image;
import com.cydenix.util.DateFormatter;
import com.cydenix.wms.mobile.clientapp.R;

/**
 * Fragment for a single image.
 * Displays an image with its long description, date and "zoom" functionality.
 */
public class SingleImageFragment extends BasicFragment {

    public Image mImage;
    public PhotoView photoView;
    public View rootView;
    public View viewImageDescription;
    /**
     * True when the image's type equals service_book_images; set in onCreate.
     */
    public boolean isServiceBookImage;

    public static SingleImageFragment newInstance(Image image) {
        Bundle args = new Bundle();
        args.putParcelable("image", image);
        SingleImageFragment f = new SingleImageFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Uses the platform move transition rather than the gallery's custom one.
        setSharedElementEnterTransition(TransitionInflater.from(getContext()).inflateTransition(android.R.transition.move));

        if (getArguments() != null) {
            mImage = getArguments().getParcelable("image");
            if (mImage != null)
                isServiceBookImage = mImage.getType().equals("service_book_images");
        }

        // showing fragment full screen with its toolbar
        // on and when the image is tapped,
        // the toolbar is used to context info related to the image (title, short description)
        toggleToolbarVisibility();
    }

    /**
     * The pager resumes only the page shown, so the subtitle is that image's and not a
     * neighbour's made in advance.
     */
    @Override
    public void onResume() {
        super.onResume();
        toggleToolbarVisibility();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_image, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_image_info) {
            toggleImageDescriptionVisibility(viewImageDescription.getVisibility() != View.VISIBLE);
            return true;
        }

        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_image_detail, container, false);
        viewImageDescription = rootView.findViewById(R.id.viewImageDescriptionHolder);
        photoView = rootView.findViewById(R.id.photoView);

        // The image URL serves as the transition name, so shared elements pair by URL. mImage must
        // already be set from the arguments at this point.
        ViewCompat.setTransitionName(photoView, mImage.getUrl());

        // The fetched image is applied only if it is non-null and the view still exists, so the
        // callback never fills panel views after they are gone.
        DealerRepository.getInstance().getImage(mImage.getId(), image -> {
            if (image != null && getView() != null) {
                mImage = image;
                setImageDescription();
            }
        });

        loadImage();
        setActions();

        return rootView;
    }

    public final void loadImage() {
        if (mImage == null)
            return;

        String url = mImage.getUrl();

        // Returning false from both callbacks lets Glide still put the bitmap or the failure
        // drawable on the view.
        ImageService.getInstance().loadImage(getContext(), url, null, photoView, R.drawable.img_placeholder, ImageView.ScaleType.CENTER_CROP, new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {

                // Inside the pager, the parent postponed its transition in onCreateView. When the
                // fragment stands alone, its own transition is started.
                if (getParentFragment() != null)
                    getParentFragment().startPostponedEnterTransition();
                else
                    startPostponedEnterTransition();

                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

                if (getParentFragment() != null)
                    getParentFragment().startPostponedEnterTransition();
                else
                    startPostponedEnterTransition();

                return false;
            }
        });
    }

    public void setActions() {

        photoView.setOnClickListener(view -> {
            // Because the flag is static, the choice carries over to neighbouring pages when
            // swiping.
            GalleryPagerFragment.sShowToolbar = !GalleryPagerFragment.sShowToolbar;
            toggleToolbarVisibility();
        });
    }

    public final void toggleToolbarVisibility() {

        BasicActivity activity = (BasicActivity) getActivity();

        if (activity != null) {

            // Hiding the toolbar also fades out the description panel.
            if (GalleryPagerFragment.sShowToolbar) {
                activity.setToolbarVisibility(true);

            } else {
                activity.setToolbarVisibility(false);
                toggleImageDescriptionVisibility(false);
            }

            // subtitle is always displayed no matter what toolbar's visibility is used
            if (activity.getSupportActionBar() != null) {
                // mImage must be non-null here, since this also runs from onCreate and onResume.
                activity.getSupportActionBar().setSubtitle(mImage.getShortDescription());
            }
        }
    }

    /**
     * The panel is faded out first, so the new text appears only when info is tapped again. The
     * date field keeps its old text when the image has no date.
     */
    public final void setImageDescription() {
        toggleImageDescriptionVisibility(false);

        AppCompatTextView txtLong = viewImageDescription.findViewById(R.id.txtImageLongDescription);
        AppCompatTextView txtDate = viewImageDescription.findViewById(R.id.txtImageDate);

        txtLong.setText(mImage.getLongDescription());
        if (mImage.getDate() != null)
            txtDate.setText(DateFormatter.returnRightDateString(mImage.getDate().getTime()));

    }

    @Nullable
    @Override
    public String getTitle() {
        if (mImage != null)
            return mImage.getTitle();
        else return null;
    }

    /**
     * Returns early before onCreateView has found the panel, for example when called from
     * onCreate.
     */
    public final void toggleImageDescriptionVisibility(boolean isVisible) {
        if (viewImageDescription == null)
            return;

        if (isVisible) {
            // The panel is made visible before fading in so the alpha change can be seen.
            viewImageDescription.setVisibility(View.VISIBLE);
            viewImageDescription.animate().alpha(1f);

        } else {
            // This listener stays on the view's animator, so later fade-ins also reach
            // onAnimationEnd. The alpha check keeps those from hiding a panel that has just been
            // shown.
            viewImageDescription.animate().alpha(0f).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    if (viewImageDescription != null && viewImageDescription.getAlpha() == 0f)
                        viewImageDescription.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
        }
    }
}
