/*
 * Lists vouchers in a RecyclerView and reports a tapped voucher to a selection listener. The
 * adapter creates one tinted placeholder drawable and one click callback, and shares both with
 * every holder it creates. The callback maps the clicked position back to the voucher held in the
 * list at that moment.
 */
package com.cydenix.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.adapters.holders.VoucherViewHolder;
import com.cydenix.persistance.entities.Voucher;
import com.cydenix.util.ViewUtil;
import com.cydenix.wms.mobile.clientapp.R;

import java.util.List;

public class VoucherAdapter extends RecyclerView.Adapter<VoucherViewHolder> {

    public Context mContext;
    public List<Voucher> mVoucherList;
    public OnVoucherSelectedListener onVoucherSelectedListener;
    /**
     * Built once in the constructor by tinting the discount icon grey, then handed to each new
     * holder instead of being tinted per row.
     */
    public final Drawable placeholder;

    public VoucherAdapter(Context context, List<Voucher> list, OnVoucherSelectedListener listener) {
        mContext = context;
        mVoucherList = list;
        onVoucherSelectedListener = listener;

        placeholder = ViewUtil.getTinted(R.drawable.ic_discount
                , context.getResources().getColor(R.color.grey300));
    }

    /**
     * This field initializer runs before the constructor body. That is harmless, because the
     * callback reads the voucher list and the listener only when a tap happens, and by then the
     * constructor has set both.
     */
    public RecyclerViewClickListener recyclerViewClickListener = new RecyclerViewClickListener() {
        @Override
        public void onClick(View view, int position) {

            Voucher voucher = mVoucherList.get(position);

            // A null entry in the list is skipped on tap. onBindViewHolder still passes such an
            // entry to the holder.
            if (voucher != null) {
                onVoucherSelectedListener.onVoucherSelected(voucher);
            }
        }
    };

    @Override
    public VoucherViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.voucher_item, parent, false);
        return new VoucherViewHolder( view, placeholder, recyclerViewClickListener );
    }

    @Override
    public void onBindViewHolder(VoucherViewHolder holder, int position) {
        Voucher voucher = mVoucherList.get(position);
        holder.bindData(voucher);
    }

    @Override
    public int getItemCount() {
        return mVoucherList.size();
    }
}
