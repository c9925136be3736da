/*
 * The contract number goes from newInstance through the arguments into the fragment-scoped
 * WarrantyDetailsViewModel, whose contract LiveData drives bindContract. Button taps go to the
 * view model, which answers through its open-PDF and payment events. Those observers act only once
 * a contract has arrived and been cached in mContract, so earlier events are dropped. The options
 * menu adds a change-contract-data entry that reads the same argument, and bindContract connects
 * the warranty reminder switch back to the view model.
 */
package com.cydenix.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.cydenix.activities.BasicActivity;
import com.cydenix.application.CydeNixApplication;
import com.cydenix.logic.ImageService;
import com.cydenix.model.ContractStatusEnum;
import com.cydenix.payment.PaymentActivity;
import com.cydenix.persistance.entities.Contract;
import com.cydenix.util.DateFormatter;
import com.cydenix.viewModels.WarrantyDetailsViewModel;
import com.cydenix.wms.mobile.clientapp.R;
import com.cydenix.wms.mobile.clientapp.databinding.WarrantyDetailsFragmentBinding;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The warranty of one contract: number, status, validity, sale date, roadside number and the
 * months left, the warranty reminder switch, and buttons to show the contract document or extend
 * the warranty.
 */
@AndroidEntryPoint
public class WarrantyDetailsFragment extends Hilt_WarrantyDetailsFragment {

    /**
     * Read with a default of -1, so a missing argument turns into contract number -1.
     */
    public static final String KEY_CONTRACT_NUMBER = "contract_number";
    /**
     * Passed to isPushServiceAllowedForKey together with the contract number, so the reminder
     * setting is looked up for each contract.
     */
    public static final String PUSH_KEY = "warranty_push_settings_status";

    public WarrantyDetailsFragmentBinding binding;
    public WarrantyDetailsViewModel viewModel;
    public Contract mContract;

