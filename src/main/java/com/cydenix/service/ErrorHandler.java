/*
 * Turns a Retrofit response into a pass/fail flag and can tell the user about a failure with a
 * dialog on the currently visible activity. Only status codes 400, 403 and 500 count as failures.
 * The one-argument overload always asks for the dialog.
 */
package com.cydenix.service;

import androidx.appcompat.app.AppCompatActivity;

import com.cydenix.application.CydeNixApplication;
import com.cydenix.fragments.BasicDialog;
import com.cydenix.wms.mobile.clientapp.R;

import retrofit2.Response;

public class ErrorHandler {

    /**
     * Checks if the response is successful
     * @return false if the given response has an error code the api is responding with, true otherwise
     */
    public static boolean checkResponse(Response response, boolean showErrorMessage) {
        // A null response is treated as success and yields true.
        if (response != null) {
            int code = response.code();
            if (code == ErrorCodes.BAD_REQUEST || code == ErrorCodes.FORBIDDEN || code == ErrorCodes.SERVER_ERROR) {
                if (showErrorMessage) {
                    // The cast requires the visible activity to be an AppCompatActivity, because
                    // getSupportFragmentManager is needed to show the dialog.
                    AppCompatActivity activity =
                            (AppCompatActivity) CydeNixApplication.getCurrentVisibleActivity();
                    // With no visible activity, or one that is finishing, the dialog is skipped
                    // but the method still returns false.
                    if (activity != null && !activity.isFinishing()) {
                        BasicDialog dialog = BasicDialog.newInstance(2,
                                activity.getString(R.string.FailedContractUpdateAlert_Title),
                                activity.getString(R.string.FailedContractUpdateAlert_Message),
                                activity.getString(R.string.General_OK));
                        dialog.show(activity.getSupportFragmentManager(), "dialog");
                    }
                }
                return false;
            }
        }
        return true;
    }

    public static boolean checkResponse(Response response) {
        return checkResponse(response, true);
    }
}
