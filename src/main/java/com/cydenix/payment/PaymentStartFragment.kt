/*
 * Shows a screen where the user picks the country they live in and the country where their vehicle
 * is registered, then checks the vehicle's DC-connected capability before moving on. Creating the
 * view logs in the base contract and observes it; once the contract arrives, the country list is
 * loaded, cut down to the dealer tenant's country, and bound to both dropdowns. Selections are
 * written into the activity-scoped PaymentViewModel, whose selected-countries flag enables the
 * continue button. Tapping continue chains a VIN lookup and a capability request, storing their
 * outcomes in PaymentViewModel and DcConnectedViewModel, both shared with the activity's other
 * fragments.
 */
package com.cydenix.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import com.google.android.material.snackbar.Snackbar
import com.cydenix.dcconnected.model.Response
import com.cydenix.dcconnected.viewModel.DcConnectedViewModel
import com.cydenix.helpers.Resource
import com.cydenix.payment.countrySelector.CountryModel
import com.cydenix.payment.viewModels.CountryViewModel
import com.cydenix.payment.viewModels.PaymentViewModel
import com.cydenix.persistance.entities.Contract
import com.cydenix.viewModels.Status
import com.cydenix.wms.mobile.clientapp.R
import com.cydenix.wms.mobile.clientapp.databinding.FragmentPaymentStartBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentStartFragment() : Hilt_PaymentStartFragment() {
    /**
     * Assigned in onCreateView; every observer and listener reads it, so nothing may use it before
     * the view exists.
     */
    lateinit var binding: FragmentPaymentStartBinding
    /**
     * Scoped to the activity, so the selected countries and DC flags stay available after this
     * fragment is gone.
     */
    val paymentViewModel by activityViewModels<PaymentViewModel>()
    private val countryViewModel by viewModels<CountryViewModel>()
    private val dcConnectedViewModel by activityViewModels<DcConnectedViewModel>()
    /**
     * These hold the LiveData last observed by checkDCConnectedCapability so the next call can
     * detach those observers; only removeObservers is called on them, hence the star type.
     */
    private var vinNumberSource: LiveData<*>? = null
    private var capabilitySource: LiveData<*>? = null

    override fun getTitle(): String {
        return getString(R.string.ExtendContractTitle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaymentStartBinding.inflate(inflater, container, false)
        paymentViewModel.loginBaseContract()
        // Hides the labels and inputs until the contract and countries have loaded; the progress
        // bar is switched separately.
        initViews(true)

        val baseContract: LiveData<Resource<Contract>> = paymentViewModel.getBaseContract()
        // A null resource has a null status and falls into the empty else branch.
        baseContract.observe(viewLifecycleOwner) { resource ->
            when (resource?.status) {
                Status.SUCCESS -> {
                    // Null data on SUCCESS skips everything, leaving the inputs hidden and the
                    // continue button without a click listener.
                    resource.data?.let { contract ->
                        countryViewModel.getCountries().observe(viewLifecycleOwner) { countryResource ->
                            when (countryResource.status) {

                                Status.SUCCESS -> {
                                    binding.progressBar.visibility = View.GONE
                                    initViews(false)
                                    // Keeps only entries whose iso matches the tenant's code,
                                    // ignoring case; e.g. tenantId 12 gives "es", so only models
                                    // with iso "es" or "ES" remain.
                                    val countries =
                                        getSupportedCountries(
                                            countryResource.data,
                                            contract.dealer?.tenantId
                                        )

                                    // Both dropdowns share one adapter built from countries in
                                    // order, so a clicked position indexes straight into
                                    // countries.
                                    val adapter =
                                        ArrayAdapter(
                                            context!!,
                                            R.layout.dropdown_result,
                                            (countries.map { it.displayName })
                                        )

                                    binding.autoCompleteCountryLiving.setAdapter(adapter)
                                    binding.autoCompleteCountryVehicle.setAdapter(adapter)
                                    // The ISO is stored uppercased, e.g. "de" becomes "DE", and
                                    // the hint is turned off once a value is shown.
                                    binding.autoCompleteCountryLiving.setOnItemClickListener { parent, view, position, id ->
                                        val iso =
                                            countries[position].iso.uppercase()

                                        paymentViewModel.setOfferSelectedCountry(iso)
                                        binding.textInputCountryLiving.isHintEnabled = false
                                    }

                                    binding.autoCompleteCountryVehicle.setOnItemClickListener { parent, view, position, id ->
                                        val iso =
                                            countries[position].iso.uppercase()
                                        paymentViewModel.setOfferVehicleRegistrationSelectedCountry(
                                            iso
                                        )
                                        binding.textInputCountryVehicle.isHintEnabled = false
                                    }
                                }
                                // The inputs stay hidden here because initViews(false) runs only
                                // on SUCCESS.
                                Status.ERROR -> {
                                    binding.progressBar.visibility = View.GONE
                                    Snackbar.make(
                                        binding.root,
                                        getString(R.string.DefaultErrorMessage),
                                        Snackbar.LENGTH_LONG
                                    ).show()
                                }
                                else -> {}
                            }
                            // Set after every countries emission, including LOADING and ERROR, so
                            // continue works even when the list failed to load.
                            binding.btnContinue.setOnClickListener {
                                checkDCConnectedCapability()
                            }
                        }
                    }
                }

                // Shows the inputs without an adapter, so both dropdowns are empty and continue
                // has no click listener.
                Status.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    initViews(false)
                }
                Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                else -> {}
            }
        }

        // The view model's flag decides whether continue is enabled; the capability-check outcomes
        // also set it back to true.
        paymentViewModel.getHasUserSelectedCountries().observe(viewLifecycleOwner) {
            binding.btnContinue.isEnabled = it
        }

        // Opening the list on focus and on click means the user never has to type; the click
        // handler covers taps on a field that already has focus.
        binding.autoCompleteCountryVehicle.setOnFocusChangeListener { view, b ->
            if (b) {
                binding.autoCompleteCountryVehicle.showDropDown()
            }
        }
        binding.autoCompleteCountryVehicle.setOnClickListener {
            binding.autoCompleteCountryVehicle.showDropDown()
        }
        binding.autoCompleteCountryLiving.setOnClickListener {
            binding.autoCompleteCountryLiving.showDropDown()
        }
        binding.autoCompleteCountryLiving.setOnFocusChangeListener { view, b ->
            if (b) {
                binding.autoCompleteCountryLiving.showDropDown()
            }
        }
        return binding.root
    }

    /**
     * Every finished path, success or failure, marks the location acceptable and re-enables
     * continue; only a capability result of true leaves setDCConnectedCheckPerformed uncalled.
     */
    fun checkDCConnectedCapability() {
        // Observers are tied to the fragment's lifecycle, not the view's. Each call replaces the
        // observers from the previous call.
        vinNumberSource?.removeObservers(this)
        capabilitySource?.removeObservers(this)
        // The LiveData is saved before observing so a later call can detach this observer.
        paymentViewModel.getVinNumber().also { vinNumberSource = it }.observe(this) { vinNumberResponse ->
            when (vinNumberResponse) {
                is Response.Failure -> {
                    // A failed VIN lookup still lets the user go on, and setDcConnectable is not
                    // called on this path.
                    binding.progressBar.visibility = View.GONE
                    binding.btnContinue.isEnabled = true
                    Snackbar.make(binding.root, "Error retrieving customer data", Snackbar.LENGTH_SHORT).show()
                    paymentViewModel.setUserAndVehicleLocationAcceptable(true)
                    paymentViewModel.setDCConnectedCheckPerformed()
                }
                is Response.Loading -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                is Response.Success -> {
                    // The VIN is stored in DcConnectedViewModel before the capability request that
                    // uses it.
                    dcConnectedViewModel.setVinNumber(vinNumberResponse.data)
                    // If the VIN source emits Success again, the earlier capability observer is
                    // removed first so observers do not pile up.
                    capabilitySource?.removeObservers(this)
                    dcConnectedViewModel.checkVehicleCapability(vinNumberResponse.data).also { capabilitySource = it }.observe(this) { dcConnectedCapability ->
                        when (dcConnectedCapability) {
                            is Response.Loading -> {
                                binding.progressBar.visibility = View.VISIBLE
                            }
                            is Response.Failure ->{
                                // on failure, treat the vehicle as not DC connectable and let the user continue
                                paymentViewModel.setDcConnectable(false)
                                paymentViewModel.setUserAndVehicleLocationAcceptable(true)
                                paymentViewModel.setDCConnectedCheckPerformed()
                                binding.progressBar.visibility = View.GONE
                                binding.btnContinue.isEnabled = true
                            }
                            is Response.Success -> {
                                // Success(true) marks the vehicle as DC connectable; Success(false),
                                // a VIN registered before (409), goes on as not connectable. Both
                                // accept the location.
                                paymentViewModel.setDcConnectable(dcConnectedCapability.data)
                                paymentViewModel.setUserAndVehicleLocationAcceptable(true)
                                if (!dcConnectedCapability.data) {
                                    paymentViewModel.setDCConnectedCheckPerformed()
                                }
                                binding.progressBar.visibility = View.GONE
                                binding.btnContinue.isEnabled = true
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * true hides the two labels and two inputs; false shows them.
     */
    fun initViews(isLoading: Boolean) {
        binding.txtCountryLiving.visibility =
            if (isLoading)
                View.GONE
            else
                View.VISIBLE
        binding.txtVehicleRegistration.visibility =
            if (isLoading)
                View.GONE
            else
                View.VISIBLE
        binding.textInputCountryLiving.visibility =
            if (isLoading)
                View.GONE
            else
                View.VISIBLE
        binding.textInputCountryVehicle.visibility =
            if (isLoading)
                View.GONE
            else
                View.VISIBLE
    }

    /**
     * A null list or a tenant without a match both yield an empty list, which leaves the dropdowns
     * empty.
     */
    fun getSupportedCountries(
        countryModelList: List<CountryModel>?,
        tenantId: Int?
    ): List<CountryModel> {
        // A null or unmapped tenant gives "-", which matches only a model whose iso is "-".
        val countryIso = getCountryIsoCodeFromTenant(tenantId)
        return countryModelList?.filter { countryModel ->
            countryModel.iso.equals(countryIso, ignoreCase = true)
        } ?: emptyList()
    }

    fun getCountryIsoCodeFromTenant(tenantId: Int?): String {
        // Several tenant ids can share one country; e.g. 47 and 16 both give "de", and 20 gives
        // "be".
        return when (tenantId) {
            1,
            47,
            10,
            16 -> "de"
            52,
            12 -> "es"
            3,
            5,
            17 -> "at"
            11,
            20 -> "be"
            24,
            6 -> "hu"
            26 -> "si"
            else -> "-"
        }
    }
}