    public static WarrantyDetailsFragment newInstance(int contractNumber) {
        WarrantyDetailsFragment fragment = new WarrantyDetailsFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_CONTRACT_NUMBER, contractNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = WarrantyDetailsFragmentBinding.inflate(inflater, container, false);
        // Scoped to this fragment, so the view model belongs to this screen and is not shared with
        // the activity.
        viewModel = new ViewModelProvider(this).get(WarrantyDetailsViewModel.class);
        // Set again each time the view is created.
        viewModel.setContractNumber(requireArguments().getInt(KEY_CONTRACT_NUMBER, -1));

        // Null emissions are skipped, so the last bound contract stays on screen.
        viewModel.getContract().observe(getViewLifecycleOwner(), contract -> {
            if (contract != null) {
                mContract = contract;
                bindContract(contract);
            }
        });
        // The event's value is not used; only its arrival matters.
        viewModel.openPdfEvent().observe(getViewLifecycleOwner(), open -> {
            if (mContract != null && getActivity() != null) {
                ((BasicActivity) getActivity()).replaceFragmentAndPushInBackStack(ContractPDFFragment.Companion.newInstance(mContract));
            }
        });
        viewModel.initPaymentEvent().observe(getViewLifecycleOwner(), start -> {
            if (mContract != null) {
                PaymentActivity.Companion.startActivityForExtension(getActivity(), mContract.getContractNumber(), mContract.getContractCode(), false, false);
            }
        });

        binding.rlProductLogo.btnDisplayContract.setOnClickListener(v -> viewModel.openPdfDocument());
        binding.rlProductLogo.btnExtendContract.setOnClickListener(v -> viewModel.goToPayment());
        // Without this call onCreateOptionsMenu is never invoked for this fragment.
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    /** The request to change the contract's data starts from its warranty details. */
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // The item is built in code, so the inflater is not used.
        menu.add(Menu.NONE, R.id.action_change_contract_data, Menu.NONE, R.string.fragment_change_contract_data_tittle);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Any other item, or a tap with no activity, falls through to the default handling.
        if (item.getItemId() == R.id.action_change_contract_data && getActivity() != null) {
            ((BasicActivity) getActivity()).replaceFragmentAndPushInBackStack(
                    ChangeContractDataFragment.newInstance(requireArguments().getInt(KEY_CONTRACT_NUMBER, -1)));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void bindContract(Contract contract) {
        ImageService.getInstance().loadImage(getContext(), contract.getProductLogo(), contract, binding.rlProductLogo.ivHeroImage, 0, ImageView.ScaleType.FIT_CENTER);

        setRowTextItem(binding.idNumberSection.getRoot(), getString(R.string.WarrantyScreen_ContractNumberLabel), String.valueOf(contract.getContractNumber()));
        setRowTextItem(binding.idContractStatusSection.getRoot(), getString(R.string.WarrantyScreen_StatusLabel), getStatusText(contract.getContractStatus()));
        setRowTextItem(binding.idStartDateSection.getRoot(), getString(R.string.ValidFrom), dateOrEmpty(contract.getValidFrom()));
        setRowTextItem(binding.idEndDateSection.getRoot(), getString(R.string.WarrantyScreen_ValidToLabel), dateOrEmpty(contract.getValidTo()));
        setRowTextItem(binding.idSalesDateSection.getRoot(), getString(R.string.WarrantyScreen_DateOfSaleLabel), dateOrEmpty(contract.getDateOfSale()));

        // A null or empty roadside number hides the whole row instead of showing a blank value.
        boolean hasRoadAssistance = contract.getRoadAssistance() != null && !contract.getRoadAssistance().isEmpty();
        binding.idRoadAssistanceSection.getRoot().setVisibility(hasRoadAssistance ? View.VISIBLE : View.GONE);
        if (hasRoadAssistance) {
            setRowTextItem(binding.idRoadAssistanceSection.getRoot(), getString(R.string.HintRoadsideTitle), contract.getRoadAssistance());
        }

        // Months left until the warranty ends; none once it has ended.
        int monthsLeft = 0;
        // A validTo of 0 or less counts as unknown, and a past date leaves 0. Example: left = {1,
        // 3, ...} gives 1*12 + 3 = 15 months; entries after index 1 are ignored.
        if (contract.getValidTo() > 0 && !DateFormatter.isDateInThePast(contract.getValidTo())) {
            int[] left = DateFormatter.getYearMonthDayBetweenNow(contract.getValidTo());
            monthsLeft = left[0] * 12 + left[1];
        }
        // The plural form is picked from the same count, for example 1 against 15.
        setRowBadgeItem(binding.idRunTimeSection.getRoot(), getString(R.string.WarrantyScreen_RunTimeLabel), monthsLeft,
                getResources().getQuantityString(R.plurals.months_plural, monthsLeft));

        boolean pushEnabled = CydeNixApplication.isPushServiceAllowedForKey(PUSH_KEY, contract.getContractNumber());
        // The listener is detached while the stored state is applied, so restoring it does not
        // call setPushEnabled. It is attached again below.
        binding.idWarrantyPushSwitchSection.btnToggle.setOnCheckedChangeListener(null);
        setRowTextSwitch(binding.idWarrantyPushSwitchSection.getRoot(), getString(R.string.WarrantyScreen_NotificationLabel), pushEnabled);
        setSwitchText(pushEnabled);
        // Only a change made by the user updates the text below the switch and the view model.
        binding.idWarrantyPushSwitchSection.btnToggle.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setSwitchText(isChecked);
            viewModel.setPushEnabled(isChecked);
        });
    }

    public final void setSwitchText(boolean enabled) {
        binding.switchBellowText.setText(enabled ? R.string.WarrantyScreen_NotificationEnabledText : R.string.WarrantyScreen_NotificationDisabledText);
    }

    public final String dateOrEmpty(long timestamp) {
        // Non-positive timestamps show as an empty value instead of a formatted date.
        return timestamp > 0 ? DateFormatter.timestampToDateString(timestamp) : "";
    }

    public final String getStatusText(ContractStatusEnum status) {
        // A null status and any status not listed below both show as unknown.
        if (status == null) {
            return getString(R.string.contractStatusUnknown);
        }
        switch (status) {
            case NEW:
                return getString(R.string.contractStatusNew);
            case ACTIVE:
                return getString(R.string.contractStatusActive);
            case PENDING:
                return getString(R.string.contractStatusPending);
            case ENDED:
                return getString(R.string.contractStatusEnded);
            case CANCELLED:
                return getString(R.string.contractStatusCanceled);
            default:
                return getString(R.string.contractStatusUnknown);
        }
    }

    @Override
    public String getTitle() {
        return getString(R.string.WarrantyScreen_Title);
    }
}
