/*
 * Shows a four-star rating bar and six category chips for rating a shop, and mirrors both into a
 * RatingViewModel shared with the host activity. Bar changes are clamped to at least one star and
 * pushed to the view model. The view model's currentRating LiveData drives initRatingLayout, which
 * reveals the bottom layout and Next button and colours them by score. Chip taps report a category
 * string to the view model, whose selectedCategories LiveData marks the matching chips selected
 * again. Next calls onRatingSelected, and the activity observes ratingSelected to move on.
 */
package com.cydenix.shopRating;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import com.welrotro.simpleChipView.OnChipSelectedListener;
import com.welrotro.simpleChipView.SimpleChipView;
import com.cydenix.fragments.BasicFragment;
import com.cydenix.viewModels.RatingViewModel;
import com.cydenix.wms.mobile.clientapp.R;

import java.util.Set;

/**
 * A rating fragment used to rate a shop and select the categories the rating refers to
 */
public class RateShopFragment extends BasicFragment implements RatingBar.OnRatingBarChangeListener, OnChipSelectedListener {

    public static final int RATING_BAR_MAX = 4;

    /**
     * Set as the bar's star count in linkUi; with step size 1 the bar yields whole ratings, which
     * onRatingChanged raises to 1 to 4.
     */
    public static final int RATING_BAR_STARS_COUNT = 4;

    /**
     * Value the bar is reset to each time the view is created, before the change listener is
     * attached.
     */
    public static final int INIT_RATING = 0;

    public ConstraintLayout mConstraintLayout;

    public AppCompatTextView txtTitle;

    public LinearLayout ratingLayout;

    /**
     * Negative means no rating has come from the bar in this instance yet. onRatingChanged
     * overwrites it with the clamped value, so once set it is at least 1.
     */
    public float mCurrentRating = -1;

    public RatingBar ratingBar;

    public AppCompatButton btnNext;

    public SimpleChipView chipViewResponse;

    public SimpleChipView chipViewService;

    public SimpleChipView chipViewProfesionalism;

    public SimpleChipView chipViewCustomer;

    public SimpleChipView chipViewCompetence;

    public SimpleChipView chipViewReception;

    public View rootView;

    public RatingViewModel ratingViewModel;


    /**
     * @return new fragment
     */
    public static RateShopFragment newInstance() {
        return new RateShopFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_rating, container, false);
        // Retaining the instance keeps fields such as mCurrentRating across configuration changes,
        // while this method still re-inflates and re-links every view.
        setRetainInstance(true);
        mConstraintLayout = rootView.findViewById(R.id.cl_rating_wrapper);
        // linkUi must run before setActions, which attaches listeners to the bar and button that
        // linkUi looks up.
        linkUi();
        setActions();

        // Scoping to the activity returns the same RatingViewModel that RatingActivity and
        // RatingReviewFragment get, so rating, categories and review text are shared.
        ratingViewModel = ViewModelProviders.of(getActivity()).get(RatingViewModel.class);

        // Tied to the view lifecycle, so the observer is dropped with the view; a new observer
        // gets the latest value again and restores colour and title.
        ratingViewModel.currentRating().observe(getViewLifecycleOwner(), currentRating -> initRatingLayout(currentRating));

