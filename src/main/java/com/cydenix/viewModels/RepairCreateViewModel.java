/*
 * Holds the state of a repair form that is being created or edited. Setters fill a ServiceBookItem
 * field by field. A live list of sub-items is kept, and their costs are summed into totalPrice.
 * The dealer list is mapped into name-and-address strings for autocomplete, and setting a contract
 * number switches vehicleLiveData to that contract's vehicle. createServiceBookItem resolves the
 * dealer id from the chosen dealer text, copies the current sub-items into the item and sends it
 * as an add or an update through RepairService; createRepairItemCallback then reports the outcome
 * on resourceCreateRepairItemMutableData.
 */
package com.cydenix.viewModels;

import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.cydenix.helpers.ErrorMessage;
import com.cydenix.helpers.Resource;
import com.cydenix.logic.Callback;
import com.cydenix.logic.ContractRepository;
import com.cydenix.logic.DealerRepository;
import com.cydenix.logic.RepairService;
import com.cydenix.model.RepairRequest;
import com.cydenix.model.helpers.Base64File;
import com.cydenix.persistance.entities.CarDealer;
import com.cydenix.persistance.entities.ServiceBookItem;
import com.cydenix.persistance.entities.ServiceBookSubItem;
import com.cydenix.persistance.entities.UserImage;
import com.cydenix.persistance.entities.Vehicle;
import com.cydenix.service.ErrorCodes;
import com.cydenix.wms.mobile.clientapp.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import retrofit2.Response;

public class RepairCreateViewModel extends ViewModel {
    /**
     * Marker image URI. When it is the single image of an item, createServiceBookItem sends an
     * update with an empty Base64 list instead of the plain request.
     */
    public static final String DELETE_URI = "DELETE";
    /**
     * Result stream shared by add and update. It is set to loading when a request starts and to
     * success or error by createRepairItemCallback.
     */
    public MutableLiveData<Resource<Boolean>> resourceCreateRepairItemMutableData = new MutableLiveData<>();
    public MutableLiveData<Double> totalPrice = new MutableLiveData<>();
    public MutableLiveData<List<ServiceBookSubItem>> subItemRepairListLiveData = new MutableLiveData<>();
    /**
     * Filled only when the mapping in carDealerLiveDataArray runs, which happens once that
     * LiveData is observed and the dealer source emits. getDealerIdForSelectedItem iterates this
     * list.
     */
    public List<CarDealer> carDealerList;
    /**
     * Positions in the sub-item list whose description was null or empty at the last
     * validateSubItems call.
     */
    public MutableLiveData<List<Integer>> subItemErrorList = new MutableLiveData<>();
    /**
     * This initial instance is replaced in the constructor by a switchMap over
     * contractNumberLiveData.
     */
    public LiveData<Vehicle> vehicleLiveData = new MutableLiveData<>();
    public LiveData<String[]> carDealerLiveDataArray;
    public MutableLiveData<Integer> contractNumberLiveData = new MutableLiveData<>();

    /**
     * Both failure paths report the same generic error code. onError ignores the response status,
     * unlike the callback in deleteRepair.
     */
    public Callback createRepairItemCallback = new Callback() {
        @Override
        public void onSuccess() {
            resourceCreateRepairItemMutableData.setValue(Resource.success(true));
        }

        @Override
        public void onFailure() {
            resourceCreateRepairItemMutableData.setValue(Resource.error(new ErrorMessage(ErrorCodes.SOMETHING_WENT_WRONG, "Error creatingRepairItem"), null));
        }

        @Override
        public void onError(Response response) {
            resourceCreateRepairItemMutableData.setValue(Resource.error(new ErrorMessage(ErrorCodes.SOMETHING_WENT_WRONG, "Error creatingRepairItem"), null));
        }
    };
    /**
     * The item being built. Setters write into it, and setServiceBookItem replaces it when an
     * existing repair is edited.
     */
    public ServiceBookItem serviceBookItem = new ServiceBookItem();

    public RepairCreateViewModel() {
        // Each dealer becomes one "name\naddress" string at the same index as in carDealerList, so
        // that a picked string can be matched back to a dealer by getDealerIdForSelectedItem.
        carDealerLiveDataArray = Transformations.map(DealerRepository.getInstance().getAllDealers(), input -> {
            carDealerList = input;
            String[] carDealerArray = new String[carDealerList.size()];
            int position = 0;
            for (CarDealer dealer : carDealerList) {
                carDealerArray[position] = getDealerAutoCompleteText(dealer);
                position++;
            }
            return carDealerArray;
        });
        // Starts with a zero total and empty lists, so that addRepairSubItem and validateSubItems
        // find values rather than null.
        totalPrice.setValue(0.0);
        subItemRepairListLiveData.setValue(Collections.emptyList());
        subItemErrorList.setValue(Collections.emptyList());
        // Each new contract number swaps the source to ContractRepository's vehicle LiveData for
        // that contract.
        vehicleLiveData = Transformations.switchMap(contractNumberLiveData, integer -> ContractRepository.getInstance().getVehicleFromContract(integer));
    }

