/*
 * Writes appointment calendar files (.ics) into the app's external "calendar" directory and
 * deletes them again. An instance built with the full constructor writes one file per available
 * appointment in the template. It writes a second copy when the dealer's language differs from the
 * current one, then passes the list to the ready callback, or reports an error when external
 * storage isn't mounted. The static deleteFiles clears that same directory and is called by the
 * file cleaning worker.
 */
package com.cydenix.util

import android.content.Context
import android.os.Environment
import com.cydenix.callbacks.OnFillesReadyCallback
import com.cydenix.model.DateAppointment
import com.cydenix.model.EmailTemplate
import com.cydenix.model.ICSCalendar
import com.cydenix.persistance.entities.Address
import com.cydenix.persistance.entities.Vehicle
import java.io.File
import java.io.IOException
import java.util.Locale
import timber.log.Timber

class CalendarFileHelper {
    private var emailTemplate: EmailTemplate? = null
    private var dateAppointmentList: List<DateAppointment>? = null
    private var filesReadyCallback: OnFillesReadyCallback? = null
    private var mContractNumber = 0
    private var mAddress: Address? = null
     private var emailComposer: EmailComposer? = null
     private var mContext: Context? = null

    //ctor
    constructor() {}
    /**
     * createFiles needs this constructor, since it dereferences the appointment list and the
     * composer with !!. The composer supplies the dealer and current locales and the localized
     * resources for each file.
     */
    constructor(
        mContext: Context?, mContractNumber: Int, mAddress: Address?, vehicle: Vehicle?, template: EmailTemplate,
        locale: Locale?, filesReadyCallback: OnFillesReadyCallback?) {
        dateAppointmentList = template.availableDates
        emailComposer = EmailComposer(mContext, template, vehicle, locale)
        this.emailTemplate = template
        this.filesReadyCallback = filesReadyCallback
        this.mContractNumber = mContractNumber
        this.mAddress = mAddress
        this.mContext = mContext
    }

    /**
     * The callback gets the files only after all of them are written, and it is never called with
     * a partial list.
     */
    fun createFiles(context: Context) {
        val state = Environment.getExternalStorageState()
        val files: MutableList<File> = ArrayList()
        var outputFile: File
        var appNumber: Int
        if (Environment.MEDIA_MOUNTED == state) {
            // The same "calendar" directory that deleteFiles empties, so files created here are
            // removed by the cleaning worker.
            val root = context.getExternalFilesDir("calendar")
            val targetLocation = File(root!!.absolutePath)
            if (!targetLocation.exists()) {
                targetLocation.mkdirs()
            }
            // Numbering is per appointment, and the two language copies of one appointment share a
            // number, for example 4711_1-de.ics and 4711_1-en.ics.
            appNumber = 1
            for (appointment in dateAppointmentList!!) {
                outputFile = createIcsFile(
                    appointment,
                    targetLocation,
                    appNumber,
                    emailComposer!!,
                    emailComposer!!.getmDealerLocale()
                )
                files.add(outputFile)
                // Only the language is compared, so locales that differ only by country produce a
                // single file.
                if (emailComposer!!.getmDealerLocale().language != emailComposer!!.currentLocale.language) {
                    outputFile = createIcsFile(
                        appointment,
                        targetLocation,
                        appNumber,
                        emailComposer!!,
                        emailComposer!!.currentLocale
                    )
                    files.add(outputFile)
                }
                appNumber++
            }
            if (filesReadyCallback != null) {
                filesReadyCallback!!.filesReady(files)
            }
        } else {
            // With storage not mounted, no file is written and only onError is signalled.
            if (filesReadyCallback != null) {
                filesReadyCallback!!.onError()
            }
        }
    }

    private fun createIcsFile(
        appointment: DateAppointment,
        targetLocation: File,
        appNumber: Int,
        emailComposer: EmailComposer,
        currentLocale: Locale
    ): File {
        // Name pattern contract_number-language.ics, for example contract 4711, appointment 2 and
        // locale de give "4711_2-de.ics".
        val outputFile = File(
            targetLocation,
            "${mContractNumber}_$appNumber-${currentLocale.language}.ics"
        )
        // The location is built as "city street" from the address, which must be non-null here.
        // The resources are localized for the locale of this file, so each copy is in its own
        // language.
        val mailerIntent = ICSCalendar(
            emailTemplate, emailComposer, mContractNumber.toString(),
            "${mAddress!!.city} ${mAddress!!.street}", outputFile, appointment.driveInDate,
            appointment.drivePickupDate, emailComposer.getLocalizedResources(mContext, currentLocale)
        )
        mailerIntent.write()
        return outputFile
    }

    companion object {
        const val FILE_PATH = "/pritlead/temp"
        @Throws(IOException::class)
        fun deleteFiles(context: Context) {
            val state = Environment.getExternalStorageState()
            var targetLocation: File
            var dir: File
            if (Environment.MEDIA_MOUNTED == state) {
                val root = context.getExternalFilesDir("calendar")
                targetLocation = File(root!!.absolutePath)
                if (targetLocation.isDirectory) {
                    val target = targetLocation.list()
                    if (target != null) {
                        for (anAddresseeTarget in target) {
                            dir = File(targetLocation, anAddresseeTarget)
                            Timber.d("Deleting file..." + dir.absolutePath)
                            // File.delete returns false for a non-empty subdirectory, so nested
                            // folders here make the worker retry.
                            if (dir.delete()) {
                            } else {
                                Timber.d("DELETED STATUS:Can't delete file")
                                throw IOException("Could not delete file" + dir)
                            }
                        }
                    }
                }
            }
        }
    }
}
