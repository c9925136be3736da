/*
 * Collects a customer's personal details for the payment flow, validates them, and passes them to
 * a shared view model before moving to the next page. Once the view exists, the fragment gets the
 * activity-scoped PaymentViewModel. It observes the stored customer to prefill the form, and the
 * selected offer to show vehicle data. Country selection goes through a bottom sheet whose
 * callback fills countryModel. The continue button builds a Customer only after checkData() passes
 * for every field.
 */
package com.cydenix.payment

import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.cydenix.fragments.BasicFragment
import com.cydenix.payment.countrySelector.CountryModel
import com.cydenix.payment.model.Customer
import com.cydenix.payment.model.OfferResponse
import com.cydenix.payment.viewModels.PaymentViewModel
import com.cydenix.util.ParserUtil
import com.cydenix.wms.mobile.clientapp.R
import com.cydenix.wms.mobile.clientapp.databinding.FragmentPaymentDataBinding
import com.cydenix.wms.mobile.clientapp.databinding.LayUserDetailsBinding
import com.cydenix.wms.mobile.clientapp.databinding.LayVehicleBinding

/**
 * Implements the picker's listener so the bottom sheet can report the chosen country back through
 * country().
 */
class DataInputFragment : BasicFragment(), CountryPickerBottomSheetDialog.OnCountrySelectedListener {
    private lateinit var binding: FragmentPaymentDataBinding
    private lateinit var bindingUser: LayUserDetailsBinding
    private lateinit var bindingVehicle: LayVehicleBinding

    private var paymentViewModel: PaymentViewModel? = null
    /**
     * Set from a prefilled customer or from the picker. The continue handler dereferences it with
     * !!, which is only reached because checkData requires it to be non-null.
     */
    private var countryModel: CountryModel? = null
    private var countryPickerBottomSheetDialog: CountryPickerBottomSheetDialog? = null

    override fun getTitle(): String {
        return ""
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaymentDataBinding.inflate(inflater, container, false)
        // The nested layouts are bound from the roots of the included views, so their fields are
        // reached through their own binding objects.
        bindingUser = LayUserDetailsBinding.bind(binding.layUser.root)
        bindingVehicle = LayVehicleBinding.bind(binding.layVehicle.root)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity, so other pages of the payment flow share the same instance.
        // activity!! throws if the fragment is not attached.
        paymentViewModel = ViewModelProvider(activity!!).get(PaymentViewModel::class.java)
        countryPickerBottomSheetDialog = CountryPickerBottomSheetDialog()

        // Must run after paymentViewModel is assigned, because every use inside setActions
        // dereferences it with !!.
        setActions()
    }

