/*
 * Holds a dealer number and its time from the column lastReviewDate.
 */
package com.cydenix.persistance.entities

import androidx.room.ColumnInfo

data class ReviewTime (val dealerNumber : Int = 0, @ColumnInfo(name = "lastReviewDate") var reviewTime: Long = 0)
