/*
 * Shows a bottom sheet with four sort options and reports the chosen one to the parent fragment.
 * onCreateView inflates the layout and hands each of the four rows to setSortRow, which sets the
 * row's icon and text and makes the sheet its click listener. onClick maps the tapped row's id to
 * one VoucherSortListener callback and then closes the sheet. The listener is taken from the
 * parent fragment in onAttach and cleared in onDetach, so callbacks only reach the parent while
 * the sheet is attached.
 */
package com.cydenix.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.cydenix.wms.mobile.clientapp.R;

public class BottomVoucherSortFragment extends BottomSheetDialogFragment implements View.OnClickListener {


    /**
     * Implemented by the parent fragment; exactly one of these methods runs per tap, and the sheet
     * is dismissed right after.
     */
    public interface VoucherSortListener{
        void sortByExpiringFirst();
        void sortByExpiringLast();
        void sortByPrice();
        void sortByDiscount();
    }

    /**
     * Non-null only between onAttach and onDetach, which covers the time the rows can be tapped.
     */
    public VoucherSortListener mSortListener;

    /**
     * Bound to laySortOne through laySortFor; onClick matches on those same ids, so the two places
     * must change together.
     */
    public ConstraintLayout sortExpiringSoonLayout, sortExpiringLasLayout, sortPriceAccendingLayout, sortDiscountLayout;

    public View rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // linkUI looks up the rows on rootView, so it must run after this assignment.
        rootView = inflater.inflate(R.layout.fragment_bottom_voucher_sort, container, false);
        linkUI();
        return rootView;
    }

    @Override
    public void onAttach(Context context){
        super.onAttach(context);
        try {
            // A parent fragment that does not implement VoucherSortListener causes a
            // ClassCastException, which is rethrown with a message about hosting the sheet through
            // the child fragment manager.
            mSortListener = (VoucherSortListener) getParentFragment();
        }catch (ClassCastException e){
            throw  new ClassCastException(context.getPackageName()+" must implement VoucherSortListener. This fragment is intended for use with childManager. Are you maybe calling from activity ? That is not supported");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each row holds child views with the same ids, so setSortRow searches inside the given row
     * rather than in rootView.
     */
    private void linkUI(){
        sortExpiringSoonLayout = rootView.findViewById(R.id.laySortOne);
        sortExpiringLasLayout = rootView.findViewById(R.id.laySortTwo);
        sortPriceAccendingLayout = rootView.findViewById(R.id.laySortTree);
        sortDiscountLayout = rootView.findViewById(R.id.laySortFor);

        setSortRow(sortExpiringSoonLayout, R.drawable.ic_date_soon, getContext().getResources().getString(R.string.sortExpiringSoon));
        setSortRow(sortExpiringLasLayout, R.drawable.ic_later_date, getContext().getResources().getString(R.string.sortExpiringLater));
        setSortRow(sortPriceAccendingLayout, R.drawable.ic_sort, getContext().getResources().getString(R.string.sortPrice));
        setSortRow(sortDiscountLayout, R.drawable.ic_price_drop, getContext().getResources().getString(R.string.sortDiscount));
    }

    /**
     * The icon and text are set only if the row contains those views, but the click listener is
     * always attached, so a row without them can still be tapped.
     */
    public final void setSortRow(ConstraintLayout constraintLayout, int drawableID, String txt){
        AppCompatImageView iv = constraintLayout.findViewById(R.id.imgSortIcon);
        AppCompatTextView textView = constraintLayout.findViewById(R.id.txtSortDescritpion);
        if(iv != null)
            iv.setImageResource(drawableID);
        if(textView != null)
            textView.setText(txt);

        constraintLayout.setOnClickListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mSortListener = null;
    }

    @Override
    public void onClick(View view) {
        // Only the four rows use this listener, and each id branch ends in dismiss(); an id
        // outside the four would leave the sheet open.
        int id = view.getId();

        if(id == R.id.laySortOne){
            mSortListener.sortByExpiringFirst();
            dismiss();
        } else if(id == R.id.laySortTwo){
            mSortListener.sortByExpiringLast();
            dismiss();
        } else if(id == R.id.laySortTree){
            mSortListener.sortByPrice();
            dismiss();
        } else if(id == R.id.laySortFor){
            mSortListener.sortByDiscount();
            dismiss();
        }
    }
}
