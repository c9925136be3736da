/*
 * Reports a fetched latitude and longitude, or missing permission, disabled location, or failure.
 */
package com.cydenix.callbacks;

public interface ILocationCallBack {

    void noPermissionError();

    void onLocationDisabled();

    void onFailure();

    void onLocationFetched(double latitude, double longitude);

}
