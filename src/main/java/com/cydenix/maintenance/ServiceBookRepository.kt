/*
 * Keeps a vehicle's service book in the local database in step with remote repair history, and
 * exposes the stored data as flows. The two network methods collect the vehicle's contract flow
 * and fetch history for each contract using that contract's access token. They then write the
 * results through the save methods and emit true. The read methods turn DAO flows into item lists,
 * either attaching sub items and images or converting stored rows. Service book items are keyed by
 * VIN, while the second book's rows are keyed by vehicle id, and all flows do their work on the IO
 * dispatcher.
 */
package com.cydenix.maintenance

import androidx.annotation.WorkerThread

import com.cydenix.common.LocaleApplication
import com.cydenix.logic.ApplicationController
import com.cydenix.maintenance.service.MaintenanceService
import com.cydenix.model.CydeNixRepairItem
import com.cydenix.persistance.dao.ContractDao
import com.cydenix.persistance.dao.CydenixServiceBookDao
import com.cydenix.persistance.dao.ServiceBookDao
import com.cydenix.persistance.dao.ServiceSubItemDao
import com.cydenix.persistance.dao.UserImageDao
import com.cydenix.persistance.database.AppDatabase
import com.cydenix.persistance.entities.CydenixServiceBookItem
import com.cydenix.persistance.entities.ServiceBookItem
import com.cydenix.util.DateFormatter
import com.cydenix.util.CydenixServiceBookItemConverter

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import timber.log.Timber