        // Only selects chips: a chip whose category is absent from the set is left as it is, and
        // strings outside the six constants match no case.
        ratingViewModel.selectedCategories().observe(getViewLifecycleOwner(), stringSet -> {
            for (String category : stringSet) {
                switch (category) {
                    case RatingServiceCategory.COMPETENCE:
                        chipViewCompetence.setSelected(true);
                        chipViewCompetence.initBackgroundColor();
                        break;

                    case RatingServiceCategory.PROFESIONALISM:
                        chipViewProfesionalism.setSelected(true);
                        chipViewProfesionalism.initBackgroundColor();
                        break;

                    case RatingServiceCategory.CUSTOMER_FRIENDLINES:
                        chipViewCustomer.setSelected(true);
                        chipViewCustomer.initBackgroundColor();
                        break;

                    case RatingServiceCategory.FAST_RESPONSE:
                        chipViewResponse.setSelected(true);
                        chipViewResponse.initBackgroundColor();
                        break;

                    case RatingServiceCategory.SERVICE_QUALITY:
                        chipViewService.setSelected(true);
                        chipViewService.initBackgroundColor();
                        break;

                    case RatingServiceCategory.RECEPTION:
                        chipViewReception.setSelected(true);
                        chipViewReception.initBackgroundColor();
                        break;
                }
            }
        });
        return rootView;
    }

    private void linkUi() {
        ratingLayout = rootView.findViewById(R.id.cl_bottomLayout);
        txtTitle = rootView.findViewById(R.id.txt_ratingTitle);
        ratingBar = rootView.findViewById(R.id.ratingBarShop);
        btnNext = rootView.findViewById(R.id.btn_rating_next);
        // The bottom layout and Next button start hidden and appear only through
        // animateRatingExpanded or initRatingLayout.
        setChipValues();
        // This runs before setActions registers the change listener, so resetting the bar does not
        // reach onRatingChanged.
        ratingBar.setRating(INIT_RATING);
        ratingBar.setStepSize(1);
        ratingBar.setNumStars(RATING_BAR_STARS_COUNT);
        ratingLayout.setVisibility(View.GONE);
        btnNext.setVisibility(View.GONE);
    }

    public final void setChipValues() {

        // All three rows reuse the ids chipOne and chipTwo, so each lookup is scoped to its row to
        // get the right pair.
        RelativeLayout row = rootView.findViewById(R.id.rl_chip_row_one);
        chipViewResponse = row.findViewById(R.id.chipOne);
        chipViewService = row.findViewById(R.id.chipTwo);
        chipViewResponse.setLabel(getString(R.string.ratingCategoryResponse));
        chipViewService.setLabel(getString(R.string.ratingService));

        row = rootView.findViewById(R.id.rl_chip_row_two);
        chipViewProfesionalism = row.findViewById(R.id.chipOne);
        chipViewCustomer = row.findViewById(R.id.chipTwo);
        chipViewProfesionalism.setLabel(getString(R.string.ratingCategoryProfessionalism));
        chipViewCustomer.setLabel(getString(R.string.ratingCategoryCustomer));

        row = rootView.findViewById(R.id.rl_chip_row_three);
        chipViewCompetence = row.findViewById(R.id.chipOne);
        chipViewReception = row.findViewById(R.id.chipTwo);
        chipViewCompetence.setLabel(getString(R.string.ratingCategoryCompetence));
        chipViewReception.setLabel(getString(R.string.ratingReceptionCategory));

        // Every chip reports to onChipSelected, which maps the chip reference back to its
        // category.
        chipViewReception.setOnChipSelectedListener(this);
        chipViewCompetence.setOnChipSelectedListener(this);
        chipViewCustomer.setOnChipSelectedListener(this);
        chipViewResponse.setOnChipSelectedListener(this);
        chipViewProfesionalism.setOnChipSelectedListener(this);
        chipViewService.setOnChipSelectedListener(this);
    }

    /**
     * Used to set expand
     */
    public void setExpanded() {
        // RatingActivity calls this when it finds an existing RateShopFragment after re-creation.
        animateRatingExpanded();
    }

    /**
     * sets all required action listeners
     */
    private void setActions() {
        ratingBar.setOnRatingBarChangeListener(this);
        // The lambda reads ratingViewModel at click time; onCreateView assigns it before the view
        // is returned.
        btnNext.setOnClickListener(v -> ratingViewModel.onRatingSelected());
    }

    @Override
    public String getTitle() {
        // An empty title leaves the toolbar text blank when RatingActivity.updateToolbar applies
        // it.
        return "";
    }


    public final void animateRatingExpanded() {

        // Only switches visibility; no animation runs here.
        ratingLayout.setVisibility(View.VISIBLE);
        btnNext.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Raises the rating to at least one star: 0 becomes 1, while 3 stays 3.
        rating = rating > 1 ? rating : 1;
        // Writing the clamped value back makes the bar show one star instead of an empty bar.
        ratingBar.setRating(rating);
        // The int cast loses nothing because step size 1 keeps ratings whole.
        ratingViewModel.setCurrentRating((int)rating);
        mCurrentRating = rating;
    }

    public final void initRatingLayout(float rat) {
        // Still negative means the value came from the view model rather than from this bar, so
        // the panel is opened anyway.
        if (mCurrentRating < 0) {
            animateRatingExpanded();
        }

        // These checks also cover the path where mCurrentRating is already set, so the panel and
        // button end up visible either way.
        if (ratingLayout.getVisibility() == View.GONE) {
            ratingLayout.setVisibility(View.VISIBLE);
        }

        if (btnNext.getVisibility() == View.GONE) {
            btnNext.setVisibility(View.VISIBLE);
        }
        // Scores up to 2 get red and the bad title; for example, a score of 3 or 4 gets green and
        // the good title.
        if (rat <= 2) {
            ratingLayout.setBackgroundColor(getResources().getColor(R.color.rg_red));
            txtTitle.setText(R.string.ratingTitleBad);
        } else {
            ratingLayout.setBackgroundColor(getResources().getColor(R.color.green400));
            txtTitle.setText(getString(R.string.ratingTitleGood));
        }
    }

    @Override
    public void onChipSelected(View view, boolean isSelected) {
        // The cast holds because setChipValues registers this listener only on SimpleChipView
        // instances.
        SimpleChipView view1 = (SimpleChipView) view;

        // isSelected is not read, so selecting and deselecting a chip send the same
        // onCategorySelected call.
        if(view1 == chipViewCompetence) {
            ratingViewModel.onCategorySelected(RatingServiceCategory.COMPETENCE);
        }

        if(view1 == chipViewCustomer) {
            ratingViewModel.onCategorySelected(RatingServiceCategory.CUSTOMER_FRIENDLINES);
        }

        if(view1 == chipViewProfesionalism) {
            ratingViewModel.onCategorySelected(RatingServiceCategory.PROFESIONALISM);
        }

        if(view1 == chipViewReception) {
            ratingViewModel.onCategorySelected(RatingServiceCategory.RECEPTION);
        }

        if(view1 == chipViewResponse) {
            ratingViewModel.onCategorySelected(RatingServiceCategory.FAST_RESPONSE);
        }

        if(view1 == chipViewService) {
            ratingViewModel.onCategorySelected(RatingServiceCategory.SERVICE_QUALITY);
        }
    }
}
