/*
 * Request body describing one service book repair entry with its cost, line items, images and an
 * optional Base64 file. It can be filled from a persisted ServiceBookItem.
 */
package com.cydenix.model

import com.cydenix.model.helpers.Base64File
import com.cydenix.persistance.entities.ServiceBookItem
import com.cydenix.persistance.entities.ServiceBookSubItem
import com.cydenix.persistance.entities.UserImage

/**
 * Unlike the sibling models this is a plain class, so it gets no generated equals, copy or
 * toString. The mutable file field lets an attachment be set after construction.
 */
class RepairRequest(
    val id: Int?,
    val title: String?,
    val contractNumber: Int,
    val date: String?,
    val dealerId: Int?,
    val dealerName: String?,
    val images: List<UserImage>?,
    val totalCost: Double?,
    val items: List<ServiceBookSubItem>?,
    val note: String?,
    val mileageKm: Int,
    var file: Base64File? = null,
) {
    /**
     * Takes every field from the service book entry but passes the attachment in separately,
     * because the entry itself supplies no file.
     */
    constructor(serviceBookItem: ServiceBookItem, file: Base64File?) : this(
        id = serviceBookItem.id,
        title = serviceBookItem.title,
        contractNumber = serviceBookItem.contractNumber,
        date = serviceBookItem.date,
        dealerId = serviceBookItem.dealerId,
        dealerName = serviceBookItem.dealerName,
        images = serviceBookItem.images,
        totalCost = serviceBookItem.totalCost,
        items = serviceBookItem.items,
        note = serviceBookItem.note,
        mileageKm = serviceBookItem.mileageKm,
        file = file
    )

}