class ServiceBookRepository @Inject constructor(
    private val serviceBookDao: ServiceBookDao,
    private val cydenixServiceBookDao: CydenixServiceBookDao,
    val userImageDao: UserImageDao,
    val serviceSubItemDao: ServiceSubItemDao,
    val contractDao: ContractDao,
    val localeApplication: LocaleApplication,
    val service: MaintenanceService,
    val applicationController: ApplicationController
) : ServiceBookRepositoryInterface {

    /**
     * Each item is stamped with the VIN, then updated if its id is already stored or inserted if
     * not. Afterwards every stored row for this VIN that is not in the new list is deleted. All of
     * it is one transaction, so readers of the book see each item with its sub items and images.
     */
    fun saveServiceBook(vinNumber: String,newServiceBookList: List<ServiceBookItem>) {
        AppDatabase.instance.runInTransaction {
            for(serviceBookItem in newServiceBookList){
                serviceBookItem.vinNumber = vinNumber
                if (serviceBookDao.getServiceItem(serviceBookItem.id) != null) {
                    updateServiceEntry(serviceBookItem)
                } else {
                    insertServiceEntry(serviceBookItem)
                }
            }
            // Runs after the loop inside the same transaction, so the rows it compares against
            // already include the items just written.
            cleanupDatabase(vinNumber,newServiceBookList)
        }
    }

    override suspend fun getServiceBook(vinNumber: String?): Flow<List<ServiceBookItem>> {
        return flow {
            // Each time the DAO flow emits a new list, sub items and images are queried item by
            // item, so every emission costs two extra queries per item before it is passed on.
            serviceBookDao.getAllRepairsForVehicleFlow(vinNumber).collect {
                for (serviceBookItem in it) {
                    serviceBookItem.items = serviceSubItemDao.getAllSubitemsForServiceItem(serviceBookItem.id)
                    serviceBookItem.images = userImageDao.getImages(serviceBookItem.id)
                }
                emit(it)
            }
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun getServiceBookNetworkCall(
        vehicleId: Int,
        vinNumber: String?,
        modelCode: String?
    ): Flow<Boolean> {
        return flow {
            // catch only handles errors from the contract flow itself: it logs, ends that flow
            // without emitting, and control then reaches the final emit after collect.
            contractDao.getContractsForVehicleFlow(vehicleId)
                .catch { error ->
                    Timber.d("Error catching contract for vehicle")
                }.collect {
                // If there are no contracts or tokens, this stays empty, and saving it removes
                // every stored item for the VIN.
                var list = ArrayList<ServiceBookItem>()
                // failed covers all contracts of one emission, so a single failing request skips
                // the save even when other contracts returned items.
                var failed = false
                if (it != null) {
                    for (contractItem in it) {
                        val accessToken = applicationController.getContractAccessToken(contractItem.contractNumber.toString())
                        // Contracts without a token are skipped silently and add nothing to the
                        // list.
                        if (vinNumber != null&& accessToken != null) {
                            try {
                                val vehicleRepairHistoryPayload = service.getVehicleRepairHistory(vinNumber,accessToken)
                                try {
                                    // A null payload or a null serviceBook adds nothing to the
                                    // list.
                                    list.addAll(vehicleRepairHistoryPayload?.serviceBook.orEmpty())
                                } catch (e: Throwable) {
                                    Timber.d("Error fetching repairHistory")
                                }
                            } catch (e: Throwable) {
                                // A failed request leaves the stored book as it is
                                failed = true
                            }
                        }
                    }
                }
                // With a null VIN or a failed request nothing is saved, but true is still emitted.
                if (vinNumber != null && !failed) {
                    saveServiceBook(vinNumber,list)
                }
                // One true is emitted per contract emission, whether or not anything was saved.
                emit(true)
            }
            // Reached only once the contract flow has ended, normally or through the catch above.
            emit(true)
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun getRepairBookFromRGNetworkCall(
        vehicleId: Int,
        vinNumber: String?,
        modelCode: String?
    ): Flow<Boolean> {
        return flow {
            contractDao.getContractsForVehicleFlow(vehicleId)
                .catch { error ->
                    Timber.d("Error getching contract for vehicle")
                }.collect {
                    val listOfCydeNixRepairItem = ArrayList<CydeNixRepairItem>()
                    if (it != null) {
                        for (contractItem in it) {
                            val accessToken = applicationController.getContractAccessToken(contractItem.contractNumber.toString())
                            if (accessToken != null) {
                                try {
                                    // Each request uses the contract number and the app locale
                                    // rather than the VIN, and a failure only logs and drops that
                                    // contract's items.
                                    val cydeNixRepairHistoryItemList = service.getVehicleRepairHistoryFromRG(contractItem.contractNumber.toString(),localeApplication.locale, token = accessToken)
                                    listOfCydeNixRepairItem.addAll(cydeNixRepairHistoryItemList.orEmpty())
                                } catch (e: Throwable) {
                                    Timber.d("Error fetching Cydenix repairHistory")
                                }
                            }
                        }
                    }

                    // Called on every emission, even when all requests failed; an empty list
                    // writes nothing.
                    saveRepairBook(vehicleId, listOfCydeNixRepairItem)
                    emit(true)
                }
                emit(true)
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun getCydeNixServiceBook(vehicleId: Int?,vinNumber: String?,modelCode: String?):Flow<List<CydeNixRepairItem>> {
        return flow {
            // The !! throws NullPointerException for a null vehicleId when the flow is collected,
            // not when this method is called, because the flow builder runs lazily.
            cydenixServiceBookDao.getRepairsForVehicle(vehicleId!!).collect {

                val cydenixRepairItemList = CydenixServiceBookItemConverter.convert(it)

                emit(cydenixRepairItemList)
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Maps each repair item to a new entity for the given vehicle and inserts it. Nothing here
     * deletes earlier rows or wraps the inserts in a transaction, so what repeated calls leave
     * behind depends on the DAO's insert.
     */
    fun saveRepairBook(vehicleId: Int,newServiceBookList: List<CydeNixRepairItem>) {
        for(serviceBookItem in newServiceBookList){
            val cydenixServiceBookItem = CydenixServiceBookItem()
            cydenixServiceBookItem.vehicleId = vehicleId
            cydenixServiceBookItem.mileage = serviceBookItem.milage
            cydenixServiceBookItem.type = serviceBookItem.type
            // The date string is parsed by DateFormatter, and what a string it cannot parse turns
            // into is up to that helper.
            cydenixServiceBookItem.occurrenceDate = DateFormatter.parseDate(serviceBookItem.date)
            cydenixServiceBookDao.insertServiceBookItem(cydenixServiceBookItem)
        }
    }

    /**
     * Returns the row count reported by the update, or 0 for a null item, in which case nothing is
     * touched.
     */
    fun updateServiceEntry(serviceBookItem: ServiceBookItem?): Int {
        var rows = 0
        if (serviceBookItem != null) {
            rows = serviceBookDao.updateServiceItem(serviceBookItem)
            // Children are replaced, not merged. For example, an item stored with three sub items
            // and sent with one ends up with one, and a null items list leaves none.
            serviceSubItemDao.deleteAllSubItems(serviceBookItem.id)
            userImageDao.deleteImages(serviceBookItem.id)
            for (serviceSubItem in serviceBookItem.items.orEmpty()) {
                serviceSubItem.serviceItemId = serviceBookItem.id
                serviceSubItemDao.insert(serviceSubItem)
            }
            if (serviceBookItem.images != null) {
                for (userImage in serviceBookItem.images) {
                    userImage.serviceBookId = serviceBookItem.id
                    userImageDao.insert(userImage)
                }
            }
        }
        return rows
    }

    fun cleanupDatabase(vinNumber: String,newServiceBookList: List<ServiceBookItem>) {
        // Deletes each stored row for the VIN that the new list does not contain. contains uses
        // equals, so matching follows ServiceBookItem's equality rather than only its id.
        val allItems= serviceBookDao.getAllRepairsForVehicle(vinNumber)
        for(item in allItems){
            if(!newServiceBookList.contains(item)){
                serviceBookDao.deleteServiceItem(item)
            }
        }
    }

    /**
     * Marked for worker threads because it makes blocking DAO calls directly.
     */
    @WorkerThread
    fun insertServiceEntry(serviceBookItem: ServiceBookItem) {
        // The images are linked to the id returned by the insert, narrowed to Int.
        val newID = serviceBookDao.insertServiceItem(serviceBookItem)

        if (serviceBookItem.images != null) {
            for (img in serviceBookItem.images) {
                img.serviceBookId = newID.toInt()
                userImageDao.insert(img)
            }
        }

        for (serviceSubItem in serviceBookItem.items.orEmpty()) {
            serviceSubItem.serviceItemId = serviceBookItem.id
            serviceSubItemDao.insert(serviceSubItem)
        }
    }

}
