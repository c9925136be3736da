/*
 * Shows a contract's PDF and offers download, print and share actions for it. When the activity is
 * created, displayDocument runs on the disk IO executor. It reuses
 * filesDir/contract/Contract-<number>.pdf if that file is non-empty, otherwise it fetches the file
 * through the Retrofit service with the contract holder's token. It reports back on the main
 * thread through FileDownloadListener, which hides the blocking progress and loads the file into
 * the PDF view. Page changes record the current page and toggle the two arrow buttons, whose
 * clicks move one page. The fragment expects a "contract" argument, as set by newInstance.
 */
package com.cydenix.fragments

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.print.PrintManager
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.WorkerThread
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.print.PrintHelper
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.google.android.material.snackbar.Snackbar
import com.cydenix.activities.BasicActivity
import com.cydenix.application.CydeNixApplication
import com.cydenix.logic.ApplicationController
import com.cydenix.persistance.entities.Contract
import com.cydenix.util.URLConstants
import com.cydenix.wms.mobile.clientapp.R
import com.cydenix.wms.mobile.clientapp.databinding.FragmentContractPdfBinding
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.ResponseBody
import okio.buffer
import okio.sink
import retrofit2.Call
import timber.log.Timber

class ContractPDFFragment : BasicFragment(), OnPageChangeListener, View.OnClickListener, ActivityCompat.OnRequestPermissionsResultCallback {
    lateinit var binding: FragmentContractPdfBinding
    private var contract: Contract? = null
    /**
     * Zero-based index of the page last reported by onPageChanged; the arrow clicks step from it.
     */
    private var pageSelected = 0
    /**
     * Total page count, filled in by the view's onLoad callback; onPageChanged compares the page
     * index against it.
     */
    private var pagesCount = 0
    private var hasPressedDownload = false

