/*
 * Shows one stored vehicle's owner and technical details, found by a VIN passed in the fragment
 * arguments, and lets the user attach a photo or delete the vehicle. newInstance puts the VIN in
 * the arguments, and onViewCreated hands it to the view model and fills labelled sections from the
 * observed vehicle. The photo button checks camera permission, sometimes through a rationale
 * dialog, then opens a single-image picker with or without the camera. The picked image's URI is
 * saved in shared preferences under "vehicle_image" plus the VIN, and setVehicleImage loads it
 * again. Deleting asks for confirmation, follows the view model's status, clears that preference
 * key on success and leaves the screen.
 */
package com.cydenix.vehicle

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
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
import com.cydenix.application.CydeNixApplication
import com.cydenix.persistance.entities.UserVehicle
import com.cydenix.register.RegisterVehicleFragment
import com.cydenix.viewModels.Status
import com.cydenix.vehicle.viewModel.VehicleViewModel
import com.cydenix.wms.mobile.clientapp.R
import com.cydenix.wms.mobile.clientapp.databinding.FragmentVehicleBinding
import com.yc.utils.common.SharedPrefsUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VehicleInfoFragment : Hilt_VehicleInfoFragment() {

    lateinit var binding: FragmentVehicleBinding
    lateinit var launcher: ImagePickerLauncher
    var requestPermissionLauncher: ActivityResultLauncher<String>? = null
    val vehicleViewModel: VehicleViewModel by viewModels()
    /**
     * Appended after the capacity with a space, so a capacity of 1598 is shown as "1598 cm3".
     */
    val cubicCapacitySuffix = "cm3"

    companion object {
        /**
         * Argument key for the VIN. It is read by onViewCreated, the image picker callback and the
         * delete success branch.
         */
        const val VIN_NUMBER = "VIN"

        /**
         * vin may be null. Every reader then falls back to "", which makes the image preference
         * key just "vehicle_image".
         */
        fun newInstance(vin: String?): VehicleInfoFragment {
            val fragment = VehicleInfoFragment()
            val args = Bundle()
            args.putString(VIN_NUMBER, vin)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getTitle(): String {
        return getString(R.string.VehicleDataScreen_Title)
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_vehicle, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment adds the returned view to the container
        // itself.
        binding = FragmentVehicleBinding.inflate(inflater, container, false)
        // Each section is a layout with a titleText label and a subText value. Only the labels are
        // set here; the observer in onViewCreated fills the values once the vehicle arrives.
        binding.idFirstNameSection.titleText.text =
            getString(R.string.hintName)
        binding.idLastNameSection.titleText.text =
            getString(R.string.hintSurname)
        binding.idAddressSection.titleText.text =
            getString(R.string.DealerSliderAddressLabel)
        binding.idLicencePlateSection.titleText.text =
            getString(R.string.VehicleDataScreen_OfficialLicensePlateLabel)
        binding.idFrontTiresSection.titleText.text =
            getString(R.string.vehicleFrontTiresLabel)
        binding.idBackTiresSection.titleText.text =
            getString(R.string.vehicleBackTiresLabel)
        binding.idFirstRegistrationSection.titleText.text =
            getString(R.string.VehicleDataScreen_FirstRegistrationLabel)
        binding.idManufacturerSection.titleText.text =
            getString(R.string.VehicleDataScreen_ManufacturerTypeLabel)
        binding.idVehicleSection.titleText.text = getString(R.string.vehicleModel)
        binding.idChassisSection.titleText.text =
            getString(R.string.VehicleDataScreen_ChassisNumberLabel)
        binding.idPowerSection.titleText.text = getString(R.string.General_PowerUnit)
        binding.idCapacitySection.titleText.text =
            getString(R.string.vehicleCapacityLabel)

        // Without this, onCreateOptionsMenu would not be called, and the delete entry from
        // menu_vehicle would not appear.
        setHasOptionsMenu(true)
        // The callback receives the picked images and uses only the first, since the picker runs
        // in SINGLE mode. It does nothing when the list is empty or the fragment has no activity,
        // so cancelling the picker leaves the current picture as it is.
        launcher = registerImagePicker { images ->
            if (images.isNotEmpty() && !isDetached && activity != null) {
                binding.imgVehiclePlaceholder.visibility = View.GONE
                // The VIN is read from the arguments at callback time, because the picker result
                // can arrive long after onCreateView.
                val vinNumber = requireArguments().getString(VIN_NUMBER) ?: ""
                Glide.with(activity!!)
                    .load(images[0].uri)
                    .apply(RequestOptions().fitCenter())
                    .into(binding.imgVehicle)
                // The picked image is remembered per VIN so it can be shown again later
                SharedPrefsUtil.setString(
                    CydeNixApplication.getContext(),
                    "vehicle_image$vinNumber",
                    images[0].uri.toString()
                )
            }
        }

        // The permission result only decides whether the picker offers the camera. A denial still
        // opens the picker, just with the camera turned off.
        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            startImagePickerForVehicle(isGranted)
        }
        return binding.root
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_vehicle_delete) {
            deleteVehicle()
        }
        // Returning false even after starting the delete lets the menu event continue to other
        // handlers.
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing VIN becomes "" and is still handed to the view model.
        val vin = requireArguments().getString(VIN_NUMBER) ?: ""
        vehicleViewModel.setVinNumber(vin)
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed. Null
        // emissions are skipped and leave the previously shown values in place.
        vehicleViewModel.getVehicle().observe(viewLifecycleOwner) { vehicle ->
            vehicle?.let {
                binding.idFirstNameSection.subText.text = vehicle.first_name
                binding.idLastNameSection.subText.text = vehicle.last_name
                binding.idAddressSection.subText.text = vehicle.address
                binding.idLicencePlateSection.subText.text = vehicle.registration_number
                binding.idFrontTiresSection.subText.text = vehicle.front_tire
                binding.idBackTiresSection.subText.text = vehicle.back_tire
                binding.idFirstRegistrationSection.subText.text = vehicle.registration_date
                binding.idManufacturerSection.subText.text = vehicle.manufacturer
                binding.idVehicleSection.subText.text = vehicle.model
                binding.idChassisSection.subText.text = vehicle.identification_number
                // Power is shown as a bare number with no unit, unlike capacity on the next line.
                binding.idPowerSection.subText.text = vehicle.power.toString()
                binding.idCapacitySection.subText.text = "${vehicle.capacity} $cubicCapacitySuffix"
                // The saved picture is looked up again on every emission, so it follows the
                // vehicle's current identification number.
                setVehicleImage(vehicle)
            }
        }

        binding.fabAddVehiclePicture.setOnClickListener {
            // When a rationale is due, the camera permission is requested only after the user
            // confirms the dialog; otherwise it is requested directly. A denial opens the picker
            // without the camera option.
            if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                startImagePickerForVehicle(true)
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                showPermissionDialog(object : RegisterVehicleFragment.PermissionNotGrantedDialogListener {
                    override fun notGranted() {
                        startImagePickerForVehicle(false)
                    }
                })
            } else {
                // launch returns Unit, so the fallback after ?: runs only when
                // requestPermissionLauncher is null. In that case the picker opens without the
                // camera.
                requestPermissionLauncher?.launch(Manifest.permission.CAMERA)
                    ?: startImagePickerForVehicle(false)
            }
        }
    }

    /**
     * Yes starts the permission request, whose callback then opens the picker. No calls the
     * listener, which here opens the picker without the camera. The dialog is cancelable by
     * default, and cancelling it with back calls neither path, so no picker opens.
     */
    private fun showPermissionDialog(permissionDialogListener: RegisterVehicleFragment.PermissionNotGrantedDialogListener) {
        AlertDialog
            .Builder(requireContext())
            .setMessage(R.string.PERMISSION_CAMERA_MESSAGE)
            .setTitle(R.string.PERMISION_CAMERA_TITLE)
            .setNegativeButton(getString(R.string.General_No)) { dialog, _ ->
                dialog.dismiss()
                permissionDialogListener.notGranted()
            }
            .setPositiveButton(getString(R.string.General_Yes)) { dialog, _ ->
                requestPermissionLauncher?.launch(Manifest.permission.CAMERA)
                dialog.dismiss()
            }
            .create()
            .show()
    }

    /**
     * Reads the URI saved under "vehicle_image" plus identification_number. The photo therefore
     * shows only when that number matches the VIN the picker callback used to save it. With no
     * saved value, the placeholder and the current image stay unchanged.
     */
    fun setVehicleImage(vehicle: UserVehicle) {
        val sharedPref = SharedPrefsUtil.getString(
            CydeNixApplication.getContext(),
            "vehicle_image${vehicle.identification_number}",
            null
        )
        if (sharedPref != null) {
            Glide.with(activity!!)
                .load(Uri.parse(sharedPref))
                .apply(RequestOptions().fitCenter())
                .into(binding.imgVehicle)
            binding.imgVehiclePlaceholder.visibility = View.GONE
        }
    }

    fun startImagePickerForVehicle(cameraEnabled: Boolean) {
        // showCamera comes from the caller: true only when permission is already granted or was
        // just granted.
        launcher.launch(ImagePickerConfig {
            mode = ImagePickerMode.SINGLE
            theme = R.style.AppTheme_ImagePicker
            returnMode = ReturnMode.NONE
            mode = ImagePickerMode.SINGLE
            imageTitle = getString(R.string.TapToSelectTitle)
            showCamera = cameraEnabled
        })
    }

    /**
     * Nothing is deleted until the positive button is pressed. Cancel or dismissing the dialog
     * does nothing.
     */
    fun deleteVehicle() {
        AlertDialog.Builder(requireActivity())
            .setCancelable(true)
            .setMessage(R.string.deleteVehicleDialogMessage)
            .setTitle(getString(R.string.deleteVehicleDialogTitle))
            .setPositiveButton(getString(R.string.DeleteContractAlert_DeleteButton_Title)
            ) { _, _ ->
                val discardVehicleStatus = vehicleViewModel.deleteVehicle()
                // Each confirmed delete observes the new LiveData returned by deleteVehicle. The
                // observer lives as long as the view, so it sees LOADING, then SUCCESS or ERROR.
                discardVehicleStatus.observe(viewLifecycleOwner) { status ->
                    when (status.status) {
                        Status.LOADING -> {
                            binding.progressBar.visibility = View.VISIBLE
                        }

                        Status.SUCCESS -> {
                            binding.progressBar.visibility = View.GONE
                            // The preference key for this VIN is removed so its stored photo no
                            // longer exists after the vehicle is gone.
                            val vinNumber = requireArguments().getString(VIN_NUMBER) ?: ""
                            SharedPrefsUtil.deleteKey(
                                CydeNixApplication.getContext(),
                                "vehicle_image$vinNumber"
                            )
                            // Leaves the screen only after a successful delete, since the vehicle
                            // shown here no longer exists.
                            requireActivity().onBackPressed()
                        }

                        // Shows the status message when one is present, and otherwise the generic
                        // error text. The progress bar is hidden so the screen is usable again.
                        Status.ERROR -> {
                            Snackbar.make(
                                binding.root,
                                status.message?.getErrorMessage() ?: getString(R.string.GenericErrorMessage),
                                Snackbar.LENGTH_SHORT
                            ).show()
                            binding.progressBar.visibility = View.GONE
                        }

                        else -> {}
                    }
                }
            }
            .setNegativeButton(getString(R.string.General_Cancel)
            ) { _, _ -> }
            .create()
            .show()
    }
}
