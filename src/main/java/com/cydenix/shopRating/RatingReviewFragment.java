/*
 * Collects a reviewer name and review text and pushes each edit into the activity-scoped
 * RatingViewModel as the user types. Send hides the keyboard and asks the view model to validate.
 * Errors come back through validationData and mark the matching field. After a successful send the
 * host activity calls hideFeedbackLayout, which swaps the form for a confirmation. Back hands off
 * to the activity's back handling.
 */
package com.cydenix.shopRating;

import android.content.Context;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import com.cydenix.activities.BasicActivity;
import com.cydenix.fragments.BasicFragment;
import com.cydenix.viewModels.RatingViewModel;
import com.cydenix.viewModels.Status;
import com.cydenix.wms.mobile.clientapp.R;

import java.lang.ref.WeakReference;

/**
 * A fragment used to ask the user for a written review after the rating
 */
public class RatingReviewFragment extends BasicFragment implements View.OnClickListener {

    public AppCompatEditText editTextName;
    public AppCompatEditText editTextReview;
    public AppCompatButton btnSend;
    public AppCompatButton btnBack;
    public AppCompatImageButton btnClose;
    public View rootView;
    public ConstraintLayout constraintLayout;
    public ImageView imgHeart;
    public View txtSuccess;
    public RatingViewModel ratingViewModel;
    public AppCompatTextView txtTitle;
    public AppCompatTextView txtFeedbackIntro;
    /**
     * Refers to the host without keeping it alive; closeFragment checks that it still exists
     * before use.
     */
    public WeakReference<BasicActivity> activityWeakReference;

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be a BasicActivity, which RatingActivity is.
        BasicActivity act = (BasicActivity) getActivity();
        activityWeakReference = new WeakReference<>(act);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_shop_review, container, false);
        linkUi();

        ratingViewModel = ViewModelProviders.of(getActivity()).get(RatingViewModel.class);

        // Only ERROR resources are handled here. Each carries one code, so an emission marks at
        // most one field, and codes other than the two checked show nothing.
        ratingViewModel.validationData().observe(getViewLifecycleOwner(), resource -> {
            if(resource.status == Status.ERROR) {
                if(resource.message.getErrorCode() == RatingViewModel.REVIEW_NOT_VALID) {
                    editTextReview.setError(getString(R.string.ReviewTextError));
                }

                if (resource.message.getErrorCode() == RatingViewModel.USERNAME_NOT_VALID) {
                    editTextName.setError(getString(R.string.ReviewUsernameError));
                }
            }
        });

        // The text watchers and click handler added here call ratingViewModel, which is assigned
        // just above.
        setActions();
        return rootView;
    }

    private void linkUi() {
        editTextName = rootView.findViewById(R.id.etName);
        editTextReview = rootView.findViewById(R.id.etReview);
        btnSend = rootView.findViewById(R.id.btn_send_feedback);
        imgHeart = rootView.findViewById(R.id.img_heart);
        txtFeedbackIntro = rootView.findViewById(R.id.txt_ratingExplanation);
        txtTitle = rootView.findViewById(R.id.txt_ratingTitle);
        txtSuccess = rootView.findViewById(R.id.txt_succesfullRating);
        btnBack = rootView.findViewById(R.id.btn_back);
        constraintLayout = rootView.findViewById(R.id.clReviewLayout);
    }

    private void setActions() {
        btnSend.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        // Tapping the background goes to onClick, which only hides the keyboard.
        constraintLayout.setOnClickListener(this);
        editTextReview.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                // The full current text is passed on each edit, so the view model holds the latest
                // review, including an empty string after clearing.
                ratingViewModel.setReviewMessage(s.toString());
            }
        });

        editTextName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                // The same scheme applies to the name: the view model sees every edit.
                ratingViewModel.setUserName(s.toString());
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id and covers the three views registered in setActions.
        if (v.getId() == R.id.btn_send_feedback) {
            hideKeyboard(v);
            // The outcome is not returned; errors arrive through the validationData observer set
            // up in onCreateView.
            ratingViewModel.validateInput();
        } else if (v.getId() == R.id.btn_back) {
            closeFragment();
        } else if (v.getId() == R.id.clReviewLayout) {
            hideKeyboard(v);
        }
    }

    public final void hideKeyboard(View v) {
        // The keyboard is hidden using the window token of the tapped view.
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Closes this screen by delegating to the activity's back handling.
     */
    private void closeFragment() {
        // If the host activity has already been collected, nothing happens.
        if (activityWeakReference.get() != null) {
            activityWeakReference.get().onBackPressed();
        }
    }

    /**
     * Used when a feedback was send successfully
     */
    public void hideFeedbackLayout() {
        // RatingActivity calls this after a SUCCESS send status. It hides the form and title and
        // shows the heart, the success text and Back.
        btnSend.setVisibility(View.GONE);
        editTextName.setVisibility(View.GONE);
        editTextReview.setVisibility(View.GONE);
        txtFeedbackIntro.setVisibility(View.GONE);
        txtTitle.setVisibility(View.GONE);
        imgHeart.setVisibility(View.VISIBLE);
        txtSuccess.setVisibility(View.VISIBLE);
        btnBack.setVisibility(View.VISIBLE);
    }
}
