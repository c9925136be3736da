/*
 * Backs a screen that gathers appointment details for a contract. Setting contractNumber drives
 * two switchMaps: one loads the vehicle and one loads the contract's dealer. The repository's
 * favourite dealer, once it is non-null, takes precedence over the contract dealer. Each accepted
 * dealer update also parses that dealer's work days into workDayModelList, which getDisabledDays
 * and validateAppointment read to block non-working dates in a picker and to check a chosen time
 * against opening hours. Appointment selection, dialog events, date-layout visibility and the
 * department and response-type spinner choices are exposed as LiveData for the view to observe.
 */
package com.cydenix.viewModels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.cydenix.adapters.CustomSpinnerAdapter;
import com.cydenix.helpers.ErrorMessage;
import com.cydenix.helpers.Resource;
import com.cydenix.helpers.WorkingDaysParser;
import com.cydenix.logic.ContractRepository;
import com.cydenix.logic.DealerRepository;
import com.cydenix.model.DateAppointment;
import com.cydenix.model.WorkDayModel;
import com.cydenix.model.WorkTime;
import com.cydenix.persistance.entities.CarDealer;
import com.cydenix.persistance.entities.Vehicle;
import com.cydenix.service.ErrorCodes;
import com.cydenix.util.DateFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import timber.log.Timber;

public class EmailComposeViewModel extends ViewModel {


    /**
     * Merges the two dealer sources added in the constructor; whichever accepted source posts last
     * is what observers see.
     */
    public MediatorLiveData<CarDealer> carDealerLiveData = new MediatorLiveData<>();


    public MutableLiveData<Integer> contractNumber = new MutableLiveData<>();

    public LiveData<Vehicle> vehicleLiveData;

    /**
     * Becomes true the first time the favourite-dealer source emits a non-null dealer and is never
     * reset here, so from then on contract dealers are ignored.
     */
    public boolean favoriteDealerExists = false;


    public SingleLiveEvent<Boolean> showPickupDialog = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showDriveInDialog = new SingleLiveEvent<>();

    public MutableLiveData<DateAppointment> currentAppointment = new MutableLiveData<>();


    /**
     * Parsed again on every accepted dealer update and null until the first one; getDisabledDays
     * and validateAppointment both treat null as having no data.
     */
    public List<WorkDayModel> workDayModelList;


    public static final int NUMBER_OF_DAYS_AHEAD = 20;

    public MutableLiveData<Boolean> showDateLayout = new MutableLiveData<>();


    public MutableLiveData<String> departmentLiveData = new MutableLiveData<>();

    public MutableLiveData<String> responseTypeMutableLiveData = new MutableLiveData<>();

    public EmailComposeViewModel() {
        LiveData<CarDealer> carDealerLiveDataFromRepo = Transformations.switchMap(contractNumber, input -> {
            return DealerRepository.getInstance().getDealerFromContract(input);
        });
        carDealerLiveData.addSource(carDealerLiveDataFromRepo,
                carDealer -> {
                    // The contract dealer is published only while no favourite has been seen. A
                    // later favourite replaces it, but a favourite that arrived earlier blocks it.
                    if (!favoriteDealerExists) {
                        carDealerLiveData.postValue(carDealer);
                        // Assigned at once while the dealer itself is only posted, so this list
                        // can already be current before observers receive the matching dealer.
                        workDayModelList = WorkingDaysParser.getParsedWorkingDays(carDealer.getWorkDays());
                    }
                });


        carDealerLiveData.addSource(DealerRepository.getInstance().getFavoriteDealerLiveData(),
                carDealer -> {
                    if (carDealer != null) {
                        favoriteDealerExists = true;
                        carDealerLiveData.postValue(carDealer);
                        // Same ordering as the contract branch: the list changes immediately and
                        // the posted dealer reaches observers later.
                        workDayModelList = WorkingDaysParser.getParsedWorkingDays(carDealer.getWorkDays());
                    }
                });

        // Shares the contractNumber trigger with the dealer lookup, so one setContractNumber call
        // refreshes both the vehicle and the dealer.
        vehicleLiveData = Transformations.switchMap(contractNumber, input -> {
            return ContractRepository.getInstance().getVehicleFromContract(input);
        });
    }

