/*
 * Bottom sheet that lists contracts and reports the one picked, built on a Hilt base class.
 * onCreate makes the adapter and the ContractViewModel, and onAttach requires the host activity to
 * implement OnContractClickedListener. onCreateView inflates the layout, wires the RecyclerView
 * and observes the view model's contracts, pushing each new list into the adapter. Picking a
 * contract reports it to the host and closes the sheet.
 */
package com.cydenix.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.adapters.EmailSendAdapter;
import com.cydenix.adapters.OnContractClickedListener;
import com.cydenix.persistance.entities.Contract;
import com.cydenix.viewModels.ContractViewModel;
import com.cydenix.wms.mobile.clientapp.R;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public class BottomSheetContractSelectionFragment extends Hilt_BottomSheetContractSelectionFragment
{
    public List<Contract> mContractList = new ArrayList<>();
    public EmailSendAdapter adapter;
    
    public OnContractClickedListener onContractClickedListener;
    public RecyclerView rvContracts;
    public View rootView;
    
    public ContractViewModel viewModel;
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.setCancelable(true);
        // onCreate runs after onAttach, so the listener is already set when a click reaches the
        // adapter's lambda; the adapter starts with the empty list.
        setAdapter();
        viewModel = new ViewModelProvider(this).get(ContractViewModel.class);
    }
    
    @Override
    public void onAttach(@NonNull Context context)
    {
        super.onAttach(context);
        
        // The context is cast to Activity first, so a context that is not an activity throws here,
        // before the listener check.
        Activity activity = (Activity) context;
        
        try
        {
            onContractClickedListener = (OnContractClickedListener) activity;
        } catch (ClassCastException e)
        {
            throw new ClassCastException(activity.toString() + " must implement onContractClicked Listener");
        }
    }
    
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.fragment_bottomsheet_contract, container, false);
        linkUi();
        
        // Tied to the view's lifecycle, so updates stop once the view is destroyed; mContractList
        // is replaced with each new list.
        viewModel.getContracts().observe(getViewLifecycleOwner(), newContracts ->
        {
            mContractList = newContracts;
            adapter.updateContracts(newContracts);
        });
        
        return rootView;
    }
    
    public final void setAdapter()
    {
        adapter = new EmailSendAdapter(mContractList, contractFromConfig ->
        {
            onContractClickedListener.onContractClicked(contractFromConfig);
            // Dismisses after notifying the host, so each pick closes the sheet.
            this.dismiss();
        });
    }
    
    
    public void linkUi()
    {
        rvContracts = rootView.findViewById(R.id.rvContracts);
        rvContracts.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContracts.setAdapter(adapter);
    }
}
