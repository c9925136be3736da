package com.cydenix.register

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.cydenix.wms.mobile.clientapp.R
import com.cydenix.wms.mobile.clientapp.databinding.RegisterVehicleActivityBinding
import dagger.hilt.android.AndroidEntryPoint

//Activity for vehicle registration
@AndroidEntryPoint
class RegisterVehicleActivity : Hilt_RegisterVehicleActivity(), VehicleRegistrationListener {

    companion object {
        /**
         * Same value as RESULT_OK, so callers check the standard success code.
         */
        private const val RESULT_VEHICLE_REGISTERED = Activity.RESULT_OK
        fun startForResult(activity: Activity) {
            val intent = Intent(activity, RegisterVehicleActivity::class.java);
            // Request code 3 is what the caller's onActivityResult receives for this screen.
            activity.startActivityForResult(intent, 3)
        }
    }
    //Fragment container for Register vehicle fragment
    override fun getFragmentContainerId(): Int {
        return R.id.fragmentContainer
    }
    // Creates layout and initializes toolbar
// View binding to access for views
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = RegisterVehicleActivityBinding.inflate(layoutInflater)
        setContentView(view.root)
        if (savedInstanceState == null) {
            initView()
        }
        initToolbar();
    }
    //        Init register vehicle fragment
    fun initView() {
        replaceFragmentAndPushInBackStack(RegisterVehicleFragment())
    }

    //   Pops the fragment back stack and closes the activity once the stack is empty
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // initView pushes the first fragment onto the back stack, so the first call can pop it and
        // leave the count at 0. The second call then finishes the activity instead of leaving an
        // empty container.
        if (supportFragmentManager.backStackEntryCount == 0) {
            super.onBackPressed()
        }
    }

    override fun vehicleRegistered() {
        // The Intent carries no extras, so callers learn only that registration succeeded.
        setResult(RESULT_VEHICLE_REGISTERED, Intent())
        finish()
    }

}