    public void setContractNumber(int contractNumber) {
        // Uses setValue, so this must run on the main thread. Each call re-runs both repository
        // lookups, even when the number is unchanged.
        this.contractNumber.setValue(contractNumber);
    }

    public LiveData<CarDealer> getCarDealer() {
        return carDealerLiveData;
    }

    public LiveData<Vehicle> getVehicle() {
        return vehicleLiveData;
    }


    //get the disabled/not working days to display in the Date picker
    public Calendar[] getDisabledDays() {
        List<Calendar> disableDays = new ArrayList<>();
        // With no parsed days the result is an empty array, not null.
        if (workDayModelList == null || workDayModelList.isEmpty()) {
            return disableDays.toArray(new Calendar[disableDays.size()]);
        }
        for (WorkDayModel workDayModel : workDayModelList) {
            if (!workDayModel.isWorkingDay()) {
                //this day is not a  working day

                //occurrence of this day in the current week
                Calendar calendar = Calendar.getInstance();
                int index = calendar.get(Calendar.DAY_OF_WEEK);
                // The offset is relative to today and may be negative. On a Wednesday (4), a
                // Sunday (1) gives (1 - 4) % 7 = -3, which is the Sunday already past in this
                // week.
                calendar.add(Calendar.DAY_OF_YEAR, (workDayModel.getDAY_OF_WEEK() - index) % 7);
                disableDays.add(calendar);

                //the same day in each of the following 20 weeks
                for (int i = 0; i < 140; i += 7) {
                    Calendar cal = Calendar.getInstance();
                    int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
                    // i takes the values 0, 7, …, 133, so for a Wednesday and a Sunday the offset
                    // runs 4, 11, …, 137 days ahead. Each entry is a fresh Calendar, so the array
                    // holds distinct instances.
                    cal.add(Calendar.DAY_OF_YEAR, workDayModel.getDAY_OF_WEEK() - dayOfWeek + 7 + i);
                    disableDays.add(cal);
                }
            }
        }
        return disableDays.toArray(new Calendar[disableDays.size()]);
    }

    /**
     * The day's model is the one carrying the calendar's DAY_OF_WEEK. The result is set before
     * returning, so this must be called on the main thread.
     */
    public LiveData<Resource<Boolean>> validateAppointment(Calendar calendar, int hour, int minute) {
        MutableLiveData<Resource<Boolean>> mutableLiveData = new MutableLiveData<>();
        try {
            WorkDayModel workDayModel = null;
            // Without parsed days the LiveData is returned with no value set, so observers receive
            // nothing.
            if (workDayModelList == null) {
                return mutableLiveData;
            }
            for (WorkDayModel model : workDayModelList) {
                // There is no break, so if several models share a day of week, the last one in the
                // list wins.
                if (model.getDAY_OF_WEEK() == calendar.get(Calendar.DAY_OF_WEEK)) {
                    workDayModel = model;
                }
            }
            // A day the dealer lists no hours for gets no answer, as before.
            if (workDayModel == null) {
                return mutableLiveData;
            }
            WorkTime startTime = workDayModel.getStartTime();
            WorkTime endTime = workDayModel.getEndTime();

            String workHours = null;
            if (startTime != null && endTime != null) {
                // Each part is zero-padded: start 8:5 and end 17:30 give "08:05-17:30". The string
                // stays null when either time is missing and is passed into the error as null.
                workHours = (startTime.getHour() < 10 ? ("0" + startTime.getHour()) : startTime.getHour())
                        + ":" +
                        (startTime.getMin() < 10 ? ("0" + startTime.getMin()) : startTime.getMin()) +
                        "-" +
                        (endTime.getHour() < 10 ? ("0" + endTime.getHour()) : endTime.getHour()) +
                        ":" +
                        (endTime.getMin() < 10 ? ("0" + endTime.getMin()) : endTime.getMin());
            }

            // A day listed as non-working is rejected before its hours are checked.
            if (!workDayModel.isWorkingDay()) {
                mutableLiveData.setValue(Resource.error(new ErrorMessage(ErrorCodes.NOT_WORKING_DAY,
                        workHours), false));
                return mutableLiveData;
            }

            // Both bounds come from the same model that produced workHours, so the error text
            // shows exactly the hours that were checked.
            boolean before = DateFormatter.isBefore(hour, minute, workDayModel.getStartTime());
            boolean after = DateFormatter.isAfter(hour, minute, workDayModel.getEndTime());
            if (before || after) {
                mutableLiveData.setValue(Resource.error(new ErrorMessage(ErrorCodes.NOT_BUISINESS_HOURS,
                        workHours), false));
                return mutableLiveData;
            }

            mutableLiveData.setValue(Resource.success(true));

        } catch (IndexOutOfBoundsException e) {
            // An IndexOutOfBoundsException from inside the block is only logged, and the LiveData
            // is returned without a value.
            Timber.d("Working days array out of index: %s", e.getMessage());
        }

        return mutableLiveData;
    }