    private fun setActions() {
        paymentViewModel!!.getCustomer().observe(viewLifecycleOwner, { customer: Customer? ->
            //save the country value
            if (customer != null) {
                // Keeps the country and state positions consistent with the continue handler,
                // which reads iso as country and displayName as state.
                countryModel = CountryModel(customer.country, customer.state)

                bindingUser.etName.setText(customer.firstName)
                bindingUser.etSurname.setText(customer.surname)
                bindingUser.etAddress.setText(customer.street)
                bindingUser.etTelephone.setText(customer.telephoneNumber)
                bindingUser.etPostalCode.setText(customer.zipCode)
                bindingUser.etEmail.setText(customer.email)
                bindingUser.etAddressCity.setText(customer.city)

                when (customer.gender) {
                    Gender.MAN -> bindingUser.radioGroupGender.check(R.id.radioMan)
                    Gender.WOMAN -> bindingUser.radioGroupGender.check(R.id.radioWoman)
                    Gender.COMPANY -> bindingUser.radioGroupGender.check(R.id.radioCompany)
                    Gender.OTHER -> bindingUser.radioGroupGender.check(R.id.radioOther)
                    // A null gender leaves the radio group as it was.
                    null -> {}
                }
            }
        })

        binding.btnContinue.setOnClickListener {
            // Nothing is saved and the page does not advance unless every check passes.
            if (checkData()) {
                val name =
                    ParserUtil.trimSpecialCharacters(bindingUser.etName.text.toString())
                val surname =
                    ParserUtil.trimSpecialCharacters(bindingUser.etSurname.text.toString())
                val address =
                    ParserUtil.trimSpecialCharacters(bindingUser.etAddress.text.toString())
                // Both country and state come from countryModel, not from the text field, so the
                // stored values are what the picker or the prefilled customer supplied.
                val country = countryModel!!.iso
                val state = countryModel!!.displayName
                val zipCode =
                    ParserUtil.trimSpecialCharacters(bindingUser.etPostalCode.text.toString())
                val city =
                    ParserUtil.trimSpecialCharacters(bindingUser.etAddressCity.text.toString())
                val telephone =
                    ParserUtil.trimSpecialCharacters(bindingUser.etTelephone.text.toString())
                val email =
                    ParserUtil.trimSpecialCharacters(bindingUser.etEmail.text.toString())
                val gender = getGender()

                val customer = Customer(
                    null, name, surname, address, country, state, zipCode, city, telephone, email, gender
                )
                // The customer is stored before nextPage so the following page can read it from
                // the shared view model.
                paymentViewModel!!.setCustomerInfo(customer)

                hideKeyboard()
                paymentViewModel!!.nextPage()
            }
        }

        paymentViewModel!!.selectedOffer.observe(
            viewLifecycleOwner,
            { offerResponse: OfferResponse ->
                val vehicle = offerResponse.vehicle

                if (vehicle != null) {
                    bindingVehicle.txtVehicleModelValue.text = String.format(
                        "%s %s", vehicle.manufacturer, vehicle.model
                    )
                    bindingVehicle.txtVehicleFinValue.setText(vehicle.identificationNumber.toString())
                }
            }
        )

        bindingUser.editAddressCountry.setOnClickListener{
            showCountryDialog()
        }

        // Opening the picker on focus covers keyboard navigation as well as taps. Once a country
        // is chosen, country() removes focusability so only clicks reopen it.
        bindingUser.editAddressCountry.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) showCountryDialog()
        }

        // For a company the name is cleared and locked. checkName then accepts an empty name while
        // radioCompany is checked.
        bindingUser.radioGroupGender.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.radioCompany) {
                bindingUser.etName.setText("")
                bindingUser.etName.isEnabled = false
            } else {
                bindingUser.etName.isEnabled = true
            }
        }
    }

    fun showCountryDialog() {
        hideKeyboard()
        countryPickerBottomSheetDialog!!.show(childFragmentManager, null)
    }

    /**
     * Every check is evaluated into its own local before combining, so each field's error state is
     * updated even when an earlier field fails. Country needs both visible text and a non-null
     * countryModel.
     */
    fun checkData(): Boolean {
        val emailIsValid: Boolean = checkEmailAddress(bindingUser.etEmail)
        val nameIsValid = checkName()
        val surnameIsValid = checkDataIsPresent(bindingUser.etSurname)
        val streetIsValid = checkDataIsPresent(bindingUser.etAddress)
        val zipCodeIsValid = checkDataIsPresent(bindingUser.etPostalCode)
        val cityIsValid = checkDataIsPresent(bindingUser.etAddressCity)
        val countryIsSelected = checkDataIsPresent(bindingUser.editAddressCountry)
                && countryModel != null
        val genderIsSelected = checkGenderIsSelected()
        val phoneNumberIsValid = checkPhoneNumber(bindingUser.etTelephone)

        return (emailIsValid
                && nameIsValid
                && surnameIsValid
                && streetIsValid
                && zipCodeIsValid
                && cityIsValid
                && countryIsSelected
                && genderIsSelected
                && phoneNumberIsValid)
    }

    fun checkDataIsPresent(editText: EditText): Boolean {
        // Trimming removes every char up to and including space, so a value of only blanks, such
        // as three spaces, counts as empty.
        if (TextUtils.isEmpty(editText.text.toString().trim { it <= ' ' })) {
            editText.error = getString(R.string.errorNoValue)
            return false
        } else if (editText.error != null) {
            editText.error = null
        }

        return true
    }

    fun checkName(): Boolean {
        val isEmpty =
            TextUtils.isEmpty(bindingUser.etName.text.toString().trim { it <= ' ' })

        // An empty name is an error unless the company option is checked.
        if (isEmpty && !bindingUser.radioCompany.isChecked) {
            bindingUser.etName.error = getString(R.string.errorNoValue)

            return false
        } else {
            bindingUser.etName.error = null
        }
        return true
    }

    fun checkGenderIsSelected(): Boolean {
        val genderIsSelected = (bindingUser.radioMan.isChecked
                || bindingUser.radioOther.isChecked
                || bindingUser.radioWoman.isChecked
                || bindingUser.radioCompany.isChecked)

        // Sets an empty error on the title when nothing is selected, and clears it otherwise.
        bindingUser.txtGenderTitle.error = if (genderIsSelected) null else ""

        return genderIsSelected
    }

    fun checkEmailAddress(editText: EditText): Boolean {
        // The email is required: empty text fails here, and so does any text that does not match
        // Patterns.EMAIL_ADDRESS.
        if (!TextUtils.isEmpty(editText.text) && Patterns.EMAIL_ADDRESS.matcher(
                editText.text
            ).matches()
        ) {
            editText.error = null

            return true
        } else {
            editText.error = getString(R.string.errorEmail)

            return false
        }
    }

    fun checkPhoneNumber(editText: EditText): Boolean {
        // The phone is optional: empty text passes. Only non-empty text failing Patterns.PHONE is
        // rejected, so "" passes and "abc" fails.
        if (!TextUtils.isEmpty(editText.text) && !Patterns.PHONE.matcher(editText.text)
                .matches()
        ) {
            editText.error = getString(R.string.errorNoValue)

            return false
        } else {
            editText.error = null

            return true
        }
    }

    /**
     * An unchecked group falls back to OTHER. The continue button never reaches that case because
     * checkData requires a selection.
     */
    fun getGender(): Gender {
        return when (bindingUser.radioGroupGender.checkedRadioButtonId) {
            R.id.radioMan -> Gender.MAN
            R.id.radioWoman -> Gender.WOMAN
            R.id.radioOther -> Gender.OTHER
            R.id.radioCompany -> Gender.COMPANY
            else -> Gender.OTHER
        }
    }

    /**
     * Callback from the picker. It stores the selection, closes the dialog even if state was
     * already saved, clears the country error and shows the display name.
     */
    override fun country(isoCode: String?, displayName: String?) {
        countryModel = CountryModel(isoCode, displayName)

        countryPickerBottomSheetDialog!!.dismissAllowingStateLoss()
        bindingUser.editAddressCountry.error = null
        bindingUser.editAddressCountry.setText(displayName)

        // Without this, focus returning to the field would fire the focus listener and reopen the
        // picker.
        bindingUser.editAddressCountry.isFocusable = false
        bindingUser.editAddressCountry.isFocusableInTouchMode = false
        bindingUser.editAddressCountry.isCursorVisible = false
    }
}
