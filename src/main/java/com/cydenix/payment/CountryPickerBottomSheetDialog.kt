/*
 * Shows a bottom sheet with the country whose ISO code matches the current offer request. The
 * parent fragment must implement OnCountrySelectedListener. It is captured in onAttach and handed
 * to the adapter that is built once the view exists, so attach has to happen before view creation,
 * as the fragment lifecycle orders it. Country data comes from a view model scoped to this dialog,
 * while the ISO code comes from one shared with the host activity.
 */
package com.cydenix.payment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cydenix.payment.countrySelector.CountryAdapter
import com.cydenix.payment.countrySelector.CountryItemCallback
import com.cydenix.payment.viewModels.CountryViewModel
import com.cydenix.payment.viewModels.PaymentViewModel
import com.cydenix.wms.mobile.clientapp.databinding.BottomSheetCountryBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CountryPickerBottomSheetDialog : Hilt_CountryPickerBottomSheetDialog() {
    /**
     * Scoped to this dialog, so a new instance is created each time the sheet is shown.
     */
    val countryViewModel: CountryViewModel by viewModels()
    /**
     * Scoped to the host activity, so it carries the offer request set up by other screens.
     */
    private val paymentViewModel: PaymentViewModel by activityViewModels()
    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    private lateinit var binding: BottomSheetCountryBinding
    private var countryAdapter: CountryAdapter? = null
    private var onCountrySelectedListener: OnCountrySelectedListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetCountryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRecyclerView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        //checks one level up fragment is implementing listener if not will throw exception
        try {
            // A null parentFragment casts to the nullable type without error, which leaves the
            // listener null; only a parent of another type reaches the ClassCastException branch.
            onCountrySelectedListener = parentFragment as OnCountrySelectedListener?
        }
        catch (e: ClassCastException) {
            // Rethrown with an explanatory message so a wrongly hosted dialog fails at attach time
            // rather than on the first selection.
            throw ClassCastException(
                context.packageName
                        + " must implement OnCountrySelectedListener. This fragment is intended for use with childManager. Are you maybe calling from activity ? That is not supported"
            )
        }
        catch (e: Exception) {
            // Any other failure is only printed, and the listener stays null.
            e.printStackTrace()
        }
    }

    fun setupRecyclerView() {
        countryAdapter = CountryAdapter(CountryItemCallback(), onCountrySelectedListener)
        binding.rvCountry.adapter = countryAdapter
        binding.rvCountry.layoutManager = LinearLayoutManager(context)
        // Starts empty so the sheet shows no rows until the observer delivers data.
        countryAdapter?.submitList(emptyList())
        countryViewModel.getCountries().observe(this.viewLifecycleOwner) {
            // With no ISO code the list stays empty; otherwise the first case-insensitive match is
            // shown alone, e.g. "de" matches a model with iso "DE".
            paymentViewModel.getOfferRequestCountryIso()?.let { iso ->
                val country = it.data?.firstOrNull { model ->
                    model.iso.equals(
                        iso,
                        ignoreCase = true
                    )
                }
                // With no match, the previously submitted list stays on screen.
                if (country != null) {
                    countryAdapter?.submitList(listOf(country))
                }
            }
        }
    }

    /**
     * Passed to the adapter so the parent fragment receives a country code and name.
     */
    interface OnCountrySelectedListener {
        fun country(countryCode: String?, countryName: String?)
    }
}
