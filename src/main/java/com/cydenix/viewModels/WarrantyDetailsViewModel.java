/*
 * Exposes one contract chosen by number: setContractNumber switches contractLiveData to the
 * repository's LiveData for that contract. setPushEnabled stores the warranty push choice locally
 * for the current contract, then sends device settings for that contract to the backend and
 * reports the outcome as a Resource. The PDF and payment actions only fire single-shot events for
 * the view to handle.
 */
package com.cydenix.viewModels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.cydenix.application.CydeNixApplication;
import com.cydenix.helpers.ErrorMessage;
import com.cydenix.helpers.Resource;
import com.cydenix.logic.ApplicationController;
import com.cydenix.logic.Callback;
import com.cydenix.logic.ContractRepository;
import com.cydenix.persistance.entities.Contract;

import retrofit2.Response;

public class WarrantyDetailsViewModel extends ViewModel {
    public MutableLiveData<Integer> contractNumber = new MutableLiveData<>();
    public SingleLiveEvent<Boolean> openPdfDocumentEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> initPaymentEvent = new SingleLiveEvent<>();
    public LiveData<Contract> contractLiveData;

    public WarrantyDetailsViewModel() {
        ContractRepository contractRepository = ContractRepository.getInstance();
        // switchMap follows its source only while it is observed, so contractLiveData.getValue()
        // in setPushEnabled is the contract last delivered to an observer.
        contractLiveData = Transformations.switchMap(contractNumber, contractRepository::getContractAsLiveData);
    }

    /**
     * The local preference is written first, independent of the backend result. Both failure paths
     * report code 400, and onError also attaches the response.
     */
    public LiveData<Resource<Response>> setPushEnabled(boolean isEnabled) {
        Resource<Response> response = Resource.loading(null);
        MutableLiveData<Resource<Response>> resourceMutableLiveData = new MutableLiveData<>();
        resourceMutableLiveData.setValue(response);
        // update contract push status
        CydeNixApplication.setPushServiceAllowedForKey("warranty_push_settings_status", contractNumber.getValue(), isEnabled);

        // call backend
        ApplicationController.getInstance().createOrUpdateDeviceSettings(contractLiveData.getValue(), new Callback() {
            @Override
            public void onSuccess() {
                resourceMutableLiveData.setValue(Resource.success(null));
            }

            @Override
            public void onFailure() {
                resourceMutableLiveData.setValue(Resource.error(new ErrorMessage(400, "failed to update device settings"), null));
            }

            @Override
            public void onError(Response response) {
                resourceMutableLiveData.setValue(Resource.error(new ErrorMessage(400, "Error updating device settings"), response));
            }
        });

        return resourceMutableLiveData;
    }

    public void setContractNumber(int contractNumber) {
        this.contractNumber.setValue(contractNumber);
    }

    /**
     * Null and "" are rejected; strings of only whitespace pass.
     */
    public boolean isValidContent(String content) {
        return content != null && !content.equals("");
    }

    public LiveData<Boolean> openPdfEvent() {
        return openPdfDocumentEvent;
    }

    public LiveData<Boolean> initPaymentEvent() {
        return initPaymentEvent;
    }

    public LiveData<Contract> getContract() {
        return contractLiveData;
    }

    public void openPdfDocument() {
        openPdfDocumentEvent.call();
    }

    public void goToPayment() {
        initPaymentEvent.call();
    }
}
