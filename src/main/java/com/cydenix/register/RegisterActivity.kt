package com.cydenix.register

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.cydenix.payment.PaymentActivity
import com.cydenix.persistance.entities.Contract
import com.cydenix.register.viewModel.RegisterViewModel
import com.cydenix.viewModels.Status
import com.cydenix.wms.mobile.clientapp.R
import com.cydenix.wms.mobile.clientapp.databinding.RegisterActivityBinding
import com.yc.utils.common.SharedPrefsUtil
import dagger.hilt.android.AndroidEntryPoint

/**
 * The hub for adding a contract or a vehicle: manual contract entry, vehicle registration and
 * contract extension. Subclasses with their own entry form call register(); a registered contract
 * goes back to the caller as the activity result.
 */
@AndroidEntryPoint
open class RegisterActivity : Hilt_RegisterActivity() {

    private val registerViewModel by viewModels<RegisterViewModel>()

    companion object {
        private const val REQUEST_REGISTER = 2
        private const val REQUEST_MANUAL = 1
        private const val REQUEST_VEHICLE = 3
        const val EXTRA_CONTRACT = "contract"

        fun startForResult(activity: Activity?) {
            activity ?: return
            activity.startActivityForResult(Intent(activity, RegisterActivity::class.java), REQUEST_REGISTER)
        }
    }

    override fun getFragmentContainerId(): Int = R.id.idFragmentContainerRegister

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = RegisterActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar()
        binding.btnRegisterNum.setOnClickListener { RegisterManualActivity.startForResult(this) }
        binding.btnAddVehicle.setOnClickListener { RegisterVehicleActivity.startForResult(this) }
        binding.btnExtendContract.setOnClickListener {
            // Without contract extras the payment screen first asks for the contract.
            startActivity(Intent(this, PaymentActivity::class.java))
        }
        // No QR code registration format is known to this app, so the button is not offered.
        binding.btnRegisterQr.visibility = View.GONE
    }

    /**
     * Registers the contract with its code or, without one, its VIN. The first contract the
     * backend confirms finishes the registration; otherwise the error is shown.
     */
    fun register(number: String, code: String?, chassis: String) {
        registerViewModel.login(number, code, chassis).observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    hideProgressBlocking()
                    val contract = resource.data?.firstOrNull()
                    if (contract != null) {
                        finishRegistration(contract)
                    } else {
                        showError(getString(R.string.errorLoginWrongCredentials))
                    }
                }
                Status.ERROR -> {
                    hideProgressBlocking()
                    showError(resource.message?.errorMessage?.ifEmpty { null } ?: getString(R.string.errorLoginWrongCredentials))
                }
                else -> {}
            }
        }
    }

    private fun showError(message: String?) {
        showSnackBar(window.decorView.findViewById(android.R.id.content), message, Color.RED, null, null)
    }

    open fun finishRegistration(contract: Contract) {
        val returnIntent = Intent()
        returnIntent.putExtras(SharedPrefsUtil.addParcebleIntoBundle(Bundle(), EXTRA_CONTRACT, contract))
        setResult(RESULT_OK, returnIntent)
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A contract or vehicle added by a sub screen ends the hub with the same result.
        if (resultCode == RESULT_OK && (requestCode == REQUEST_MANUAL || requestCode == REQUEST_VEHICLE)) {
            setResult(RESULT_OK, data)
            finish()
        }
    }
}
