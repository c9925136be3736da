/*
 * Shows a contract offer PDF and lets the user save it to a file they pick. The shared
 * PaymentViewModel supplies the document as a Base64 string, which is decoded on a disk executor
 * and drawn in the PDF view. The save callback writes the cached bytes on the IO dispatcher, marks
 * the offer as downloaded in the view model and posts a notification that opens the saved file.
 * The observed downloaded flag turns the download button into a way forward and stops onResume
 * from fetching again.
 */
package com.cydenix.payment

import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.cydenix.application.CydeNixApplication
import com.cydenix.fragments.BasicFragment
import com.cydenix.payment.viewModels.PaymentViewModel
import com.cydenix.viewModels.Status
import com.cydenix.wms.mobile.clientapp.R
import com.cydenix.wms.mobile.clientapp.databinding.FragmentOfferDownloadBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException

class DownloadOfferFragment : BasicFragment() {

    private lateinit var binding: FragmentOfferDownloadBinding
    private lateinit var fileRequestLauncher: ActivityResultLauncher<String>
    private var paymentViewModel: PaymentViewModel? = null
    /**
     * Decoded PDF bytes, set on the disk executor in displayPdf and read by onResume and the save
     * callback; while null, nothing is drawn or written.
     */
    private var pdfByteArray: ByteArray? = null
    private var CHANNEL_ID: String? = null
    private val NOTIFICATION_ID: Int = 1004
    /**
     * Mirrors the view model's downloaded flag through the observer in setData. While it is false,
     * the download button opens the file picker and each onResume fetches the document again.
     */
    private var hasUserDownloadedOffer = false
    override fun getTitle(): String {
        return ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOfferDownloadBinding.inflate(inflater, container, false)

        // Both buttons stay off until later steps succeed: download is enabled in getOfferDocument
        // on SUCCESS, and continue in displayPdf once the view has loaded.
        binding.btnContinue.isEnabled = false
        binding.btnDownload.isEnabled = false

        // Taken from the activity's store, so the downloaded flag and page navigation are shared
        // with other fragments of the same activity.
        paymentViewModel = ViewModelProvider(activity!!).get(PaymentViewModel::class.java)

        setData()

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate, before the fragment starts, as the result API requires. The
        // contract takes the suggested file name and returns the chosen Uri, or null if the user
        // cancels, which does nothing.
        fileRequestLauncher = registerForActivityResult(
                ActivityResultContracts.CreateDocument()
        ) { fileUri: Uri? ->
            if (fileUri != null) {
                binding.progressDownloadPdf.visibility = View.VISIBLE
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    pdfByteArray?.let { pdfByteArray ->
                        val outputStream =
                            requireActivity().contentResolver.openOutputStream(fileUri)
                        if (outputStream != null) {
                            try {
                                // use closes the stream after the write or on failure. An
                                // IOException only hides the spinner, so the downloaded flag and
                                // the notification are skipped.
                                outputStream.use { it.write(pdfByteArray) }
                            } catch (e: IOException) {
                                withContext(Dispatchers.Main) {
                                    binding.progressDownloadPdf.visibility = View.GONE
                                }
                                return@launch
                            }
                            withContext(Dispatchers.Main) {
                                binding.progressDownloadPdf.visibility = View.GONE

                                CydeNixApplication.getAppExecutors().mainThread().execute {
                                    paymentViewModel!!.setUserDownloadedOffer(true)
                                }

                                showNotification(fileUri)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Redraws the cached bytes on return to the fragment, without waiting for a new fetch.
        pdfByteArray?.let {
            binding.pdfViewOffer.fromBytes(it).load()
        }
        if (!hasUserDownloadedOffer) {
            // On first show this runs after the call in setData, so each call attaches its own
            // observer to a separate getOfferPdfDocument result.
            getOfferDocument()
        }
    }

    private fun setData() {
        getOfferDocument()

        paymentViewModel!!.userDownloadedOffer().observe(viewLifecycleOwner) { hasDownloaded ->
            hasUserDownloadedOffer = hasDownloaded
            // Once true, the spinner is hidden, the check image is shown and continue is
            // relabelled; a later false changes nothing here.
            if (hasDownloaded) {
                binding.progressDownloadPdf.visibility = View.GONE
                binding.imgOfferDownloaded.visibility = View.VISIBLE
                binding.btnContinue.text =
                    getString(R.string.ManualLoginScreen_ContinueButton_Title)
            }
        }

        binding.btnContinue.setOnClickListener {
            paymentViewModel!!.nextPage()
        }

        binding.btnDownload.setOnClickListener {
            // After a download, the same button advances the page instead of saving again.
            if (hasUserDownloadedOffer) {
                paymentViewModel?.nextPage()
            } else {
                createFile()
            }
        }
    }

    fun getOfferDocument() {
        // LOADING shows the spinner. SUCCESS enables download and decodes the data. ERROR disables
        // download and shows the server message, or the default text when the message carries
        // none.
        paymentViewModel?.getOfferPdfDocument(requireContext())?.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.btnDownload.isEnabled = true
                    displayPdf(it.data)
                }
                Status.LOADING -> {
                    binding.progressDownloadPdf.visibility =
                        View.VISIBLE
                }

                Status.ERROR -> {
                    binding.progressDownloadPdf.visibility = View.GONE
                    binding.btnDownload.isEnabled = false
                    Snackbar.make(binding.root, it.message!!.errorMessage ?: getString(R.string.DefaultErrorMessage), Snackbar.LENGTH_LONG)
                            .show()
                }
            }
        }
    }

    fun displayPdf(stringResource: String?) {
        CydeNixApplication.getAppExecutors().diskIO().execute {
            // Decoding runs off the main thread. The field is written here and later read on main
            // by the PDF view and the save callback.
            pdfByteArray = Base64.decode(stringResource, Base64.DEFAULT)

            activity?.runOnUiThread {
                // Only onLoad enables continue, so the user can continue only after the document
                // has actually been drawn.
                binding.pdfViewOffer.fromBytes(pdfByteArray)
                    .onLoad {
                        binding.btnContinue.isEnabled = true
                        binding.progressDownloadPdf.visibility = View.GONE
                    }
                    .onError {
                        binding.progressDownloadPdf.visibility = View.GONE
                        binding.btnContinue.isEnabled = false
                    }
                    .load()
            }
        }
    }

    fun createFile() {
        // A contract number of "123" gives "ContractOffer-123.pdf"; with no number, orEmpty gives
        // "ContractOffer-.pdf".
        val offerContractNumber = paymentViewModel?.offerContractNumber.orEmpty()
        val fileName: String = String.format("ContractOffer-%s.pdf", offerContractNumber)
        fileRequestLauncher.launch(fileName)
    }

    fun showNotification(fileUri: Uri?) {
        val notificationManager: NotificationManagerCompat =
            NotificationManagerCompat.from(context!!)
        CHANNEL_ID = CydeNixApplication.getNotificationHelper().defaultNotificationChanel

        // The read grant lets the handling PDF app open the Uri returned by the document picker.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(fileUri, "application/pdf")
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        // FLAG_ONE_SHOT lets the pending intent fire once, and FLAG_IMMUTABLE stops the receiving
        // side from changing the intent.
        val pendingIntent: PendingIntent? =
            PendingIntent.getActivity(
                activity, 0, intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )

        val DOWNLOAD_SOUND = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationBuilder: NotificationCompat.Builder =
            NotificationCompat.Builder(context!!, CHANNEL_ID!!)
                .setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setColor(resources.getColor(R.color.primary_light))
                .setSound(DOWNLOAD_SOUND)
                .setContentTitle(getString(R.string.real_garant_label_name))
                .setStyle(
                    NotificationCompat
                            .BigTextStyle()
                            .bigText(getString(R.string.downloadingOfferNotificationTitle))
                )
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setContentText(getString(R.string.downloadingOfferNotificationMessage))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)


        // The fixed NOTIFICATION_ID means each new save replaces the earlier notification instead
        // of adding another one.
        notificationManager.notify(
            NOTIFICATION_ID,
            notificationBuilder.build()
        )
    }
}