    public void showPickupDialog(DateAppointment dateAppointment) {
        // The appointment is stored before the event fires, so an observer of the event that reads
        // getCurrentDateAppointment sees this appointment.
        setCurrentAppointment(dateAppointment);
        showPickupDialog.call();
    }

    public LiveData<Boolean> pickupDialog() {
        return showPickupDialog;
    }

    public void showDriveInDialog(DateAppointment dateAppointment) {
        // Same order as the pickup case: the appointment is stored first, then the event fires.
        setCurrentAppointment(dateAppointment);
        showDriveInDialog.call();
    }

    public LiveData<Boolean> driveInDialog() {
        return showDriveInDialog;
    }

    public final void setCurrentAppointment(DateAppointment dateAppointment) {
        // This uses setValue, so callers must be on the main thread.
        this.currentAppointment.setValue(dateAppointment);
    }

    public LiveData<DateAppointment> getCurrentDateAppointment() {
        return currentAppointment;
    }

    public LiveData<Resource<Boolean>> validateDates(List<DateAppointment> dateAppointmentList) {
        MutableLiveData<Resource<Boolean>> mutableLiveData = new MutableLiveData<>();

        // An empty list yields success(true). The first appointment missing either date ends the
        // loop with false. The result is always a success resource, never an error.
        boolean validDates = true;
        for (DateAppointment dateAppointment : dateAppointmentList) {
            if (dateAppointment.getDriveInDate() == null
                    || dateAppointment.getDrivePickupDate() == null) {
                validDates = false;
                break;
            }
        }
        mutableLiveData.setValue(Resource.success(validDates));

        return mutableLiveData;
    }

    public void setDateAppointmentSize(int size) {
        // Zero, one or two appointments show the date layout; three or more hide it.
        if (size <= 2) {
            showDateLayout.setValue(true);
        } else {
            showDateLayout.setValue(false);
        }
    }

    public LiveData<Boolean> dateLayoutVisibility() {
        return showDateLayout;
    }

    public void setDepartment(CustomSpinnerAdapter adapter, int position) {

        // Nothing is set while the adapter reports isFirstTime(), so the value keeps its previous
        // state, which starts as null.
        if (adapter == null || adapter.isFirstTime()) {
            return;
        }

        // Positions outside 0 to 5 leave the current value unchanged.
        switch (position) {
            case 0:
                departmentLiveData.setValue("Hauptuntersuchung");
                break;
            case 1:
                departmentLiveData.setValue("Inspektion");
                break;
            case 2:
                departmentLiveData.setValue("Reifen/Räderwechsel");
                break;
            case 3:
                departmentLiveData.setValue("Bremsencheck");
                break;
            case 4:
                departmentLiveData.setValue("Klimacheck");
                break;
            case 5:
                departmentLiveData.setValue("Sonstiges");
                break;
        }
    }

    public LiveData<String> getDepartment() {
        return departmentLiveData;
    }


    public LiveData<String> getResponseType() {
        return responseTypeMutableLiveData;
    }

    public void setResponseType(CustomSpinnerAdapter adapter, int position) {
        // Same isFirstTime() guard as setDepartment.
        if (adapter == null || adapter.isFirstTime()) {
            return;
        }
        // Positions other than 0, 1 and 2 leave the value unchanged.
        switch (position) {
            case 0:
                responseTypeMutableLiveData.setValue("Per Telefon");
                break;
            case 1:
                responseTypeMutableLiveData.setValue("Per E-Mail");
                break;
            case 2:
                responseTypeMutableLiveData.setValue("Terminwunsch");
                break;
        }
    }


}
