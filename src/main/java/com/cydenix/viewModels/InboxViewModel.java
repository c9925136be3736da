/*
 * Supplies inbox notifications either for one contract or for all of the user's contracts. Setting
 * contractId drives a switchMap that requests one contract's notifications through a callback,
 * while contractNumberList drives a second switchMap that loads notifications for a list of
 * numbers. isAllSelected records which of the two modes is current, and reloadNotifications
 * re-emits the trigger for that mode to force a new fetch.
 */
package com.cydenix.viewModels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.cydenix.callbacks.NotificationCallback;
import com.cydenix.helpers.ContractHelper;
import com.cydenix.helpers.ErrorMessage;
import com.cydenix.helpers.Resource;
import com.cydenix.logic.ContractCallback;
import com.cydenix.logic.ContractRepository;
import com.cydenix.logic.NotificationRepository;
import com.cydenix.persistance.entities.Contract;
import com.cydenix.persistance.entities.Notification;
import com.cydenix.service.ErrorCodes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Response;

public class InboxViewModel extends ViewModel {


    public MutableLiveData<Integer> contractId = new MutableLiveData<>();
    public MutableLiveData<List<Integer>> contractNumberList = new MutableLiveData<>();
    public MutableLiveData<Boolean> isAllSelected = new MutableLiveData<>();


    public NotificationRepository notificationRepository;
    /** The repository holds its callback weakly; the view model keeps the current one alive. */
    private NotificationCallback notificationCallback;
    public ContractRepository contractRepository;

    public InboxViewModel() {

        // Starts as false so that the unboxed getValue() calls in reloadNotifications always have
        // a value.
        isAllSelected.setValue(false);

        notificationRepository = NotificationRepository.getInstance();
        contractRepository = ContractRepository.getInstance();

        notificationLiveDataList = Transformations.switchMap(contractId, contractId -> {

            MutableLiveData<Resource<List<Notification>>> listResource =
                    new MutableLiveData<>();

            // Each contract id gets a fresh LiveData. It first emits loading with an empty list,
            // then emits success or an error with an empty list once the callback answers.
            listResource.setValue(Resource.loading(Collections.<Notification>emptyList()));

            // Assigning to the field replaces the previous callback, so only the latest request's
            // callback stays referenced.
            notificationRepository.getNotifications(contractId, notificationCallback = new NotificationCallback() {
                @Override
                public void onSuccess(List<Notification> notificationList) {
                    listResource.setValue(Resource.success(notificationList));
                }

                @Override
                public void onError(Response response) {
                    listResource.setValue(Resource.error(new ErrorMessage(ErrorCodes.SOMETHING_WENT_WRONG,
                            "Error fetching notifications"), Collections.EMPTY_LIST));
                }

                @Override
                public void onFailure() {
                    listResource.setValue(Resource.error(new ErrorMessage(ErrorCodes.SOMETHING_WENT_WRONG,
                            "Error fetching notifications"), Collections.EMPTY_LIST));
                }
            });
            return listResource;
        });

        // The repository's LiveData for the given list is what observers see; an empty list is
        // passed through like any other.
        allNotificationLiveDataList = Transformations.switchMap(contractNumberList, input -> {
            return notificationRepository.getAllNotifications(input);
        });

    }

    public LiveData<Resource<List<Notification>>> notificationLiveDataList;

    public LiveData<Resource<List<Notification>>> allNotificationLiveDataList;

    public void setContractNumber(int contractNumber) {
        // Choosing a single contract leaves all-contracts mode.
        contractId.setValue(contractNumber);
        isAllSelected.setValue(false);
    }

    public LiveData<Resource<List<Notification>>> getNotificationList() {
        return notificationLiveDataList;
    }

    public LiveData<Resource<List<Notification>>> getAllNotificationLiveDataList() {
        return allNotificationLiveDataList;
    }


    public void setIsAllContractSelected(boolean isAllContractSelected) {
        isAllSelected.setValue(isAllContractSelected);
    }

    public void getNotificationsForAllContracts() {
        contractRepository.getAllContracts(new ContractCallback() {
            @Override
            public void onSuccess(List<Contract> contractList) {

                // Only contracts that pass ContractHelper's filter contribute numbers. The list is
                // set before the mode flips, so observers of isAllSelected can already read the
                // new list.
                List<Contract> contracts = ContractHelper.INSTANCE.filterContracts(contractList);
                List<Integer> receivedContractNumberList = new ArrayList<>();
                for (Contract contract : contracts) {
                    receivedContractNumberList.add(contract.getContractNumber());
                }
                contractNumberList.setValue(receivedContractNumberList);
                isAllSelected.setValue(true);
            }

            // On error, neither the list nor the mode changes.
            @Override
            public void onError() {
            }
        });
    }

    public LiveData<List<Contract>> getAllContracts() {
        return contractRepository.getAllContracts();
    }

    public void reloadNotifications() {
        // In single-contract mode, bouncing the id through -1 makes the switchMap run again and
        // issue a fresh request for the same id. The all-contracts list is emptied.
        if (contractId.getValue() != null && !isAllSelected.getValue()) {
            int id = contractId.getValue();
            contractId.setValue(-1);
            contractId.setValue(id);
            contractNumberList.setValue(Collections.EMPTY_LIST);
        } else if (isAllSelected.getValue()) {
            // In all-contracts mode, the saved list is emptied and then set back so that the
            // all-notifications switchMap loads it again.
            List<Integer> listOfContracts = contractNumberList.getValue();
            contractNumberList.setValue(Collections.EMPTY_LIST);
            contractNumberList.setValue(listOfContracts);
        }
    }
}
