/*
 * Callback contract through which a list of appointment dates reports pickup or drive-in choices
 * and changes in its row count.
 */
package com.cydenix.adapters;

import com.cydenix.model.DateAppointment;

public interface ApointmentDateListener {
    void onPickupSelected(DateAppointment dateAppointment);

    void onDriveInSelected(DateAppointment dateAppointment);

    void onDateSizeChanged(int datesCount);
}
