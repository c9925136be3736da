/*
 * Shows a dealer's photos in a two-column grid fed by paged data from a PhotoGalleryViewModel
 * shared at activity scope, and opens a GalleryPagerFragment over the parent's container when a
 * photo is tapped. The view model carries the selected position both ways: a tap stores it, and an
 * observer copies it back into currentPosition. currentPosition then drives the scroll on return,
 * the shared-element mapping, and the moment the parent's postponed enter transition is resumed.
 * The transition is postponed in onCreateView and resumed from onLoadCompleted once the image at
 * currentPosition has loaded. The same callback asks the view model for more images when the
 * third-last item loads.
 */
package com.cydenix.dealerView;

import android.os.Bundle;
import android.transition.TransitionInflater;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.SharedElementCallback;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.activities.DealerDetailActivity;
import com.cydenix.adapters.DealerPhotoAdapter;
import com.cydenix.application.CydeNixApplication;
import com.cydenix.fragments.BasicFragment;
import com.cydenix.photoGallery.GalleryPagerFragment;
import com.cydenix.photoGallery.ImageLoadingListener;
import com.cydenix.photoGallery.OnGalleryItemClickListener;
import com.cydenix.viewModels.PhotoGalleryViewModel;
import com.cydenix.wms.mobile.clientapp.R;

import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * @Class: DealerPhotosFragment
 * @Purpose: a fragment that represents a grid view of dealer photos.
 From this a gallery pager fragment can be opened
 to view images in full detail
 * UI refreshes based on the live data
 * @see PhotoGalleryViewModel
 */

public class DealerPhotosFragment extends BasicFragment implements OnGalleryItemClickListener, ImageLoadingListener {
    /**
     * Read from the arguments in onCreate, -1 if the key is absent, and passed to the view model
     * in onCreateView.
     */
    public int mDealerId;
    /**
     * Starts at 0 and is overwritten by the view model observer; read by the scroll, the
     * shared-element callback and onLoadCompleted.
     */
    public int currentPosition = 0;
    public static final int NUM_COLUMNS = 2;

    public PhotoGalleryViewModel photoGalleryViewModel;
    public DealerPhotoAdapter dealerPhotoAdapter;

    public TextView txtNoPhotosMessage;
    public RecyclerView rvPhotos;
    public GridLayoutManager layoutManager;

