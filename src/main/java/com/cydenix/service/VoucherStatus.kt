/*
 * Maps the code of a voucher activation error to a localized message from the application's string
 * resources: 422 means already activated, 404 not valid, 410 expired, and anything else gets a
 * default message.
 */
package com.cydenix.service

import com.cydenix.application.CydeNixApplication
import com.cydenix.model.VoucherActivationErrorResponse
import com.cydenix.wms.mobile.clientapp.R

object VoucherStatus {

    fun getErrorMessage(errorResponse: VoucherActivationErrorResponse): String {
        var errorMessage = ""
        // Codes are compared exactly, so a code such as 400 or 500 takes the else branch.
        when (errorResponse.code) {
            422 -> {
                errorMessage = CydeNixApplication.getContext().getString(
                    R.string.VoucherAlreadyActivatedError
                )
            }
            404 -> {
                errorMessage = CydeNixApplication.getContext().getString(
                    R.string.VoucherNotValidErrorMessage
                )
            }
            410 -> {
                errorMessage = CydeNixApplication.getContext().getString(
                    R.string.VoucherExpiredErrorMessage
                )
            }
            else -> {
                errorMessage = CydeNixApplication.getContext().getString(
                    R.string.DefaultErrorMessage
                )
            }
        }
        return errorMessage
    }

}
