/*
 * Delivers a list of WorkDay entries on success, or a bare error.
 */
package com.cydenix.callbacks;

import com.cydenix.persistance.entities.WorkDay;

import java.util.List;

public interface IWorkdayCallback {
    void onSuccess(List<WorkDay> workDayList);

    void onError();
}
