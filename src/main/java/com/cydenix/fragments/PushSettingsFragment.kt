/*
 * Shows a screen asking the user to allow push notifications and reports the outcome to the host
 * activity, which must implement PushSettingsInterface. The accept button requests
 * POST_NOTIFICATIONS on Android 13 and up, first through a rationale dialog when the system asks
 * for one. Below that version, it sends the user to notification settings when push is off. The
 * continue button only reports the current push setting. onAttach must register the permission
 * launcher before the view exists. onResume rereads the app's global push flag and reapplies the
 * text.
 */
package com.cydenix.fragments

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.cydenix.application.CydeNixApplication
import com.cydenix.register.RegisterVehicleFragment
import com.cydenix.util.AnimationUtils
import com.cydenix.util.IntentUtils
import com.cydenix.wms.mobile.clientapp.R
import com.cydenix.wms.mobile.clientapp.databinding.PushSettingsFragmentBinding

class PushSettingsFragment : BasicFragment() {

    companion object {
        /**
         * The "contract" flag chooses between the long and the short subtitle in setUi.
         */
        fun newInstance(contract: Boolean): PushSettingsFragment {
            val bundle = Bundle()
            bundle.putBoolean("contract", contract)
            val fragment = PushSettingsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    var interfaceCallback: PushSettingsInterface? = null
    lateinit var binding: PushSettingsFragmentBinding
    /**
     * Starts true until onResume reads the global setting; only the pre-13 accept path and the
     * continue button read it.
     */
    var pushEnabled = true
    var isFromContract = false
    lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        // A host that does not implement the interface fails at attach, with a message naming the
        // activity.
        interfaceCallback = try {
            activity as PushSettingsInterface
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement PushSettingsInterface")
        }
        // Registered in onAttach because the Activity Result API requires registration before the
        // fragment starts; a granted result maps to onPushGranted and a refused one to
        // onPushDenied.
        requestPermissionLauncher =
            registerForActivityResult(
                ActivityResultContracts.RequestPermission()
            ) { isGranted: Boolean ->
                if (isGranted) {
                    interfaceCallback?.onPushGranted()
                } else {
                    interfaceCallback?.onPushDenied()
                }
            }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that results arriving after detach reach no host, through the safe calls.
        interfaceCallback = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PushSettingsFragmentBinding.inflate(inflater, container, false)

        // Without arguments isFromContract stays false and the short subtitle is shown.
        arguments?.let {
            isFromContract = it.getBoolean("contract")
        }
        setUi()
        setActions()

        return binding.root
    }

    fun setUi() {
        // setUi runs from onCreateView, onResume and checkPermission, so the shake replays on each
        // of these.
        AnimationUtils.animateShake(binding.imgNotif, 80, 600, 10, null)

        binding.subText.text = getString(if (isFromContract) R.string.PushSettingsScreen_Text else R.string.PushSettingsScreen_ShortText)
    }

    private fun setActions() {
        binding.btnAccept.setOnClickListener {
            // Runtime notification permission exists only from API 33.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                checkPermission()
            } else {
                // With push off, no callback fires here; when the user comes back, onResume
                // rereads pushEnabled.
                if (!pushEnabled) {
                    IntentUtils.openNotificationSettings(requireContext())
                } else {
                    interfaceCallback?.onPushGranted()
                }
            }
        }

        binding.btnContinue.setOnClickListener {
            // Reports granted or denied depending on the current global push setting
            if (pushEnabled) {
                interfaceCallback?.onPushGranted()
            } else {
                interfaceCallback?.onPushDenied()
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun checkPermission() {
        val hasPermission = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.POST_NOTIFICATIONS
        )

        // When the permission is already held, pushEnabled and the text are refreshed and the
        // host hears of the grant.
        if (hasPermission == PackageManager.PERMISSION_GRANTED) {
            // We have permission
            pushEnabled = CydeNixApplication.isGlobalPushEnabled()
            // Refreshes the view before the host acts on the grant.
            setUi()
            interfaceCallback?.onPushGranted()
        } else {
            // Check if rationale is even necessary
            if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                showPermissionDialog(object : RegisterVehicleFragment.PermissionNotGrantedDialogListener {
                    override fun notGranted() {
                        interfaceCallback?.onPushDenied()
                    }
                })
            } else {
                requestPermission()
            }
        }
    }

    private fun showPermissionDialog(permissionDialogListener: RegisterVehicleFragment.PermissionNotGrantedDialogListener) {
        val builder = AlertDialog.Builder(requireContext())

        builder.setMessage(getString(R.string.pushMessageRationaleMessage))
            .setTitle(R.string.PushSettingsScreen_ActivatePushButton_Title)

        // No reports denial; Yes leaves the result to the launcher callback.
        builder.setNegativeButton(getString(R.string.General_No)) { dialog, _ ->
            dialog.dismiss()
            permissionDialogListener.notGranted()
        }

        builder.setPositiveButton(getString(R.string.General_Yes)) { dialog, _ ->
            requestPermission()
            dialog.dismiss()
        }

        builder.create().show()
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun requestPermission() {
        requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * Also runs on return from system settings, so the flag picks up changes made there.
     */
    override fun onResume() {
        super.onResume()
        pushEnabled = CydeNixApplication.isGlobalPushEnabled()
        setUi()
    }

    override fun getTitle(): String {
        return getString(R.string.PushSettingsScreen_Title)
    }

    interface PushSettingsInterface {
        fun onPushGranted()

        fun onPushDenied()
    }
}