    /**
     * The id is kept in the arguments Bundle under "dealer", which onCreate reads back, so it
     * survives the fragment being recreated.
     */
    public static DealerPhotosFragment newInstance(int dealerId)
    {
        Bundle args = new Bundle();
        args.putInt("dealer", dealerId);
        DealerPhotosFragment fragment = new DealerPhotosFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mDealerId = getArguments().getInt("dealer", -1);
        }
    }

    @Override
    public String getTitle() {
        return CydeNixApplication.getContext().getString(R.string.DealerDetailsPhotoFragmentTitle);
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {


      View rootView = inflater.inflate(R.layout.fragment_dealer_photos, container, false);

      // rvPhotos must be assigned before setData, which configures it, and before the
      // shared-element callback can run.
      rvPhotos = rootView.findViewById(R.id.rvDealerPhotos);
      txtNoPhotosMessage = rootView.findViewById(R.id.txtPhotosFragmentEmpty);

      setParentExitTransition();
      setData();

      // Activity scope lets the view model, and the position it holds, outlive this fragment while
      // the gallery pager replaces the parent.
      photoGalleryViewModel = ViewModelProviders.of(getActivity()).get(PhotoGalleryViewModel.class);
      photoGalleryViewModel.setDealerId(mDealerId);
      photoGalleryViewModel.getPagedImages().observe(getViewLifecycleOwner(), dealerPhotos -> {
              // Null emissions are skipped; an empty list shows the no-photos message.
              if(dealerPhotos == null) return;
              dealerPhotoAdapter.submitList(dealerPhotos);

              txtNoPhotosMessage.setVisibility(dealerPhotos.isEmpty()? View.VISIBLE : View.GONE);
      });

        // Keeps currentPosition in step with the position stored in the view model, including one
        // changed while this view was not shown.
        photoGalleryViewModel.getCurrentPosition().observe(getViewLifecycleOwner(), integer -> {
                currentPosition = integer;
        });

    return rootView;
    }

    private void setData() {
        layoutManager = new GridLayoutManager(getContext(), NUM_COLUMNS);
        rvPhotos.setLayoutManager(layoutManager);
        // Tells RecyclerView that adapter changes do not change its own size, so it can skip
        // re-measuring on content updates.
        rvPhotos.setHasFixedSize(true);

        // The fragment itself fills all three constructor arguments; it implements both listener
        // interfaces handled below.
        dealerPhotoAdapter = new DealerPhotoAdapter( this, this, this);

        rvPhotos.setAdapter(dealerPhotoAdapter);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passes the value currentPosition holds at this moment; the scroll itself waits for the
        // next layout.
        scrollToPosition(currentPosition);
    }

    private void scrollToPosition(int currentPosition) {
        // One-shot listener: it removes itself on the first layout change, then scrolls when the
        // item view is not laid out or when isViewPartiallyVisible, asked with completelyVisible
        // false and endpoint inclusion true, returns true for it.
        rvPhotos.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                rvPhotos.removeOnLayoutChangeListener(this);
                final RecyclerView.LayoutManager layoutManager = rvPhotos.getLayoutManager();
                View viewAtPosition = layoutManager.findViewByPosition(currentPosition);
                if (viewAtPosition == null || layoutManager
                        .isViewPartiallyVisible(viewAtPosition, false, true)){
                    // Posting defers the scroll until the current layout pass has finished; a
                    // fresh RecyclerView.State is supplied because none is at hand here.
                    rvPhotos.post(() -> layoutManager.smoothScrollToPosition(rvPhotos, new RecyclerView.State(), currentPosition));
                }
            }
        });
    }

    /** Callback from adapter when grid item is clicked
    *  For some transition to work properly parent fragments need to be used
    * */
    @Override
    public void onGalleryItemClickListener(int position, ImageView imageView) {
        // The position is stored before the transaction so it is already in the shared view model
        // when the pager fragment is created.
        photoGalleryViewModel.setCurrentPosition(position);
        DealerDetailActivity activity = ((DealerDetailActivity) getActivity());

        // Replaces the container managed by the parent's fragment manager, shares the tapped image
        // under its transition name, and adds to the back stack so Back returns to the grid;
        // without a parent fragment nothing happens.
        if(getParentFragment() != null && getParentFragment().getFragmentManager() != null)
            getParentFragment().getParentFragmentManager()
                .beginTransaction()
                .addSharedElement(imageView, ViewCompat.getTransitionName(imageView))
                .replace(R.id.idFragmentContainer, new GalleryPagerFragment(), GalleryPagerFragment.class.getSimpleName())
                    .addToBackStack(null)
                .commit();

    }

    /**
     * Does nothing without a parent fragment. Otherwise it postpones the parent's enter transition
     * until onLoadCompleted resumes it, sets the grid exit transition, and installs a callback
     * that maps the first shared-element name to the photo at currentPosition.
     */
    public void setParentExitTransition(){
        if(getParentFragment() == null ) return;

        getParentFragment().postponeEnterTransition();
        getParentFragment().setExitTransition(
                TransitionInflater.from(getContext())
                        .inflateTransition(R.transition.grid_exit_transition)
        );

        getParentFragment().setExitSharedElementCallback(new SharedElementCallback() {
            @Override
            public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                Timber.d("Shared element photos called");

               // A holder that is not currently bound, for example scrolled off screen, leaves the
               // mapping unchanged.
               RecyclerView.ViewHolder viewAtPosition =  rvPhotos.findViewHolderForAdapterPosition(currentPosition);

               if(viewAtPosition == null || viewAtPosition.itemView == null)
                   return;

               // A DealerDetailFragment2 parent is asked to restore its own saved scroll before
               // the mapping is made.
               if(getParentFragment() instanceof DealerDetailFragment2){
                   ((DealerDetailFragment2)getParentFragment()).scrollToSavedPosition();
               }

               if(names.size() > 0) // A bit of a hack, are we correct to assume we always have an item of size >= 1
               sharedElements.put(names.get(0), viewAtPosition.itemView.findViewById(R.id.imgPhoto));



            }
        });


    }

    @Override
    public void onLoadCompleted(int position) {
        // Resuming only when the selected image has loaded means the shared element has its
        // picture when the transition plays.
        if(position == currentPosition && getParentFragment() != null)
            getParentFragment().startPostponedEnterTransition();

        // Triggers only on an exact match: with 20 items, loading position 17 fetches the next
        // page.
        if(position == rvPhotos.getAdapter().getItemCount() - 3){
            photoGalleryViewModel.fetchNewImages();
        }
    }
}
