/*
 * Backs a contract detail screen. setContractNumber feeds contractId, and a switchMap turns it
 * into the contract loaded from ContractRepository. getSliderImage then uses that contract's
 * dealer id to ask DealerRepository for images and picks one at random. Navigation requests go
 * through four SingleLiveEvent fields: each is set off by an open... method and read through a
 * matching navigateTo... getter. Unread notification counts for a contract are fetched from
 * NotificationControler and broadcast over EventBus.
 */
package com.cydenix.viewModels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.cydenix.callbacks.ImageCallback;
import com.cydenix.helpers.eventbus.UnreadNotificationEvent;
import com.cydenix.logic.ContractRepository;
import com.cydenix.logic.DealerRepository;
import com.cydenix.logic.NotificationControler;
import com.cydenix.persistance.entities.Contract;
import com.cydenix.persistance.entities.Image;

import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

public class ContractDetailViewModel extends ViewModel {

    public MutableLiveData<Integer> contractId;
    public LiveData<Contract> contractLiveData;
    public SingleLiveEvent navigateToNextMot = new SingleLiveEvent();
    public SingleLiveEvent navigateToDealer = new SingleLiveEvent();
    public SingleLiveEvent navigateToContract = new SingleLiveEvent();
    public SingleLiveEvent navigateToVehicle = new SingleLiveEvent();
    public ContractRepository contractRepository;
    public DealerRepository dealerRepository;


    public ContractDetailViewModel() {
        contractId = new MutableLiveData<>();
        contractRepository = ContractRepository.getInstance();
        dealerRepository = DealerRepository.getInstance();
        // switchMap calls getContractAsLiveData again for each new id and forwards only the latest
        // source. It stays inactive until something observes contractLiveData.
        contractLiveData = Transformations.switchMap(contractId, contractRepository::getContractAsLiveData);
    }

    public LiveData<Contract> getContract() {
        return contractLiveData;
    }

    /** The repository holds its callback weakly; the view model keeps the last one alive. */
    private ImageCallback sliderImageCallback;

    /**
     * Each call returns a new LiveData. It stays empty if no contract is loaded, if the image list
     * is empty, or if the request fails.
     */
    public LiveData<Image> getSliderImage() {

        MutableLiveData<Image> imageMutableLiveData = new MutableLiveData<>();
        // Reads the current value, so it is null and nothing is fetched unless setContractNumber
        // ran and contractLiveData is observed and has already delivered a contract.
        if (contractLiveData.getValue() != null) {
            // The slider images of the shown contract's dealer.
            dealerRepository.getSliderImagesForDealer(contractLiveData.getValue().getDealerId(), sliderImageCallback = new ImageCallback() {
                @Override
                public void onSuccess(List<Image> images) {
                    if (!images.isEmpty()) {
                        Random rn = new Random();
                        // nextInt(size) gives 0 to size-1, for example 0, 1 or 2 for three images.
                        int randomIndex = rn.nextInt(images.size());
                        if (randomIndex < images.size()) {
                            // setValue must run on the main thread, so this depends on the
                            // repository calling onSuccess there.
                            imageMutableLiveData.setValue(images.get(randomIndex));
                        }
                    }
                }

                @Override
                public void onError() {

                }
            });
        }
        return imageMutableLiveData;
    }

    public LiveData<Boolean> navigateToNextMot() {
        return navigateToNextMot;
    }

    public LiveData<Boolean> navigateToDealerDetails() {
        return navigateToDealer;
    }

    public LiveData<Boolean> navigateToVehicleDetails() {
        return navigateToVehicle;
    }

    public LiveData<Boolean> navigateToContractDetails() {
        return navigateToContract;
    }

    public void setNotificationCount(int contractNumber) {
        // The count goes to the default EventBus, not to a LiveData, so screens must subscribe to
        // UnreadNotificationEvent to see it.
        NotificationControler.getInstance().getUnreadNotificationCountForContract(contractNumber, count -> EventBus.getDefault().post(new UnreadNotificationEvent(count)));
    }

    public void setContractNumber(int contractNumber) {
        if (contractId != null) {
            // Setting the same id again, for example 5 after 5, is skipped, so the switchMap does
            // not reload the contract.
            if (contractId.getValue() == null || contractId.getValue() != contractNumber) {
                contractId.setValue(contractNumber);
            }
        }
    }

    public void openNextMot() {
        navigateToNextMot.call();
    }

    public void openVehicleDetails() {
        navigateToVehicle.call();
    }

    public void openDealerDetail() {
        navigateToDealer.call();
    }

    public void openWarranty() {
        navigateToContract.call();
    }

}
