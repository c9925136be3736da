/*
 * A single callback that reports which voucher was selected.
 */
package com.cydenix.adapters;

import com.cydenix.persistance.entities.Voucher;

public interface OnVoucherSelectedListener
{
    public void onVoucherSelected(Voucher voucher);
}
