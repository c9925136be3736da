package com.cydenix.util

import com.cydenix.model.CydeNixRepairItem
import com.cydenix.persistance.entities.CydenixServiceBookItem

/**
 * Turns stored service-book rows back into the items the backend sends, sorted newest first.
 * Dates are written in universal time, the form CydeNixRepairItem compares.
 */
object CydenixServiceBookItemConverter {
    @JvmStatic
    fun convert(items: List<CydenixServiceBookItem>): List<CydeNixRepairItem> =
        items.map { item ->
            CydeNixRepairItem().apply {
                type = item.type
                milage = item.mileage
                date = DateFormatter.getFormattedUniversalTime(item.occurrenceDate)
            }
        }.sorted()
}
