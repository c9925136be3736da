package com.cydenix.payment.api;

import com.pelrizo.android.ui.PelrizoFinishChargeFragmentListener;

/**
 * Told when the provider's charge page is left: by returning to the return URL, or cancelled by
 * the user. Hosts that are told in the SDK's terms (success of the charge form) get the same call.
 */
public interface PelriZoFinishChargeFragmentListener extends PelrizoFinishChargeFragmentListener {
    void chargeFragmentDidFinish(boolean canceledByUser);

    @Override
    default void pelriZoChargeFragmentDidFinish(boolean success) {
        chargeFragmentDidFinish(!success);
    }
}
