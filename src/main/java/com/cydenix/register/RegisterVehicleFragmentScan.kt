/*
 * Copies the picked image into the app cache, runs the view model's scan on that copy and fills
 * the registration form from the result. The copy runs on the caller's dispatcher. Only the
 * observation switches to Main, because LiveData observers must be added on the main thread.
 * LOADING hides the action buttons and shows progress. SUCCESS fills every section, enables the
 * buttons and decides from validation whether editing starts on. ERROR restores the buttons and
 * shows a snackbar.
 */
package com.cydenix.register

import android.content.Context
import android.view.View
import com.esafirm.imagepicker.model.Image
import com.google.android.material.snackbar.Snackbar
import com.cydenix.viewModels.Status
import com.cydenix.wms.mobile.clientapp.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Scans an image and extracts vehicle data from it, setting the appropriate fields of the
 * fragment with the data.
 */
suspend fun processVehicleImage(context: Context, image: Image, fragment: RegisterVehicleFragment) = with(fragment) {
    // The stream is nullable. The copy below dereferences it with !!, so a null stream ends the
    // call with an exception before any UI change.
    val inputStream = context.contentResolver.openInputStream(image.uri)

    // The name is fixed, so each scan reuses and overwrites the previous copy in the cache
    // directory. createNewFile just returns false when the file already exists.
    val tempFile = File(context.cacheDir, "temp_image.png")
    tempFile.createNewFile()

    // use closes both streams even if copyTo throws, so the file is fully written and closed
    // before scanImage receives it.
    tempFile.outputStream().use { outputStream ->
        inputStream!!.use { input -> input.copyTo(outputStream) }
    }

    withContext(Dispatchers.Main) {
        // The observer is tied to the view lifecycle, so updates stop once the fragment's view is
        // destroyed. Each call to this function registers a new observer.
        registerVehicleViewModel.scanImage(tempFile).observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    // The same scanned field also fills the chassis section below.
                    vinNumber = it.data?.identification_number
                    binding.progressBar.visibility = View.GONE
                    binding.buttonScanVehicleDocuments.isEnabled = true
                    isEditButtonVisible = true
                    updateOptionsMenu()
                    resetEditFields()
                    binding.buttonScanVehicleDocuments.visibility = View.VISIBLE
                    binding.buttonScanVehicleDocuments.text =
                        getString(R.string.button_rescan_vehicle_licence)
                    binding.buttonContinue.visibility = View.VISIBLE
                    binding.idFirstNameSection.subText.setText(it.data?.first_name)
                    binding.idLastNameSection.subText.setText(it.data?.last_name)
                    binding.idAddressSection.subText.setText(it.data?.address)
                    binding.idLicencePlateSection.subText.setText(it.data?.registration_number)
                    binding.idFrontTiresSection.subText.setText(it.data?.front_tire)
                    binding.idBackTiresSection.subText.setText(it.data?.back_tire)
                    binding.idFirstRegistrationSection.subText.setText(it.data?.registration_date)
                    binding.idManufacturerSection.subText.setText(it.data?.manufacturer)
                    binding.idVehicleSection.subText.setText(it.data?.model)
                    binding.idChassisSection.subText.setText(it.data?.identification_number)
                    // The pattern strips every leading zero, so "0075" becomes "75" and "000"
                    // becomes an empty string.
                    binding.idPowerSection.subText.setText(it.data?.power?.replaceFirst("^0*".toRegex(), ""))
                    // A null capacity skips this write entirely. A present one, such as 1598, is
                    // shown followed by the suffix.
                    it.data?.capacity?.let { cap -> binding.idCapacitySection.subText.setText("$cap $cubicCapacitySuffix") }
                    binding.scanLayout.visibility = View.VISIBLE
                    binding.vehicleHeaderBackgroundView.visibility = View.VISIBLE
                    binding.imgVehiclePlaceholder.visibility = View.VISIBLE
                    binding.fabAddVehiclePicture.visibility = View.VISIBLE
                    setVehicleImage(false)
                    saveUserVehicleImagePath()
                    // Editing is switched on only when the scanned data fails validation.
                    // setupEditTextFields comes afterwards so it sees the new flag.
                    isEditingEnabled = !validateVehicle(it.data)
                    setupEditTextFields()
                }

                Status.ERROR -> {
                    isEditButtonVisible = true
                    binding.progressBar.visibility = View.GONE
                    binding.buttonScanVehicleDocuments.isEnabled = true
                    binding.buttonScanVehicleDocuments.visibility = View.VISIBLE
                    binding.buttonScanVehicleDocuments.text =
                        getString(R.string.button_rescan_vehicle_licence)
                    binding.imgVehiclePlaceholder.visibility = View.VISIBLE
                    setVehicleImage(false)
                    updateOptionsMenu()
                    resetEditFields()
                    // The result is ignored here, so isEditingEnabled keeps whatever value it had
                    // before the failed scan.
                    validateVehicle(null)
                    binding.buttonContinue.visibility = View.VISIBLE
                    binding.scanLayout.visibility = View.VISIBLE
                    binding.vehicleHeaderBackgroundView.visibility = View.VISIBLE
                    Snackbar.make(
                        binding.root,
                        "Error scanning document",
                        Snackbar.LENGTH_SHORT
                    )
                        .show()
                }

                Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                    // Neither the success nor the error branch makes the animation visible again.
                    binding.lottieScan.visibility = View.GONE
                    binding.buttonScanVehicleDocuments.isEnabled = false
                    binding.buttonScanVehicleDocuments.visibility = View.GONE
                    binding.buttonContinue.visibility = View.GONE
                    binding.imgVehiclePlaceholder.visibility = View.GONE
                    binding.fabAddVehiclePicture.visibility = View.GONE
                }
            }
        }
    }
}