    /**
     * On grant the download starts. On denial the explanation dialog is shown only when the system
     * says a rationale is due; otherwise just a snackbar appears.
     */
    private val permissionCallback: ActivityResultLauncher<String> =
            registerForActivityResult(
                    ActivityResultContracts.RequestPermission()
            ) { aBoolean: Boolean ->
                if (aBoolean) {
                    // Permission has been granted
                    downloadDocument(context, pDFUrl)
                } else {
                    // Permission has been denied
                    val explain = ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    if (explain) {
                        // Explain why the permission is needed
                        showRationale()
                    } else {
                        // Permission permanently denied
                        Snackbar.make(binding.root, getString(R.string.offerStorageMessage), Snackbar.LENGTH_LONG).show()
                    }
                }
            }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment was created without arguments; contract itself may still be null,
        // and localFile and pDFUrl dereference it with !!.
        arguments!!.let { bundle ->
            contract = bundle.getParcelable("contract")
        }
        // Needed for onCreateOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true)
    }


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = FragmentContractPdfBinding.inflate(inflater, container, false)
        binding.ivArrowL.setOnClickListener(this)
        binding.ivArrowR.setOnClickListener(this)
        binding.ivArrowR.alpha = 0.8f
        binding.ivArrowL.alpha = 0.8f
        return binding.root
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_pdf, menu)
        // Drops the print action where the system print framework is unavailable, so printPDF is
        // not offered there.
        if (!PrintHelper.systemSupportsPrint()) {
            menu.removeItem(R.id.action_print)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_download -> {
                // Below Android Q, writing into the shared Downloads folder needs
                // WRITE_EXTERNAL_STORAGE, so it is checked and requested first; from Q on the
                // download is queued directly.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        downloadDocument(context, pDFUrl)
                    } else {
                        permissionCallback.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                } else {
                    downloadDocument(context, pDFUrl)
                }
            }
            R.id.action_print -> printPDF()
            R.id.action_email -> sendEmail()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Queues a system download of the URL into the public Downloads folder, separate from the
     * private copy used for viewing; DownloadManager fetches the file again itself.
     */
    fun downloadDocument(context: Context?, url: String) {
        val request =
                DownloadManager.Request(Uri.parse(url))

        // Obtain file name from the last segment of the URL
        val filenameBase = url.substring(url.lastIndexOf("/") + 1)
        // The name is the last path segment of the URL with .pdf appended, e.g. a URL ending in
        // /docs/1234 is saved as 1234.pdf.
        val filename = "$filenameBase.pdf"

        // Notification Visibility
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

        // Notification title
        request.setTitle(filename)

        // Mime Type
        request.setMimeType("application/pdf")

        // Allow Roaming
        request.setAllowedOverRoaming(true)

        // Metered
        request.setAllowedOverMetered(true)
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename)
        // context must be non-null here; if the DownloadManager service is not returned, nothing
        // is queued.
        val downloadManager = ContextCompat.getSystemService(context!!, DownloadManager::class.java)
        downloadManager?.enqueue(request)
    }

    /**
     * OK repeats the request through the same launcher, so its result again lands in
     * permissionCallback; Cancel only closes the dialog.
     */
    fun showRationale() {
        AlertDialog.Builder(requireContext()).setTitle(R.string.StoragePermissionDialogTitle).setMessage(R.string.StoragePermissionDialogMessage)
                .setPositiveButton(android.R.string.ok) { dialogInterface: DialogInterface, _ ->
                    permissionCallback.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    dialogInterface.dismiss()
                }
                .setNegativeButton(android.R.string.cancel) { dialogInterface, _ -> dialogInterface.dismiss() }
                .create().show()
    }

    fun printPDF() {
        val printManager = ContextCompat.getSystemService(requireContext(), PrintManager::class.java)
        // Prints the private local copy, not the remote URL; null attributes leave the print
        // settings to the system defaults.
        printManager?.print("testJob", pdfPrintAdapter(localFile), null)
    }

    /**
     * Hands an existing PDF file to the print system unchanged, without rendering pages itself.
     */
    private fun pdfPrintAdapter(file: File): PrintDocumentAdapter = object : PrintDocumentAdapter() {
        override fun onLayout(oldAttributes: PrintAttributes?, newAttributes: PrintAttributes?, cancellationSignal: CancellationSignal?, callback: PrintDocumentAdapter.LayoutResultCallback, extras: Bundle?) {
            if (cancellationSignal?.isCanceled == true) {
                callback.onLayoutCancelled()
                return
            }
            // The page count is left unknown, and true marks the layout as changed so the
            // framework goes on to request a write.
            callback.onLayoutFinished(PrintDocumentInfo.Builder(file.name).setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build(), true)
        }

        override fun onWrite(pages: Array<out PageRange>?, destination: ParcelFileDescriptor, cancellationSignal: CancellationSignal?, callback: PrintDocumentAdapter.WriteResultCallback) {
            try {
                // The whole file is copied whatever page ranges were requested, which is why
                // ALL_PAGES is reported. A missing file makes FileInputStream throw
                // FileNotFoundException, an IOException, so the job fails below.
                FileInputStream(file).use { input -> FileOutputStream(destination.fileDescriptor).use { input.copyTo(it) } }
                callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
                Timber.d("Finished printing!")
            } catch (e: IOException) {
                Timber.e(e, "Error printing file")
                callback.onWriteFailed(e.message)
            }
        }
    }

    /**
     * Offers the private PDF through a chooser to any app that accepts an application/pdf
     * ACTION_SEND.
     */
    fun sendEmail() {
        val share = Intent(Intent.ACTION_SEND)
        share.type = "application/pdf"
        share.putExtra(Intent.EXTRA_STREAM, localFileUri)
        // Gives the chosen app temporary read access to the content URI; without it the receiver
        // could not open a file in this app's private storage.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(share, "Share via..."))
    }

    /**
     * The authority packageName.fileprovider must match a FileProvider declared for this app whose
     * paths cover filesDir/contract, or getUriForFile throws IllegalArgumentException.
     */
    val localFileUri: Uri
        get() {
            val ctx = context!!
            return FileProvider.getUriForFile(ctx, context!!.packageName + ".fileprovider", localFile)
        }
    val pDFUrl: String
        get() = URLConstants.generateStaticLink("mobile", contract!!.documentUrl)

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The listener hides the blocking progress whether loading succeeds or fails, so the
        // progress shown below is always dismissed once displayDocument reports back.
        displayDocument(object : FileDownloadListener {
            override fun onFileLoaded(file: File?) {
                // The fragment may have been detached while the file was fetched, so the activity
                // is checked before use.
                if (activity != null) {
                    (activity as BasicActivity?)!!.hideProgressBlocking()
                }
                if (file != null) {
                    try {
                        // pagesCount is set only once the view reports the document loaded, and
                        // onPageChanged's arrow logic depends on it.
                        binding.pdfView.fromFile(file)
                                .onLoad { binding.pdfView.pageCount.also { pagesCount = it } }
                                .onPageChange(this@ContractPDFFragment)
                                .defaultPage(0)
                                .load()
                    } catch (e: Exception) {
                        Timber.w(e, "Could not load file: %s", file.absolutePath)
                    }
                }
            }

            override fun onFailure() {
                if (activity != null) {
                    (activity as BasicActivity?)!!.hideProgressBlocking()
                }
            }
        })
        (activity as BasicActivity?)!!.showProgressBlocking()
    }

    /**
     * Result callback for displayDocument; every call to it is posted through the main-thread
     * executor.
     */
    interface FileDownloadListener {
        fun onFileLoaded(file: File?)
        fun onFailure()
    }

    /**
     * The file check and the network fetch run on diskIO, and each listener call is posted to
     * mainThread so the callbacks can touch views.
     */
    fun displayDocument(fileDownloadListener: FileDownloadListener?) {
        val executor = CydeNixApplication.getAppExecutors()
        executor.diskIO().execute {
            val localFile: File? = localFile
            // A missing or zero-length file counts as absent, so an empty file left by an earlier
            // failed download is fetched again.
            if (localFile == null || localFile.length() <= 0) {
                val url = pDFUrl
                Timber.d("Fetch PDF from URL: %s", url)
                val f: File
                try {
                    // downloadFile returns the target file even when the server answered with an
                    // error, so success is judged below by the file's length, not by an exception.
                    f = downloadFile(url, downloadFile)
                    if (fileDownloadListener != null) {
                        executor.mainThread().execute {
                            if (f.length() > 0) {
                                // The downloaded file and localFile are the same path, so the file
                                // just written is the one shown.
                                fileDownloadListener.onFileLoaded(localFile)
                            } else {
                                fileDownloadListener.onFailure()
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Network or file errors from downloadFile end in onFailure, so the progress
                    // is still hidden.
                    Timber.e(e, "Error downloading file")
                    executor.mainThread().execute { fileDownloadListener?.onFailure() }
                }
            } else {
                executor.mainThread().execute { fileDownloadListener?.onFileLoaded(localFile) }
            }
        }
    }

    /**
     * Per-contract private path, e.g. contract number 42 maps to
     * filesDir/contract/Contract-42.pdf. Reading it creates the contract directory but not the
     * file, and needs an attached activity and a contract.
     */
    val localFile: File
        get() {
            val activity: Context = activity!!
            val parentDirectory = File(activity.filesDir, "contract")
            if (!parentDirectory.exists()) {
                parentDirectory.mkdirs()
            }
            val filename = java.lang.String.format("Contract-%d.pdf", contract!!.contractNumber)
            return File(parentDirectory, filename)
        }

    /**
     * Call.execute blocks the calling thread for the whole request, so this must run off the main
     * thread; displayDocument calls it on diskIO.
     */
    @WorkerThread
    fun downloadFile(url: String, file: File): File {
        // The request is authorised with the token of the holder that the application controller
        // keeps for this contract.
        val downloadService: Call<ResponseBody> = CydeNixApplication.getService().downloadFileByUrl(ApplicationController.getInstance().getContractHolder(contract).token, url)
        try {
            val response = downloadService.execute()
            if (response.isSuccessful) {
                val body = response.body()
                // The body is streamed to disk through Okio instead of being held in memory; use
                // closes both the body and the file sink.
                body!!.use { responseBody ->
                    file.sink().buffer().use { sink -> sink.writeAll(responseBody.source()) }
                }
                Timber.d("File %s downloaded to path: %s", url, file.absolutePath)
            } else {
                Timber.e("Error fetching PDF")
            }
        } catch (e: IOException) {
            Timber.e(e, "Error fetching PDF")
            // Deleting a partly written file makes its length 0, so the caller reports failure and
            // the next display fetches it again.
            file.delete()
        }
        return file
    }

    /**
     * Same path as localFile; displayDocument passes it to downloadFile as the target.
     */
    val downloadFile: File
        get() {
            val localFile: File? = localFile
            if (localFile!!.exists()) {
                try {
                    localFile.createNewFile()
                } catch (e: IOException) {
                    Timber.e(e, "Error creating local file")
                }
            }
            return localFile
        }

    override fun getTitle(): String =
        getString(R.string.WarrantyPDFScreen_Title)

    /**
     * With 3 pages, page 0 shows only the right arrow, page 1 shows both, and page 2 shows only
     * the left. With a single page, the first branch shows the left arrow, but the page < 1 branch
     * then hides both.
     */
    override fun onPageChanged(page: Int, pageCount: Int) {
        pageSelected = page
        if (pageCount == 0) {
            binding.ivArrowR.visibility = View.GONE
            binding.ivArrowL.visibility = View.GONE
        } else {
            if (pagesCount - 1 == page) {
                binding.ivArrowR.visibility = View.GONE
                binding.ivArrowL.visibility = View.VISIBLE
            }
            if (page < 1) {
                binding.ivArrowR.visibility = if (pagesCount > 1) View.VISIBLE else View.GONE
                binding.ivArrowL.visibility = View.GONE
            }
            if (page in 1 until pagesCount - 1) {
                binding.ivArrowR.visibility = View.VISIBLE
                binding.ivArrowL.visibility = View.VISIBLE
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The arrows are hidden on the first and last page, so a tap on them only jumps to a
            // page between 0 and pagesCount - 1.
            R.id.ivArrowL -> binding.pdfView.jumpTo(pageSelected - 1)
            R.id.ivArrowR -> binding.pdfView.jumpTo(pageSelected + 1)
        }
    }

    companion object {
        /**
         * onCreate reads the "contract" argument set here and throws if no arguments were set.
         */
        fun newInstance(contract: Contract?): ContractPDFFragment {
            val fragment = ContractPDFFragment()
            val args = Bundle()
            args.putParcelable("contract", contract)
            fragment.arguments = args
            return fragment
        }
    }
}
