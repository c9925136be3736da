/*
 * Renders one onboarding page. The position passed to newInstance selects the bundle of images and
 * texts from OnBoardingAssetManager, and the button reports completion to the host activity. The
 * position travels in the fragment arguments, is read in onCreate, and is used in onCreateView,
 * which wires the views before filling them.
 */
package com.cydenix.onBoarding;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.cydenix.fragments.BasicFragment;
import com.cydenix.wms.mobile.clientapp.R;

public class OnBoardingFragment extends BasicFragment implements View.OnClickListener {
    public OnBoardingBundle mBoardingBundle;
    public ImageView imgMain;
    public ImageView imgBackground;
    public ImageView imgOnboardingGoal;

    public AppCompatTextView txtTitle;
    public AppCompatTextView txtSubtext;

    public AppCompatButton btnNext;

    public OnBoardingStatusListener onBoardingStatusListener;
    public View rootView;
    public int mPosition;

    private static final String KEY_POSITION = "onboarding";

    public OnBoardingFragment() {

    }

    /**
     * The position goes in the arguments rather than a field, so it survives when the framework
     * recreates the fragment through the no-argument constructor.
     */
    public static OnBoardingFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt(KEY_POSITION, position);
        OnBoardingFragment fragment = new OnBoardingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mPosition stays 0, so the first page is shown.
        Bundle bundle = getArguments();
        // Read the page position from the arguments
        if (bundle != null) {
            mPosition =bundle.getInt(KEY_POSITION);
        }
    }

    @Override
    public void onAttach(@NonNull  Context context) {
        super.onAttach(context);
        // The host must implement OnBoardingStatusListener; any other host fails at attach time
        // with ClassCastException rather than at the button press.
        if (context instanceof OnBoardingStatusListener) {
            onBoardingStatusListener = (OnBoardingStatusListener) context;
        } else {
            throw new ClassCastException("Activity must implement OnBoardingStatusListener");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_onboarding, container, false);
        // linkUi must run first because setData and setActions use the views it looks up.
        linkUi();
        setData();
        setActions();
        return rootView;
    }

    private void linkUi() {
        btnNext = rootView.findViewById(R.id.btnGetStarted);
        txtSubtext = rootView.findViewById(R.id.txtOnBoardingText);
        txtTitle = rootView.findViewById(R.id.txtOnBoardingTitle);
        imgBackground = rootView.findViewById(R.id.imgOnBoardingBackground);
        imgMain = rootView.findViewById(R.id.imgOnBoarding);
        imgOnboardingGoal = rootView.findViewById(R.id.imgOnBoardingGoal);
    }

    private void setData() {
        // Throws IllegalArgumentException for a position of 3 or more.
        mBoardingBundle = OnBoardingAssetManager.getAssetsForPosition(mPosition);
        imgMain.setImageResource(mBoardingBundle.getIdImageMain());
        imgBackground.setImageResource(mBoardingBundle.getIdBackground());
        txtTitle.setText(mBoardingBundle.getTitle());
        txtSubtext.setText(mBoardingBundle.getSubTitle());

        // Page 0 supplies no action image, so imgOnboardingGoal keeps whatever the layout sets.
        if (mBoardingBundle.getIdImageAction() != 0)
            imgOnboardingGoal.setImageResource(mBoardingBundle.getIdImageAction());
    }

    private void setActions() {
        btnNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every page's button ends onboarding, not only the last page's.
        switch (v.getId()) {
            case R.id.btnGetStarted:
                if (onBoardingStatusListener != null) {
                    onBoardingStatusListener.onBoardingCompleted();
                }
                break;
        }
    }

    @Override
    public String getTitle() {
        return null;
    }
}
