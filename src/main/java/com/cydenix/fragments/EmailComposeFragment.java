/*
 * Lets the user compose an appointment email to the car dealer behind a contract number, choosing
 * a department, a response type and optionally one or more drive-in and pickup date/time pairs.
 * onActivityCreated binds views, builds spinner and date-list adapters, subscribes to
 * EmailComposeViewModel data (dealer, vehicle, current appointment, dialog triggers), then wires
 * clicks. Spinner choices go through the view model and come back through its observers, which
 * reveal the next part of the form. Date and time pickers share currentDate and
 * currentDateAppointment: onDateSet picks the dealer work day and opens a time picker, and
 * onTimeSet stores the result on the appointment. Sending gathers complete appointments,
 * optionally builds calendar attachments, and opens an email chooser.
 */
package com.cydenix.fragments;

import android.Manifest;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.activities.BasicActivity;
import com.cydenix.adapters.ApointmentDateListener;
import com.cydenix.adapters.CustomSpinnerAdapter;
import com.cydenix.adapters.DateAppointmentAdapter;
import com.cydenix.application.CydeNixApplication;
import com.cydenix.callbacks.OnFillesReadyCallback;
import com.cydenix.dialogs.IDialogActionListener;
import com.cydenix.dialogs.YesNoDialog;
import com.cydenix.helpers.WorkingDaysParser;
import com.cydenix.model.DateAppointment;
import com.cydenix.model.EmailTemplate;
import com.cydenix.model.WorkDayModel;
import com.cydenix.persistance.entities.CarDealer;
import com.cydenix.persistance.entities.Vehicle;
import com.cydenix.service.ErrorCodes;
import com.cydenix.util.CalendarFileHelper;
import com.cydenix.util.DateFormatter;
import com.cydenix.util.EmailComposer;
import com.cydenix.view.SpinnerReselect;
import com.cydenix.viewModels.EmailComposeViewModel;
import com.cydenix.wms.mobile.clientapp.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class EmailComposeFragment extends BasicFragment implements AdapterView.OnItemSelectedListener,
        DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener,
        ActivityCompat.OnRequestPermissionsResultCallback {
    public static final String TAG = "EmailComposeFragment";

    /**
     * Built with this fragment so the helper can reach its views; it creates the pickers and runs
     * the slide-in animations used below.
     */
    public final EmailViewHelper emailViewHelper = new EmailViewHelper(this);

    /**
     * Request code matched in onRequestPermissionsResult; only a grant under this code resumes the
     * send.
     */
    public static int PERMISSION_STORAGE_CODE = 9003;
    public static final String[] STORAGE_PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public TextView txtResponse;
    public TextView txtResponseLabel;
    public RelativeLayout llDateLayoutHolder;
    public AppCompatButton btnEmailSend;
    public TextView txtDepartment;
    public TextView txtDepartmentLabel;
    public SpinnerReselect spinnerDepartment;
    public SpinnerReselect spinnerResponse;
    public Button btnAddDateView;
    public RecyclerView rvDates;
    public LinearLayout llAddAnotherDateLayout;
    public AppCompatCheckBox checkRentACar;

    /**
     * Shared between onDateSet and onTimeSet: the picked day, then moved forward by the picked
     * time.
     */
    public Date currentDate;
    public View rootView;
    public Vehicle mVehicle;
    public int contractNumber;
    /**
     * Appointment currently being edited, kept in step with the view model; both picker flows and
     * onTimeSet write into it.
     */
    public DateAppointment currentDateAppointment;
    public CustomSpinnerAdapter departmentAdapter;
    public CustomSpinnerAdapter responseAdapter;
    /**
     * Empty until the dealer arrives in setData, so a date picked before then finds no work-day
     * model.
     */
    public List<WorkDayModel> mWorkDays = new ArrayList<>();

    public DateAppointmentAdapter dateAppointmentAdapter;
    /**
     * The two date picker fields are compared by reference in setupTimePickers and onTimeSet to
     * tell drive-in from pickup.
     */
    public DatePickerDialog datePickerPickUp;
    public DatePickerDialog datePickerDriveIn;
    public TimePickerDialog timePickerPickup;
    public TimePickerDialog timePickerDriveIn;

    public EmailComposeViewModel composeViewModel;
    public BasicActivity basicActivity;
    public EmailTemplate mEmailTemplate;
    public CarDealer carDealer;
    /**
     * Fallback locale for the email and calendar files when the dealer has no language tag.
     */
    public Locale defaultLocale = Locale.GERMANY;

    /**
     * The contract number travels in the arguments bundle under "contract", so it is restored by
     * onCreate after recreation.
     */
    public static EmailComposeFragment newInstance(int contractNumber) {
        Bundle args = new Bundle();
        args.putInt("contract", contractNumber);
        EmailComposeFragment emailFragment = new EmailComposeFragment();
        emailFragment.setArguments(args);
        return emailFragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_email, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        basicActivity = (BasicActivity) getActivity();

        // Order matters: init needs the views from linkUi (resetView touches them), setData and
        // setActions need the view model and adapters created in init.
        linkUi();
        init();
        setData();
        setActions();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_STORAGE_CODE) {
            // Only the first result is checked; STORAGE_PERMISSIONS holds a single permission. A
            // denial leaves the email unsent with no fallback here.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                createFilesAndSendEmail();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // With no arguments the field stays 0; a bundle without the key also yields 0 from
            // getInt.
            contractNumber = bundle.getInt("contract");
        }
    }

    public RelativeLayout getLlDateLayoutHolder() {
        return llDateLayoutHolder;
    }

    public void linkUi() {
        txtResponseLabel = rootView.findViewById(R.id.txtResponseLabel);
        txtResponse = rootView.findViewById(R.id.txtResponse);
        txtDepartment = rootView.findViewById(R.id.txtDepartmantTitle);
        txtDepartmentLabel = rootView.findViewById(R.id.txtDepartmentLabel);
        llDateLayoutHolder = rootView.findViewById(R.id.llDateEmail);
        btnEmailSend = rootView.findViewById(R.id.btnEmailSend);
        spinnerDepartment = rootView.findViewById(R.id.spinnerDepartment);
        spinnerResponse = rootView.findViewById(R.id.spinnerResponse);
        btnAddDateView = rootView.findViewById(R.id.btnDateColumnAdd);
        rvDates = rootView.findViewById(R.id.rvDates);
        llAddAnotherDateLayout = rootView.findViewById(R.id.llAddDateLayout);
        checkRentACar = rootView.findViewById(R.id.cbRentACar);
    }

    public void init() {
        // Hides every form part first; setData and the observers then reveal them one step at a
        // time.
        resetView();
        composeViewModel = ViewModelProviders.of(this).get(EmailComposeViewModel.class);
        mEmailTemplate = new EmailTemplate();

        departmentAdapter = new CustomSpinnerAdapter(basicActivity,
                R.layout.spinner_row,
                getResources().getStringArray(R.array.department_array),
                getString(R.string.spinnerDepartmentDefaultText));

        spinnerDepartment.setAdapter(departmentAdapter);
        spinnerDepartment.setOnItemSelectedListener(this);

        responseAdapter = new CustomSpinnerAdapter(basicActivity,
                R.layout.spinner_row,
                getResources().getStringArray(R.array.response_array),
                getString(R.string.spinnerResponseDefaultText));

        spinnerResponse.setAdapter(responseAdapter);
        spinnerResponse.setOnItemSelectedListener(this);

        // The listener routes cell taps to the view model, which triggers the picker dialogs
        // observed in setActions.
        dateAppointmentAdapter = new DateAppointmentAdapter(rvDates, new ApointmentDateListener() {
            @Override
            public void onDateSizeChanged(int size) {
                // Each change in the number of cells revalidates all selected dates; a null result
                // leaves the send button's state unchanged.
                composeViewModel.validateDates(dateAppointmentAdapter.getSelectedDates()).observe(getViewLifecycleOwner(),
                        booleanResourceHandler -> {
                            if (booleanResourceHandler.data != null) {
                                btnEmailSend.setEnabled(booleanResourceHandler.data);
                            }
                        });
                composeViewModel.setDateAppointmentSize(size);
            }

            @Override
            public void onDriveInSelected(DateAppointment appointment) {
                composeViewModel.showDriveInDialog(appointment);
            }

            @Override
            public void onPickupSelected(DateAppointment appointment) {
                composeViewModel.showPickupDialog(appointment);
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(basicActivity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rvDates.setLayoutManager(linearLayoutManager);
        rvDates.setAdapter(dateAppointmentAdapter);
        // Start with one empty date cell so the user has a row to fill without tapping add.
        dateAppointmentAdapter.addDateCell();
    }

    public void setData() {
        // Only the department step is shown at first; the response step appears once a department
        // is chosen.
        emailViewHelper.showView(true, EmailViewHelper.SLIDING_FROM_DIRECTION.RIGHT, txtDepartment, Arrays.asList(txtDepartmentLabel, spinnerDepartment));
        this.composeViewModel.setContractNumber(contractNumber);
        this.composeViewModel.getCarDealer().observe(getViewLifecycleOwner(), car -> {
            // A null dealer is ignored, so carDealer keeps its last value and
            // createFilesAndSendEmail and sendEmailIntent keep returning early until one arrives.
            if (car != null) {
                this.carDealer = car;
                mEmailTemplate.setAddress(car.getEmail());
                // Work days are replaced wholesale from the dealer's schedule and read by
                // onDateSet to find opening hours.
                mWorkDays = WorkingDaysParser.getParsedWorkingDays(carDealer.getWorkDays());
            }
        });
        composeViewModel.getVehicle().observe(getViewLifecycleOwner(), vehicle -> {
            mVehicle = vehicle;
        });
        this.composeViewModel.getCurrentDateAppointment().observe(getViewLifecycleOwner(), currentAppointment -> {
            currentDateAppointment = currentAppointment;
        });
    }

    public void setActions() {
        btnAddDateView.setOnClickListener(v -> {
            dateAppointmentAdapter.addDateCell();
        });

        btnEmailSend.setOnClickListener(v -> {
            YesNoDialog dialog = new YesNoDialog(basicActivity, getString(R.string.emailDialogTitle),
                    getString(R.string.EmailConfirmatioMessage), R.drawable.ic_email_send, getString(android.R.string.yes),
                    getString(android.R.string.cancel), true, true, new IDialogActionListener() {
                @Override
                public void doPositiveClick() {
                    // Template dates are rebuilt on every confirm; attachments are built only when
                    // at least one appointment has both dates, otherwise the email goes without
                    // files.
                    addAppointmentsToEmailTemplate();
                    if (mEmailTemplate.getAvailableDates().size() > 0) {
                        createFilesAndSendEmail();
                    } else {
                        sendEmailIntent(mEmailTemplate, mVehicle, Collections.emptyList());
                    }
                }

                @Override
                public void doNegativeClick() {

                }
            });
            dialog.show();
        });

        checkRentACar.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
                    mEmailTemplate.setWantToRentACar(isChecked);
                }
        );

        composeViewModel.pickupDialog().observe(getViewLifecycleOwner(), showIt -> {
            // The pickup picker starts from today and greys out the days the view model reports as
            // disabled.
            datePickerPickUp = emailViewHelper.getPickUpDialog(Calendar.getInstance(), currentDateAppointment, composeViewModel.getDisabledDays());
            datePickerPickUp.show(basicActivity.getSupportFragmentManager(), "dialog");
        });

        composeViewModel.driveInDialog().observe(getViewLifecycleOwner(), showIt -> {
            // Both pickers use currentDateAppointment, so the view model's current appointment
            // must be set before it fires these dialog triggers.
            datePickerDriveIn = emailViewHelper.getDriveInDialog(currentDateAppointment);
            datePickerDriveIn.show(basicActivity.getSupportFragmentManager(), "dialog");
        });

        composeViewModel.dateLayoutVisibility().observe(getViewLifecycleOwner(), showIt ->
                llAddAnotherDateLayout.setVisibility(showIt ? View.VISIBLE : View.GONE));

        composeViewModel.getDepartment().observe(getViewLifecycleOwner(), department -> {
            mEmailTemplate.setDepartment(department);
            // Choosing a department reveals the response step.
            showContactOptions();
        });

        composeViewModel.getResponseType().observe(getViewLifecycleOwner(), responseType -> {
            mEmailTemplate.setResponseType(responseType);
            // Any response type makes the send button and the rent-a-car option visible;
            // showDateView may then disable the button.
            enableSendEmail(true);
            checkRentACar.setVisibility(View.VISIBLE);
        });
    }

    public final void createFilesAndSendEmail() {
        // Without dealer data there is no address or language, so nothing is sent.
        if (carDealer == null) {
            return;
        }
        CalendarFileHelper calendarFileHelper = new CalendarFileHelper(getContext(),
                contractNumber,
                carDealer.getAddress(),
                mVehicle,
                mEmailTemplate,
                carDealer.getLang() != null ? Locale.forLanguageTag(carDealer.getLang()) : defaultLocale,
                new OnFillesReadyCallback() {
                    @Override
                    public void filesReady(List<File> fileList) {
                        sendEmailIntent(mEmailTemplate, mVehicle, fileList);
                    }

                    @Override
                    public void onError() {
                        // When file creation fails the email still goes out, just without
                        // attachments.
                        sendEmailIntent(mEmailTemplate, mVehicle, Collections.emptyList());
                    }
                });
        calendarFileHelper.createFiles(requireContext());
    }

    public final void addAppointmentsToEmailTemplate() {
        List<DateAppointment> availableDates = new ArrayList<>();
        // Clearing first keeps dates from an earlier confirm from surviving when no appointment is
        // complete now.
        mEmailTemplate.setAvailableDates(Collections.emptyList());
        for (DateAppointment appointment : dateAppointmentAdapter.getSelectedDates()) {
            // Only rows with both dates count. Example: three cells, one with only a drive-in
            // time, leaves two appointments in the template.
            if (appointment.getDrivePickupDate() != null && appointment.getDriveInDate() != null) {
                availableDates.add(appointment);
            }
        }

        // With no complete row the template keeps the empty list set above, which setActions reads
        // to skip attachments.
        if (availableDates.size() > 0) {
            mEmailTemplate.setAvailableDates(availableDates);
        }
        Timber.d("Email template:" + mEmailTemplate.toString());
    }

    public final void sendEmailIntent(EmailTemplate eTemplate, Vehicle car, List<File> attachementList) {
        // Dealer and vehicle both come from view model observers; if either has not arrived, the
        // click does nothing.
        if (carDealer == null || car == null) {
            return;
        }
        EmailComposer composer = new EmailComposer(getContext(), eTemplate, car, carDealer.getLang() != null ? Locale.forLanguageTag(carDealer.getLang()) : defaultLocale);
        ArrayList<Uri> attachmentUris = new ArrayList<>();
        // Files are attached only for this response type; other types send the body alone even if
        // files were built.
        if (mEmailTemplate.getResponseType().equals("Terminwunsch")) {
            for (int i = 0; i < attachementList.size(); i++) {
                // Each file is turned into a content URI via the app's FileProvider authority,
                // which must match the manifest entry.
                Uri uri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileprovider", attachementList.get(i));
                attachmentUris.add(uri);
            }
        }
        final Intent emailIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{carDealer.getEmail()});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.EmailSubjectText));
        // The composed body is HTML and is converted to styled text for the mail client.
        emailIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(composer.getBody(true)));
        if (attachmentUris.size() > 0) {
            // URIs go both in ClipData and EXTRA_STREAM; the read-grant flag applies to ClipData
            // URIs, which lets the receiving mail app open the files. Example: two URIs give a
            // ClipData of two items.
            ClipData clipData = ClipData.newRawUri("myfile", attachmentUris.get(0));
            for (int i = 1; i < attachmentUris.size(); i++) {
                clipData.addItem(new ClipData.Item(attachmentUris.get(i)));
            }
            emailIntent.setClipData(clipData);
            emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, attachmentUris);
            emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // A chooser lets the user pick the mail app; the title carries the dealer's name.
        startActivity(Intent.createChooser(emailIntent, "Email To " + carDealer.getName()));
    }

    public void resetView() {
        txtDepartment.setVisibility(View.GONE);
        txtDepartmentLabel.setVisibility(View.GONE);
        txtResponse.setVisibility(View.GONE);
        txtResponseLabel.setVisibility(View.GONE);
        llDateLayoutHolder.setVisibility(View.GONE);
        btnEmailSend.setVisibility(View.GONE);
        llAddAnotherDateLayout.setVisibility(View.GONE);
        spinnerDepartment.setVisibility(View.GONE);
        spinnerResponse.setVisibility(View.GONE);
        checkRentACar.setVisibility(View.GONE);
    }

    @Override
    public String getTitle() {
        return getString(R.string.EmailComposeFragmentTitle);
    }

    public final void showContactOptions() {
        emailViewHelper.showView(true, EmailViewHelper.SLIDING_FROM_DIRECTION.LEFT, txtResponse, Arrays.asList(txtResponseLabel, spinnerResponse));
    }

    public final void showDateView(boolean val) {
        emailViewHelper.showDateView(val);
        if (val) {
            // Whether the date step can be sent depends only on the first date cell having both a
            // drive-in and a pickup date.
            DateAppointment appointment = dateAppointmentAdapter.getSelectedDates().get(0);
            if (appointment != null) {
                boolean isEnabled = dateAppointmentAdapter.getSelectedDates().size() > 0 && appointment.getDriveInDate() != null && appointment.getDrivePickupDate() != null;
                btnEmailSend.setEnabled(isEnabled);
            } else {
                btnEmailSend.setEnabled(false);
            }
        } else {
            // With no date step, the email can be sent right away.
            btnEmailSend.setEnabled(true);
        }
    }

    public final void enableSendEmail(boolean val) {
        // Enabling also shows the button, and disabling hides it.
        btnEmailSend.setEnabled(val);
        btnEmailSend.setVisibility(val ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // One listener serves both spinners, so the caller is told apart by view id.
        if (parent.getId() == R.id.spinnerDepartment) {
            composeViewModel.setDepartment(departmentAdapter, parent.getSelectedItemPosition());
        } else if (parent.getId() == R.id.spinnerResponse) {
            composeViewModel.setResponseType(responseAdapter, parent.getSelectedItemPosition());
            // The date section opens only when the chosen item equals the third entry of
            // response_array; other responses close it.
            showDateView(parent.getSelectedItem().equals(getResources().getStringArray(R.array.response_array)[2])); //get the date view element of array
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, hence the +1; numbers are not zero-padded, so month index 2
        // becomes "3".
        String day = String.format("%d-%d-%d", year, (monthOfYear + 1), dayOfMonth);
        Date dateFormatted = DateFormatter.parseDate(day);
        currentDate = dateFormatted;
        Calendar c = Calendar.getInstance();
        c.setTime(dateFormatted);

        // Calendar.DAY_OF_WEEK numbering is what the work-day models are matched against.
        int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);

        WorkDayModel workDayModel = null;
        // The model carrying the picked day's Calendar.DAY_OF_WEEK. With no dealer loaded yet, or
        // a day without hours, the time pickers get null.
        for (WorkDayModel model : mWorkDays) {
            // With duplicate entries for one weekday, the last matching model wins.
            if (model.getDAY_OF_WEEK() == dayOfWeek) {
                workDayModel = model;
            }
        }
        this.setupTimePickers(view, dateFormatted, workDayModel);
    }

    public final void setupTimePickers(DatePickerDialog datePicker, Date dateFormatted, @Nullable WorkDayModel workDayModel) {
        // Reference comparison: only the drive-in date picker leads to the drive-in time picker,
        // and any other picker is treated as pickup.
        if (datePicker == datePickerDriveIn) {
            timePickerDriveIn = emailViewHelper.getTimePickerDriveIn(workDayModel, datePicker, dateFormatted);
            timePickerDriveIn.show(basicActivity.getSupportFragmentManager(), "pickerDriveIn");
        } else {
            timePickerPickup = emailViewHelper.getTimePickerPickup(workDayModel, dateFormatted);
            timePickerPickup.show(basicActivity.getSupportFragmentManager(), "pickerPickUp");
        }
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        Calendar c = Calendar.getInstance();
        // Hours and minutes are added to the picked day, e.g. 9 and 30 move it forward by nine and
        // a half hours. Without a picked day, currentDate stays null and that null is stored
        // below.
        if (currentDate != null) {
            c.setTime(currentDate);
            c.add(Calendar.HOUR_OF_DAY, hourOfDay);
            c.add(Calendar.MINUTE, minute);
            currentDate = c.getTime();
        }

        if (view == timePickerDriveIn) {
            // Validation reports back through an observer, so the drive-in date below is stored
            // before its result arrives and whatever the outcome.
            composeViewModel.validateAppointment(c, hourOfDay, minute).observe(getViewLifecycleOwner(), appointment -> {
                switch (appointment.status) {
                    case ERROR:
                        // An error marks the date invalid and builds a message that the date cell
                        // can show.
                        currentDateAppointment.setValidDate(false);
                        // 2000: not a working day, 2001: outside business hours
                        if (appointment.message.getErrorCode() == ErrorCodes.NOT_WORKING_DAY) {
                            currentDateAppointment.setErrorMessage(c.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, CydeNixApplication.getCurrentLocale()) + " " + getString(R.string.NotWorkingDayErrorMessage));
                        } else if (appointment.message.getErrorCode() == ErrorCodes.NOT_BUISINESS_HOURS) {
                            currentDateAppointment.setErrorMessage(getString(R.string.BusinessHourseTitle) + ":" + appointment.message.getErrorMessage());
                        } else {
                            currentDateAppointment.setErrorMessage(appointment.message.getErrorMessage());
                        }
                        break;
                    case SUCCESS:
                        // On success the time is marked valid and any earlier error text is
                        // cleared.
                        currentDateAppointment.setValidTime(true);
                        currentDateAppointment.setErrorMessage(null);
                }
            });
            currentDateAppointment.setDriveInDate(currentDate);
        } else {
            currentDateAppointment.setDrivePickupDate(currentDate);
        }

        // Redraw every cell so the new date or error shows, then allow sending only when this
        // appointment has both dates.
        dateAppointmentAdapter.notifyDataSetChanged();
        btnEmailSend.setEnabled(currentDateAppointment.getDrivePickupDate() != null && currentDateAppointment.getDriveInDate() != null);
    }
}
