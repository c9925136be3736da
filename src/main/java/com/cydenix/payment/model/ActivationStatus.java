package com.cydenix.payment.model;

/**
 * Activation outcomes, with NONE separate from the three progress states.
 */
public enum ActivationStatus {
    PENDING, SUCCESS, ERROR,NONE
}
