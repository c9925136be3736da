/*
 * Room entity for the offer_activation table, with one row per newContractNumber. Every
 * constructor parameter has a default, so Kotlin also generates a no-argument constructor, and
 * instances are Java Serializable.
 */
package com.cydenix.persistance.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.cydenix.payment.model.ActivationStatus
import java.io.Serializable

@Entity(tableName = "offer_activation")
data class OfferActivation(
    @PrimaryKey var newContractNumber: Int = 0,
    val vehicleIdentificationNumber: String? = null,
    val successActivationMessage: String? = null,
    val paymentSuccessfulMessageLinkifyText: String? = null,
    var status: ActivationStatus = ActivationStatus.NONE,
    var userActionDone: Boolean = false
) : Serializable
