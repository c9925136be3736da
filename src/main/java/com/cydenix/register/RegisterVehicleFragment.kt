/*
 * Collects owner and vehicle details in a form of twelve text sections and lets the user pick two
 * images: a scanned document and a vehicle photo. The view model's scan event and the photo button
 * both go through a camera-permission check. That check may show a rationale dialog or use the
 * permission launcher registered in onCreate, and it ends in launchImagePicker with or without the
 * camera. Each edit rebuilds a UserVehicle and enables Continue only when every field is filled.
 * Continue hands the vehicle to the view model to update and upload, and the upload status
 * LiveData drives the progress bar, the error snackbar, the host callback and back navigation.
 * onAttach needs a host implementing VehicleRegistrationListener, and binding exists only from
 * onCreateView onward.
 */
package com.cydenix.register

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.esafirm.imagepicker.features.ImagePickerConfig
import com.esafirm.imagepicker.features.ImagePickerLauncher
import com.esafirm.imagepicker.features.ImagePickerMode
import com.esafirm.imagepicker.features.ReturnMode
import com.esafirm.imagepicker.features.registerImagePicker
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.cydenix.application.CydeNixApplication
import com.cydenix.persistance.entities.UserVehicle
import com.cydenix.register.viewModel.RegisterVehicleViewModel
import com.cydenix.viewModels.Status
import com.cydenix.wms.mobile.clientapp.R
import com.cydenix.wms.mobile.clientapp.databinding.RegisterVehicleFragmentBinding
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.yc.utils.common.SharedPrefsUtil
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The fragment serves as its own date-set listener and text watcher for the form, and its
 * coroutine scope comes from MainScope and is cancelled in onDestroy.
 */
