/*
 * Shows the vehicle data of one contract and lets the user attach a single picture to it. onCreate
 * reads the contract number and registers the camera-permission launcher, onCreateView inflates
 * the binding and registers the image picker, and onViewCreated hands the number to
 * ContractDetailViewModel and fills the rows through setData on each contract the LiveData emits.
 * A picked image is drawn at once and its URI is saved in shared preferences under a per-contract
 * key, which setData reads back on later visits. The add-picture button chooses between opening
 * the picker, showing a rationale dialog and requesting the camera permission, and these paths
 * lead to startImagePicker with the camera tile shown only when permission was granted.
 */
package com.cydenix.fragments

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.esafirm.imagepicker.features.ImagePickerConfig
import com.esafirm.imagepicker.features.ImagePickerLauncher
import com.esafirm.imagepicker.features.ImagePickerMode
import com.esafirm.imagepicker.features.ReturnMode
import com.esafirm.imagepicker.features.registerImagePicker
import com.cydenix.application.CydeNixApplication
import com.cydenix.persistance.entities.Contract
import com.cydenix.persistance.entities.Vehicle
import com.cydenix.register.RegisterVehicleFragment
import com.cydenix.util.DateFormatter
import com.cydenix.viewModels.ContractDetailViewModel
import com.cydenix.wms.mobile.clientapp.R
import com.cydenix.wms.mobile.clientapp.databinding.VehicleDetailsFragmentBinding
import com.yc.utils.common.SharedPrefsUtil
import com.yc.utils.common.StringUtil

class VehicleDetailsFragment : BasicFragment() {

    lateinit var binding: VehicleDetailsFragmentBinding
    /**
     * Stays 0 until onCreate copies it from the arguments; it also builds the preference key, so
     * contract 42 stores its picture under "vehicle_image42".
     */
    var contractNumber: Int = 0
    var requestPermissionLauncher: ActivityResultLauncher<String>? = null
    lateinit var launcher: ImagePickerLauncher

    companion object {
        /**
         * The "contract" key must match the one onCreate reads; requireArguments there throws if
         * the fragment was created without this factory and has no arguments bundle.
         */
        fun newInstance(contractNumber: Int): VehicleDetailsFragment {
            val fragment = VehicleDetailsFragment()
            val args = Bundle()
            args.putInt("contract", contractNumber)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contractNumber = requireArguments().getInt("contract")
        // Registered in onCreate because activity-result launchers must be registered before the
        // fragment is started. The callback passes the grant result straight on, so a refusal
        // still opens the picker, only without the camera.
        requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean -> startImagePicker(isGranted) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = VehicleDetailsFragmentBinding.inflate(inflater, container, false)

        // Only the first returned image is used. The detached and activity checks guard against a
        // result that arrives after the fragment has left its activity, since
        // Glide.with(requireActivity()) would throw there.
        launcher = registerImagePicker { images ->
            if (images.isNotEmpty() && !isDetached && activity != null) {
                binding.imgVehiclePlaceholder.visibility = View.GONE
                Glide.with(requireActivity())
                    .load(images[0].uri)
                    .apply(RequestOptions().fitCenter())
                    .into(binding.imgVehicle)
                // The picked image is remembered per contract
                SharedPrefsUtil.setString(CydeNixApplication.getContext(), "vehicle_image" + contractNumber, images[0].uri.toString())
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val contractDetailViewModel = ViewModelProviders.of(this).get(ContractDetailViewModel::class.java)
        contractDetailViewModel.setContractNumber(contractNumber)
        val contract = contractDetailViewModel.getContract()
        // Observing with viewLifecycleOwner ties updates to the current view, so a recreated view
        // gets fresh emissions and a destroyed one gets none.
        contract.observe(viewLifecycleOwner, { contract: Contract?-> setData(contract!!.vehicle) })

        binding.fabAddVehiclePicture.setOnClickListener {
            // With the permission granted, the picker opens with the camera. After an earlier
            // refusal a rationale dialog comes first. Otherwise the permission is requested and
            // the picker opens from the launcher callback.
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                startImagePicker(true)
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                 showPermissionDialog(object : RegisterVehicleFragment.PermissionNotGrantedDialogListener {
                    override fun notGranted() {
                        startImagePicker(false)
                    }
                })
            } else {
                requestPermissionLauncher?.launch(Manifest.permission.CAMERA)
            }
        }
    }

    /**
     * No dismisses the dialog and calls notGranted, which here opens the picker without camera.
     * Yes requests the permission, and the picker then opens from the permission launcher callback
     * with the granted result. Dismissing the dialog any other way opens nothing.
     */
    private fun showPermissionDialog(permissionDialogListener: RegisterVehicleFragment.PermissionNotGrantedDialogListener) {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.PERMISSION_CAMERA_MESSAGE)
            .setTitle(R.string.PERMISION_CAMERA_TITLE)
            .setNegativeButton(getString(R.string.General_No)) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                permissionDialogListener.notGranted()
                }
            .setPositiveButton(getString(R.string.General_Yes)) { dialog: DialogInterface, _: Int ->
                requestPermissionLauncher?.launch(Manifest.permission.CAMERA)
                dialog.dismiss()
            }
            .create()
            .show()
    }