    public LiveData<String[]> getDealers() {
        return carDealerLiveDataArray;
    }

    public LiveData<Double> totalPrice() {
        return totalPrice;
    }

    public LiveData<List<ServiceBookSubItem>> repairSubList() {
        return subItemRepairListLiveData;
    }

    public LiveData<List<Integer>> subItemRepairStatusList() {
        return subItemErrorList;
    }

    /**
     * Copies the current list before adding, so observers receive a new list instance; the item's
     * sub-items and total are updated as well. Example: with costs 20.0 and 15.5, adding 4.5 gives
     * a totalPrice of 40.0.
     */
    public void addRepairSubItem(ServiceBookSubItem item) {
        List<ServiceBookSubItem> items = new ArrayList<>(subItemRepairListLiveData.getValue());
        items.add(item);
        subItemRepairListLiveData.setValue(items);
        serviceBookItem.setItems(items);
        calculateTotalValue(items);
    }

    /**
     * Removes in place from the list that is already published. A position at or past the end
     * leaves the list unchanged, but the list is still re-emitted and the total recomputed.
     */
    public void removeRepairSubItem(int position) {
        List<ServiceBookSubItem> items = subItemRepairListLiveData.getValue();
        if (items != null && position < items.size()) {
            items.remove(position);
        }
        subItemRepairListLiveData.setValue(items);
        calculateTotalValue(items);
    }

    /**
     * Totals the given item's sub-items first, then publishes them, using an empty list when they
     * are null.
     */
    public void setServiceBookItem(@NonNull ServiceBookItem serviceBookItem) {
        this.serviceBookItem = serviceBookItem;
        calculateTotalValue(serviceBookItem.getItems());
        subItemRepairListLiveData.setValue(serviceBookItem.getItems() != null ? serviceBookItem.getItems() : Collections.emptyList());
    }

    /**
     * A null list leaves totalPrice and the item's total cost unchanged; an empty list sets both
     * to 0.0.
     */
    public final void calculateTotalValue(List<ServiceBookSubItem> items) {
        if (items != null) {
            double sum = 0;
            for (ServiceBookSubItem subItem : items) {
                sum += subItem.getCost();
            }
            totalPrice.setValue(sum);
            serviceBookItem.setTotalCost(sum);
        }
    }

    /**
     * Required-field check. Empty text puts the "required" hint on the field as an error and
     * returns false; otherwise the error is cleared.
     */
    public boolean validateInput(@NonNull EditText editText) {
        if (editText.getText().toString().isEmpty()) {
            editText.setError(editText.getContext().getString(R.string.errorHintRequired));
            return false;
        } else {
            editText.setError(null);
            return true;
        }
    }

    /**
     * Same rule as the EditText overload, but it checks the text length, so it works for any
     * TextView.
     */
    public boolean validateInput(TextView view) {
        if (view.getText().length() <= 0) {
            view.setError(view.getContext().getString(R.string.errorHintRequired));
            return false;
        } else {
            view.setError(null);
            return true;
        }
    }

    /**
     * Example: descriptions "Oil", "" and null give error positions [1, 2] and return false. The
     * list is published even when empty, which clears earlier marks.
     */
    public boolean validateSubItems() {
        List<Integer> labels = new ArrayList<>();
        boolean validInput = true;
        int position = 0;
        for (ServiceBookSubItem item : subItemRepairListLiveData.getValue()) {
            if (item.getDescription() == null) {
                labels.add(position);
                validInput = false;
            } else if (item.getDescription().isEmpty()) {
                labels.add(position);
                validInput = false;
            }
            position++;
        }
        subItemErrorList.setValue(labels);
        return validInput;
    }

    /**
     * Negative positions are ignored. The description is set on the item inside the current list,
     * and that same list is emitted again.
     */
    public void setSubItemRepairDescription(int position, String text) {
        if (position < 0) return;
        List<ServiceBookSubItem> items = subItemRepairListLiveData.getValue();
        if (items != null && items.get(position) != null) {
            items.get(position).setDescription(text);
            subItemRepairListLiveData.setValue(items);
        }
    }

    /**
     * Works like setSubItemRepairDescription, and also recomputes the total after the change.
     */
    public void setSubItemRepairCost(int position, double cost) {
        if (position < 0) return;
        List<ServiceBookSubItem> items = subItemRepairListLiveData.getValue();
        if (items != null && items.get(position) != null) {
            items.get(position).setCost(cost);
            subItemRepairListLiveData.setValue(items);
        }
        calculateTotalValue(items);
    }

