/*
 * One callback for each selectable action, from calling and email to marking a favourite shop or
 * rating it.
 */
package com.cydenix.adapters;

import androidx.annotation.MainThread;

public interface OnActionSelectedListener {


    void onCallSelected();

    void onWebSelected();

    void onEmailSelected();

    void onAppointmentSelected();

    void onLocationSelected();

    void onInfoSelected();

    void onSaleMarketSelected();


    void onFavoriteShopSelected();

    /**
     * Annotated to be called only on the main thread.
     */
    @MainThread
    void onShopRatingSelected();

}