    /**
     * Uses the launcher registered in onCreateView, so it may only be called once the view exists.
     * Single mode with limit 1 means the result list holds at most one image, which matches the
     * images[0] read in the picker callback.
     */
    fun startImagePicker(enableCamera: Boolean) {
        launcher.launch(
            ImagePickerConfig {
                returnMode = ReturnMode.NONE
                isFolderMode = true
                theme = R.style.AppTheme_ImagePicker
                folderTitle = getString(R.string.TapToSelectTitle)
                mode = ImagePickerMode.SINGLE
                limit = 1
                isShowCamera = enableCamera
            }
        )
    }

    /**
     * A null vehicle leaves the screen untouched. Power and mileage show as a formatted number, a
     * space and the unit string.
     */
    fun setData(vehicle: Vehicle?) {
        if (vehicle != null) {
            if (activity != null) {
                Glide.with(requireActivity())
                        .load(R.drawable.ic_camera_lines_black)
                        .into(binding.imgVehiclePlaceholder)
            }

            setRowTextItem(binding.idManufacturerSection.root, getString(R.string.VehicleDataScreen_ManufacturerTypeLabel), vehicle.manufacturer)
            setRowTextItem(binding.idVehicleSection.root, getString(R.string.VehicleDataScreen_VehicleLabel), vehicle.model)

            setRowTextItem(binding.idPowerSection.root, getString(R.string.VehicleDataScreen_PowerLabel), String.format("%s %s",
                    DateFormatter.formatNumber(vehicle.power.toLong()), getString(R.string.General_PowerUnit)))

            setRowTextItem(binding.idMillageSection.root, getString(R.string.VehicleDataScreen_MileageLabel), String.format("%s %s",
                    DateFormatter.formatNumber(vehicle.mileage.toLong()), getString(R.string.General_MileageUnit)))


            // The first-registration row is hidden when the formatted date comes back empty,
            // rather than showing a label with no value.
            val formattedRegistrationDate = DateFormatter.returnRightDateString(vehicle.registrationDate)
            if (StringUtil.isEmpty(formattedRegistrationDate)) {
                binding.idFirstRegistrationSection.root.visibility = View.GONE
            } else {
                setRowTextItem(binding.idFirstRegistrationSection.root, getString(R.string.VehicleDataScreen_FirstRegistrationLabel), formattedRegistrationDate)
            }

            // The chassis row follows the same rule: no identification number means no row.
            if (StringUtil.isEmpty(vehicle.identificationNumber)) {
                binding.idChassisSection.root.visibility = View.GONE
            } else {
                setRowTextItem(binding.idChassisSection.root, getString(R.string.VehicleDataScreen_ChassisNumberLabel), vehicle.identificationNumber)
            }

            // The plate always gets some text, and the placeholder string stands in when there is
            // no registration number.
            if (!StringUtil.isEmpty(vehicle.registrationNumber)) {
                binding.idLicencePlateLayout.txtLicencePlate.text = vehicle.registrationNumber
            } else {
                binding.idLicencePlateLayout.txtLicencePlate.text = getString(R.string.PlateNumberPlaceholder)
            }

            // A null default means no picture was ever picked for this contract, and then the
            // placeholder icon loaded above stays visible.
            val vehicleImage = SharedPrefsUtil.getString(
                    CydeNixApplication.getContext(), "vehicle_image" + contractNumber, null
            )
            if (vehicleImage != null) {
                Glide.with(requireActivity())
                        .load(Uri.parse(vehicleImage))
                        .apply(RequestOptions().fitCenter())
                        .into(binding.imgVehicle)
                // The placeholder is hidden only after a stored image is loaded, as in the picker
                // callback.
                binding.imgVehiclePlaceholder.visibility = View.GONE
            }
        }
    }

    override fun getTitle(): String {
        return getString(R.string.VehicleDataScreen_Title)
    }

    override fun onDetach() {
        super.onDetach()
        // onDetach can run without onCreateView having run, for example when the fragment never
        // showed a view, so the lateinit binding is checked before use.
        if (this::binding.isInitialized) {
            binding.fabAddVehiclePicture.setOnClickListener(null)
        }
    }
}
