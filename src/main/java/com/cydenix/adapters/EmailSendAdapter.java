/*
 * Lists contracts for email sending and reports the contract under a tapped row. Holders get the
 * adapter's clickListener, which looks the contract up by position in mContracts and forwards it
 * to the listener given at construction.
 */
package com.cydenix.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.adapters.holders.EmailContractHolder;
import com.cydenix.persistance.entities.Contract;
import com.cydenix.wms.mobile.clientapp.R;

import java.util.ArrayList;
import java.util.List;

public class EmailSendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<Contract> mContracts = new ArrayList<>();
    public OnContractClickedListener mOnContractSelectedListener;

    public EmailSendAdapter(List<Contract> contracts, OnContractClickedListener listener) {
        this.mOnContractSelectedListener = listener;
        // The caller's list is kept by reference, so updateContracts later changes that same list
        // object.
        this.mContracts = contracts;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contract_email, parent, false);

        return new EmailContractHolder(view, clickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EmailContractHolder emailContractHolder =(EmailContractHolder) holder;

        emailContractHolder.bindData(mContracts.get(position));
    }

    @Override
    public int getItemCount() {
        return mContracts.size();
    }

    public void updateContracts(List<Contract> contracts) {
        // The incoming list is copied before clearing, so passing mContracts itself does not empty
        // the data before it is re-added.
        List<Contract> newContracts = new ArrayList<>(contracts);
        mContracts.clear();
        // Contents are replaced in place rather than by reassigning the field.
        mContracts.addAll(newContracts);

        // A full refresh redraws every row.
        notifyDataSetChanged();
    }

    /**
     * Field initializers run before the constructor body, so this listener already exists when
     * onCreateViewHolder passes it to holders.
     */
    public RecyclerViewClickListener clickListener = new RecyclerViewClickListener() {
        @Override
        public void onClick(View view, int position) {
            mOnContractSelectedListener.onContractClicked(mContracts.get(position));
        }
    };

    public interface RecyclerViewClickListener {
        void onClick(View view, int position);
    }
}
