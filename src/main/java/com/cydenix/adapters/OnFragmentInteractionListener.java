/*
 * Callbacks through which fragments report selections: the dealer map or detail, a contract, its
 * vouchers, a car's location, info or maintenance, a vehicle, an email, a team, and received push
 * messages.
 */
package com.cydenix.adapters;

import com.cydenix.model.gcm.PushMessage;
import com.cydenix.persistance.entities.Contract;
import com.cydenix.persistance.entities.UserVehicle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface OnFragmentInteractionListener
{
    void onDealerMapSelected();

    void onDealerDetailSelected(int dealerId);

    void onContractSelected(int contractId);

    void onVouchersSelected(int contractId);

    void onCarLocationSelected(@Nullable Contract contract, boolean isDealerRelated);

    void onCarInfoSelected(@Nullable Contract contract);

    void onVehicleSelected(@Nullable UserVehicle vehicle);

    void onCarContractSelected(@Nullable Contract contract);

    void onCarMaintenanceSelected(@Nullable Contract contract);

    void onEmailSelected(@Nullable Contract contract);

    /**
     * An overload that takes a plain address and subject instead of a contract; either value may
     * be null.
     */
    void onEmailSelected(@Nullable String email, @Nullable  String subject);

    void onTeamSelected(@Nullable String teamName);

    void onPushMessageReceived(@NotNull PushMessage pushMessage);
}