    /**
     * Drives the vehicle lookup and also records the number on the item being built.
     */
    public void setContractNumber(int contractNumber) {
        contractNumberLiveData.setValue(contractNumber);
        serviceBookItem.setContractNumber(contractNumber);
    }

    public LiveData<Vehicle> getVehicleLiveData() {
        return vehicleLiveData;
    }

    public void setRepairTitle(String repairTitle) {
        serviceBookItem.setTitle(repairTitle);
    }

    public void setMileageInKm(int mileageKm) {
        serviceBookItem.setMileageKm(mileageKm);
    }

    /**
     * Stores the text as chosen. createServiceBookItem later matches it against the dealer strings
     * to find the id.
     */
    public void setCarDealer(String carDealer) {
        serviceBookItem.setDealerName(carDealer);
    }

    public void setRepairDate(String date) {
        serviceBookItem.setDate(date);
    }

    public void setRepairNote(String note) {
        serviceBookItem.setNote(note);
    }

    /**
     * Replaces the item's images with a single marker image whose URI is DELETE_URI. The returned
     * LiveData already holds that list, and no request is made here.
     */
    public LiveData<Resource<List<UserImage>>> removeImageFile() {
        MutableLiveData<Resource<List<UserImage>>> liveData = new MutableLiveData<>();
        UserImage userImage = new UserImage();
        userImage.setImageUri(DELETE_URI);
        serviceBookItem.setImages(Arrays.asList(userImage));
        liveData.setValue(Resource.success(serviceBookItem.getImages()));
        return liveData;
    }

    /**
     * Returns a new LiveData for each call, starting as loading. onError carries the HTTP status
     * code of the response; onFailure carries a generic code.
     */
    public LiveData<Resource<Boolean>> deleteRepair(int repairId, String contractNo) {
        MutableLiveData<Resource<Boolean>> liveData = new MutableLiveData<>();
        liveData.setValue(Resource.loading(null));
        RepairService.getInstance().deleteRepair(repairId, contractNo, new Callback() {
            @Override
            public void onSuccess() {
                liveData.setValue(Resource.success(null));
            }

            @Override
            public void onFailure() {
                liveData.setValue(Resource.error(new ErrorMessage(ErrorCodes.SOMETHING_WENT_WRONG, "Error deleting repair"), null));
            }

            @Override
            public void onError(Response response) {
                liveData.setValue(Resource.error(new ErrorMessage(response.code(), "Error deleting repair"), null));
            }
        });
        return liveData;
    }

    /**
     * Returns the shared result LiveData, which is set to loading before the request is made.
     */
    public LiveData<Resource<Boolean>> createServiceBookItem(boolean isUpdateRepair, String contractNumber) {
        resourceCreateRepairItemMutableData.setValue(Resource.loading(null));
        int dealerId = getDealerIdForSelectedItem(serviceBookItem.getDealerName());
        // The matched id is set when the name matches a dealer. Otherwise the item keeps the id it
        // already holds.
        if (dealerId > 0) {
            serviceBookItem.setDealerId(dealerId);
        }
        // The live sub-item list replaces the item's items, so edits made through the position
        // setters are included in the request.
        serviceBookItem.setItems(subItemRepairListLiveData.getValue());
        RepairRequest request = new RepairRequest(serviceBookItem, null);
        if (isUpdateRepair) {
            // An update whose only image is the delete marker sends an empty Base64 list with the
            // item. Other updates, and all adds, send no file payload.
            if (serviceBookItem.getImages() != null && serviceBookItem.getImages().size() == 1 && serviceBookItem.getImages().get(0).getImageUri().equals(DELETE_URI)) {
                Base64File base64File = new Base64File();
                base64File.setBase64(Arrays.asList());
                RepairRequest updateRequest = new RepairRequest(serviceBookItem, base64File);
                RepairService.getInstance().updateRepair(updateRequest, contractNumber, createRepairItemCallback);
            } else {
                RepairService.getInstance().updateRepair(request, contractNumber, createRepairItemCallback);
            }
        } else {
            RepairService.getInstance().addRepair(request, contractNumber, createRepairItemCallback);
        }

        return resourceCreateRepairItemMutableData;
    }

    /**
     * Returns the id of the last dealer whose "name\naddress" string is contained in the given
     * text, or -1 when none matches. Because it uses contains, the text may hold extra characters
     * around the dealer string.
     */
    public final int getDealerIdForSelectedItem(String carDealer) {
        int dealerId = -1;
        for (CarDealer dealer : carDealerList) {
            if (carDealer.contains(getDealerAutoCompleteText(dealer))) {
                dealerId = dealer.getDealerId();
            }
        }
        return dealerId;
    }

    /**
     * The autocomplete list and the id lookup both use this format; changing it for one side only
     * would stop them matching.
     */
    public final String getDealerAutoCompleteText(CarDealer carDealer) {
        return carDealer.getName() + "\n" + carDealer.getAddress();
    }
}
