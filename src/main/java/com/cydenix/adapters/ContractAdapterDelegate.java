/*
 * Inflates and binds contract rows for ContractAdapter's CONTRACT_TYPE slot, pairing each Contract
 * with the remaining voucher value looked up by its contract number.
 */
package com.cydenix.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.adapters.holders.DataHolder;
import com.cydenix.logic.VoucherController;
import com.cydenix.persistance.entities.Contract;
import com.cydenix.wms.mobile.clientapp.R;

import java.util.List;

public class ContractAdapterDelegate extends AdapterDelegate<List<Object>> {

    public ContractAdapter.RecyclerViewClickListener mClickListener;
    public RecyclerView mRecyclerView;

    public ContractAdapterDelegate(RecyclerView recyclerView, ContractAdapter.RecyclerViewClickListener listener) {
        this.mClickListener = listener;
        this.mRecyclerView = recyclerView;
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        // Claims only real Contract objects, even though ContractAdapter gives CONTRACT_TYPE to
        // every item that is neither a dealer nor a vehicle.
        return items.get(position) instanceof Contract;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_contract_item, parent, false);

        // Each DataHolder gets the shared RecyclerView and click listener, so its taps reach
        // ContractAdapter's routing by position and sub-position.
        return new DataHolder(mRecyclerView, view, mClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        DataHolder dataHolder = (DataHolder) holder;
        Contract contract = (Contract) items.get(position);
        // A null entry leaves the recycled holder showing whatever it was last bound to.
        if (contract == null)
            return;

        // The voucher amount is fetched from the VoucherController singleton on each bind, so it
        // reflects that controller's state at bind time rather than when the list was built.
        dataHolder.bindData(contract, VoucherController.getInstance().getVoucherRemainingForContract(contract.getContractNumber()));
    }

}