@AndroidEntryPoint
class RegisterVehicleFragment : Hilt_RegisterVehicleFragment(),
    DatePickerDialog.OnDateSetListener, TextWatcher, CoroutineScope by MainScope() {
    /**
     * Read only in onPrepareOptionsMenu, so a change shows in the menu only after
     * updateOptionsMenu invalidates it.
     */
    var isEditButtonVisible = false
    /**
     * Nullable until onCreate registers it; requestPermission does nothing while it is null.
     */
    private var requestPermissionLauncher: ActivityResultLauncher<String>? = null
    /**
     * Set when the document picker begins a permission check, so the shared permission callback
     * knows which picker to resume.
     */
    var scanImagePickerStarted = false
    /**
     * Same role as scanImagePickerStarted, but for the vehicle photo picker.
     */
    var vehicleImagePickerStarted = false
    val registerVehicleViewModel: RegisterVehicleViewModel
        by viewModels()

    /**
     * Stripped from the capacity text before it enters UserVehicle, e.g. "1598 cm3" becomes
     * "1598".
     */
    internal val cubicCapacitySuffix = "cm3"

    /**
     * Assigned in onAttach, which throws if the host activity does not implement the interface.
     */
    lateinit var vehicleRegistrationListener: VehicleRegistrationListener

    /**
     * Assigned in onCreateView; any method that touches it before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: RegisterVehicleFragmentBinding
    /**
     * Document picker; its result callback sends the first picked image to processVehicleImage.
     */
    lateinit var launcher: ImagePickerLauncher
    /**
     * Vehicle photo picker; its result callback shows the photo and passes its URI to the view
     * model.
     */
    lateinit var vehicleLauncher: ImagePickerLauncher
    /**
     * saveUserVehicleImagePath writes nothing while this is null, and the value becomes part of
     * the preference key.
     */
    internal var vinNumber: String? = null
    /**
     * Holds the latest URI emitted by the view model's vehicle image LiveData.
     */
    private var imagePath: Uri? = null
    /**
     * Toggled by the edit menu item; it decides whether fields can be edited and whether the date
     * picker opens.
     */
    var isEditingEnabled = false

    override fun getTitle(): String {
        return getString(R.string.register_vehicle_title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment's onCreateOptionsMenu and onPrepareOptionsMenu are not called.
        setHasOptionsMenu(true)
        // Activity result contracts have to be registered before the fragment is started, so this
        // happens in onCreate and not on demand.
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) {
                // The two flags record which picker asked for the permission. On a grant, the
                // start method runs again, now takes the granted branch, launches with the camera
                // and clears its flag. On a denial the picker opens without the camera and the
                // flag is cleared.
                if (scanImagePickerStarted) {
                    if (it) {
                        startImagePicker()
                    } else {
                        launchImagePicker(launcher, false)
                        scanImagePickerStarted = false
                    }
                }
                if (vehicleImagePickerStarted) {
                    if (it) {
                        startImagePickerForVehicle()
                    } else {
                        launchImagePicker(vehicleLauncher, false)
                        vehicleImagePickerStarted = false
                    }
                }
            }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast, so later code can call vehicleRegistrationListener without a null check.
        if (context is VehicleRegistrationListener) {
            vehicleRegistrationListener = context
        } else {
            throw IllegalArgumentException("Fragment must be attached to activity that implements VehicleRegistration listener")
        }
        // The callback ignores results once the activity is gone or finishing, and it uses only
        // the first image. The work runs in a fresh MainScope on Dispatchers.IO, separate from the
        // fragment's own scope, so the cancel in onDestroy does not reach it.
        launcher = registerImagePicker {
            if (activity != null && !requireActivity().isFinishing) {
                if (it.isNotEmpty()) {
                    MainScope().launch(Dispatchers.IO) {
                        processVehicleImage(context, it[0], this@RegisterVehicleFragment)
                    }
                }
            }
        }
        // Hides the placeholder, loads the picked image with Glide scaled by fitCenter, and
        // forwards the URI. The view model's LiveData then feeds the URI back to the observer set
        // up in onViewCreated, which stores it in preferences.
        vehicleLauncher = registerImagePicker {
            if (it.isNotEmpty() && !isDetached && activity != null) {
                binding.imgVehiclePlaceholder.visibility = View.GONE
                Glide.with(requireActivity())
                    .load(it[0].uri)
                    .apply(
                        RequestOptions()
                            .fitCenter()
                    ).into(binding.imgVehicle)
                registerVehicleViewModel.setVehicleImageURI(it[0].uri)
            }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Keeps the edit item in line with isEditButtonVisible each time the menu is prepared.
        menu.findItem(R.id.menu_edit).isVisible = isEditButtonVisible
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Each tap flips editing mode and reapplies it to all fields; the inner return consumes
        // the event.
        return if (item.itemId == R.id.menu_edit) {
            isEditingEnabled = !isEditingEnabled
            setupEditTextFields()
            return true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = RegisterVehicleFragmentBinding.inflate(inflater, container, false)
        // Each section is the same included layout with titleText, subText and textInputLayout, so
        // only the title differs here.
        binding.idFirstNameSection.titleText.text = getString(R.string.hintName)
        binding.idLastNameSection.titleText.text = getString(R.string.hintSurname)
        binding.idAddressSection.titleText.text = getString(R.string.DealerSliderAddressLabel)
        binding.idLicencePlateSection.titleText.text =
            getString(R.string.VehicleDataScreen_OfficialLicensePlateLabel)
        binding.idFrontTiresSection.titleText.text = getString(R.string.vehicleFrontTiresLabel)
        binding.idBackTiresSection.titleText.text = getString(R.string.vehicleBackTiresLabel)
        binding.idFirstRegistrationSection.titleText.text =
            getString(R.string.VehicleDataScreen_FirstRegistrationLabel)
        binding.idManufacturerSection.titleText.text =
            getString(R.string.VehicleDataScreen_ManufacturerTypeLabel)
        binding.idVehicleSection.titleText.text = getString(R.string.vehicleModel)
        binding.idChassisSection.titleText.text =
            getString(R.string.VehicleDataScreen_ChassisNumberLabel)
        binding.idPowerSection.titleText.text = getString(R.string.General_PowerUnit)
        binding.idCapacitySection.titleText.text = getString(R.string.vehicleCapacityLabel)
        // The header starts at its expanded height.
        setVehicleImage(true)
        return binding.root
    }

    /**
     * Switches the header's height between two dimension resources; assigning layoutParams back
     * makes the view lay out again with the new height.
     */
    fun setVehicleImage(expanded: Boolean) {
        var layoutParams = binding.vehicleHeaderBackgroundView.layoutParams
        if (expanded) {
            layoutParams.height =
                resources.getDimensionPixelSize(R.dimen.vehicle_scan_image_height_expanded)
        } else {
            layoutParams.height =
                resources.getDimensionPixelSize(R.dimen.vehicle_scan_image_height_normal)
        }
        binding.vehicleHeaderBackgroundView.layoutParams = layoutParams
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The edit item stays hidden until isEditButtonVisible is true and the menu is
        // invalidated.
        inflater.inflate(R.menu.menu_edit, menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound to viewLifecycleOwner so they stop with the view, which is rebuilt
        // separately from the fragment. The scan button reaches the picker only through this
        // event.
        val onScanDocumentClicked = registerVehicleViewModel.onScanDocumentClicked()
        onScanDocumentClicked.observe(viewLifecycleOwner) {
            startImagePicker()
        }
        val uploadVehicleLiveData = registerVehicleViewModel.uploadVehicleLiveData
        uploadVehicleLiveData.observe(viewLifecycleOwner) {
            // SUCCESS notifies the host before leaving the screen, ERROR keeps the form open with
            // a snackbar, and LOADING only shows the progress bar.
            when (it.status) {
                Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    vehicleRegistrationListener.vehicleRegistered()
                    requireActivity().onBackPressed()
                }
                Status.ERROR -> {
                    Snackbar.make(binding.root, "Error uploading vehicle", Snackbar.LENGTH_SHORT)
                        .show()
                    binding.progressBar.visibility = View.GONE
                }
                Status.LOADING -> binding.progressBar.visibility = View.VISIBLE
            }
        }
        val vehicleImageUriLiveData = registerVehicleViewModel.vehicleImageUriLiveData
        // Each new URI is stored and then written to preferences at once.
        vehicleImageUriLiveData.observe(viewLifecycleOwner) {
            imagePath = it
            saveUserVehicleImagePath()
        }
        // Click, focus and text listeners are attached after the observers.
        setActions()
    }

    private fun setActions() {
        // The click goes through the view model; the picker opens when onScanDocumentClicked
        // emits.
        binding.buttonScanVehicleDocuments.setOnClickListener { registerVehicleViewModel.scanDocument() }
        binding.buttonContinue.setOnClickListener {
            val licencePlate = binding.idLicencePlateSection.subText.text.toString()
            val firstRegistration = binding.idFirstRegistrationSection.subText.text.toString()
            val chassis = binding.idChassisSection.subText.text.toString()
            val model = binding.idVehicleSection.subText.text.toString()
            // Leading zeros are removed, e.g. "0075" becomes "75". "000" becomes an empty string
            // and then fails validation as blank.
            val power = binding.idPowerSection.subText.text.toString().replaceFirst("^0*".toRegex(), "")
            val manufacturer = binding.idManufacturerSection.subText.text.toString()
            // A field holding only "cm3" becomes empty and fails validation.
            val cubicCapacity = binding.idCapacitySection.subText.text.toString().replace(cubicCapacitySuffix,"").trim()
            val frontTires = binding.idFrontTiresSection.subText.text.toString()
            val backTires = binding.idBackTiresSection.subText.text.toString()
            val firstName = binding.idFirstNameSection.subText.text.toString()
            val lastName = binding.idLastNameSection.subText.text.toString()
            val address = binding.idAddressSection.subText.text.toString()
            // The arguments are positional and the id is null, so their order must match the
            // UserVehicle constructor.
            val userVehicle = UserVehicle(null, licencePlate, firstRegistration, chassis, model, power, manufacturer, cubicCapacity, frontTires, backTires, firstName, lastName, address)
            // Only a vehicle with every field filled reaches the view model, and updateDocument
            // runs before uploadVehicle.
            if (validateVehicle(userVehicle)) {
                registerVehicleViewModel.updateDocument(userVehicle)
                registerVehicleViewModel.uploadVehicle()
            }
        }
        binding.fabAddVehiclePicture.setOnClickListener {
            startImagePickerForVehicle()
        }
        // The date picker opens only when the field gains focus in editing mode; onDateSet then
        // writes the chosen date into the field.
        binding.idFirstRegistrationSection.subText.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus && isEditingEnabled) {
                    // The current date serves both as the initial selection and as the latest date
                    // allowed.
                    val calendar = Calendar.getInstance()
                    val datePickerDialog = DatePickerDialog.newInstance(
                        this@RegisterVehicleFragment,
                        calendar[Calendar.YEAR],
                        calendar[Calendar.MONTH],
                        calendar[Calendar.DAY_OF_MONTH]
                    )
                    datePickerDialog.setMaxDate(calendar) // Only today and older
                    datePickerDialog.show(requireActivity().supportFragmentManager, "date")
                }
            }
        // The text watchers are attached last, after the other listeners are set.
        setUpListenersOnEditTextFields()
    }

    fun startImagePicker() {
        // The flag is set before the check so a permission result can be routed back to this
        // picker.
        scanImagePickerStarted = true
        // context!! throws if the fragment is not attached.
        if (ContextCompat.checkSelfPermission(context!!,
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        ) {
            // The camera is already allowed, so the picker opens with it and no permission result
            // is pending.
            launchImagePicker(launcher, true)
            scanImagePickerStarted = false
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            // Show an explanation to the user after the permission denial
            showPermissionDialog(object : PermissionNotGrantedDialogListener {
                override fun notGranted() {
                    launchImagePicker(launcher, false)
                    scanImagePickerStarted = false
                }
            })
        } else {
            // Without a rationale to show, the permission is requested directly. The result
            // callback opens the picker.
            requestPermission()
        }
    }


    /**
     * Callback for the dialog's No button; each caller opens its own picker without the camera.
     */
    interface PermissionNotGrantedDialogListener {
        fun notGranted()
    }

    /**
     * No dismisses the dialog and calls notGranted. Yes asks for the permission, and the launcher
     * callback from onCreate then opens the picker that set its flag.
     */
    fun showPermissionDialog(permissionDialogListener: PermissionNotGrantedDialogListener) {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.PERMISSION_CAMERA_MESSAGE)
            .setTitle(R.string.PERMISION_CAMERA_TITLE)
            .setNegativeButton(
                getString(R.string.General_No)
            ) { dialogInterface, i ->
                dialogInterface.dismiss()
                permissionDialogListener.notGranted()
            }
            .setPositiveButton(
                getString(R.string.General_Yes)
            ) { dialogInterface, i ->
                requestPermission()
                dialogInterface.dismiss()
            }.create()
            .show()
    }

    fun requestPermission() {
        // Safe call: before onCreate registers the launcher nothing happens, and no picker opens.
        requestPermissionLauncher?.launch(Manifest.permission.CAMERA)
    }

    /**
     * Same flow as startImagePicker, but it uses vehicleLauncher and the vehicle flag.
     */
    fun startImagePickerForVehicle() {
        vehicleImagePickerStarted = true
        if (ContextCompat.checkSelfPermission(context!!,
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        ) {
            launchImagePicker(vehicleLauncher, true)
            vehicleImagePickerStarted = false
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            // Show an explanation to the user after the permission denial
            showPermissionDialog(object : PermissionNotGrantedDialogListener {
                override fun notGranted() {
                    launchImagePicker(vehicleLauncher, false)
                    vehicleImagePickerStarted = false
                }
            })
        } else {
            // The result callback in onCreate opens the picker.
            requestPermission()
        }
    }

    fun launchImagePicker(
        imagePickerLauncher: ImagePickerLauncher,
        enableCamera: Boolean
    ) {
        // The picker allows one image, and showCamera follows the caller's permission outcome.
        val config = ImagePickerConfig {
            mode = ImagePickerMode.SINGLE
            theme = R.style.AppTheme_ImagePicker
            returnMode = ReturnMode.NONE
            mode = ImagePickerMode.SINGLE
            imageTitle = getString(R.string.TapToSelectTitle)
            showCamera = enableCamera
        }
        imagePickerLauncher.launch(config)

    }

    /**
     * True only when the vehicle is not null and all twelve fields are non-blank; a null vehicle
     * gives false and marks every field as empty.
     */
    fun validateVehicle(userVehicle: UserVehicle?): Boolean {
        val isValidated = userVehicle?.let {
            !it.capacity.isNullOrBlank()
                    && !it.first_name.isNullOrBlank()
                    && !it.last_name.isNullOrBlank()
                    && !it.address.isNullOrBlank()
                    && !it.registration_number.isNullOrBlank()
                    && !it.power.isNullOrBlank()
                    && !it.model.isNullOrBlank()
                    && !it.manufacturer.isNullOrBlank()
                    && !it.identification_number.isNullOrBlank()
                    && !it.front_tire.isNullOrBlank()
                    && !it.back_tire.isNullOrBlank()
                    && !it.registration_date.isNullOrBlank()
        } ?: false
        // Error marks are updated for each field after the result is computed, so fields that are
        // now filled lose their error even when others are still empty.
        setTextViewErrorState(binding.idCapacitySection.subText,userVehicle?.capacity.isNullOrBlank())
        setTextViewErrorState(binding.idAddressSection.subText, userVehicle?.address.isNullOrBlank())
        setTextViewErrorState(binding.idFirstNameSection.subText, userVehicle?.first_name.isNullOrBlank())
        setTextViewErrorState(binding.idLastNameSection.subText, userVehicle?.last_name.isNullOrBlank())
        setTextViewErrorState(binding.idAddressSection.subText, userVehicle?.address.isNullOrBlank())
        setTextViewErrorState(binding.idLicencePlateSection.subText, userVehicle?.registration_number.isNullOrBlank())
        setTextViewErrorState(binding.idFrontTiresSection.subText, userVehicle?.front_tire.isNullOrBlank())
        setTextViewErrorState(binding.idBackTiresSection.subText, userVehicle?.back_tire.isNullOrBlank())
        setTextViewErrorState(binding.idFirstRegistrationSection.subText, userVehicle?.registration_date.isNullOrBlank())
        setTextViewErrorState(binding.idManufacturerSection.subText, userVehicle?.manufacturer.isNullOrBlank())
        setTextViewErrorState(binding.idVehicleSection.subText, userVehicle?.model.isNullOrBlank())
        setTextViewErrorState(binding.idChassisSection.subText, userVehicle?.identification_number.isNullOrBlank())
        setTextViewErrorState(binding.idPowerSection.subText, userVehicle?.power.isNullOrBlank())
        return isValidated
    }

    /**
     * Clears all twelve fields; once the watchers are attached, each setText runs onTextChanged,
     * so Continue ends up disabled.
     */
    fun resetEditFields() {
        binding.idCapacitySection.subText.setText("")
        binding.idAddressSection.subText.setText("")
        binding.idFirstNameSection.subText.setText("")
        binding.idLastNameSection.subText.setText("")
        binding.idAddressSection.subText.setText("")
        binding.idLicencePlateSection.subText.setText("")
        binding.idFrontTiresSection.subText.setText("")
        binding.idBackTiresSection.subText.setText("")
        binding.idFirstRegistrationSection.subText.setText("")
        binding.idManufacturerSection.subText.setText("")
        binding.idVehicleSection.subText.setText("")
        binding.idChassisSection.subText.setText("")
        binding.idPowerSection.subText.setText("")
    }


    /**
     * Writes only when both vinNumber and imagePath are set, under a key that appends the VIN to
     * "vehicle_image", e.g. VIN "X1" gives "vehicle_imageX1". It uses the application context, so
     * it does not depend on the fragment being attached.
     */
    fun saveUserVehicleImagePath() {
        vinNumber?.let { vinNumber ->
            imagePath?.let { imagePath ->
                SharedPrefsUtil.setString(CydeNixApplication.getContext(),
                    "vehicle_image$vinNumber",
                    imagePath.toString())
            }

        }
    }

    /**
     * Shows the shared empty-field message as the view's error, or clears the error by setting
     * null.
     */
    fun setTextViewErrorState(textView: TextView, isEmpty: Boolean) {
        if (isEmpty) {
            textView.error = getString(R.string.EmptyFieldAlert_Title)
        } else {
            textView.error = null
        }
    }

    /**
     * Invalidating the menu runs onPrepareOptionsMenu again, which applies isEditButtonVisible.
     */
    fun updateOptionsMenu() {
        requireActivity().invalidateOptionsMenu()
    }

    /**
     * Read-only fields lose focusability and are disabled. A zero stroke and the page background
     * make them look like plain text, while editable ones get a 1 px stroke and a grey box.
     */
    fun setEditTextEditable(
        editText: EditText,
        textInputLayout: TextInputLayout,
        isEditable: Boolean,
    ) {
        editText.isFocusable = isEditable
        editText.isFocusableInTouchMode = isEditable
        editText.isEnabled = isEditable
        if (isEditable) {
            textInputLayout.boxStrokeWidth = 1
            textInputLayout.setBoxBackgroundColor(ContextCompat.getColor(requireContext(), R.color.grey300))
        } else {
            textInputLayout.boxStrokeWidth = 0
            textInputLayout.setBoxBackgroundColor(ContextCompat.getColor(requireContext(), R.color.background_color))
        }
    }

    /**
     * Applies isEditingEnabled to all twelve sections; it runs each time the edit menu item is
     * tapped.
     */
    fun setupEditTextFields() {
        setEditTextEditable(binding.idFirstNameSection.subText,binding.idFirstNameSection.textInputLayout, isEditingEnabled)
        setEditTextEditable(binding.idLastNameSection.subText,binding.idLastNameSection.textInputLayout, isEditingEnabled)
        setEditTextEditable(binding.idChassisSection.subText,binding.idChassisSection.textInputLayout, isEditingEnabled)
        setEditTextEditable(binding.idBackTiresSection.subText,binding.idBackTiresSection.textInputLayout, isEditingEnabled)
        setEditTextEditable(binding.idFrontTiresSection.subText,binding.idFrontTiresSection.textInputLayout, isEditingEnabled)
        setEditTextEditable(binding.idFirstRegistrationSection.subText,binding.idFirstRegistrationSection.textInputLayout, isEditingEnabled)
        setEditTextEditable(binding.idVehicleSection.subText,binding.idVehicleSection.textInputLayout, isEditingEnabled)
        setEditTextEditable(binding.idPowerSection.subText,binding.idPowerSection.textInputLayout, isEditingEnabled)
        setEditTextEditable(binding.idManufacturerSection.subText,binding.idManufacturerSection.textInputLayout, isEditingEnabled)
        setEditTextEditable(binding.idLicencePlateSection.subText,binding.idLicencePlateSection.textInputLayout, isEditingEnabled)
        setEditTextEditable(binding.idAddressSection.subText,binding.idAddressSection.textInputLayout, isEditingEnabled)
        setEditTextEditable(binding.idCapacitySection.subText,binding.idCapacitySection.textInputLayout, isEditingEnabled)
    }

    /**
     * The fragment is the one watcher for all twelve fields, so a change in any of them runs the
     * same onTextChanged.
     */
    fun setUpListenersOnEditTextFields() {
        binding.idFirstNameSection.subText.addTextChangedListener(this)
        binding.idLastNameSection.subText.addTextChangedListener(this)
        binding.idChassisSection.subText.addTextChangedListener(this)
        binding.idBackTiresSection.subText.addTextChangedListener(this)
        binding.idFrontTiresSection.subText.addTextChangedListener(this)
        binding.idFirstRegistrationSection.subText.addTextChangedListener(this)
        binding.idVehicleSection.subText.addTextChangedListener(this)
        binding.idPowerSection.subText.addTextChangedListener(this)
        binding.idManufacturerSection.subText.addTextChangedListener(this)
        binding.idLicencePlateSection.subText.addTextChangedListener(this)
        binding.idAddressSection.subText.addTextChangedListener(this)
        binding.idCapacitySection.subText.addTextChangedListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the scope delegated from MainScope; coroutines started in other MainScope
        // instances keep running.
        cancel()
    }

    override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // monthOfYear is zero-based
        binding.idFirstRegistrationSection.subText.setText("$year-${monthOfYear + 1}-$dayOfMonth")
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Rebuilds the vehicle exactly as the Continue click does and enables Continue only when it
     * validates. Because validateVehicle also sets error marks, one keystroke in any field marks
     * all fields that are still empty.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val licencePlate = binding.idLicencePlateSection.subText.text.toString()
        val firstRegistration = binding.idFirstRegistrationSection.subText.text.toString()
        val chassis = binding.idChassisSection.subText.text.toString()
        val model = binding.idVehicleSection.subText.text.toString()
        val power = binding.idPowerSection.subText.text.toString().replaceFirst("^0*".toRegex(), "")
        val manufacturer = binding.idManufacturerSection.subText.text.toString()
        val cubicCapacity = binding.idCapacitySection.subText.text.toString().replace(cubicCapacitySuffix,"").trim()
        val frontTires = binding.idFrontTiresSection.subText.text.toString()
        val backTires = binding.idBackTiresSection.subText.text.toString()
        val firstName = binding.idFirstNameSection.subText.text.toString()
        val lastName = binding.idLastNameSection.subText.text.toString()
        val address = binding.idAddressSection.subText.text.toString()
        val userVehicle = UserVehicle(null, licencePlate, firstRegistration, chassis, model, power, manufacturer, cubicCapacity, frontTires, backTires, firstName, lastName, address)
        binding.buttonContinue.isEnabled = validateVehicle(userVehicle)
    }

    override fun afterTextChanged(s: Editable?) {
    }

}
