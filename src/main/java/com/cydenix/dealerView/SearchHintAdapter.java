/*
 * Shows a list of Android Address objects as tappable suggestion rows, each with the address's
 * first line as text. Taps go to the listener given at construction together with the row's
 * adapter position, so the caller maps the position back to its own list. The caller's list
 * reference is held directly, so changes to that list show up once the caller notifies the
 * adapter.
 */
package com.cydenix.dealerView;

import android.content.Context;
import android.location.Address;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.adapters.RecyclerViewClickListener;
import com.cydenix.wms.mobile.clientapp.R;

import java.util.List;

public class SearchHintAdapter extends RecyclerView.Adapter<SearchHintAdapter.SearchHintViewHolder> {

    /**
     * Held by reference from the caller; getItemCount reads its size on every call.
     */
    public List<Address> mAddressList;
    public RecyclerViewClickListener recyclerViewClickListener;

    public SearchHintAdapter(List<Address> addressList, RecyclerViewClickListener listener) {
        this.mAddressList = addressList;
        recyclerViewClickListener = listener;
    }


    @NonNull
    @Override
    public SearchHintViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        View searchResult = inflater.inflate(R.layout.dropdown_result, parent,false);

        // Every holder gets the same listener.
        return new SearchHintViewHolder(searchResult, recyclerViewClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchHintViewHolder holder, int position) {

        Address address = mAddressList.get(position);
        // A null entry returns early, so a recycled row keeps its previous text.
        if(address == null) return;

        String locality = address.getLocality();
        String country = address.getCountryName();
        // Address.getAddressLine(0) returns null when the address has no lines, and setText then
        // shows an empty row.
        String addresString = address.getAddressLine(0);

        //TODO: implement livedata here
        holder.txtSearchSuggestions.setText(addresString);
    }

    @Override
    public int getItemCount() {
        return mAddressList.size();
    }


    public class SearchHintViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public RecyclerViewClickListener clickListener;
        public TextView txtSearchSuggestions;

        public SearchHintViewHolder(@NonNull View itemView, RecyclerViewClickListener listener) {
            super(itemView);
            clickListener = listener;
            itemView.setOnClickListener(this);
            txtSearchSuggestions = itemView.findViewById(R.id.txtDropDown);


        }

        @Override
        public void onClick(View view) {
            // The position can be RecyclerView.NO_POSITION if the holder has no adapter position
            // at the moment of the tap.
            clickListener.onClick(view, this.getAdapterPosition());
        }
    }
}
