package com.pelrizo.android.ui;

/**
 * An interface to be notified after the charge form was finished.
 */
public interface PelrizoFinishChargeFragmentListener {
    /**
     * Called once the charge form is finished; success reports its outcome.
     */
    void pelriZoChargeFragmentDidFinish(boolean success);
}
