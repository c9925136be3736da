package com.cydenix.payment;

/**
 * Object for storing data required to make payment.
 */
public class PaymentTransaction {

    /**
     * Identifier for the current transaction.
     */
    public long id;

    /**
     * Amount to be paid for the order.
     */
    public double amount;

    /**
     * Is the order created as a monthly order?
     */
    public boolean isMonthly;

    /**
     * If isMonthly, How many months is this order for?
     */
    public int numberOfMonths;
}
