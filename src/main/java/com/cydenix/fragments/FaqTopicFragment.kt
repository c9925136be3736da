/*
 * Shows one FAQ topic page in the inherited web view. The URL is built from a page number and the
 * app locale, dealer and locale headers are added, and the options menu is emptied.
 */
package com.cydenix.fragments

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import com.cydenix.application.CydeNixApplication
import com.cydenix.util.URLConstants
import com.cydenix.wms.mobile.clientapp.R
import timber.log.Timber

class FaqTopicFragment : WebViewFragment() {
    /**
     * Read by getURL each time it runs, so setPageNumber only changes URLs built after the call.
     */
    private var pageNumber = 1

    init {
        // Registered in the constructor, so the headers are in place before any lifecycle callback
        // runs.
        addHeader("X-MobileAPI-Dealer:95", "com.cydenix.spoticar.clientapp")
        addHeader("X-WMSMobileAPI-Locale", CydeNixApplication.getLocale())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun getTitle(): String {
        return getString(R.string.FaqFragmentTitle)
    }

    override fun getURL(): String {
        val url = URLConstants.generateStaticLink(
            "mobile",
            "topic/$pageNumber?locale=${CydeNixApplication.getLocale()}"
        )
        Timber.d("FAQ URL: %s", url)
        return url
    }

    fun setPageNumber(pageNumber: Int) {
        this.pageNumber = pageNumber
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing after super removes every item, so this screen shows an empty options menu.
        menu.clear()
    }

    companion object {
        fun newInstance(): FaqTopicFragment {
            return FaqTopicFragment()
        }
    }
}
